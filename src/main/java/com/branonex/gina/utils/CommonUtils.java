package com.branonex.gina.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import pb.Usertype;
import pb.user.User;

/**
 * The app's own static helpers (its build had moved them into this package under this name;
 * nothing here is the Coil library): toasts, the pre-call gate, the commodity pickers over the
 * stored pay channels, app version and device id, and a few view helpers.
 */
public final class CommonUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CommonUtils() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Short toast of text, from any thread. */
    public static void showShortToast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    /** Long toast of text, from any thread. */
    public static void showLongToast(String text) {
        toast(text, Toast.LENGTH_LONG);
    }

    private static void toast(final String text, final int duration) {
        final Context context = BaseApplication.getApp();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, text, duration).show());
        }
    }

    /**
     * Whether a call to the anchor may start. When the balance covers the anchor's price the anchor
     * must be online: a busy or offline anchor gets a toast and false. A short balance passes, so
     * the call screen can offer the recharge.
     */
    public static boolean canCallAnchor(Context context, Usertype.AnchorInfo anchor) {
        if (anchor == null) {
            return false;
        }
        int balance = UserStore.getInstance().getUserBalance();
        if (balance >= anchor.getPrice() && anchor.getStatus() != Usertype.OnlineStatus.Online) {
            if (anchor.getStatus() == Usertype.OnlineStatus.Busy) {
                showShortToast(context.getString(R.string.text_host_status_busy));
            } else {
                showShortToast(context.getString(R.string.text_host_status_offline));
            }
            return false;
        }
        return true;
    }

    /** The commodities of the stored channel reply: the Google channel's, else the first channel's. */
    private static List<Usertype.Commodity> commodities(User.PayChannelReply reply) {
        List<Usertype.Commodity> list = new ArrayList<>();
        if (reply == null || reply.getPayChannelsCount() == 0) {
            return list;
        }
        Usertype.PayChannel chosen = reply.getPayChannels(0);
        for (Usertype.PayChannel channel : reply.getPayChannelsList()) {
            if (channel.getPayType() == Usertype.PayType.Google) {
                chosen = channel;
                break;
            }
        }
        list.addAll(chosen.getCommoditiesList());
        return list;
    }

    /** The first-charge offer: the first limited-discount diamond commodity, or null. */
    public static Usertype.Commodity getFirstChargeCommodity() {
        for (Usertype.Commodity commodity : commodities(UserStore.getInstance().getPayChannel())) {
            if (commodity.getIsLimitedDiscount()) {
                return commodity;
            }
        }
        return null;
    }

    /** The diamond commodities of the store, the first-charge offer left out. */
    public static List<Usertype.Commodity> getDiamondCommodities() {
        List<Usertype.Commodity> list = new ArrayList<>();
        for (Usertype.Commodity commodity : commodities(UserStore.getInstance().getPayChannel())) {
            if (!commodity.getIsLimitedDiscount()) {
                list.add(commodity);
            }
        }
        return list;
    }

    /** Every diamond commodity, the first-charge offer included. */
    public static List<Usertype.Commodity> getAllDiamondCommodities() {
        return commodities(UserStore.getInstance().getPayChannel());
    }

    /** The VIP (subscription) commodities. */
    public static List<Usertype.Commodity> getVipCommodities() {
        return commodities(UserStore.getInstance().getVipPayChannel());
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's version code, 0 if unknown. */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }

    /** The app's version name, "" if unknown. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The device's Android id. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Whether the user has charged before (paid deposit); gifts are for paying users. */
    public static boolean hasCharged() {
        Usertype.User user = UserStore.getInstance().getUser();
        return user != null && (user.getDeposit() > 0 || UserStore.getInstance().getUserChargeTimes() > 0);
    }

    /** Whether the video at position may be watched: VIPs watch all, others the first two. */
    public static boolean canWatchVideo(int position) {
        return UserStore.getInstance().isVip() || position < 2;
    }

    /** A duration in seconds as m:ss, or h:mm:ss from an hour up. */
    public static String formatDuration(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** The visitor line of a browse record: "<nickname> visited your profile". */
    public static String getVisitorTip(Context context, Usertype.BrowseRecord record) {
        String text = context.getString(R.string.sawme_tips_1);
        if (record == null || TextUtils.isEmpty(record.getNickname())) {
            return text;
        }
        return text.replaceFirst("^Someone", Matcher.quoteReplacement(record.getNickname()));
    }

    /**
     * Deals a card: the view flies from (fromX, fromY) to (toX, toY) relative to its place while
     * it grows from half size about (pivotX, pivotY), then listener (if any) is told.
     */
    public static void playDealCardAnimation(View view, float fromX, float toX, float fromY, float toY, float pivotX, float pivotY,
                          Animator.AnimatorListener listener) {
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fromX, toX),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f));
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
