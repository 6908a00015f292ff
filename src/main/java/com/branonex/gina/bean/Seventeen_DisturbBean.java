/*
 * Mutable pair of a long ct and a boolean disturb. Both are set in the constructor, can be changed
 * through the setters, and are printed by toString.
 */
package com.branonex.gina.bean;

public class Seventeen_DisturbBean{

    private long ct;
    private boolean disturb;

    public Seventeen_DisturbBean(long ct, boolean disturb) {
        this.ct = ct;
        this.disturb = disturb;
    }



    public long getCt() {
        return ct;
    }

    public boolean isDisturb() {
        return disturb;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public void setDisturb(boolean disturb) {
        this.disturb = disturb;
    }

    @Override
    public String toString() {
        return "DisturbBean{" +
                "ct=" + ct +
                ", disturb=" + disturb +
                '}';
    }
}
