/*
 * Plain data bean with four String fields under snake_case names, each with a getter and setter
 * that only copy the value. total_msg_count is held as a String, so any numeric use has to parse
 * it first.
 */
package com.branonex.gina.bean;

public class Seventeen_AiaUrlBean {

    private String anchor_id;
    private String total_msg_count;
    private String user_id;
    private String virtual_uri;

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public String getTotal_msg_count() {
        return total_msg_count;
    }

    public void setTotal_msg_count(String total_msg_count) {
        this.total_msg_count = total_msg_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVirtual_uri() {
        return virtual_uri;
    }

    public void setVirtual_uri(String virtual_uri) {
        this.virtual_uri = virtual_uri;
    }
}
