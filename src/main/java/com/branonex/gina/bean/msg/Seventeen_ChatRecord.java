/*
 * Holds one stored chat message as a Sugar ORM entity: each private field becomes a column, and
 * the getters and setters only read and write those fields, with no checks or conversion. Sugar
 * builds the rows it loads through the public no-argument constructor. The row id comes from
 * SugarRecord, and toString prints it beside some of the fields.
 */
package com.branonex.gina.bean.msg;

import com.orm.SugarRecord;

/**
 * One chat message (Sugar ORM table); the columns target_id, local_id, message_type and
 * phone_receive_time are queried. chatMode: 0 text, 1 image, 2 video, 3 gift, 4 call status, 5 voice;
 * sendState: 0 sent, 1 sending, 2 failed.
 */
public class Seventeen_ChatRecord extends SugarRecord {
    /**
     * Sugar turns camel-case field names into underscore column names, so this field is stored as
     * target_id; renaming it renames the column that the queries use.
     */
    private long targetId;
    private long localId;
    private String message;
    private String locaMsg;
    private String chatLogo;
    /**
     * An int field starts at 0, so a new record counts as text until setChatMode is called.
     */
    private int chatMode;
    private int chatType;
    private int messageType;
    private long messageTime;
    /**
     * Stored as phone_receive_time, one of the queried columns; it is set apart from messageTime,
     * and neither setter touches the other.
     */
    private long phoneReceiveTime;
    private int readState;
    /**
     * Defaults to 0, which means sent, so a record built for an outgoing message reads as sent
     * unless setSendState marks it sending or failed.
     */
    private int sendState;
    private String extra;
    private String extra_one;
    private String extra_two;

    /**
     * Sugar needs this argument-free constructor to create the objects it fills from the table, so
     * it must stay public and take no arguments.
     */
    public Seventeen_ChatRecord() {
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLocaMsg() {
        return locaMsg;
    }

    public void setLocaMsg(String locaMsg) {
        this.locaMsg = locaMsg;
    }

    public String getChatLogo() {
        return chatLogo;
    }

    public void setChatLogo(String chatLogo) {
        this.chatLogo = chatLogo;
    }

    public int getChatMode() {
        return chatMode;
    }

    public void setChatMode(int chatMode) {
        this.chatMode = chatMode;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public long getPhoneReceiveTime() {
        return phoneReceiveTime;
    }

    public void setPhoneReceiveTime(long phoneReceiveTime) {
        this.phoneReceiveTime = phoneReceiveTime;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra_one() {
        return extra_one;
    }

    public void setExtra_one(String extra_one) {
        this.extra_one = extra_one;
    }

    public String getExtra_two() {
        return extra_two;
    }

    public void setExtra_two(String extra_two) {
        this.extra_two = extra_two;
    }

    @Override
    public String toString() {
        // Leaves out locaMsg, chatLogo, messageType, phoneReceiveTime, readState and the three
        // extra fields, so log lines built from it never show them.
        return "Seventeen_ChatRecord{id=" + getId() + ", targetId=" + targetId + ", localId=" + localId
                + ", chatMode=" + chatMode + ", chatType=" + chatType + ", message='" + message + '\''
                + ", messageTime=" + messageTime + ", sendState=" + sendState + '}';
    }
}
