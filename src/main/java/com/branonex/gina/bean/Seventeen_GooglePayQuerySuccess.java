package com.branonex.gina.bean;

import com.android.billingclient.api.o;

import java.util.List;

/**
 * google pay 查询成功
 */
public class Seventeen_GooglePayQuerySuccess {
    private List<o> list;

    /**
     * Keeps the list reference as passed; no copy is made.
     */
    public Seventeen_GooglePayQuerySuccess(List<o> list) {
        this.list = list;
    }

    public List<o> getList() {
        return list;
    }
}
