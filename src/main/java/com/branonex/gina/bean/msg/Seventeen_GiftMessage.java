/*
 * Carries a gift as an IM message. The setters fill five fields, encode() in Seventeen_JsonMessage
 * turns them into JSON through writeFields, and the byte[] constructor runs decode, which restores
 * them through readFields. There are no getters, so after decoding the fields show only through
 * toString.
 */
package com.branonex.gina.bean.msg;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gift sent in a private chat (chat mode 3): gift id, quantity, icon and its text.
 */
@MessageTag(value = "GN:GiftMsg", flag = MessageTag.ISCOUNTED)
public class Seventeen_GiftMessage extends Seventeen_JsonMessage {

    private String content;
    private String imageUrl;
    private String sendTime;
    private int giftId;
    private int quantity;

    public Seventeen_GiftMessage() {
    }

    /** Decodes the JSON form written by encode(). */
    public Seventeen_GiftMessage(byte[] data) {
        decode(data);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    protected void writeFields(JSONObject json) throws JSONException {
        // putOpt leaves out a key whose value is null, so an unset String never reaches the wire,
        // and optString in readFields gives null back for it.
        json.putOpt("content", content);
        json.putOpt("imageUrl", imageUrl);
        json.putOpt("sendTime", sendTime);
        // Ints are always written, so an unset giftId or quantity goes out as 0. optInt also gives
        // 0 when the key is missing, so both cases decode the same.
        json.put("giftId", giftId);
        json.put("quantity", quantity);
    }

    @Override
    protected void readFields(JSONObject json) {
        content = optString(json, "content");
        imageUrl = optString(json, "imageUrl");
        sendTime = optString(json, "sendTime");
        giftId = json.optInt("giftId");
        quantity = json.optInt("quantity");
    }

    @Override
    public String toString() {
        return "Seventeen_GiftMessage{content=" + content + ", imageUrl=" + imageUrl + ", sendTime=" + sendTime + ", giftId=" + giftId + ", quantity=" + quantity + ", userInfo=" + getUserInfo() + '}';
    }
}
