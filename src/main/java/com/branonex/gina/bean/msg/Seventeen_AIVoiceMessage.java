package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A voice message from an anchor (chat mode 5): the remote file's URL and its duration in seconds.
 * Wire form: a JSON object of its fields plus "user" (the sender's UserInfo) and "extra".
 */
@MessageTag(value = "GN:AIVoiceMsg", flag = MessageTag.ISCOUNTED)
public class Seventeen_AIVoiceMessage extends MessageContent {

    private String remoteUrl;
    private int duration;

    public Seventeen_AIVoiceMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_AIVoiceMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            remoteUrl = json.has("remoteUrl") ? json.optString("remoteUrl") : null;
            duration = json.optInt("duration");
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a Seventeen_AIVoiceMessage: " + e.getMessage(), e);
        }
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (remoteUrl != null) {
                json.put("remoteUrl", remoteUrl);
            }
            json.put("duration", duration);
            if (getExtra() != null) {
                json.put("extra", getExtra());
            }
            JSONObject user = getJSONUserInfo();
            if (user != null) {
                json.put("user", user);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "Seventeen_AIVoiceMessage{remoteUrl=" + remoteUrl + ", duration=" + duration + ", userInfo=" + getUserInfo() + '}';
    }
}
