/*
 * Holds one string value, invest_num, given at construction and replaceable by its setter, with no
 * parsing or checking.
 */
package com.branonex.gina.bean;

public class Seventeen_GemStoreBean {
    private String invest_num;

    public Seventeen_GemStoreBean(String invest_num) {
        this.invest_num = invest_num;
    }

    public String getInvest_num() {
        return invest_num;
    }

    public void setInvest_num(String invest_num) {
        this.invest_num = invest_num;
    }
}
