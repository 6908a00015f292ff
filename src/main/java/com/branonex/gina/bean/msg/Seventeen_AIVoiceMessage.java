package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A voice message from an anchor (chat mode 5): the remote file's URL and its duration in seconds.
 */
@MessageTag(value = "GN:AIVoiceMsg", flag = MessageTag.ISCOUNTED)
public class Seventeen_AIVoiceMessage extends Seventeen_JsonMessage {

    private String remoteUrl;
    private int duration;

    public Seventeen_AIVoiceMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_AIVoiceMessage(byte[] data) {
        decode(data);
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        json.putOpt("remoteUrl", remoteUrl);
        json.put("duration", duration);
    }

    @Override
    protected void readFields(JSONObject json) {
        remoteUrl = optString(json, "remoteUrl");
        duration = json.optInt("duration");
    }

    @Override
    public String toString() {
        return "Seventeen_AIVoiceMessage{remoteUrl=" + remoteUrl + ", duration=" + duration + ", userInfo=" + getUserInfo() + '}';
    }
}
