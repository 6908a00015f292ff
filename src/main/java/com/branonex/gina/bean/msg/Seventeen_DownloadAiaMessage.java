package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the app to pre-download an anchor video; content is its URL.
 * Wire form: a JSON object of its fields plus "user" (the sender's UserInfo) and "extra".
 */
@MessageTag(value = "GN:DownloadAiaMsg", flag = MessageTag.NONE)
public class Seventeen_DownloadAiaMessage extends MessageContent {

    private String content;

    public Seventeen_DownloadAiaMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_DownloadAiaMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.has("content") ? json.optString("content") : null;
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a Seventeen_DownloadAiaMessage: " + e.getMessage(), e);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (content != null) {
                json.put("content", content);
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
        return "Seventeen_DownloadAiaMessage{content=" + content + ", userInfo=" + getUserInfo() + '}';
    }
}
