package com.branonex.gina.bean.msg;

/**
 * A gift sent during a call, as the body of an RTM peer message (serialised with Gson inside
 * Seventeen_Message): event "gift", content the gift record id.
 */
public class Seventeen_RTMGiftMessage {
    private String messageID;
    private String content;
    private long time;
    private String event;
    private String request;
    private String isRongCloud;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getIsRongCloud() {
        return isRongCloud;
    }

    public void setIsRongCloud(String isRongCloud) {
        this.isRongCloud = isRongCloud;
    }
}
