/*
 * Carries an anchor's video as an IM message with three String fields that this class only reads.
 * With no setters, the values come only from decoding, and encode() writes back just what was
 * decoded.
 */
package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video sent by an anchor (chat mode 2): text, video link and cover image.
 */
@MessageTag(value = "GN:VideoMsg", flag = MessageTag.ISCOUNTED)
public class Seventeen_VideoMessage extends Seventeen_JsonMessage {

    private String content;
    private String link;
    private String coverImage;

    public Seventeen_VideoMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_VideoMessage(byte[] data) {
        decode(data);
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getCoverImage() {
        return coverImage;
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        // putOpt drops a null field, and optString in readFields turns the missing key back into
        // null, so a null survives a round trip as null rather than as an empty string.
        json.putOpt("content", content);
        json.putOpt("link", link);
        json.putOpt("coverImage", coverImage);
    }

    @Override
    protected void readFields(JSONObject json) {
        content = optString(json, "content");
        link = optString(json, "link");
        coverImage = optString(json, "coverImage");
    }

    @Override
    public String toString() {
        return "Seventeen_VideoMessage{content=" + content + ", link=" + link + ", coverImage=" + coverImage + ", userInfo=" + getUserInfo() + '}';
    }
}
