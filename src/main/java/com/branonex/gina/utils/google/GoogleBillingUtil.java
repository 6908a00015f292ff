/*
 * Wraps one BillingClient as a process-wide singleton and reports every billing result to all
 * registered BillingListeners. build creates and connects the client; setupFinished, posted to the
 * main handler, reports setup, drains the operations queued while connecting and queries product
 * details. Public operations go through checkReady: they run at once when connected, are queued
 * while connecting, and otherwise fail and start a new connection. A purchase fetches its SKU
 * details into skuDetailsMap and hands off to a BillingRunnable built with the type and SKU; the
 * store's answer arrives in purchasesUpdatedListener, tagged with lastPurchaseSubs.
 */
package com.branonex.gina.utils.google;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's wrapper around Google Play Billing (4.0.0): one BillingClient, the in-app and
 * subscription SKU lists, and the BillingListeners every result is reported to. When the billing
 * service is not there, setup fails and every operation reports a failure; nothing is bought.
 */
public class GoogleBillingUtil {

    /** The billing operation a BillingListener callback reports on. */
    public enum GoogleBillingListenerTag {
        SETUP, QUERY, PURCHASE, CONSUME
    }

    private static final String TAG = "GoogleBillingUtil";
    private static final GoogleBillingUtil INSTANCE = new GoogleBillingUtil();
    /**
     * Static and shared with setSkus; while a list is empty, querySkuDetails returns without
     * sending a request.
     */
    private static String[] inAppSkus = new String[0];
    private static String[] subsSkus = new String[0];

    private final List<BillingListener> listeners = new ArrayList<>();
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BillingClient billingClient;
    private Activity activity;
    private String purchaseUid = "";
    /**
     * Purchase results carry no SKU type, so purchasesUpdatedListener tags them with the type of
     * the most recent purchase call.
     */
    private boolean lastPurchaseSubs;
    /**
     * Starts as SERVICE_DISCONNECTED, so failures reported before any setup has finished carry
     * that code.
     */
    private int setupCode = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
    /**
     * True from startConnection until setup finishes or the service disconnects; it blocks a
     * second connection attempt and routes operations into pending.
     */
    private boolean connecting;
    /** Operations asked for while the client was connecting, run (or failed) once it is set up. */
    private final List<PendingOperation> pending = new ArrayList<>();

    private static final class PendingOperation {
        final GoogleBillingListenerTag op;
        final boolean isSubs;
        final Runnable run;

        PendingOperation(GoogleBillingListenerTag op, boolean isSubs, Runnable run) {
            this.op = op;
            this.isSubs = isSubs;
            this.run = run;
        }
    }

    private GoogleBillingUtil() {
    }

    public static GoogleBillingUtil getInstance() {
        return INSTANCE;
    }

    /** Replaces the in-app and/or subscription SKU lists; a null list is left as it is. */
    public static void setSkus(@Nullable String[] inApp, @Nullable String[] subs) {
        if (inApp != null) {
            inAppSkus = inApp;
        }
        if (subs != null) {
            subsSkus = subs;
        }
    }

