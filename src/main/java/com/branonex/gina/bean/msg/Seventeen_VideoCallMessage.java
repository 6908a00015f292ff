package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An anchor's virtual (AIA) video call offer: the URL of the video to play; the caller is the userInfo.
 * Wire form: a JSON object of its fields plus "user" (the sender's UserInfo) and "extra".
 */
@MessageTag(value = "GN:VideoCallMsg", flag = MessageTag.NONE)
public class Seventeen_VideoCallMessage extends MessageContent {

    private String url;

    public Seventeen_VideoCallMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_VideoCallMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            url = json.has("url") ? json.optString("url") : null;
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a Seventeen_VideoCallMessage: " + e.getMessage(), e);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (url != null) {
                json.put("url", url);
            }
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
        return "Seventeen_VideoCallMessage{url=" + url + ", userInfo=" + getUserInfo() + '}';
    }
}
