/*
 * One charge option. Its int uid is what Seventeen_Broadcaster.getChargeValues matches against the
 * broadcaster's charge, and its value string is parsed there as an int. The disabled flag is read
 * and written through isDisable and setDisable.
 */
package com.branonex.gina.bean;

import java.io.Serializable;

public class Seventeen_Charges implements Serializable {

    private int uid;
    private String name;
    private String value;
    private boolean disabled;

    public String getName() {
        return name;
    }

    public int getUid() {
        return uid;
    }

    /**
     * Returned as stored. getChargeValues needs this string to parse as an int, or it throws.
     */
    public String getValue() {
        return value;
    }

    public boolean isDisable() {
        return disabled;
    }

    public void setDisable(boolean disable) {
        disabled = disable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Charges{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", disabled=" + disabled +
                '}';
    }
}