    public GoogleBillingUtil addBillingListener(Activity activity, BillingListener listener) {
        this.activity = activity;
        synchronized (listeners) {
            // A duplicate registration is ignored, but activity is still replaced by the latest
            // caller.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        return this;
    }

    private List<BillingListener> listeners() {
        synchronized (listeners) {
            // A copy taken under the lock lets callbacks iterate without holding it, even if a
            // listener registers another listener meanwhile.
            return new ArrayList<>(listeners);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener = (result, purchases) -> {
        int code = result.getResponseCode();
        Log.d(TAG, "onPurchasesUpdated: " + code);
        for (BillingListener listener : listeners()) {
            if (code == BillingClient.BillingResponseCode.OK) {
                // A null purchase list on OK becomes an empty list, so listeners never receive
                // null.
                listener.onPurchasesUpdated(purchases == null ? new ArrayList<>() : purchases, lastPurchaseSubs);
            } else {
                listener.onOperationFailed(GoogleBillingListenerTag.PURCHASE, code, lastPurchaseSubs);
                // A user cancel gives only onOperationFailed; any other error code also gives
                // onPayFailed, so a listener gets two calls.
                if (code != BillingClient.BillingResponseCode.USER_CANCELED) {
                    listener.onPayFailed(GoogleBillingListenerTag.PURCHASE, lastPurchaseSubs);
                }
            }
        }
    };

    /** Creates the client on first use and connects it. */
    public GoogleBillingUtil build(Activity activity) {
        this.activity = activity;
        // The client is created once; later build calls only update activity and reconnect when
        // needed.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        }
        startConnection();
        return this;
    }

    private boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    private void startConnection() {
        // Returns early when connected or already connecting, so repeated build and checkReady
        // calls make at most one connection attempt at a time.
        if (billingClient == null || billingClient.isReady() || connecting) {
            return;
        }
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                // Reported from the main loop, never from inside startConnection or build.
                mainHandler.post(() -> setupFinished(result.getResponseCode()));
            }

            @Override
            public void onBillingServiceDisconnected() {
                connecting = false;
                setupCode = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
                Log.d(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    private void setupFinished(int code) {
        connecting = false;
        setupCode = code;
        boolean ok = setupCode == BillingClient.BillingResponseCode.OK;
        Log.d(TAG, "onBillingSetupFinished: " + setupCode);
        for (BillingListener listener : listeners()) {
            // On a failed setup each listener hears the SETUP failure before
            // onSetupFinished(false).
            if (!ok) {
                listener.onOperationFailed(GoogleBillingListenerTag.SETUP, setupCode, false);
            }
            listener.onSetupFinished(ok);
        }
        List<PendingOperation> waiting;
        // Snapshot and clear under the lock, then run outside it, so a queued operation that adds
        // to pending does not change the list being iterated.
        synchronized (pending) {
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (PendingOperation operation : waiting) {
            if (ok) {
                operation.run.run();
            } else {
                for (BillingListener listener : listeners()) {
                    listener.onOperationFailed(operation.op, setupCode, operation.isSubs);
                }
            }
        }
        if (ok) {
            // Products are queried after the queued operations, with the most recently stored
            // activity.
            queryProducts(activity);
        }
    }

    /**
     * True when the client is connected. Otherwise the operation (retry) waits for the connection
     * being made, or op is reported as failed and a new connection is tried.
     */
    private boolean checkReady(Activity activity, GoogleBillingListenerTag op, boolean isSubs, Runnable retry) {
        if (isReady()) {
            return true;
        }
        // While connecting, the retry is queued and the caller gets false; no failure is reported
        // yet.
        if (connecting) {
            synchronized (pending) {
                pending.add(new PendingOperation(op, isSubs, retry));
            }
            return false;
        }
        // Neither ready nor connecting: the failure is reported at once with the last setupCode
        // and a connection is started, but the operation is not queued, so it runs only if asked
        // for again.
        for (BillingListener listener : listeners()) {
            listener.onOperationFailed(op, setupCode, isSubs);
        }
        if (billingClient == null && activity != null) {
            build(activity);
        } else {
            startConnection();
        }
        return false;
    }

    /** Queries the details of both SKU lists; each result goes to onSkuDetailsResponse. */
    public void queryProducts(Activity activity) {
        if (!checkReady(activity, GoogleBillingListenerTag.QUERY, false, () -> queryProducts(activity))) {
            return;
        }
        querySkuDetails(BillingClient.SkuType.INAPP, inAppSkus, null);
        querySkuDetails(BillingClient.SkuType.SUBS, subsSkus, null);
    }

    private void querySkuDetails(final String type, String[] skus, @Nullable final Runnable then) {
        // A null or empty list returns without a request or any callback.
        if (skus == null || skus.length == 0) {
            return;
        }
        final boolean isSubs = BillingClient.SkuType.SUBS.equals(type);
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(new ArrayList<>(Arrays.asList(skus)))
                .setType(type)
                .build();
        // Details are cached by SKU before listeners are told, so processPurchase can find them
        // when the follow-up runs.
        billingClient.querySkuDetailsAsync(params, (result, list) -> {
            int code = result.getResponseCode();
            if (code == BillingClient.BillingResponseCode.OK) {
                List<SkuDetails> details = list == null ? new ArrayList<>() : list;
                synchronized (skuDetailsMap) {
                    for (SkuDetails detail : details) {
                        skuDetailsMap.put(detail.getSku(), detail);
                    }
                }
                for (BillingListener listener : listeners()) {
                    listener.onSkuDetailsResponse(type, details, isSubs);
                }
                if (then != null) {
                    // Posted to the main handler, so the follow-up runs on the main thread
                    // whichever thread delivered this result.
                    mainHandler.post(then);
                }
            } else {
                for (BillingListener listener : listeners()) {
                    listener.onOperationFailed(GoogleBillingListenerTag.QUERY, code, isSubs);
                }
            }
        });
    }

    private List<Purchase> queryPurchases(Activity activity, String type) {
        // When not ready it returns null without queueing or reporting anything, and creates the
        // client only if there is none.
        if (!isReady()) {
            if (activity != null && billingClient == null) {
                build(activity);
            }
            return null;
        }
        Purchase.PurchasesResult result = billingClient.queryPurchases(type);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return null;
        }
        return result.getPurchasesList();
    }

    /** The in-app purchases the store holds for the user (null when billing is not ready). */
    public List<Purchase> queryPurchasesInApp(Activity activity) {
        return queryPurchases(activity, BillingClient.SkuType.INAPP);
    }

    /** The subscriptions the store holds for the user (null when billing is not ready). */
    public List<Purchase> queryPurchasesSubs(Activity activity) {
        return queryPurchases(activity, BillingClient.SkuType.SUBS);
    }

    /** Reports the purchases the store holds to onPurchasesUpdated and queries the products. */
    public void refreshPurchases(Activity activity) {
        if (!checkReady(activity, GoogleBillingListenerTag.QUERY, false, () -> refreshPurchases(activity))) {
            return;
        }
        List<Purchase> inApp = queryPurchasesInApp(activity);
        // A null or empty list reports nothing for that type.
        if (inApp != null && !inApp.isEmpty()) {
            for (BillingListener listener : listeners()) {
                listener.onPurchasesUpdated(inApp, false);
            }
        }
        List<Purchase> subs = queryPurchasesSubs(activity);
        if (subs != null && !subs.isEmpty()) {
            for (BillingListener listener : listeners()) {
                listener.onPurchasesUpdated(subs, true);
            }
        }
        queryProducts(activity);
    }

    /**
     * Buys sku for the user uid: details first, then the store's flow. Every caller (through
     * GoogleBillingHelper) passes the SKU first and an empty second string; whether it is a
     * subscription follows from the SKU lists given to setSkus.
     */
    public void purchase(Activity activity, String sku, String unused, String uid) {
        this.activity = activity;
        this.purchaseUid = uid == null ? "" : uid;
        // A SKU listed in subsSkus is a subscription; any other SKU, including one in neither
        // list, is treated as in-app.
        final boolean isSubs = Arrays.asList(subsSkus).contains(sku);
        final String type = isSubs ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
        this.lastPurchaseSubs = isSubs;
        // The retry repeats the whole call, so the subscription flag and lastPurchaseSubs are
        // worked out again once connected.
        if (!checkReady(activity, GoogleBillingListenerTag.PURCHASE, isSubs, () -> purchase(activity, sku, unused, uid))) {
            return;
        }
        // Details for this single SKU are fetched first; the BillingRunnable for this type and SKU
        // is posted to the main handler after they arrive.
        querySkuDetails(type, new String[]{sku}, new BillingRunnable(this, type, sku));
    }

    public void launchPurchaseFlow(Activity activity, String sku, String unused, String uid) {
        purchase(activity, sku, unused, uid);
    }

    /** Starts the store's purchase flow for sku once its details are known (main thread). */
    public void processPurchase(String type, String sku) {
        boolean isSubs = BillingClient.SkuType.SUBS.equals(type);
        SkuDetails details;
        synchronized (skuDetailsMap) {
            details = skuDetailsMap.get(sku);
        }
        // Missing details, no stored screen or a lost connection are all reported as
        // ITEM_UNAVAILABLE together with onPayFailed.
        if (details == null || activity == null || !isReady()) {
            for (BillingListener listener : listeners()) {
                listener.onOperationFailed(GoogleBillingListenerTag.PURCHASE,
                        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, isSubs);
                listener.onPayFailed(GoogleBillingListenerTag.PURCHASE, isSubs);
            }
            return;
        }
        BillingFlowParams.Builder params = BillingFlowParams.newBuilder().setSkuDetails(details);
        // The uid goes into the flow's account id only when non-empty.
        if (!TextUtils.isEmpty(purchaseUid)) {
            params.setObfuscatedAccountId(purchaseUid);
        }
        BillingResult result = billingClient.launchBillingFlow(activity, params.build());
        // A failed launch gets onOperationFailed only; a launched flow reports its outcome later
        // through purchasesUpdatedListener.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            for (BillingListener listener : listeners()) {
                listener.onOperationFailed(GoogleBillingListenerTag.PURCHASE, result.getResponseCode(), isSubs);
            }
        }
    }

    /** Consumes the purchase with purchaseToken so it can be bought again. */
    public void consume(Activity activity, final String purchaseToken) {
        if (!checkReady(activity, GoogleBillingListenerTag.CONSUME, false, () -> consume(activity, purchaseToken))) {
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // Consume results are always tagged as not a subscription.
        billingClient.consumeAsync(params, (result, token) -> {
            int code = result.getResponseCode();
            for (BillingListener listener : listeners()) {
                if (code == BillingClient.BillingResponseCode.OK) {
                    listener.onConsumeSuccess(token, false);
                } else {
                    listener.onOperationFailed(GoogleBillingListenerTag.CONSUME, code, false);
                }
            }
        });
    }
}
