package com.branonex.gina.bean.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the messages whose only field is one link under one JSON key (Seventeen_AiaCallMessage,
 * Seventeen_VideoCallMessage: "url"; Seventeen_DownloadAiaMessage: "content"). The app tells them
 * apart by class.
 */
public abstract class Seventeen_LinkMessage extends Seventeen_JsonMessage {

    private final String key;
    private String link;

    protected Seventeen_LinkMessage(String key) {
        this.key = key;
    }

    /** Decodes the JSON form written by encode(). */
    protected Seventeen_LinkMessage(String key, byte[] data) {
        this.key = key;
        decode(data);
    }

    protected String getLink() {
        return link;
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        json.putOpt(key, link);
    }

    @Override
    protected void readFields(JSONObject json) {
        link = optString(json, key);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + key + "=" + link + ", userInfo=" + getUserInfo() + '}';
    }
}
