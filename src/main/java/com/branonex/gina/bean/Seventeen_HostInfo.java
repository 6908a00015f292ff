/*
 * A Sugar ORM record for a host: nickname, charge, validity flag, uid, portrait, auth, an RTC
 * token and a version number. Every field is exposed to Gson through @Expose and set only through
 * its plain setter, with no range or null checks. The int flags isValid and auth are stored as
 * given, so any meaning of their values lies with the code that reads them.
 */
package com.branonex.gina.bean;

import com.google.gson.annotations.Expose;

import com.orm.SugarRecord;

public class Seventeen_HostInfo extends SugarRecord {
    @Expose
    private String nickname;
    @Expose
    private int charge;
    @Expose
    private int isValid;
    @Expose
    private String uid;
    @Expose
    private String portrait;
    @Expose
    private int auth;
    @Expose
    private String rtc_token;
    @Expose
    private int version;


    public int getAuth() {
        return auth;
    }

    public int getCharge() {
        return charge;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRtc_token() {
        return rtc_token;
    }

    public String getUid() {
        return uid;
    }

    public int getVersion() {
        return version;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Lists all eight fields, strings in single quotes and ints bare, including rtc_token in full.
     */
    @Override
    public String toString() {
        return "HostInfo{" +
                "nickname='" + nickname + '\'' +
                ", charge=" + charge +
                ", isValid=" + isValid +
                ", uid='" + uid + '\'' +
                ", portrait='" + portrait + '\'' +
                ", auth=" + auth +
                ", rtc_token='" + rtc_token + '\'' +
                ", version=" + version +
                '}';
    }
}
