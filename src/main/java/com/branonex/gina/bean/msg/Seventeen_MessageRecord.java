/*
 * Stores one conversation of the chat list as a Sugar ORM entity, with one column per private
 * field and plain getters and setters that do no checking. It also implements Serializable, so a
 * row can be handed on through Java serialisation; the fields declared here are all longs, ints or
 * Strings.
 */
package com.branonex.gina.bean.msg;

import java.io.Serializable;

import com.orm.SugarRecord;

/**
 * One conversation row of the chat list (Sugar ORM table); the columns target_id, local_id and
 * message_time are queried. local_id is the signed-in user, target_id the other party.
 */
public class Seventeen_MessageRecord extends SugarRecord implements Serializable {
    /**
     * Sugar stores this as target_id through its camel-case to underscore naming; renaming the
     * field changes the column that the queries rely on.
     */
    private long targetId;
    private long localId;
    private String nickName;
    private String userLogo;
    private String lastMessage;
    private long messageTime;
    /**
     * The count lives on the row itself: it starts at 0 and changes only through setUnReadCount,
     * because nothing here counts messages.
     */
    private int unReadCount;
    private String url;

    /**
     * Sugar creates loaded rows through this no-argument constructor, so it must stay public and
     * argument-free.
     */
    public Seventeen_MessageRecord() {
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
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

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
