/*
 * Wraps the list of billing-library SkuDetails it is given, storing and returning that same
 * reference.
 */
package com.branonex.gina.bean;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * google pay 查询成功
 */
public class Seventeen_GooglePayQuerySuccess {
    private List<SkuDetails> list;

    public Seventeen_GooglePayQuerySuccess(List<SkuDetails> list) {
        this.list = list;
    }

    public List<SkuDetails> getList() {
        return list;
    }
}
