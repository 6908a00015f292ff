/*
 * Handles the server's reply to a Google Play payment verification for one order and product. A
 * failed call or an unsuccessful reply schedules a retry through GoogleOrderChecker. A successful
 * reply with a paid record consumes the purchase and looks up the product's price in
 * BaseApplication.purchases. When a price is found, it reports scaled revenue to Adjust and
 * Facebook. After the Facebook report it bumps the stored charge count, posts ChargeRefreshEvent,
 * requests user info and posts PurchaseVerifiedEvent(true).
 */
package com.branonex.gina.utils.google;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.SkuDetails;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.FacebookSdk;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.ChargeRefreshEvent;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.utils.NumberUtils;
import com.branonex.gina.utils.UserStore;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import pb.Usertype;
import pb.user.User;

class VerifyPayObserver extends SimpleStreamObserver<User.VerifyPayReply> {
    /**
     * Both ids are kept so that a retry can be scheduled for the same order and product.
     */
    final String orderId;
    final String productId;

    VerifyPayObserver(String orderId, String productId) {
        this.orderId = orderId;
        this.productId = productId;
    }

    @Override
    public void onError(Throwable throwable) {
        // A network or server failure takes the same retry path as an unsuccessful reply below.
        super.onError(throwable);
        // 上报失败了，稍后继续验证订单
        GoogleOrderChecker.scheduleOrderRetry(orderId, productId);
    }

    @Override
    protected void onSuccess(User.VerifyPayReply verifyPayReply) {
        Usertype.PayRecord record = verifyPayReply.getRecord();
        // A successful reply whose record is not PayStatusPaid falls through with no consume,
        // report or retry.
        if (verifyPayReply.getSuccess()) {
            // 如果 VerifyPayReply 的 status 是 PayStatusPaid: 已支付 PayRecord
            if (record.getPayStatus() == Usertype.PayStatus.PayStatusPaid) {
                // Consumption comes before any reporting, so it is not skipped if a later step
                // throws.
                GoogleBillingHelper.consumeProduct(orderId);
                Log.d("GoogleBillingHelper", "onNext: verifyPayReply = " + verifyPayReply.toString());
                List<SkuDetails> purchases = BaseApplication.purchases;
                long amountMicros = 0;
                SkuDetails skuDetails;
                String currency = "";
                // Price and currency come from the cached entry whose sku equals productId; if
                // several match, the last one wins. With no match, the amount stays 0 and the
                // currency stays empty, so nothing below is reported.
                if (purchases != null) {
                    for (int i = 0; i < purchases.size(); i++) {
                        skuDetails = purchases.get(i);
                        if (productId.equals(skuDetails.getSku())) {
                            skuDetails.getPrice();
                            currency = skuDetails.getPriceCurrencyCode();
                            amountMicros = skuDetails.getPriceAmountMicros();
                            Log.d("GoogleBillingHelper", "onNext: 当前上报的信息是 skuDetails = " + skuDetails.toString());
                        }
                    }
                }
                if (!(amountMicros == 0 || TextUtils.isEmpty(currency))) {
                    float temAjkj = UserStore.getInstance().getConfig().getAjScale();

                    // An Adjust scale of zero or below falls back to 0.5. For example, a config
                    // value of 0 gives 0.5, while 0.8 is used as it is.
                    float ajkj = 0.5F;
                    if (!(temAjkj <= 0.0F)) {
                        ajkj = temAjkj;
                    }
                    // Converts micros to a two-decimal amount. For example, 4000000 micros becomes
                    // 4.00, and with a scale of 0.5 the Adjust revenue becomes 2.00.
                    String jjkj = NumberUtils.divide(amountMicros + "", "1000000", 2);
                    if (!TextUtils.isEmpty(jjkj)) {
                        String revene = NumberUtils.multiply(jjkj, ajkj + "", 2);

                        //AjTj上报支付成功事件
                        if (Adjust.isEnabled() && !TextUtils.isEmpty(revene)) {
                            // The event carries the scaled revenue in the cached currency, with
                            // the server record id as its order id.
                            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                            adjustEvent.setRevenue(Double.parseDouble(revene), currency);
                            adjustEvent.setOrderId(verifyPayReply.getRecord().getId()+"");
                            Adjust.trackEvent(adjustEvent);

                            Log.d("GoogleBillingHelper", "onNext: adjust上报google支付成功订单"+ verifyPayReply.getRecord().getId() +",订单金额 = " + Double.parseDouble(revene) + ",系数是 = " + ajkj);
                        }


                        //facebook上报支付成功事件
                        float fbkj = UserStore.getInstance().getConfig().getFbScale();
                        // The Facebook report runs whether or not Adjust was reported, using its
                        // own scale with the same 0.5 fallback. For example, 4.00 with a scale of
                        // 0.25 logs 1.00.
                        if (fbkj <= 0.0F) {
                            fbkj = 0.5F;
                        }
                        String fbrevene = NumberUtils.multiply(jjkj, fbkj + "", 2);

                        // Everything after the Facebook report runs only when this Facebook amount
                        // is non-empty, including the charge count, the user refresh and
                        // PurchaseVerifiedEvent.
                        if (!TextUtils.isEmpty(fbrevene)) {

                            // The currency code from the cached SkuDetails is turned into a
                            // java.util.Currency, which logPurchase requires.
                            Currency currencyfb = Currency.getInstance(currency);//根据货币代码获取 Currency

                            AppEventsLogger logger = AppEventsLogger.newLogger(FacebookSdk.getApplicationContext());
                            Bundle parameters = new Bundle();
                        /*
                        content_type：内容的类型
                        content_ids：内容的标识或清单
                        num_items：内容的数量
                        交易价值
                        */
                            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, verifyPayReply.getRecord().getId()+"");
                            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, verifyPayReply.getRecord().getPayType().toString());
                            parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
                            parameters.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 1);
                            logger.logPurchase(BigDecimal.valueOf(Double.parseDouble(fbrevene)),
                                    currencyfb,
                                    parameters);

                            Log.d("GoogleBillingHelper", "onNext: Facebook上报google支付成功订单 id =" + verifyPayReply.getRecord().getId() + ",订单金额 = " + BigDecimal.valueOf(Double.parseDouble(fbrevene)) + ",系数是 = " + fbkj);


                            //谷歌支付成功以后统计一次通知栏弹窗fcm充值数
                            int realCharge = UserStore.getInstance().getUserChargeTimes() + 1;//我们的埋点
                            // The count is read, incremented and written back to UserStore, so
                            // each fully reported purchase adds one.
                            UserStore.getInstance().setUserChargeTimes(realCharge);
                            //成功以后做提示弹窗
                            if (realCharge >= 1) {
                                // 触发充值后Fcm的通知栏弹窗
                                org.greenrobot.eventbus.EventBus.getDefault().post(new ChargeRefreshEvent());
                            }

                            // 更新用户信息
                            UserApi.getUserInfo2(new UserRefreshCallback());

                            // PurchaseVerifiedEvent(true) is posted only on this fully reported
                            // path. The retry branches post nothing.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new PurchaseVerifiedEvent(true));
                        }
                    }
                }

            }
        } else {
            // 上报失败了，稍后继续验证订单
            GoogleOrderChecker.scheduleOrderRetry(orderId, productId);
        }
    }
}
