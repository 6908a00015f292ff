/*
 * Re-sends stored purchases for server verification and spaces out retries after failures.
 * checkPendingOrders verifies every locally saved order of the current user. scheduleOrderRetry
 * queues one delayed verifyPurchase on a single shared Timer, with a delay that grows with the
 * per-token attempt count in BaseApplication.stringCounts.
 */
package com.branonex.gina.utils.google;

import android.util.Log;

import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_GoogleOrderData;
import com.branonex.gina.utils.UserStore;

import com.orm.SugarRecord;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Google订单验证
 */
public class GoogleOrderChecker {
    /**
     * Created on the first scheduled retry and reused for every later task.
     */
    private static Timer timer;

    /**
     * 检测当前用户有无未验证的google订单
     */
    public static void checkPendingOrders() {
        // 从数据库查询没有验证的google订单
        String userId = UserStore.getInstance().getUserId();
        // Rows are saved by verifyPurchase and deleted by OrderVerifyCallback on a successful
        // reply. Each remaining row for this user is verified again, which also raises its attempt
        // count.
        List<Seventeen_GoogleOrderData> googleOrderDataList = SugarRecord.find(Seventeen_GoogleOrderData.class, "user_id=?", userId);
        if (googleOrderDataList == null || googleOrderDataList.isEmpty()) {
            return;
        }
        Log.d("GoogleOrder", "checkOrder: 当前用户有" + googleOrderDataList.size() + "个google订单需要验证");

        for (Seventeen_GoogleOrderData googleOrderData : googleOrderDataList) {
            if (googleOrderData != null) {
                Log.d("GoogleOrder", "checkOrder: googleOrderData = " + googleOrderData.toString());
                GoogleBillingHelper.verifyPurchase(googleOrderData.getSku(), googleOrderData.getPurchaseToken());
            }
        }
    }

    /**
     * 订单验证失败时，安排一次定时任务再次验证
     *
     * @param purchaseToken 购买token
     */
    public static void scheduleOrderRetry(String purchaseToken, String sku) {
        if (BaseApplication.stringCounts == null) {
            return;
        }
        int count = BaseApplication.stringCounts.get(purchaseToken);
        Log.d("GoogleOrder", "checkOrderSchedule: 当前订单purchaseToken = "
                + purchaseToken + ",验证失败，后续还需要验证" + (10 - count) + "次");
        // Retries while the count is between 1 and 10, with a delay of count × 30 s. For example,
        // count 1 waits 30000 ms and count 10 waits 300000 ms. Each retry runs verifyPurchase,
        // which raises the count, so once a failed verification has brought it to 11, nothing more
        // is scheduled.
        if (count > 0 && count < 11) {
            if (timer == null) {
                timer = new Timer();
            }

            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // The count is read again when the task fires. If a success removed the token
                    // in the meantime, it reads 0 and the retry is skipped.
                    int countCheckOrder = 0;
                    if (BaseApplication.stringCounts.get(purchaseToken) != null) {
                        countCheckOrder = BaseApplication.stringCounts.get(purchaseToken);
                    }
                    if (countCheckOrder > 0 && countCheckOrder < 11) {
                        GoogleBillingHelper.verifyPurchase(sku, purchaseToken);
                    }
                }
            };
            timer.schedule(task, count * 1000 * 30);
        }
    }
}
