/*
 * Static bridge between the billing utility and the app's server-side order verification. init
 * builds one shared utility bound to an activity and registers BillingEventListener, whose setup
 * callback scans existing in-app purchases and subscriptions. Each purchase that is found or
 * updated goes through verifyPurchase, which stores it locally, counts attempts per token and
 * sends a verify request whose reply OrderVerifyCallback handles. Most methods dereference the
 * shared utility without checking it, so init must run first. Each init call replaces the static
 * activity, which is then used for queries, consumption and toasts.
 */
package com.branonex.gina.utils.google;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_GoogleOrderData;
import com.branonex.gina.bean.Seventeen_GooglePayQuerySuccess;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.event.ConsumeStartedEvent;
import com.branonex.gina.event.ErrorCodeEvent;
import com.branonex.gina.event.PurchasesUpdatedEvent;
import com.branonex.gina.event.PayFinishedEvent;
import com.branonex.gina.utils.UserStore;

import org.greenrobot.eventbus.EventBus;

import com.orm.SugarRecord;

import java.util.List;

import pb.Usertype;
import pb.user.User;

public class GoogleBillingHelper {

    public static final String TAG = "GoogleBillingHelper";
    /**
     * Built once in init and shared by every static method. It stays null until init runs.
     */
    private static GoogleBillingUtil billingUtil;
    /**
     * The activity from the most recent init call. Later calls overwrite it even though the
     * utility is not rebuilt.
     */
    private static Activity activity;

    /**
     * 1 查询未完成支付的订单
     */
    static void queryPurchasesInApp() {
        // Runs from the setup callback. Any in-app purchases returned are passed to payPurchases
        // for verification. A null or empty result does nothing.
        Log.d(TAG, "queryPurchasesInApp");
        List<Purchase> purchases = billingUtil.queryPurchasesInApp(activity);
        if (purchases != null && purchases.size() > 0) {
            payPurchases(purchases);
        }
    }

    /**
     * 消耗商品
     *
     * @param purchaseToken Token
     */
    static void consumeProduct(String purchaseToken) {
        // 消耗商品
        EventBus.getDefault().post(new ConsumeStartedEvent());
        // OrderVerifyCallback calls this only after the server marks the order paid, and
        // ConsumeStartedEvent is posted before consumption begins. On success, onConsumeSuccess
        // only logs the token.
        Log.d(TAG, "开始消耗" + purchaseToken);
        billingUtil.consume(activity, purchaseToken);
    }

    /**
     * 2 检查订阅
     */
    public static void checkSubscriptions() {
        // Each subscription is verified on the same path as in-app purchases, using only its first
        // SKU. A null or empty list skips the loop.
        List<Purchase> purchases = billingUtil.queryPurchasesSubs(activity);
        if (purchases != null && purchases.size() > 0) {
            for (Purchase item : purchases) {
                Log.d(TAG, "检查订阅：" + item.getOrderId());
                String sku = item.getSkus().get(0);
                String purchaseToken = item.getPurchaseToken();
                item.isAcknowledged();
                // 支付项目
                verifyPurchase(sku, purchaseToken);
            }
        }
    }

    /**
     * 3 初始化 + 监听
     */
    public static void init(Activity activity) {
        // The activity is stored on every call, but the utility is built only on the first call.
        // Later calls just switch the activity used by the static methods.
        GoogleBillingHelper.activity = activity;
        if (billingUtil == null) {
            GoogleBillingUtil _billingUtil = GoogleBillingUtil.getInstance();
            // This listener links setup completion to queryPurchasesInApp and checkSubscriptions.
            // It also routes purchase updates back into verifyPurchase.
            _billingUtil.addBillingListener(GoogleBillingHelper.activity, new BillingEventListener(null));
            billingUtil = _billingUtil.build(GoogleBillingHelper.activity);
        }
    }

