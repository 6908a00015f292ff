/*
 * Callbacks for billing setup, operation and payment failures, consumption, product queries and
 * purchase updates, all with empty bodies. A subclass overrides only the events it handles and
 * inherits no-ops for the rest. Each callback also receives a boolean flag, and the overriding
 * code decides what it means.
 */
package com.branonex.gina.utils.google;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Google支付监听 class
 */
public class BillingListener {
    public String lastSku = null;

    // 支付初始化完成监听
    public void onSetupFinished(boolean isSubsUpdated) {
    }

    // 操作失败监听
    public void onOperationFailed(@NonNull GoogleBillingUtil.GoogleBillingListenerTag op, int responseCode, boolean isSubsUpdated) {
    }

    // 支付失败监听
    public void onPayFailed(@NonNull GoogleBillingUtil.GoogleBillingListenerTag op, boolean isSubsUpdated) {
    }

    // 消耗完成监听
    public void onConsumeSuccess(@NonNull final String token, boolean isSubsUpdated) {
    }

    // 查询商品消息
    public void onSkuDetailsResponse(@NonNull String itemType, @NonNull List<SkuDetails> skuDetailsList, boolean isSubsUpdated) {
    }

    // 查询到购买的商品的监听
    public void onPurchasesUpdated(@NonNull List<Purchase> purchases, boolean isSubsUpdated) {
    }
}
