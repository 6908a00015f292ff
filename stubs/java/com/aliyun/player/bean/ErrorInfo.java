// Stand-in for Aliyun player SDK (com.aliyun.player.bean.ErrorInfo), written from the app's
// calls (view/aliyun/PlayerErrorListener, SeventeenVideoPlayView): error code + message given
// to IPlayer.OnErrorListener.
package com.aliyun.player.bean;

public class ErrorInfo {
    private ErrorCode code = ErrorCode.ERROR_UNKNOWN;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
