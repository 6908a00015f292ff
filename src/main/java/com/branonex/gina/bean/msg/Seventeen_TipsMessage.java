package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An operation tip in a private chat; with sendVideoCallStatus set it reports a video call's end
 * (chat mode 4).
 * Wire form: a JSON object of its fields plus "user" (the sender's UserInfo) and "extra".
 */
@MessageTag(value = "GN:TipsMsg", flag = MessageTag.ISPERSISTED)
public class Seventeen_TipsMessage extends MessageContent {

    private String content;
    private String sendTime;
    private boolean sendVideoCallStatus;

    public Seventeen_TipsMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_TipsMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.has("content") ? json.optString("content") : null;
            sendTime = json.has("sendTime") ? json.optString("sendTime") : null;
            sendVideoCallStatus = json.optBoolean("sendVideoCallStatus");
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a Seventeen_TipsMessage: " + e.getMessage(), e);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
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
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (content != null) {
                json.put("content", content);
            }
            if (sendTime != null) {
                json.put("sendTime", sendTime);
            }
            json.put("sendVideoCallStatus", sendVideoCallStatus);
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
        return "Seventeen_TipsMessage{content=" + content + ", sendTime=" + sendTime + ", sendVideoCallStatus=" + sendVideoCallStatus + ", userInfo=" + getUserInfo() + '}';
    }
}