    /**
     * Every verification passes through here: the initial scans, purchase updates, pending-order
     * checks and timed retries. It ensures a local row exists for the token, raises the token's
     * attempt count and sends the request, optionally linked to a host. OrderVerifyCallback
     * receives the reply.
     */
    public static void verifyPurchase(String sku, String purchaseToken) {

        // 查询数据库中的google订单
        List<Seventeen_GoogleOrderData> orderDataList = SugarRecord.find(Seventeen_GoogleOrderData.class, "purchase_token=?", purchaseToken);
        Seventeen_GoogleOrderData googleOrderData = null;
        // Reuses the first stored row for this token, so repeated verifications do not add
        // duplicates. Otherwise a new row is saved with the current user id and time, and
        // GoogleOrderChecker later finds these rows by user_id.
        if (orderDataList != null && orderDataList.size() > 0) {
            googleOrderData = orderDataList.get(0);
        }
        if (googleOrderData == null) {
            // 创建订单
            googleOrderData = new Seventeen_GoogleOrderData();
            googleOrderData.setPurchaseToken(purchaseToken);
            googleOrderData.setSku(sku);
            googleOrderData.setCtTime(System.currentTimeMillis());
            googleOrderData.setUserId(UserStore.getInstance().getUserId());
            googleOrderData.save();
        }

        // 新增 订单验证次数
        int countCurrent = 0;
        // Per-token attempt counter shared with GoogleOrderChecker. A token not in the map starts
        // at 0 and becomes 1 on its first verification, then 2 on its first retry, and so on.
        // OrderVerifyCallback removes the token on success.
        if (BaseApplication.stringCounts.get(purchaseToken) != null) {
            countCurrent = BaseApplication.stringCounts.get(purchaseToken);
        }
        countCurrent += 1;
        BaseApplication.stringCounts.put(purchaseToken, countCurrent);

        // 发送订单id到服务器
        User.VerifyPayRequest verifyPayRequest = User.VerifyPayRequest.newBuilder()
                .setPayType(Usertype.PayType.Google)
                .setData(purchaseToken)
                .setSku(sku)
                .build();

        // 1分钟内是主播关联支付
        String userId = UserStore.getInstance().getUserId();
        // The order info row is looked up by the user id parsed as a long, so a non-numeric id
        // makes parseLong throw.
        Seventeen_OrderInfo orderInfo = SugarRecord.findById(Seventeen_OrderInfo.class, Long.parseLong(userId));
        if (orderInfo != null) {

            Log.d("Google_pay_time", "payNotify: currentTime = " + System.currentTimeMillis() +
                    ", orderInfo.getCtTime() = " + orderInfo.getCtTime());
            // A row younger than 60000 ms rebuilds the request with its host id. For example, a
            // row created 45 s ago is linked, while one created 90 s ago is deleted and the plain
            // request is sent.
            if ((System.currentTimeMillis() - orderInfo.getCtTime()) < 60000L) {
                // 关联主播id
                int hostId = orderInfo.getHostId();
                Log.d("Google_pay_time", "设置支付关联主播id = " + hostId);

                verifyPayRequest = User.VerifyPayRequest.newBuilder()
                        .setPayType(Usertype.PayType.Google)
                        .setAnchorId(hostId)
                        .setData(purchaseToken)
                        .setSku(sku)
                        .build();

            } else {
                // 删除
                orderInfo.delete();
            }
        }

        Log.d("Google_pay_time", "验证参数 request =  " + verifyPayRequest.toString());
        // The callback keeps the row and token so it can delete the row on success or schedule a
        // retry on failure.
        UserApi.verifyPayRecord2(verifyPayRequest, new OrderVerifyCallback(googleOrderData, purchaseToken, sku));
    }

