package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An anchor's automatic (AIB) call request; the anchor is the userInfo.
 * Wire form: a JSON object of its fields plus "user" (the sender's UserInfo) and "extra".
 */
@MessageTag(value = "GN:AiCallMsg", flag = MessageTag.NONE)
public class Seventeen_AiCallMessage extends MessageContent {


    public Seventeen_AiCallMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_AiCallMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a Seventeen_AiCallMessage: " + e.getMessage(), e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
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
        return "Seventeen_AiCallMessage{userInfo=" + getUserInfo() + '}';
    }
}
