// Stand-in for Aliyun player SDK (com.aliyun.player.bean.InfoBean), written from the app's
// calls (view/aliyun/PlayerInfoListener reads getCode/getExtraMsg/getExtraValue and ignores
// them). The stand-in player never raises onInfo.
package com.aliyun.player.bean;

public class InfoBean {
    private int code;
    private String extraMsg;
    private long extraValue;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }
}
