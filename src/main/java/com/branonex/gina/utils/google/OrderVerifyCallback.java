/*
 * Handles the server's reply to the verification request for one stored purchase. A transport
 * error or an unsuccessful reply schedules a retry through GoogleOrderChecker. A successful reply
 * deletes the local row and the attempt count. When the record is paid, it also consumes the
 * purchase and, if the row was deleted and the product price is known, reports scaled revenue to
 * Adjust and Facebook, raises the user's charge count and refreshes the user info.
 */
package com.branonex.gina.utils.google;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.SkuDetails;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_GoogleOrderData;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.event.ChargeRefreshEvent;
import com.branonex.gina.utils.NumberUtils;
import com.branonex.gina.utils.UserStore;

import org.greenrobot.eventbus.EventBus;

import com.orm.SugarRecord;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import pb.Usertype;
import pb.user.User;

/**
 * 验证订单回调
 *
 */
class OrderVerifyCallback extends SimpleStreamObserver {

    /**
     * Row, token and SKU of the purchase being verified, captured by verifyPurchase.
     */
    final Seventeen_GoogleOrderData orderData;
    final String purchaseToken;
    final String sku;

    OrderVerifyCallback(Seventeen_GoogleOrderData orderData, String purchaseToken, String sku) {
        this.orderData = orderData;
        this.purchaseToken = purchaseToken;
        this.sku = sku;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Transport errors retry on the same count-based backoff as unsuccessful replies.
        GoogleOrderChecker.scheduleOrderRetry(purchaseToken, sku);
    }

    @Override
    protected void onSuccess(Object data) {
        User.VerifyPayReply verifyPayReply = (User.VerifyPayReply) data;
        Usertype.PayRecord record = verifyPayReply.getRecord();
        boolean success = verifyPayReply.getSuccess();
        // A successful reply whose record is not paid still clears the row and counter, so that
        // purchase is neither consumed nor retried.
        if (success) {

            Log.d("GoogleOrder", "订单验证成功，删除数据库当前订单，订单信息 = " + orderData.toString());
            boolean delete = SugarRecord.delete(orderData);
            BaseApplication.stringCounts.remove(purchaseToken);

            // 判断订单是否为已支付状态。只有当订单是已支付状态的时候，才进行adjust 和 Facebook 上报。
            // 消耗商品并上报的逻辑
            if (record.getPayStatus() == Usertype.PayStatus.PayStatusPaid) {
                // Consumption happens before the deletion check, so a paid order is consumed even
                // if the local delete returned false.
                GoogleBillingHelper.consumeProduct(purchaseToken);
                Log.d(GoogleBillingHelper.TAG, "onNext: verifyPayReply = " + verifyPayReply.toString());
                // Reporting continues only when the local row was actually deleted.
                if (!delete) {
                    return;
                }
                List<SkuDetails> skuDetails = BaseApplication.skuDetails;
                if (skuDetails != null && skuDetails.size() > 0) {
                    long priceAmountMicros = 0;// 每个产品的价格
                    String priceCurrencyCode = "";// 货币的类型

                    // Searches the stored in-app details for the verified SKU. If several match,
                    // the last one wins; with no match the price stays 0 and nothing is reported.
                    for (SkuDetails skuDetail : BaseApplication.skuDetails) {
                        if (sku.equals(skuDetail.getSku())) {
                            Log.d(GoogleBillingHelper.TAG, "onNext: 当前上报的信息是 skuDetails = " + skuDetail.toString());
                            priceAmountMicros = skuDetail.getPriceAmountMicros();
                            skuDetail.getPrice();
                            priceCurrencyCode = skuDetail.getPriceCurrencyCode();
                        }
                    }

                    if (priceAmountMicros != 0 && !TextUtils.isEmpty(priceCurrencyCode)) {
                        float ajScale = UserStore.getInstance().getConfig().getAjScale();
                        // A non-positive Adjust scale falls back to 0.5.
                        if (ajScale <= 0) {
                            ajScale = 1 / 2f;
                        }
                        // Converts micros to currency units at two decimals. For example, 6000000
                        // micros gives 6.00, which is reported as 3.00 with the default scale of
                        // 0.5.
                        String price = NumberUtils.divide(priceAmountMicros + "", 1000000 + "", 2);
                        if (!TextUtils.isEmpty(price)) {

                            // adjust 上报
                            String adjust_price = NumberUtils.multiply(price, ajScale + "", 2);
                            if (Adjust.isEnabled() && !TextUtils.isEmpty(adjust_price)) {
                                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                                adjustEvent.setRevenue(Double.parseDouble(adjust_price), priceCurrencyCode);
                                adjustEvent.setOrderId(verifyPayReply.getRecord().getId() + "");
                                Adjust.trackEvent(adjustEvent);
                                Log.d(GoogleBillingHelper.TAG, "onNext: adjust上报google支付成功订单"
                                        + verifyPayReply.getRecord().getId() + ",订单金额 = " + Double.parseDouble(adjust_price) + ",系数是 = " + ajScale);
                            }

                            // Facebook上报 计算系数后的新价格
                            float fbScale = UserStore.getInstance().getConfig().getFbScale();
                            // A non-positive Facebook scale also falls back to 0.5, independently
                            // of the Adjust scale.
                            if (fbScale <= 0) {
                                fbScale = 1 / 2f;
                            }

                            String fbPrice = NumberUtils.multiply(price, fbScale + "", 2);
                            if (!TextUtils.isEmpty(fbPrice)) {
                                // Currency.getInstance throws for a currency code it does not
                                // recognise.
                                Currency currency = Currency.getInstance(priceCurrencyCode);
                                AppEventsLogger logger = AppEventsLogger.newLogger(FacebookSdk.getApplicationContext());
                                Bundle bundle = new Bundle();
                                bundle.putString("fb_content_id", verifyPayReply.getRecord().getId() + "");
                                bundle.putString("fb_content_type", verifyPayReply.getRecord().getPayType().toString());
                                bundle.putInt("fb_num_items", 1);
                                bundle.putInt("fb_payment_info_available", 1);
                                logger.logPurchase(BigDecimal.valueOf(Double.parseDouble(fbPrice)), currency, bundle);
                                Log.d(GoogleBillingHelper.TAG, "onNext: Facebook上报google支付成功订单 id =" + verifyPayReply.getRecord().getId()
                                        + ",订单金额 = " + BigDecimal.valueOf(Double.parseDouble(fbPrice)) + ",系数是 = " + fbScale);

                                // 计算用户的付费次数，付费次数不少于1次时发送付费消息
                                int userChargeTimes = UserStore.getInstance().getUserChargeTimes();
                                // The charge count, user refresh and verified event run only
                                // inside the Facebook branch. They happen only when a price was
                                // found and formatted.
                                userChargeTimes++;
                                UserStore.getInstance().setUserChargeTimes(userChargeTimes);
                                if (userChargeTimes >= 1) {
                                    EventBus.getDefault().post(new ChargeRefreshEvent());
                                }
                                UserApi.getUserInfo2(new UserRefreshCallback());

                                EventBus.getDefault().post(new PurchaseVerifiedEvent(false));
                            }
                        }
                    }
                }

            }
        } else {
            Log.d("GoogleOrder", "订单验证失败，订单信息 = " + orderData.toString());
            // Unsuccessful replies keep the row and counter, so the next retry continues the
            // backoff from the current count.
            GoogleOrderChecker.scheduleOrderRetry(purchaseToken, sku);
        }
    }
}
