package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gift sent in a private chat (chat mode 3): gift id, quantity, icon and its text.
 * Wire form: a JSON object of its fields plus "user" (the sender's UserInfo) and "extra".
 */
@MessageTag(value = "GN:GiftMsg", flag = MessageTag.ISCOUNTED)
public class Seventeen_GiftMessage extends MessageContent {

    private String content;
    private String imageUrl;
    private String sendTime;
    private int giftId;
    private int quantity;

    public Seventeen_GiftMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_GiftMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.has("content") ? json.optString("content") : null;
            imageUrl = json.has("imageUrl") ? json.optString("imageUrl") : null;
            sendTime = json.has("sendTime") ? json.optString("sendTime") : null;
            giftId = json.optInt("giftId");
            quantity = json.optInt("quantity");
            if (json.has("extra")) {
                setExtra(json.optString("extra"));
            }
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a Seventeen_GiftMessage: " + e.getMessage(), e);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (content != null) {
                json.put("content", content);
            }
            if (imageUrl != null) {
                json.put("imageUrl", imageUrl);
            }
            if (sendTime != null) {
                json.put("sendTime", sendTime);
            }
            json.put("giftId", giftId);
            json.put("quantity", quantity);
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
        return "Seventeen_GiftMessage{content=" + content + ", imageUrl=" + imageUrl + ", sendTime=" + sendTime + ", giftId=" + giftId + ", quantity=" + quantity + ", userInfo=" + getUserInfo() + '}';
    }
}
