/*
 * A Sugar ORM record of one third-party payment order: uid, order id, creation time and whether it
 * succeeded, all exposed to Gson.
 */
package com.branonex.gina.bean;

import com.google.gson.annotations.Expose;

import com.orm.SugarRecord;

public class Seventeen_ThirdPaymentOrder extends SugarRecord {

    /**
     * Read through isSuccessful and written through setSuccessful; it defaults to false.
     */
    @Expose
    private boolean isSuccessful;
    @Expose
    private String uid;
    @Expose
    private long orderId;
    @Expose
    private long ctTime;

    public long getCtTime() {
        return ctTime;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }


    public void setCtTime(long ctTime) {
        this.ctTime = ctTime;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Unlike the other order records, it prints ctTime as the raw number.
     */
    @Override
    public String toString() {
        return "ThirdPaymentOrder{" +
                "uid='" + uid + '\'' +
                ", orderId=" + orderId +
                ", ctTime=" + ctTime +
                ", isSuccessful=" + isSuccessful +
                '}';
    }
}
