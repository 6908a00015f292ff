package com.branonex.gina.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.branonex.gina.bean.Seventeen_DisturbBean;
import com.branonex.gina.utils.dialog.Dialog_SendDiamonds;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pb.Usertype;
import pb.user.User;

/**
 * The signed-in user's session: the user, the access token, the server config, the pay channels
 * and the host id lists (reported, blocked, followed). Every value is kept in memory and written
 * through PreferenceHelper, so a relaunch after login finds the same session. The host lists are
 * plain strings that callers check with contains.
 */
public class UserStore {
    private static final String TAG = "UserStore";
    private static final String KEY_USER = "store_user";
    private static final String KEY_TOKEN = "store_access_token";
    private static final String KEY_CONFIG = "store_config";
    private static final String KEY_PAY_CHANNEL = "store_pay_channel";
    private static final String KEY_VIP_PAY_CHANNEL = "store_vip_pay_channel";
    private static final String KEY_REPORT_HOSTS = "store_report_hosts";
    private static final String KEY_BLACK_HOSTS = "store_black_hosts";
    private static final String KEY_FOLLOW_HOSTS = "store_follow_hosts";
    private static final String KEY_CHARGE_TIMES = "store_charge_times";
    private static final String KEY_DISTURB = "store_disturb";
    private static final String KEY_AIA_VIDEO = "store_aia_video_url";
    private static final String KEY_NEW_USER = "store_new_user";
    private static final String KEY_OPEN_VIP_AGAIN = "store_open_vip_again";

    private static UserStore instance;

    private final PreferenceHelper prefs;
    private Usertype.User user;
    private String token;
    private User.ConfigReply config;
    private User.PayChannelReply payChannel;
    private User.PayChannelReply vipPayChannel;
    private Seventeen_DisturbBean disturbInfo;
    private boolean showAwardDialog;

    private UserStore() {
        prefs = PreferenceHelper.getInstance();
        try {
            String stored = prefs.getString(KEY_USER);
            if (!TextUtils.isEmpty(stored)) {
                user = Usertype.User.parseFrom(Base64.decode(stored, Base64.NO_WRAP));
            }
            stored = prefs.getString(KEY_CONFIG);
            if (!TextUtils.isEmpty(stored)) {
                config = User.ConfigReply.parseFrom(Base64.decode(stored, Base64.NO_WRAP));
            }
            stored = prefs.getString(KEY_PAY_CHANNEL);
            if (!TextUtils.isEmpty(stored)) {
                payChannel = User.PayChannelReply.parseFrom(Base64.decode(stored, Base64.NO_WRAP));
            }
            stored = prefs.getString(KEY_VIP_PAY_CHANNEL);
            if (!TextUtils.isEmpty(stored)) {
                vipPayChannel = User.PayChannelReply.parseFrom(Base64.decode(stored, Base64.NO_WRAP));
            }
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            Log.e(TAG, "stored session unreadable: " + e.getMessage());
        }
        token = prefs.getString(KEY_TOKEN);
        String disturb = prefs.getString(KEY_DISTURB);
        if (!TextUtils.isEmpty(disturb)) {
            disturbInfo = new Gson().fromJson(disturb, Seventeen_DisturbBean.class);
        }
    }

    public static synchronized UserStore getInstance() {
        if (instance == null) {
            instance = new UserStore();
        }
        return instance;
    }

