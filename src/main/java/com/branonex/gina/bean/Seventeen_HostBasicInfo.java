/*
 * A serializable snapshot of a host's basic profile: id, age, occupation, online status, online
 * start and end, and signature. setHostInfo fills every field from a protobuf AnchorInfo, and the
 * setters let callers change single fields afterwards.
 */
package com.branonex.gina.bean;

import java.io.Serializable;

import pb.Usertype;

public class Seventeen_HostBasicInfo implements Serializable {
    private int id;
    private int age;
    private Usertype.OccupationType occupation;
    private Usertype.OnlineStatus onlineStatus;
    private int onlineStart;
    private int onlineEnd;
    private String signature;

    public Seventeen_HostBasicInfo() {

    }

    public int getAge() {
        return age;
    }

    public int getId() {
        return id;
    }

    public Usertype.OccupationType getOccupation() {
        return occupation;
    }

    public int getOnlineEnd() {
        return onlineEnd;
    }

    public int getOnlineStart() {
        return onlineStart;
    }

    public Usertype.OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Returns the same enum as getOnlineStatus, not a boolean.
     */
    public Usertype.OnlineStatus isOnlineStatus() {
        return onlineStatus;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Copies each AnchorInfo value as is, without conversion; age takes the value of getBirthday
     * directly, and onlineStart and onlineEnd keep whatever int form the message uses.
     */
    public void setHostInfo(Usertype.AnchorInfo info) {
        setId(info.getId());
        setAge(info.getBirthday());
        setOccupation(info.getOccupation());
        setOnlineStatus(info.getStatus());
        setOnlineStart(info.getOnlineStart());
        setOnlineEnd(info.getOnlineEnd());
        setSignature(info.getSignature());
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOccupation(Usertype.OccupationType occupation) {
        this.occupation = occupation;
    }

    public void setOnlineEnd(int onlineEnd) {
        this.onlineEnd = onlineEnd;
    }

    public void setOnlineStart(int onlineStart) {
        this.onlineStart = onlineStart;
    }

    public void setOnlineStatus(Usertype.OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
