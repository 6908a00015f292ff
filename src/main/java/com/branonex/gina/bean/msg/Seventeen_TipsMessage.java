/*
 * Carries a tip as an IM message. The setters fill content, sendTime and the call-status flag,
 * encode() in the base class serialises them through writeFields, and the byte[] constructor reads
 * them back through readFields. The ISPERSISTED flag has the IM library store the message without
 * adding to the unread count, unlike the counted types.
 */
package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An operation tip in a private chat; with sendVideoCallStatus set it reports a video call's end
 * (chat mode 4).
 */
@MessageTag(value = "GN:TipsMsg", flag = MessageTag.ISPERSISTED)
public class Seventeen_TipsMessage extends Seventeen_JsonMessage {

    private String content;
    private String sendTime;
    private boolean sendVideoCallStatus;

    public Seventeen_TipsMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_TipsMessage(byte[] data) {
        decode(data);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public boolean isSendVideoCallStatus() {
        return sendVideoCallStatus;
    }

    public void setSendVideoCallStatus(boolean sendVideoCallStatus) {
        this.sendVideoCallStatus = sendVideoCallStatus;
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        // putOpt drops a null String, and optString in readFields turns the missing key back into
        // null.
        json.putOpt("content", content);
        json.putOpt("sendTime", sendTime);
        // The flag is always written, so a decoded tip is false unless the sender set it;
        // optBoolean also gives false when the key is absent.
        json.put("sendVideoCallStatus", sendVideoCallStatus);
    }

    @Override
    protected void readFields(JSONObject json) {
        content = optString(json, "content");
        sendTime = optString(json, "sendTime");
        sendVideoCallStatus = json.optBoolean("sendVideoCallStatus");
    }

    @Override
    public String toString() {
        return "Seventeen_TipsMessage{content=" + content + ", sendTime=" + sendTime + ", sendVideoCallStatus=" + sendVideoCallStatus + ", userInfo=" + getUserInfo() + '}';
    }
}
