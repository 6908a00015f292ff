package com.branonex.gina.bean.msg;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's own IM message types. Wire form: a JSON object of the subclass's fields
 * (writeFields / readFields) plus "extra" and "user" (the sender's UserInfo), each only when set.
 * A subclass's byte[] constructor calls decode(data).
 */
public abstract class Seventeen_JsonMessage extends MessageContent {

    /** Puts this message's own fields into json; a null String field is left out. */
    protected void writeFields(JSONObject json) throws JSONException {
    }

    /** Reads this message's own fields back from the JSON written by writeFields. */
    protected void readFields(JSONObject json) {
    }

    /** Decodes the JSON form written by encode(). */
    protected final void decode(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            readFields(json);
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a " + getClass().getSimpleName() + ": " + e.getMessage(), e);
        }
    }

    /** The String under key, or null when json has no such key. */
    protected static String optString(JSONObject json, String key) {
        return json.has(key) ? json.optString(key) : null;
    }

    @Override
    public final byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            writeFields(json);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