    /**
     * 4 支付商品
     */
    public static void payPurchases(List<Purchase> purchases) {
        // Needs a non-null list and a prior init, because the activity is used for the toast.
        Log.d(TAG, "payPurchases" + purchases.size());
        for (int i = 0; i < purchases.size(); i++) {
            Log.d(TAG, "消耗和验证订单 返回商品" + purchases.get(i).getOrderId());
            // Only the first SKU of each purchase is verified.
            String sku = purchases.get(i).getSkus().get(0);
            String purchaseToken = purchases.get(i).getPurchaseToken();

            purchases.get(i).isAcknowledged();
            // 支付项目
            verifyPurchase(sku, purchaseToken);

            // Verification is requested before this state check, so every purchase is sent to the
            // server whatever its state. Any state other than 1 also shows a long toast, posted to
            // the UI thread because this may run off it.
            if (purchases.get(i).getPurchaseState() != 1) {
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "You have an order waiting for payment.", Toast.LENGTH_LONG).show();
                });
            }
        }
    }

    /**
     * 购买商品
     *
     * @param activity   Activity
     * @param type       类型
     * @param skuId      ID
     */
    public static boolean purchaseProduct(Activity activity, String type, String skuId) {
        // Returns true whatever the utility does. The billing utility must already have been built
        // by init.
        billingUtil.purchase(activity, type, skuId, UserStore.getInstance().getUserId());
        return true;
    }

    public static void launchPurchaseFlow(Activity activity, String type, String skuId) {
        // Before init, this call only initialises the helper and launches nothing. The caller must
        // call again to start the purchase flow.
        if (billingUtil != null) {
            billingUtil.launchPurchaseFlow(activity, type, skuId, UserStore.getInstance().getUserId());
        } else {
            init(activity);
        }
    }

    public static void refreshPurchases(Activity activity) {
        // Initialises lazily with the given activity before refreshing.
        if (billingUtil == null) {
            init(activity);
        }
        billingUtil.refreshPurchases(activity);
    }

    public static void queryProducts(Activity activity) {
        // Initialises lazily with the given activity before querying products.
        if (billingUtil == null) {
            init(activity);
        }
        billingUtil.queryProducts(activity);
    }

    public static List<Purchase> getPurchases(Activity activity) {
        // Has no null check, so init must have run first.
        return billingUtil.queryPurchasesInApp(activity);
    }

    public static void updateSkuLists(@Nullable String[] skuStringList_inapp, @Nullable String[] skuStringList_subs) {
        // SKU lists passed before init are ignored. Once the helper is initialised, they are set
        // statically on GoogleBillingUtil.
        if (billingUtil != null) {
            GoogleBillingUtil.setSkus(skuStringList_inapp, skuStringList_subs);
        }
    }

    /**
     * 事件监听子类
     */
    private static class BillingEventListener extends BillingListener {

        BillingEventListener(VerifyPayObserver verifyPayObserver) {

        }

        /**
         * 初始化成功
         */
        @Override
        public void onSetupFinished(boolean isSuccess) {
            // Runs the in-app scan and then the subscription check whatever value the flag has, so
            // both run after every completed setup.
            Log.d(TAG, "onSetupSuccess: 初始化成功");
            queryPurchasesInApp();
            checkSubscriptions();
        }

        /**
         * 操作失败事件
         */
        @Override
        public void onOperationFailed(@NonNull GoogleBillingUtil.GoogleBillingListenerTag op, int responseCode, boolean isSub) {
            // User cancellation only posts PayFinishedEvent. Other codes are either just logged
            // (the listed unavailable, developer, generic, already-owned codes and -3) or posted
            // as an ErrorCodeEvent built from the tag name and code. In both of those cases a
            // Seventeen_GooglePayQuerySuccess with a null list follows.
            Log.d(TAG, "操作失败" + op.name() + responseCode);
            // 手动取消事件
            if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                EventBus.getDefault().post(new PayFinishedEvent(

                ));
            } else {
                // 网络相关错误，只打印日志
                if (responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                        || responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
                        responseCode == -3 || responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR
                        || responseCode == BillingClient.BillingResponseCode.ERROR || responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    Log.d(TAG, "onFail: GooglePay without network!");
                } else {
                    EventBus.getDefault().post(new ErrorCodeEvent(op.name() + responseCode));
                }

                EventBus.getDefault().post(new Seventeen_GooglePayQuerySuccess(null));
            }
        }

        /**
         * 支付失败事件
         */
        @Override
        public void onPayFailed(@NonNull GoogleBillingUtil.GoogleBillingListenerTag op, boolean isSub) {
            // Failures are reported only when the flag is true; otherwise the call is ignored.
            if (!isSub) {
                return;
            }
            Log.d(TAG, "支付失败" + op.name());
            EventBus.getDefault().post(new ErrorCodeEvent(op.name()));
            EventBus.getDefault().post(new Seventeen_GooglePayQuerySuccess(null));
        }

        /**
         * 购买事件监听
         */
        @Override
        public void onPurchasesUpdated(@NonNull List<Purchase> purchases, boolean isSub) {
            for (Purchase purchase : purchases) {
                Log.d(TAG, "purchase" + purchase.toString());
                // Unacknowledged purchases go through verifyPurchase, with local storage, attempt
                // counting and retries. Acknowledged ones are sent straight to the server with
                // VerifyPayObserver, with no local row, counter or host link.
                if (!purchase.isAcknowledged()) {
                    // 发送订单id到服务器
                    String sku = purchase.getSkus().get(0);
                    String purchaseToken = purchase.getPurchaseToken();
                    purchase.isAcknowledged();
                    verifyPurchase(sku, purchaseToken);
                } else {
                    String sku = purchase.getSkus().get(0);
                    String purchaseToken = purchase.getPurchaseToken();
                    // 发送订单id到服务器
                    User.VerifyPayRequest purchase_verifyPayRequest = User.VerifyPayRequest.newBuilder()
                            .setPayType(Usertype.PayType.Google)
                            .setData(purchaseToken)
                            .setSku(sku)
                            .build();
                    UserApi.verifyPayRecord2(purchase_verifyPayRequest, new VerifyPayObserver(purchaseToken, sku));

                }
            }

            // Posted once after the loop, even for an empty list.
            EventBus.getDefault().post(new PurchasesUpdatedEvent(true));
        }

        /**
         * 商品查询事件监听
         */
        @Override
        public void onSkuDetailsResponse(@NonNull String type, @NonNull List<SkuDetails> skuDetails, boolean isSub) {
            if (skuDetails.size() > 0) {
                // In-app details are kept in BaseApplication.skuDetails, which OrderVerifyCallback
                // searches for the price to report. Any other type goes to
                // BaseApplication.purchases.
                if (type.equals("inapp")) {
                    BaseApplication.skuDetails = skuDetails;
                } else {
                    BaseApplication.purchases = skuDetails;
                }

                // The success event carries the list in both branches, including when it is empty.
                EventBus.getDefault().post(new Seventeen_GooglePayQuerySuccess(skuDetails));
            } else {
                EventBus.getDefault().post(new Seventeen_GooglePayQuerySuccess(skuDetails));
            }
        }

        /**
         * 消耗回调
         */
        @Override
        public void onConsumeSuccess(@NonNull final String purchaseToken, boolean isSub) {
            // 消耗商品成功
            Log.d(TAG, "消耗商品成功" + purchaseToken);
        }
    }
}
