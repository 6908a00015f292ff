/*
 * Checks third-party payment orders with the server and, once an order is paid, reports its
 * revenue to Adjust and Facebook, alongside helpers for caching orders locally, formatting prices
 * and JSON. saveOrderInfo stores a Seventeen_ThirdPaymentOrder row stamped with the current time.
 * checkOrder asks UserApi.verifyPayRecord2 for the record; on a paid result it raises the stored
 * charge count, reports scaled amounts and deletes the cached row. When checkByDelay is true, an
 * error or unpaid status schedules delayCheckOrder, which posts a DelayedRunnable for the order
 * ten seconds later. When it is false, deleteDelayOrder removes the cached row only if it is more
 * than 24 hours old.
 */
package com.branonex.gina.utils;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_ThirdPaymentOrder;
import com.branonex.gina.event.RepeatChargeEvent;
import com.branonex.gina.utils.prefs.AppSettings;

import com.orm.SugarRecord;

import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import pb.Usertype;
import pb.user.User;

public class CheckOrderUtils {
    /**
     * The result arrives asynchronously through the observer, so this method returns before
     * verification ends; checkByDelay picks between scheduling a retry and pruning an old cached
     * order when the order is not confirmed.
     */
    public static void checkOrder(final long orderId,boolean checkByDelay){
        Log.d("CheckOrderUtils", "checkOrder: 开始验证订单，是否来自于第三方支付页面 "+checkByDelay);
        UserApi.verifyPayRecord2(User.VerifyPayRequest.newBuilder().setRecordId(orderId).build(), new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error, the same split as an unpaid reply applies: retry when checkByDelay is
                // set, otherwise age-check the cached order so a row younger than a day is kept
                // for a later check.
                if (checkByDelay) {
                    delayCheckOrder(orderId);
                    Log.d("CheckOrderUtils", "onNext: 第三方支付页面验证失败，过十秒再验证一次");
                } else {
                    Log.d("CheckOrderUtils", "onNext: 再次验证订单失败，获取订单信息判断是否超过24小时");
                    deleteDelayOrder(orderId);
                }
            }

            @Override
            protected void onSuccess(Object result) {
                User.VerifyPayReply reply = (User.VerifyPayReply) result;
                // Only PayStatusPaid counts as success; every other status takes the
                // retry-or-expire path below.
                if (reply.getRecord().getPayStatus() == Usertype.PayStatus.PayStatusPaid) {
                    AppSettings.getInstance().setFirstCharge(true);
                    // The count is read, incremented and written back, so a stored 1 becomes 2;
                    // RepeatChargeEvent is posted only from the second charge onward and only when
                    // checkByDelay is true.
                    int userChargeTimes = UserStore.getInstance().getUserChargeTimes();
                    userChargeTimes++;
                    UserStore.getInstance().setUserChargeTimes(userChargeTimes);
                    if (userChargeTimes >= 2 && checkByDelay) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RepeatChargeEvent());
                    }
                    Log.d("CheckOrderUtils", "onNext: 验证成功，在非debug模式下开始上报订单信息");
                    Log.d("CheckOrderUtils", "onNext: adjust上报系数 ajScale = " + UserStore.getInstance().getConfig().getAjScale() + ",facebook上报系数 fbScale =" + UserStore.getInstance().getConfig().getFbScale());
                    // payPrice is an integer in hundredths, so it is divided by 100 (scale 10)
                    // before scaling; for example 4999 becomes 49.99.
                    String rmb = NumberUtils.divide(reply.getRecord().getPayPrice() + "", "100", 10);
                    // An empty amount skips all reporting and leaves the cached order in place.
                    if (!TextUtils.isEmpty(rmb)) {
                        if (Adjust.isEnabled()) {
                            float ajScale = UserStore.getInstance().getConfig().getAjScale();
                            // A non-positive configured scale falls back to 0.5, so 49.99 is
                            // reported to two decimals as half of that amount.
                            if (ajScale <= 0) {
                                ajScale = 0.5f;
                            }
                            String ajAmount = NumberUtils.multiply(rmb, ajScale + "", 2);
                            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                            // Revenue is sent in the record's own currency, and the record id is
                            // set as the order id.
                            adjustEvent.setRevenue(Double.parseDouble(ajAmount), reply.getRecord().getCurrency());
                            adjustEvent.setOrderId(reply.getRecord().getId() + "");
                            Adjust.trackEvent(adjustEvent);
                            Log.d("CheckOrderUtils", "onNext: adjust上报三方支付成功订单" + reply.getRecord().getId() + ",订单金额 = " + Double.parseDouble(ajAmount) + ",系数是 = " + ajScale);
                        }
                        // Facebook reporting runs whether or not Adjust is enabled, with its own
                        // scale and the same 0.5 fallback.
                        float fbScale = UserStore.getInstance().getConfig().getFbScale();
                        if (fbScale <= 0) {
                            fbScale = 0.5f;
                        }
                        String fbAmount = NumberUtils.multiply(rmb, fbScale + "", 2);
                        // Currency.getInstance needs an ISO 4217 code; the record's currency
                        // string is used unchanged.
                        Currency currency = Currency.getInstance(reply.getRecord().getCurrency());
                        AppEventsLogger logger = AppEventsLogger.newLogger(com.facebook.FacebookSdk.getApplicationContext());
                        Bundle parameters = new Bundle();
                        parameters.putString("fb_content_id", orderId + "");
                        parameters.putString("fb_content_type", reply.getRecord().getPayType().toString());
                        parameters.putInt("fb_num_items", 1);
                        parameters.putInt("fb_payment_info_available", 1);
                        BigDecimal amount = BigDecimal.valueOf(Double.parseDouble(fbAmount));
                        logger.logPurchase(amount, currency, parameters);
                        Log.d("CheckOrderUtils", "onNext: Facebook上报三方支付成功订单 id =" + reply.getRecord().getId() + ",订单金额 = " + amount + ",系数是 = " + fbScale);
                        // The cached row is removed only after both reports; only the first
                        // matching row for this order id is deleted.
                        List<Seventeen_ThirdPaymentOrder> find = SugarRecord.find(Seventeen_ThirdPaymentOrder.class, "order_id = ?", orderId + "");
                        if(find!=null&&find.size()>0){
                            Log.d("CheckOrderUtils", "onNext: 此订单验证成功，删除缓存的订单信息");
                            find.get(0).delete();
                        }
                    }
                } else {
                    if (checkByDelay) {
                        Log.d("CheckOrderUtils", "onNext: 第三方支付页面验证失败，过十秒再验证一次");
                        delayCheckOrder(orderId);
                    } else {
                        Log.d("CheckOrderUtils", "onNext: 再次验证订单失败，获取订单信息判断是否超过24小时");
                        deleteDelayOrder(orderId);
                    }
                }
            }
        });
    }

    /**
     * Deletes the cached order only when more than 86,400,000 ms (24 hours) have passed since
     * ctTime; a row saved 25 hours ago is removed, one saved 23 hours ago is kept, and no matching
     * row means nothing happens.
     */
    static void deleteDelayOrder(long orderId){
        List<Seventeen_ThirdPaymentOrder> find = SugarRecord.find(Seventeen_ThirdPaymentOrder.class, "order_id = ?", orderId + "");
        if(find!=null&&find.size()>0) {
            Seventeen_ThirdPaymentOrder order = find.get(0);
            long ctTime = order.getCtTime();
            if(System.currentTimeMillis()-ctTime>86400000L){
                order.delete();
                Log.d("CheckOrderUtils", "deleteDelayOrder: 超过24小时删除缓存订单");
            }
        }
    }

    /**
     * A Handler built with no arguments binds to the calling thread's Looper, so this must be
     * called on a thread that has one; the runnable fires after 10,000 ms.
     */
    public static void delayCheckOrder(long orderId){
        Log.d("CheckOrderUtils", "delayCheckOrder: 延迟十秒开始查询订单 orderId = "+orderId);
        new Handler().postDelayed(new DelayedRunnable(orderId),10000L);
    }

    /**
     * A new Gson is built on every call, with BooleanDeserializer handling primitive boolean
     * fields and all final, transient and static fields skipped; any exception is printed and null
     * is returned.
     */
    public  static <T> T parseJson(String json,Class<T> classOfT){
        T t = null;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(boolean.class, new BooleanDeserializer());
            gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
            Gson gson = gsonBuilder.create();
            t = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * IDR gets an "Rp" prefix and no decimals, while every other currency gets its code as prefix
     * and two decimals; for example USD 499 gives "USD4.99" and IDR 1500000 gives "Rp15000".
     */
    public static String formatPrice(Usertype.Commodity commodity) {
        String price;
            if (commodity.getCurrency().equals("IDR")) {
                price = "Rp";
                price += NumberUtils.divide(commodity.getPrice() + "", "100", 0);
            } else {
                price = commodity.getCurrency();
                price += NumberUtils.divide(commodity.getPrice() + "", "100", 2);
            }

        return price;
    }

    /**
     * Returns exactly what formatPrice returns.
     */
    public static String formatPriceDisplay(Usertype.Commodity commodity) {
        boolean inited = BaseApplication.inited;
        return formatPrice(commodity);
    }
    /**
     * ctTime written here is the timestamp that deleteDelayOrder measures the 24-hour age from.
     */
    public static void saveOrderInfo(long orderId) {
        Log.d("CheckOrderUtils", "saveOrderInfo: 存储订单信息 orderId = "+orderId);
        Seventeen_ThirdPaymentOrder order = new Seventeen_ThirdPaymentOrder();
        order.setUid(UserStore.getInstance().getUserId());
        order.setOrderId(orderId);
        order.setCtTime(System.currentTimeMillis());
        order.save();
    }

    /**
     * Uses a default Gson, without the boolean adapter or modifier exclusions that parseJson
     * applies.
     */
    public static String toJson2(Object src) {
        Gson gson = new Gson();
        return gson.toJson(src);
    }
}