    private static String encode(com.google.protobuf.MessageLite message) {
        return message == null ? "" : Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP);
    }

    /** The stored user, or null before the first login. */
    public Usertype.User getUser() {
        return user;
    }

    /** A user that carries a token (the login reply) also sets the session's token. */
    public void setUser(Usertype.User user) {
        this.user = user;
        prefs.putString(KEY_USER, encode(user));
        if (user != null && !user.getToken().isEmpty()) {
            setAccessToken(user.getToken());
        }
    }

    /** The user's id as text, "0" while no user is stored. */
    public String getUserId() {
        return user == null ? "0" : String.valueOf(user.getId());
    }

    /** The access token sent with every request; "" when signed out. */
    public String getToken() {
        return token == null ? "" : token;
    }

    public void setAccessToken(String token) {
        this.token = token == null ? "" : token;
        prefs.putString(KEY_TOKEN, this.token);
    }

    /** The token the IM service is connected with, from the user. */
    public String getImToken() {
        return user == null ? "" : user.getImToken();
    }

    /** The server config from GetConfig, or null before it has been loaded. */
    public User.ConfigReply getConfig() {
        return config;
    }

    public void setConfig(User.ConfigReply config) {
        this.config = config;
        prefs.putString(KEY_CONFIG, encode(config));
    }

    public User.PayChannelReply getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(User.PayChannelReply payChannel) {
        this.payChannel = payChannel;
        prefs.putString(KEY_PAY_CHANNEL, encode(payChannel));
    }

    public User.PayChannelReply getVipPayChannel() {
        return vipPayChannel;
    }

    public void setVipPayChannel(User.PayChannelReply vipPayChannel) {
        this.vipPayChannel = vipPayChannel;
        prefs.putString(KEY_VIP_PAY_CHANNEL, encode(vipPayChannel));
    }

    public String getReportHosts() {
        return prefs.getString(KEY_REPORT_HOSTS);
    }

    public void setReportHosts(String hosts) {
        prefs.putString(KEY_REPORT_HOSTS, hosts == null ? "" : hosts);
    }

    /** Same list as setReportHosts: callers pass the whole list with the new id appended. */
    public void setAddReportHosts(String hosts) {
        setReportHosts(hosts);
    }

    /** Reports made from the video player screen go to the same report list. */
    public void setCertHosts(String hosts) {
        setReportHosts(hosts);
    }

    public String getBlackHosts() {
        return prefs.getString(KEY_BLACK_HOSTS);
    }

    public void setBlackHosts(String hosts) {
        prefs.putString(KEY_BLACK_HOSTS, hosts == null ? "" : hosts);
    }

    public String getFollowHosts() {
        return prefs.getString(KEY_FOLLOW_HOSTS);
    }

    public void setFollowHosts(String hosts) {
        prefs.putString(KEY_FOLLOW_HOSTS, hosts == null ? "" : hosts);
    }

    /**
     * Adds uid to or removes it from the followed list, which is kept in the JSON array form
     * GetAnchorIds stores ("[1,2]").
     */
    public void toggleFollowHost(int uid, boolean follow) {
        Set<Integer> ids = new LinkedHashSet<>();
        Matcher matcher = Pattern.compile("\\d+").matcher(getFollowHosts());
        while (matcher.find()) {
            try {
                ids.add(Integer.parseInt(matcher.group()));
            } catch (NumberFormatException ignored) {
            }
        }
        if (follow) {
            ids.add(uid);
        } else {
            ids.remove(uid);
        }
        setFollowHosts(new Gson().toJson(ids));
    }

    public boolean isVip() {
        return user != null && user.getIsVip();
    }

    public int getUserBalance() {
        return user == null ? 0 : user.getBalance();
    }

    /** Stores a new balance in the stored user. */
    public void setUserBalance(int balance) {
        if (user != null) {
            setUser(user.toBuilder().setBalance(balance).build());
        }
    }

    public int getUserChargeTimes() {
        try {
            return Integer.parseInt(prefs.getString(KEY_CHARGE_TIMES));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setUserChargeTimes(int times) {
        prefs.putString(KEY_CHARGE_TIMES, String.valueOf(times));
    }

    public Seventeen_DisturbBean getDisturbInfo() {
        return disturbInfo;
    }

    public void setDisturbInfo(Seventeen_DisturbBean disturbInfo) {
        this.disturbInfo = disturbInfo;
        prefs.putString(KEY_DISTURB, disturbInfo == null ? "" : new Gson().toJson(disturbInfo));
    }

    public boolean isDisturb() {
        return disturbInfo != null && disturbInfo.isDisturb();
    }

    public String getAvatar() {
        return user == null ? "" : user.getAvatar();
    }

    public String getAvatar2() {
        return getAvatar();
    }

    /** The user's own avatar, kept with each chat record the user sends. */
    public String getChatLogo() {
        return getAvatar();
    }

    /** Local path of the downloaded host video played while an AI call rings. */
    public void setAiaVideoUrl(String path) {
        prefs.putString(KEY_AIA_VIDEO, path == null ? "" : path);
    }

    public String getAiaVideoUrl() {
        return prefs.getString(KEY_AIA_VIDEO);
    }

    public void setNewUser(boolean newUser) {
        prefs.putString(KEY_NEW_USER, String.valueOf(newUser));
    }

    public void setOpenVipAgain(boolean openVipAgain) {
        prefs.putString(KEY_OPEN_VIP_AGAIN, String.valueOf(openVipAgain));
    }

    public boolean isShowAwardDialog() {
        return showAwardDialog;
    }

    public void setShowAwardDialog(boolean show) {
        this.showAwardDialog = show;
    }

    /**
     * Shows the pending award dialog (the diamonds the new user holds) over the screen on top,
     * once.
     */
    public void showAwardDialog() {
        showAwardDialog = false;
        Activity top = ActivityStack.getInstance().top();
        if (top != null && !top.isFinishing() && user != null) {
            new Dialog_SendDiamonds(top, String.valueOf(user.getBalance())).show();
        }
    }

    /** A string kept for this user under key (e.g. the local file of a downloaded voice message). */
    public String getUserScopedString(String key) {
        return prefs.getString(getUserId() + "_" + key);
    }

    /** Remembers the local file a voice message url was downloaded to, for this user. */
    public void saveVoicePath(String url, String path) {
        prefs.putString(getUserId() + "_" + url, path);
    }
}
