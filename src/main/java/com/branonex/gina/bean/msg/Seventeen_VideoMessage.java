package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video sent by an anchor (chat mode 2): text, video link and cover image.
 * Wire form: a JSON object of its fields plus "user" (the sender's UserInfo) and "extra".
 */
@MessageTag(value = "GN:VideoMsg", flag = MessageTag.ISCOUNTED)
public class Seventeen_VideoMessage extends MessageContent {

    private String content;
    private String link;
    private String coverImage;

    public Seventeen_VideoMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_VideoMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.has("content") ? json.optString("content") : null;
            link = json.has("link") ? json.optString("link") : null;
            coverImage = json.has("coverImage") ? json.optString("coverImage") : null;
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a Seventeen_VideoMessage: " + e.getMessage(), e);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (content != null) {
                json.put("content", content);
            }
            if (link != null) {
                json.put("link", link);
            }
            if (coverImage != null) {
                json.put("coverImage", coverImage);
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
        return "Seventeen_VideoMessage{content=" + content + ", link=" + link + ", coverImage=" + coverImage + ", userInfo=" + getUserInfo() + '}';
    }
}
