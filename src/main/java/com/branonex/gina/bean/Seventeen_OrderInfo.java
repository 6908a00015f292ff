/*
 * A Sugar ORM record of a host id and a creation time.
 */
package com.branonex.gina.bean;

import com.google.gson.annotations.Expose;
import com.branonex.gina.utils.DateUtils;

import com.orm.SugarRecord;

public class Seventeen_OrderInfo extends SugarRecord {

    @Expose
    private int hostId;
    @Expose
    private long ctTime;

    public long getCtTime() {
        return ctTime;
    }

    public int getHostId() {
        return hostId;
    }

    public void setCtTime(long ctTime) {
        this.ctTime = ctTime;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    /**
     * The printed label is GoogleOrderData, the same one Seventeen_GoogleOrderData uses, and
     * hostId is shown in single quotes.
     */
    @Override
    public String toString() {
        return "GoogleOrderData{" +
                "hostId='" + hostId + '\'' +
                ", ctTime=" + DateUtils.formatDate(ctTime, "yyyy-MM-dd HH:mm:ss") +
                '}';
    }
}
