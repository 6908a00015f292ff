/*
 * A Sugar ORM record holding one purchase: user id, purchase token, product sku and a creation
 * time. The @Expose marks only affect a Gson instance built to exclude fields without that
 * annotation.
 */
package com.branonex.gina.bean;

import com.google.gson.annotations.Expose;
import com.branonex.gina.utils.DateUtils;

import com.orm.SugarRecord;

public class Seventeen_GoogleOrderData extends SugarRecord {

    @Expose
    private String userId;
    @Expose
    private String purchaseToken;
    @Expose
    private String sku;
    @Expose
    private long ctTime;

    /**
     * Stored unchanged; only toString formats it.
     */
    public long getCtTime() {
        return ctTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getUserId() {
        return userId;
    }

    public void setCtTime(long ctTime) {
        this.ctTime = ctTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Formats ctTime through DateUtils with the pattern yyyy-MM-dd HH:mm:ss, so the output depends
     * on how DateUtils reads the number.
     */
    @Override
    public String toString() {
        return "GoogleOrderData{" +
                "userId=" + userId +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", sku='" + sku + '\'' +
                ", ctTime=" + DateUtils.formatDate(ctTime, "yyyy-MM-dd HH:mm:ss") +
                '}';
    }
}
