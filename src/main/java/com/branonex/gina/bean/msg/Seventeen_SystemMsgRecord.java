/*
 * Keeps the latest system message as a Sugar ORM row with four plain fields and no user column of
 * its own, so lookups go by the SugarRecord id.
 */
package com.branonex.gina.bean.msg;

import com.orm.SugarRecord;

/**
 * The latest system message of the signed-in user (Sugar ORM table); its id is the user id.
 */
public class Seventeen_SystemMsgRecord extends SugarRecord {
    private String lastMessage;
    private long messageTime;
    /**
     * Starts at 0 on a new row until setReadState changes it.
     */
    private int readState;
    private String url;

    public Seventeen_SystemMsgRecord() {
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
