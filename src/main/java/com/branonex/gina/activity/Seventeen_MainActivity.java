/*
 * Main signed-in screen: it holds five fragments in a pager that cannot be swiped, keeps that
 * pager in step with a radio-group tab bar, and handles most app-wide EventBus traffic. When the
 * user is not logged in it forwards to the login screen and stops. Otherwise getConfig starts a
 * chain: the config reply starts the heartbeat timer, loads user info, followed and blocked host
 * ids and both pay-channel lists, and starts the messaging and RTC clients. Whether incoming
 * virtual calls and message popups appear depends on the static flags BaseApplication.flagV and
 * showMsgTop, which tab selection, resume and purchase events set. A self-reposting countdown
 * handler drives the first-charge offer, and push-notification extras route the user to a tab or
 * to another screen.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;


import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.allcallwork.yalik.utils.ad.ADUtil;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branonex.gina.AgoraConfigKt;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_CommonFragmentPagerAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_AiaMsgData;
import com.branonex.gina.bean.Seventeen_AiaUrlBean;
import com.branonex.gina.bean.Seventeen_DisturbTimer;
import com.branonex.gina.bean.Seventeen_GooglePayQuerySuccess;
import com.branonex.gina.bean.Seventeen_HostInfo;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.bean.Seventeen_ThirdPaymentOrder;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.event.AiaMsgEvent;
import com.branonex.gina.event.AnchorInfoEvent;
import com.branonex.gina.event.AppExitEvent;
import com.branonex.gina.event.BannedEvent;
import com.branonex.gina.event.MainTabSwitchEvent;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.event.PurchasesUpdatedEvent;
import com.branonex.gina.event.ForegroundEvent;
import com.branonex.gina.event.HeartbeatLostEvent;
import com.branonex.gina.event.LanguageChangeEvent;
import com.branonex.gina.event.LikeAppEvent;
import com.branonex.gina.event.LoginErrorEvent;
import com.branonex.gina.event.LogoutEvent;
import com.branonex.gina.event.MessageChangedEvent;
import com.branonex.gina.event.MsgTopStateEvent;
import com.branonex.gina.event.PayChannelLoadedEvent;
import com.branonex.gina.event.RatingDialogEvent;
import com.branonex.gina.event.RefreshPayChannelEvent;
import com.branonex.gina.event.RewardNumEvent;
import com.branonex.gina.event.AiaDownloadListEvent;
import com.branonex.gina.event.UnreadCountEvent;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.fragment.ChatFragment;
import com.branonex.gina.fragment.MainFragment_V3;
import com.branonex.gina.fragment.MineFragment;
import com.branonex.gina.fragment.QuickMatchFragment;
import com.branonex.gina.fragment.VideoFragmet;
import com.branonex.gina.im.RongCloudHelper;
import com.branonex.gina.im.RtcEngineHolder;
import com.branonex.gina.im.RtmManager;
import com.branonex.gina.utils.ActivityStack;
import com.branonex.gina.utils.AppProgressManager;
import com.branonex.gina.utils.AppStartHelper;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.FileDownloader;
import com.branonex.gina.utils.InstallReferrerHelper;
import com.branonex.gina.utils.MessageTipPopup;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.BlockedDialog;
import com.branonex.gina.utils.dialog.Dialog_LikeApp;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.Dialog_SendDiamonds;
import com.branonex.gina.utils.dialog.Dialog_Tips_push;
import com.branonex.gina.utils.dialog.Dialog_VipDaily;
import com.branonex.gina.utils.dialog.FirstChargeDialog;
import com.branonex.gina.utils.dialog.InvestPayDialog;
import com.branonex.gina.utils.dialog.PolicyDialogManager;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.utils.google.GoogleOrderChecker;
import com.branonex.gina.utils.logout.LogoutHelper;
import com.branonex.gina.utils.prefs.AppSettings;
import com.branonex.gina.view.ActionCallback;
import com.branonex.gina.view.AppRadioButton;
import com.branonex.gina.view.CustomDragView;
import com.branonex.gina.view.NoScrollViewPager;

import com.orm.SugarRecord;

import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_MainActivity extends BaseActivity_Seventeen {

    /**
     * Heartbeat period in milliseconds. It defaults to 100 s and longLink replaces it with the
     * config's heartbeat interval times 1000 when that product is positive. For example, a config
     * value of 30 gives 30000 ms, and 0 keeps the current value.
     */
    private long heartbeatInterval = 100000L;
    /**
     * Timer that runs the heartbeat task. cancelLongLink cancels it and sets it to null, and
     * longLink then creates a new one, because a cancelled java.util.Timer cannot schedule again.
     */
    private Timer longLinkTimer;
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main thread's looper. It carries all the delayed UI work except the countdown.
     */
    private Handler handler = new Handler();
    /**
     * Read from the "extra_isfrom_login" intent extra. Attribution polling and install-referrer
     * tracking start only when it is true.
     */
    private boolean isFromLogin = false;
    /**
     * Polls the attribution. A null result queues another try 3 s later, and this repeats for as
     * long as the result stays null. A non-null result refreshes the first-charge offer and
     * reports the attribution once, and removeCallbacks drops any queued copy so the report is not
     * sent twice.
     */
    private Runnable mPostAttrRunnable = new Runnable() {
        @Override
        public void run() {
            AdjustAttribution attribution = Adjust.getAttribution();
            Log.d("PostDataToHostHelper", "maininit:" + attribution);
            if (attribution != null) {
                initFirstCharge();
                UserApi.reportAttribution2(attribution);
                handler.removeCallbacks(mPostAttrRunnable);
            } else {
                handler.postDelayed(mPostAttrRunnable, 3 * 1000);
            }
        }
    };
    /**
     * Time in ms of the last accepted VIP daily-reward dialog attempt. onResume uses it to ignore
     * replies that arrive within 2 s of each other.
     */
    private Long currenttime = 0L;

    @BindView(R.id.tab_main)
    AppRadioButton mainTab;
    @BindView(R.id.tab_hot)
    AppRadioButton hotTab;
    @BindView(R.id.tab_chat)
    AppRadioButton chatTab;
    @BindView(R.id.tab_mine)
    AppRadioButton mineTab;
    @BindView(R.id.tab_dynamic)
    AppRadioButton dynamicTab;
    @BindView(R.id.tabs_rg)
    RadioGroup tabsRg;
    @BindView(R.id.vp)
    NoScrollViewPager fragmentVp;
    @BindView(R.id.rl_match)
    RelativeLayout rlMatch;

    @BindView(R.id.dragview)
    CustomDragView dragview;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * RTM login callback set in getUserInfo. A failure shows a toast and posts LogoutEvent, which
     * stops the heartbeat and logs the user out. Success and logout failure are ignored.
     */
    private RtmManager.LoginCallback agoraOnLoginCallback = new RtmManager.LoginCallback() {

        @Override
        public void onLoginSuccess(String uid, String token) {

        }

        @Override
        public void onLoginFailure(int errorCode) {
            CommonUtils.showLongToast(getString(R.string.login_error));
            Log.d("Login_Out", "onLoginFailed: 声网登录出错，需重新登录");
            EventBus.getDefault().post(new LogoutEvent());
        }

        @Override
        public void onLogoutFailure(int errorCode) {
        }
    };

    /**
     * Owns the fragment list. Its count sets the offscreen page limit, so all pages stay created.
     */
    private Seventeen_CommonFragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    /**
     * Set when the policy dialog was requested while this screen was paused. showPendingDialogs
     * shows the dialog later.
     */
    private boolean isShowPolicyDialog;
    /**
     * Non-null while a VIP daily dialog is open. The dialog's callback clears it, so at most one
     * dialog is built at a time.
     */
    private Dialog_VipDaily dialog_vipDaily;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * Epoch time in seconds when the first-charge offer ends. initFirstCharge sets it,
     * setTimeCoutDown reads it, and FirstChargeDialog receives it.
     */
    private long failureTime;
    /**
     * True while the chat page (index 3) is selected. onResume and MsgTopStateEvent use it to keep
     * message popups hidden.
     */
    private boolean isChat = false;
    /**
     * True while the quick-match page (index 1) is selected. onResume then keeps incoming virtual
     * calls blocked.
     */
    private boolean ismatch = false;
    /**
     * True between onPause and onResume. While it is set, the policy dialog is deferred and the
     * award flag is stored as pending.
     */
    private boolean isPause;

    /**
     * Index of the current pager page. initFirstCharge reads it to hide the floating offer on the
     * match page.
     */
    private int select_pos = 0;
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page indices follow the order of mFragments: 0 home, 1 quick match, 2 video, 3 chat,
            // 4 mine.
            select_pos = position;
            // On the chat page the message popup is turned off, because the messages are already
            // on screen.
            if (position == 3) {
                isChat = true;
                BaseApplication.showMsgTop = false;
            } else {
                isChat = false;
                BaseApplication.showMsgTop = true;
            }
            // flagV true makes the AiaMsgEvent and AnchorInfoEvent handlers return before raising
            // a call, so no call interrupts matching.
            if (position == 1) {
                ismatch = true;
                BaseApplication.flagV = true;
            } else {
                ismatch = false;
                BaseApplication.flagV = false;
            }
            // The floating first-charge button is shown or hidden only while the offer is active.
            // An expired offer stays hidden on every page.
            if (isShowFirstCharge) {
                if (position == 1) {
                    dragview.setVisibility(View.GONE);
                } else {
                    dragview.setVisibility(View.VISIBLE);
                }
            }
            // The radio group's children must be RadioButtons laid out in the same order as the
            // pages. Checking one fires mOnCheckedChangeListener, which sets the pager to the same
            // index without animation.
            RadioButton rb = (RadioButton) tabsRg.getChildAt(position);
            rb.setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
            // Maps the checked id back to its child index and uses that index as the pager
            // position. Reordering the tabs in the layout without reordering mFragments would open
            // the wrong page.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (radioGroup.getChildAt(i).getId() == checkId) {
                    fragmentVp.setCurrentItem(i, false);
                    return;
                }
            }
        }
    };
    private boolean isShowRatingDialog;

    @Override
    public void onLanguageChoseEvent(LanguageChangeEvent event) {
        super.onLanguageChoseEvent(event);
        //语言切换
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    @Override
    public void initData() {
        initEvent();
        // Without a stored login it opens the login screen and finishes at once, so nothing below
        // runs and no fragments are created.
        if (!AppSettings.getInstance().isLogin()) {
            startActivity(new Intent(this, Seventeen_LoginActivity.class));
            finish();
            return;
        }
        isFromLogin = getIntent().getBooleanExtra("extra_isfrom_login", false);
        // Billing is initialised before getConfig, because the pay-channel replies feed SKU lists
        // and purchase queries to GoogleBillingHelper.
        GoogleBillingHelper.init(this);
        // The insertion order here defines the tab indices used throughout the class: push
        // routing, MainTabSwitchEvent and the page listener.
        mFragments = new ArrayList<>(5);
        mFragments.add(new MainFragment_V3());
        mFragments.add(new QuickMatchFragment());
        mFragments.add(new VideoFragmet());
        mFragments.add(new ChatFragment());
        mFragments.add(new MineFragment());
        mAdapter = new Seventeen_CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        fragmentVp.setAdapter(mAdapter);
        // With the limit equal to the page count, all five fragments stay alive, so switching tabs
        // never recreates them.
        fragmentVp.setOffscreenPageLimit(mAdapter.getCount());
        fragmentVp.addOnPageChangeListener(mPageChangeListener);
        tabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
        // Tapping the floating view opens the first-charge dialog with the current end time and
        // the offered commodity.
        dragview.SetClickListener(new ActionCallback() {
            @Override
            public void onResult() {
                FirstChargeDialog firstChargeDialog = new FirstChargeDialog(Seventeen_MainActivity.this, failureTime, CommonUtils.getFirstChargeCommodity());
                firstChargeDialog.showDialog();
            }
        });
        // Starts the startup chain. Everything that needs server config runs from this call's
        // success callback.
        getConfig();
        rlMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Seventeen_MainActivity.this, Seventeen_MatchActivity.class));
            }
        });
        // Takes the SHA digest of the first signing certificate, encodes it in Base64 and writes
        // it only to the log. If either exception is raised, the logged value stays as
        // initialised.
        String key = "";
        try {
            // 获取 keyhashes
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                key = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Log.e("keyhashes", key);
        // Attribution is polled only on the launch that follows a login, not on every cold start.
        if (isFromLogin) {
            initAdjustAtt();
        }
        ADUtil.Companion.init(this);
        AppStartHelper.getInstance().start();
        // Handles push extras of the launching intent. onNewIntent handles intents delivered while
        // the activity already exists.
        onPushMsgClick(getIntent());
    }

    //消息通知点击处理
    private void onPushMsgClick(Intent intent) {
        // Without a stored user, push extras are ignored, because the target screens need account
        // data.
        if (UserStore.getInstance().getUser() == null) {
            return;
        }
        String redirectType = intent.getStringExtra("redirect_type");
        Log.d("MyFirebaseMsgService", "redirectType: " + redirectType);

        // A missing or empty redirect_type leaves the current page as it is.
        if (!TextUtils.isEmpty(redirectType)) {
            switch (redirectType) {
                case "MessageListPage":
                    if (fragmentVp != null) {
                        // Index 3 is the chat page and index 1 the quick-match page. The null
                        // check covers fragmentVp not being bound.
                        fragmentVp.setCurrentItem(3, false);
                    }
                    break;

                case "MatchPage":
                    if (fragmentVp != null) {
                        fragmentVp.setCurrentItem(1, false);
                    }
                    break;

                case "TaskPage":
                    Intent taskIntent = new Intent(this, Seventeen_FreeGems1Activity.class);
                    startActivity(taskIntent);
                    break;

                case "DiamondShopPage":
                    Intent gemStoreIntent = new Intent(this, Seventeen_GemStoreActivity.class);
                    startActivity(gemStoreIntent);
                    break;

                case "WebPage":
                    //web page redirect
                    String url = intent.getStringExtra("redirect_url");

                    // A WebPage redirect without a URL falls back to the home tab and returns
                    // without opening a web view.
                    if (TextUtils.isEmpty(url)) {
                        if (fragmentVp != null) {
                            fragmentVp.setCurrentItem(0, false);
                        }
                        return;
                    }
                    Intent webIntent = new Intent(this, Seventeen_CommonWebViewActivity.class);
                    webIntent.putExtra("web_url", url);
                    startActivity(webIntent);
                    break;

                // Any redirect type not listed above shows the home tab.
                default:
                    if (fragmentVp != null) {
                        fragmentVp.setCurrentItem(0, false);
                    }
                    break;
            }
        }
    }

    private void initAdjustAtt() {
        // The first attribution poll runs 5 s after the login launch, and install-referrer
        // tracking starts 1 s after that.
        handler.postDelayed(mPostAttrRunnable, 5 * 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InstallReferrerHelper.getInstance().startTracking(Seventeen_MainActivity.this);
            }
        }, 6 * 1000);
    }

    /**
     * Sets the offer end to the next whole hour counted from account creation. For example,
     * created at 1000 s and now 8300 s: 7300 s have passed, 7300 % 3600 = 100, so failureTime =
     * 8300 + 3500 = 11800, which is creation plus three hours. A stored user is required, because
     * getUser() is dereferenced.
     */
    private void initFirstCharge() {
        long createTime = UserStore.getInstance().getUser().getCreatedAt(); //单位秒
        long Now = System.currentTimeMillis() / 1000;  //单位秒
        long offeX = (Now - createTime) % 3600;
        failureTime = (3600 - offeX) + Now;
        // The offer shows only while the deposit is 0 and CommonUtils.getFirstChargeCommodity() is non-null. Each pass through
        // this branch sends one countdown tick.
        if (CommonUtils.getFirstChargeCommodity() != null && UserStore.getInstance().getUser().getDeposit() == 0) {
            // Matches the page listener: the floating offer is hidden on the match page.
            if (select_pos == 1) {
                dragview.setVisibility(View.GONE);
            } else {
                dragview.setVisibility(View.VISIBLE);
            }
            isShowFirstCharge = true;
            // Clearing pending ticks first keeps a single countdown chain running. Without this,
            // each call (onResume, user load, attribution) would add a chain and the text would
            // refresh several times per second.
            timehandler.removeCallbacksAndMessages(null);
            timehandler.sendMessage(timehandler.obtainMessage());
        } else {
            isShowFirstCharge = false;
            dragview.setVisibility(View.GONE);
        }
    }

    private boolean isShowFirstCharge = false;
    /**
     * Reposts itself every 1000 ms while the offer is active to refresh the countdown text.
     */
    private Handler timehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setTimeCoutDown();
            // setTimeCoutDown clears isShowFirstCharge when time runs out, so that tick is the
            // last one of the chain.
            if (isShowFirstCharge) {
                timehandler.sendMessageDelayed(timehandler.obtainMessage(), 1000);
            }
        }
    };

    /**
     * 从current到endTime的的倒计时
     */
    private void setTimeCoutDown() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long currentTime = System.currentTimeMillis();
            // failureTime is in seconds and is converted to milliseconds before the subtraction.
            long endTime = failureTime * 1000;
            long diff = endTime - currentTime;
            // A remaining time of zero or less ends the offer: the flag is cleared and the view
            // hidden, which also stops the tick chain.
            if (diff > 0) {
                String countDown = DateUtils.formatDuration(diff);
                tvTime.setText(countDown);
            } else {
                isShowFirstCharge = false;
                dragview.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, so any view access in this class depends on this call having
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the page listener, drops queued countdown ticks, and cancels the heartbeat
        // timer so its thread stops with the activity.
        fragmentVp.removeOnPageChangeListener(mPageChangeListener);
        timehandler.removeCallbacksAndMessages(null);
        cancelLongLink();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceUpdate(Usertype.StreamMessage.BalanceStatusBody statusBody) {
        // Any balance update from the stream triggers a full user refetch, not a local edit. The
        // result is announced as UserInfoUpdatedEvent.
        if (statusBody != null) {
            updateUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshPayChannelEvent event) {
        // Refetches both the normal and the subscription pay channels with no currency filter.
        getPayChannel("");
        getVipPayChannel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageChangedEvent event) {
        if (event != null) {
            updateReadCount();
        }
    }

    /**
     * 更新用户的信息
     */
    private void updateUserInfo() {
        // Replaces the stored user with the server copy and posts UserInfoUpdatedEvent so other
        // screens can redraw.
        UserApi.getUserInfo2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object value) {
                final Usertype.User user = (Usertype.User) value;
                UserStore.getInstance().setUser(user);
                EventBus.getDefault().post(new UserInfoUpdatedEvent());
            }
        });
    }

    /**
     * Downloads the host's video first. The call is raised only after the file is on disk and its
     * path is stored, and then only when do-not-disturb is off, flagV is clear and the host is not
     * blocked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AiaMsgEvent event) {
        if (event != null) {
            Seventeen_AiaMsgData aiaMsgData = event.getMAiaData();
            UserInfo host = aiaMsgData.getHost();
            String url = aiaMsgData.getHostVideoUrl();
            long start = System.currentTimeMillis();
            Log.d("aialisturl_msg", "url:" + url);
            FileDownloader.getInstance().download(url, new ChatUserHandler(Seventeen_MainActivity.this) {
                @Override
                public void onSuccess(String filePath) {
                    long endTime = System.currentTimeMillis();
                    Log.d("aialisturl_msg", "下载成功:" + filePath);
                    long length = new File(filePath).length();
                    DecimalFormat format = new DecimalFormat("#.00");
                    // Formats the file size for the log only, with two decimals. For example, 1536
                    // bytes gives 1.50KB and 1500000 bytes gives 1.43MB. Values under 1 print with
                    // no leading zero, because of "#.00".
                    String size = length == 0L ? "0B"
                            : length < 1024L ? format.format((double) length) + "B"
                            : length < 1048576L ? format.format(length / 1024.0) + "KB"
                            : length < 1073741824L ? format.format(length / 1.048576E06) + "MB"
                            : format.format(length / 1.073741824E09) + "GB";
                    Log.d("downloadtime", (endTime - start) + "----" + size);
                    // The path is stored before the call checks, so the downloaded video is kept
                    // even when no call is raised.
                    UserStore.getInstance().setAiaVideoUrl(filePath);
                    Log.d("Main_Ai_Call", "虚拟视频来电： isCalling = " + BaseApplication.flagV);
                    String blackHosts = UserStore.getInstance().getBlackHosts();
                    if (UserStore.getInstance().getDisturbInfo() != null && UserStore.getInstance().getDisturbInfo().isDisturb()) {
                        Log.d("Main_Ai_Call", "虚拟视频来电: 用户开启了免打扰 ");
                        return;
                    }
                    if (BaseApplication.flagV) {
                        Log.d("Main_Ai_Call", "虚拟视频来电: 用户在充值或通话中");
                        return;
                    }
                    // Splits the stored id list on runs of non-digits. "[12,345]" gives tokens
                    // that include "12" and "345", so only a whole id matches, and "12" does not
                    // match "123".
                    if (Arrays.asList(blackHosts.split("\\D+")).contains(host.getUserId())) {
                        return;
                    }
                    Seventeen_HostInfo hostInfo = new Seventeen_HostInfo();
                    // The user id must be numeric, because Long.parseLong throws on anything else.
                    hostInfo.setId(Long.parseLong(host.getUserId()));
                    hostInfo.setUid(host.getUserId() + "");
                    hostInfo.setNickname(host.getName());
                    hostInfo.setPortrait(host.getPortraitUri() + "");
                    // Persists the host through SugarRecord before the call is dispatched.
                    hostInfo.save();
                    // A zero delay still queues the runnable, so it runs after this callback
                    // returns. It receives this download callback, which holds the activity.
                    handler.postDelayed(new UserInfoDispatchRunnable(this, host), 0);
                }

                @Override
                public void onFailure2() {
                }

                @Override
                public void onProgress(final int progress) {
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannedMessage(BannedEvent tag) {
        // Logs out first (second argument true), then fetches the block details to show in a
        // BlockedDialog.
        if (tag != null) {
            LogoutHelper.logout(this, true);
            getBannedInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RewardNumEvent event) {
        // A reward of zero shows nothing.
        if (event != null && event.getNum() != 0) {
            Dialog_SendDiamonds dialog_sendDiamonds = new Dialog_SendDiamonds(this, event.getNum() + "");
            dialog_sendDiamonds.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AiaDownloadListEvent textHolder) {
        // The event text is a JSON array of entries with a virtual_uri. A null or empty array
        // downloads nothing.
        String aialisturl = textHolder.getText();
        Log.d("aialisturl", aialisturl);
        Gson gson = new Gson();
        List<Seventeen_AiaUrlBean> Seventeen_AiaUrlBeans = gson.fromJson(aialisturl, new TypeToken<List<Seventeen_AiaUrlBean>>() {
        }.getType());
        if (Seventeen_AiaUrlBeans != null && Seventeen_AiaUrlBeans.size() > 0) {
            for (Seventeen_AiaUrlBean bean : Seventeen_AiaUrlBeans) {
                // Starts one new thread per entry. The callbacks are empty, so only the download
                // itself has any effect.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileDownloader.getInstance().download(bean.getVirtual_uri(), new FileDownloader.DownloadCallback() {
                            @Override
                            public void onSuccess(String filePath) {
                            }

                            @Override
                            public void onFailure2() {

                            }

                            @Override
                            public void onProgress(final int progress) {
                            }
                        });
                    }
                }).start();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MainTabSwitchEvent constantIntHolder) {
        if (fragmentVp != null) {
            // The event value is a pager index in the same 0–4 order as mFragments.
            fragmentVp.setCurrentItem(constantIntHolder.getValue(), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MsgTopStateEvent tag) {
        // Restores the popup flag from the current page, so a screen that changed it cannot leave
        // popups hidden outside chat or shown inside chat.
        if (isChat) {
            BaseApplication.showMsgTop = false;
        } else {
            BaseApplication.showMsgTop = true;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_MessageRecord event) {
        if (event != null) {
            // The unread badge is refreshed for every record, whether or not a popup follows.
            updateReadCount();

            if (BaseApplication.showMsgTop) {
                // Dismisses a popup that is still showing before building the next one, so at most
                // one popup reference is kept.
                if (msgTopView != null && msgTopView.isShowing()) {
                    msgTopView.dismiss();
                    msgTopView = null;
                }
                msgTopView = new MessageTipPopup(Seventeen_MainActivity.this, event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginErrorEvent tag) {
        // Only a toast; unlike an RTM login failure, this event does not log the user out.
        CommonUtils.showLongToast(getString(R.string.login_error));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UnreadCountEvent event) {
        //update message count
        updateReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LogoutEvent event) {
        // Passing true makes longLink stop the heartbeat without restarting it, before the logout
        // runs.
        longLink(true);
        LogoutHelper.logout(this, false);
    }

    private void longLink(boolean flag) {
        // Cancelling first means at most one heartbeat timer exists, however often this runs.
        cancelLongLink();
        // Without a login, and when flag is true, the method ends right after cancelling.
        if (!AppSettings.getInstance().isLogin()) {
            return;
        }
        if (flag) {
            return;
        }
        // Marks the link as up. HeartbeatLostEvent reconnects only while this flag is false.
        AppSettings.getInstance().setLongLink(true);
        // The config interval is in seconds. A value of 0 or less keeps the previous period.
        long interval = UserStore.getInstance().getConfig().getHeartbeatInterval() * 1000L;
        if (interval > 0) {
            heartbeatInterval = interval;
        }
        if (longLinkTimer == null) {
            longLinkTimer = new Timer();
        }

        // cancelLongLink nulls the task, so each start builds a new TimerTask, because a TimerTask
        // cannot be scheduled twice.
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    //send heartbeat
                    GrpcLongLinkManager.getInstance().sendHeartbeat();
                }
            };
        }

        if (longLinkTimer != null && task != null) {
            // The first heartbeat goes out at once, then repeats every heartbeatInterval ms with a
            // fixed delay.
            longLinkTimer.schedule(task, 0, heartbeatInterval);
        } else {
            longLink(flag);
        }
    }

    private void cancelLongLink() {
        // Both the timer and the task are cancelled and set to null, so the next longLink builds
        // fresh ones.
        if (longLinkTimer != null) {
            longLinkTimer.cancel();
            longLinkTimer = null;
            Log.d("GrpcLongLink", "取消之前的定时任务");
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    private TimerTask task;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HeartbeatLostEvent tag) {
        // Reconnects only while the link flag is false. longLink sets it true on every start, and
        // the background branch of ForegroundEvent clears it.
        if (!AppSettings.getInstance().isLongLink()) {
            Log.d("Main_LongLink", "onMessage: 心跳断开，开始重新建立长链接");
            longLink(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AppExitEvent tag) {
        Log.d("AppProgressManager", "MainActivity AppExitEvent: 退出应用");
        // Finishes every tracked activity and kills the process, so nothing after this handler
        // runs.
        ActivityStack.finishAll();
        ActivityStack.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * One-shot gate: the first Google SKU query result triggers a pay-channel refetch, and later
     * results are ignored.
     */
    private boolean checkGoogleStatus;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ForegroundEvent foregroundEvent) {
        // Every foreground change ends by restarting the heartbeat. When isInBackground is true
        // the link flag is cleared. Otherwise the RTC engine is started, if it isn't initialised
        // and an app id exists.
        if (foregroundEvent != null) {
            boolean isBackground = foregroundEvent.isInBackground();
            AppProgressManager.getInstance().setAppBackground(isBackground);
            // Mirrors the background state into BaseApplication.inited as well as into
            // AppProgressManager.
            BaseApplication.inited = isBackground;
            if (isBackground) {
                Log.d("Main_LongLink", "onMessage: 应用处于后台");
                AppSettings.getInstance().setLongLink(false);
            } else {
                Log.d("Main_LongLink", "onMessage: 应用处于前台");
                if (!AppSettings.getInstance().isAgoraInit() && !TextUtils.isEmpty(AgoraConfigKt.getAgoraAppId2())) {
                    RtcEngineHolder.getInstance().startEngine();
                }
            }
            Log.d("Main_LongLink", "onMessage: 应用在前台重新建立长链接");
            // When logged in, this restart sets the link flag true again, even right after the
            // background branch cleared it.
            longLink(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RatingDialogEvent event) {
        // Sets the flag 30 s after the event. Nothing here shows the rating dialog.
        handler.postDelayed(() -> isShowRatingDialog = true, 30 * 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorInfoEvent event) {
        // Checks run in order: blocked host, do-not-disturb, then flagV. blackHosts is the JSON
        // text stored by getHostIds, and the id is matched against the whole numbers in it.
        if (event != null) {
            Usertype.AnchorInfo anchorInfo = event.getHostInfo();
            Log.d("Main_Ai_Call", "AIB呼叫: hostInfo = " + anchorInfo);
            String blackHosts = UserStore.getInstance().getBlackHosts();
            if (blackHosts != null && Arrays.asList(blackHosts.split("\\D+")).contains(anchorInfo.getId() + "")) {
                Log.d("Main_Ai_Call", "AIB呼叫: 主播在黑名单列表");
                return;
            }
            if (UserStore.getInstance().getDisturbInfo() != null && UserStore.getInstance().getDisturbInfo().isDisturb()) {
                Log.d("Main_Ai_Call", "AIB呼叫: 用户开启了免打扰 ");
                return;
            }
            if (BaseApplication.flagV) {
                Log.d("Main_Ai_Call", "AIB呼叫: 用户在充值或通话中 ");
                return;
            }
            Seventeen_HostInfo hostInfo = new Seventeen_HostInfo();
            // The anchor's int id is widened to long for the stored host record. Both the id and
            // the uid come from it.
            hostInfo.setId((long) anchorInfo.getId());
            hostInfo.setCharge(anchorInfo.getPrice());
            hostInfo.setUid("" + anchorInfo.getId());
            hostInfo.setNickname(anchorInfo.getNickname());
            hostInfo.setPortrait(anchorInfo.getAvatar());
            hostInfo.setVersion(anchorInfo.getVersion());
            hostInfo.save();
            // Queued with zero delay, so the dispatch runs after this handler returns.
            handler.postDelayed(new HostInfoDispatchRunnable(this, hostInfo), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LikeAppEvent event) {
        // Shows the like-app dialog 1 s after the event.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new Dialog_LikeApp(Seventeen_MainActivity.this).show();
            }
        }, 1000);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles the redirect extras of the new intent. getIntent() is not replaced here, so a
        // language restart reuses the original launch intent.
        onPushMsgClick(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Defers the policy and award dialogs until the screen is visible again.
        isPause = true;
        Log.d("Main_Visibiy", "onPause: MainActivity不可见");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Main_Visibiy", "onResume: MainActivity可见");
        // After 500 ms, the shared flags are reset from the current page. Chat: calls allowed,
        // popups off. Match: calls blocked, popups off. Other pages: calls allowed, popups on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isChat) {
                    BaseApplication.flagV = false;
                    BaseApplication.showMsgTop = false;
                } else if (ismatch) {
                    BaseApplication.flagV = true;
                    BaseApplication.showMsgTop = false;
                } else {
                    BaseApplication.flagV = false;
                    BaseApplication.showMsgTop = true;
                }
            }
        }, 500);
        isPause = false;
        //检查google订单
        if (!UserStore.getInstance().getUserId().isEmpty()) {

            // Rechecks unfinished Google purchases on every resume.
            GoogleOrderChecker.checkPendingOrders();

            Log.d("CheckOrderUtils", "checkAllOrder: 查询所有第三方支付订单");
            // Loads every saved third-party order for this user id and asks the server about each
            // one. checkOrder receives false as its second argument.
            List<Seventeen_ThirdPaymentOrder> thirdPaymentOrders = SugarRecord.find(Seventeen_ThirdPaymentOrder.class, "uid = ?", UserStore.getInstance().getUserId());
            if (thirdPaymentOrders != null && thirdPaymentOrders.size() > 0) {
                for (Seventeen_ThirdPaymentOrder order : thirdPaymentOrders) {
                    CheckOrderUtils.checkOrder(order.getOrderId(), false);
                }
                Log.d("CheckOrderUtils", "checkAllOrder: thirdPaymentOrders = " + thirdPaymentOrders.toString());
            }
        }
        // Posts MainUiRunnable 1 s after resume.
        handler.postDelayed(new MainUiRunnable(this), 1000);
        //首次充值
        initFirstCharge();
        if (UserStore.getInstance().isVip()) {
            // Asks for the VIP config only for VIP users. The reply shows the daily reward dialog
            // while the reward is still unclaimed.
            SimpleStreamObserver simpleStreamObserver = new VipDailyHandler() {
                @Override
                protected void onSuccess(Object value) {
                    User.GetVIPConfigReply configReply = (User.GetVIPConfigReply) value;
                    if (!configReply.getVipIsReward()) {
                        // Re-checks VIP status when the reply arrives, and ignores replies within
                        // 2 s of the last one. With the null check on dialog_vipDaily, this stops
                        // the dialog from stacking.
                        if (UserStore.getInstance().isVip() && System.currentTimeMillis() - currenttime > 2 * 1000) {
                            currenttime = System.currentTimeMillis();
                            if (dialog_vipDaily == null) {
                                dialog_vipDaily = new Dialog_VipDaily(Seventeen_MainActivity.this, configReply.getVipRewardDiamond(), () -> {
                                    // Here this is the VipDailyHandler observer, not the activity.
                                    // The field is cleared afterwards so a later resume can show
                                    // the dialog again.
                                    new VipRewardDialogListener(this).onReceive();
                                    dialog_vipDaily = null;
                                });
                                dialog_vipDaily.show();
                            }
                        }
                    }
                }
            };
            Usertype.Empty empty = Usertype.Empty.newBuilder().build();
            GrpcChannelManager.getOrCreateInstance().createStub().getVIPConfig(empty, simpleStreamObserver);
        }
    }

    public void showPendingDialogs() {
        // A policy dialog deferred while paused takes priority. The award dialog comes up only
        // when no policy dialog is pending.
        if (!AppSettings.getInstance().isFirstEnter() && isShowPolicyDialog) {
            showPolicyDialog();
        } else if (UserStore.getInstance().isShowAwardDialog()) {
            UserStore.getInstance().showAwardDialog();
        }
    }

    private void showAwardDialog(Usertype.User user) {
        // The award is marked for showing only when the screen is visible and
        // AppSettings.isFirstEnter() returns true. Otherwise it is marked false.
        if (!isPause && AppSettings.getInstance().isFirstEnter()) {
            Log.d("Main_Visibiy", "showPolicyDialog: main可见，且已展示过文明弹窗，展示赠送钻石弹窗");
            UserStore.getInstance().setShowAwardDialog(true);
        } else {
            UserStore.getInstance().setShowAwardDialog(false);
            Log.d("Main_Visibiy", "showPolicyDialog: main不可见，在可见时需要展示赠送钻石弹窗");
        }
    }

    private void initDialog() {
        // The policy dialog and the notification check run only when isFirstEnter() returns false.
        if (!AppSettings.getInstance().isFirstEnter()) {
            showPolicyDialog();
            checkPush();
        }
    }

    private void showPolicyDialog() {
        // When paused, the request is remembered in isShowPolicyDialog instead of being shown.
        if (!isPause) {
            Log.d("Main_Visibiy", "showPolicyDialog: main可见，展示文明弹窗");
            isShowPolicyDialog = false;
            new PolicyDialogManager(this).showPolicy();
        } else {
            isShowPolicyDialog = true;
            Log.d("Main_Visibiy", "showPolicyDialog: main不可见，在可见时需要展示文明弹窗");
        }
    }

    private void checkPush() {
        // The prompt appears only when notifications are disabled for the app. Declining does
        // nothing.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new Dialog_Tips_push(this, new Dialog_Tips_push.PushChoiceListener() {
                @Override
                public void onPositive() {
                    goToPushSet();
                }

                @Override
                public void onNegative() {
                }
            }).show();
        }
    }

    private void goToPushSet() {
        try {
            Intent intent = new Intent();
            // On API 26 and higher, the app-notification settings screen takes the package under
            // the platform's extra key. Older releases read the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            // NEW_TASK opens the system settings in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
        }
    }

    private void updateReadCount() {
        // A stored user is required. Records are matched on local_id, which is the user's id as
        // text.
        int id = UserStore.getInstance().getUser().getId();
        List<Seventeen_MessageRecord> records = SugarRecord.find(Seventeen_MessageRecord.class, "local_id=?", "" + id);
        int unReadCount = 0;
        if (records != null && records.size() > 0) {
            for (Seventeen_MessageRecord record : records) {
                // Sums the unread counts over all conversations. For example, 60 + 45 = 105, which
                // shows as "99+". A zero total hides the badge.
                unReadCount += record.getUnReadCount();
            }
        }
        String text = unReadCount > 99 ? "99+" : unReadCount + "";
        if (unReadCount > 0) {
            chatTab.setNumberDot(true, "" + text);
        } else {
            chatTab.setNumberDot(false, "0");
        }
    }

    private void showTrTabModel() {
        mainTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_main_selector_tr));
        hotTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_hot_selector_tr));
        dynamicTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_dynamic_selector_tr));
        chatTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_chat_selector_tr));
        mineTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_mine_selector_tr));
        tabsRg.setBackgroundColor(getResources().getColor(R.color.transparent_bg));
        // The transparent tab style lets the pages run under the tab bar.
        BottomIsTr(true);
    }

    private void showWhiteTabModel() {
        mainTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_main_selector));
        hotTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_hot_selector));
        dynamicTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_dynamic_selector));
        chatTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_chat_selector));
        mineTab.setDrawableTop(getResources().getDrawable(R.drawable.tab_mine_selector));
        tabsRg.setBackgroundColor(getResources().getColor(R.color.color_tabbar_bg));
        // The opaque tab style ends the pages 50 dp above the bottom.
        BottomIsTr(false);
    }

    // transparent tab bar: the pager runs under it, otherwise it leaves 50dp for the tabs
    private void BottomIsTr(boolean isTransparent) {
        // The pager must sit directly in a ConstraintLayout, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) fragmentVp.getLayoutParams();
        if (isTransparent) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = CommonUtils.dpToPx(this, 50.0F);
        }
        fragmentVp.setLayoutParams(layoutParams);
    }

    private void getConfig() {
        SimpleStreamObserver observer = new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object value) {
                User.ConfigReply config = (User.ConfigReply) value;
                // The config is stored first, because longLink reads the heartbeat interval from
                // UserStore.
                UserStore.getInstance().setConfig(config);

                Log.d("matchtimes", config.getMatches() + "");
                // The heartbeat starts only after config arrives, since its period comes from the
                // config.
                longLink(false);

                // get user info
                getUserInfo();

                getHostIds();
                getPayChannel("");
                getVipPayChannel();
                // The messaging client is set up with the app key from the server config. RTM and
                // the RTC engine start right after it.
                RongCloudHelper.init(Seventeen_MainActivity.this, config.getRcAppKey());
                RtmManager.getInstance().init(Seventeen_MainActivity.this);
                RtcEngineHolder.getInstance().startEngine();
            }
        };
        // Maps the detected network type onto the request enum. Any type not listed, including
        // none, is sent as NetworkUnknown.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        User.ConfigRequest request = User.ConfigRequest
                .newBuilder()
                .setDeviceId(AppSettings.getInstance().getDeviceId())
                .setInstallId(AppSettings.getInstance().getInstallId())
                .setNetworkType(networkType == NetworkUtils.NetworkType.NETWORK_2G ? Usertype.NetworkType.Network2G
                        : networkType == NetworkUtils.NetworkType.NETWORK_3G ? Usertype.NetworkType.Network3G
                        : networkType == NetworkUtils.NetworkType.NETWORK_4G ? Usertype.NetworkType.Network4G
                        : networkType == NetworkUtils.NetworkType.NETWORK_5G ? Usertype.NetworkType.Network5G
                        : networkType == NetworkUtils.NetworkType.NETWORK_WIFI ? Usertype.NetworkType.NetworkWifi
                        : Usertype.NetworkType.NetworkUnknown).build();
        GrpcChannelManager.getOrCreateInstance().createStub().getConfig(request, observer);
        //init and upload push token
        initPush();
    }

    private void getHostIds() {
        SimpleStreamObserver observer = new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object value) {
                User.AnchorIdsReply reply = (User.AnchorIdsReply) value;
                List<Integer> followIds = reply.getFollowIdsList();
                List<Integer> blockIds = reply.getBlockIdsList();
                // Both id lists are stored as JSON text. The call handlers match ids against this
                // text by splitting on non-digits.
                UserStore.getInstance().setFollowHosts(CheckOrderUtils.toJson2(followIds));
                UserStore.getInstance().setBlackHosts(CheckOrderUtils.toJson2(blockIds));
            }
        };
        Usertype.Empty request = Usertype.Empty.newBuilder().build();
        GrpcChannelManager.getOrCreateInstance().createStub().getAnchorIds(request, observer);
    }

    private void getUserInfo() {
        SimpleStreamObserver observer = new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object value) {
                Usertype.User user = (Usertype.User) value;
                // The user is stored before anything below, because initFirstCharge,
                // updateReadCount and the RTM login all read it.
                UserStore.getInstance().setUser(user);

                EventBus.getDefault().post(new UserInfoUpdatedEvent());
                //声网登录
                RtmManager.getInstance().setCallback(agoraOnLoginCallback);
                // Logs into RTM with the user id and the token from the same reply. A failure goes
                // to agoraOnLoginCallback.
                RtmManager.getInstance().login(user.getId() + "", user.getAgoraRtmToken(), false);
                //融云用户登录
                RongCloudHelper.connect();

                updateReadCount();
                Seventeen_DisturbTimer.getInstance().checkDisturb();
                initDialog();
                // Runs again here because the stored user, with its creation time and deposit, has
                // just been replaced.
                initFirstCharge();
            }
        };

        UserApi.getUserInfo2(observer);
    }

    private void getPayChannel(String currency) {
        // An empty currency requests the default list. The Google SKU query handler later repeats
        // the request with the store's price currency.
        User.PayChannelRequest payChannelRequest = User.PayChannelRequest.newBuilder()
                .setCurrency(currency)
                .build();
        UserApi.getPayChannel2(payChannelRequest, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object value) {
                User.PayChannelReply reply = ((User.PayChannelReply) value);
                UserStore.getInstance().setPayChannel(reply);

                List<Usertype.PayChannel> payChannel_List = reply.getPayChannelsList();

                if (payChannel_List != null && payChannel_List.size() > 0) {
                    for (int i = 0; i < payChannel_List.size(); i++) {

                        // For each Google channel, its SKUs go into the first slot of
                        // updateSkuLists and the purchases are refreshed. Other pay types only
                        // stay in the stored reply.
                        if (payChannel_List.get(i).getPayType() == Usertype.PayType.Google) {
                            List<Usertype.Commodity> commodities = payChannel_List.get(i).getCommoditiesList();
                            if (commodities != null && commodities.size() > 0) {
                                String[] skus = new String[commodities.size()];
                                for (int j = 0; j < commodities.size(); j++) {
                                    skus[j] = commodities.get(j).getSku();
                                }
                                Log.d("Google_order", "拉取Google商品，skus = " + Arrays.toString(skus));
                                GoogleBillingHelper.updateSkuLists(skus, null);
                                GoogleBillingHelper.refreshPurchases(Seventeen_MainActivity.this);
                            }
                        }
                    }
                }

                // Posted after every successful reply, even when no Google channel came back.
                EventBus.getDefault().post(new PayChannelLoadedEvent());
            }
        });
    }

    private void getVipPayChannel() {
        // Requests the subscription channels; the result is stored separately as the VIP pay
        // channel.
        User.PayChannelRequest payChannelRequest = User.PayChannelRequest.newBuilder()
                .setCurrency("")
                .setSubscription(true)
                .build();
        UserApi.getPayChannel2(payChannelRequest, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object value) {
                User.PayChannelReply reply = ((User.PayChannelReply) value);
                UserStore.getInstance().setVipPayChannel(reply);

                List<Usertype.PayChannel> payChannel_List = reply.getPayChannelsList();

                if (payChannel_List != null && payChannel_List.size() > 0) {
                    for (int i = 0; i < payChannel_List.size(); i++) {

                        if (payChannel_List.get(i).getPayType() == Usertype.PayType.Google) {
                            List<Usertype.Commodity> commodities = payChannel_List.get(i).getCommoditiesList();
                            if (commodities != null && commodities.size() > 0) {
                                String[] skus = new String[commodities.size()];
                                for (int j = 0; j < commodities.size(); j++) {
                                    skus[j] = commodities.get(j).getSku();
                                }
                                Log.d("Google_order", "拉取Google商品，skus = " + Arrays.toString(skus));
                                // Subscription SKUs go into the second slot, and products are
                                // queried instead of purchases refreshed. No loaded event is
                                // posted.
                                GoogleBillingHelper.updateSkuLists(null, skus);
                                GoogleBillingHelper.queryProducts(Seventeen_MainActivity.this);
                            }
                        }
                    }
                }
            }
        });

    }

    private void showInvestDialog(Usertype.Commodity commodity, boolean flag) {
        new InvestPayDialog(this, commodity.getId(), flag, new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel channel, Usertype.Commodity commodity) {
                // Ignores rapid repeated taps, so a double tap cannot create two orders.
                if (fastClick()) {
                    return;
                }
                // Non-Google channels create a server order. Google channels start the Play
                // billing flow by SKU.
                if (channel.getPayType() != Usertype.PayType.Google) {
                    createOrder(commodity.getId(), commodity.getCurrency(),
                            channel.getPayTypeValue(), channel.getChannel());
                } else {
                    googlePay(commodity.getSku());
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    private void createOrder(int commodityId, String currency, int payType, String channel) {
        showLoading();
        // Shows the loading indicator. Both the error and the success paths hide it again.
        UserApi.buyCommodity2(commodityId, currency, payType, channel, 0, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object value) {
                User.BuyCommodityReply reply = (User.BuyCommodityReply) value;
                hideLoading();
                // Saves the record id so the order can be checked later, since payment finishes
                // outside this screen.
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String payUrl = reply.getPayUrl();
                long recordId = reply.getRecordId();
                // An external order opens payUrl in another app through ACTION_VIEW. Otherwise the
                // in-app pay web view gets both the URL and the record id.
                if (reply.getExternal()) {
                    try {
                        Uri uri = Uri.parse(payUrl);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(Seventeen_MainActivity.this, Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", recordId);
                    intent.putExtra("web_url", payUrl);
                    startActivity(intent);
                }
            }
        });
    }

    private void googlePay(String sku) {
        List<Purchase> purchases = GoogleBillingHelper.getPurchases(this);
        // Purchases already held by the billing helper are processed first, and no new purchase
        // starts until that list is empty.
        if (purchases != null && !purchases.isEmpty()) {
            GoogleBillingHelper.payPurchases(purchases);
        } else {
            showLoading();
            // Deletes the saved order record keyed by the numeric user id before starting a new
            // purchase. A non-numeric id throws.
            Seventeen_OrderInfo orderInfo = SugarRecord.findById(Seventeen_OrderInfo.class,
                    Long.parseLong(UserStore.getInstance().getUserId()));
            if (orderInfo != null) {
                orderInfo.delete();
            }
            GoogleBillingHelper.purchaseProduct(this, sku, "");
        }
    }

    /**
     * Set by a successful PurchasesUpdatedEvent and cleared when PurchaseVerifiedEvent shows the
     * success toast.
     */
    private boolean isCharged = false;//是否充值成功

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_GooglePayQuerySuccess success) {
        // Only the first query result asks for the pay channels: their reply refreshes the
        // purchases, whose result (or failure) is posted here again.
        if (success != null && !checkGoogleStatus) {
            checkGoogleStatus = true;
            List<SkuDetails> skuDetailsList = success.getList();
            if (skuDetailsList != null && skuDetailsList.size() > 0) {

                // The first SKU's price currency is used for the whole refetch. With no SKUs, the
                // default currency is used.
                SkuDetails skuDetails = skuDetailsList.get(0);
                Log.d("Google_order", "onMessage: 查询到Google商品，priceCurrency = " + skuDetails.getPriceCurrencyCode());
                getPayChannel(skuDetails.getPriceCurrencyCode());
                Log.d("Google_order", "onMessage: skuDetails = " + skuDetails.toString());
            } else {
                getPayChannel("");
                Log.d("Google_order", "onMessage: 没有查询到Google商品");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchasesUpdatedEvent flagEvent) {
        if (flagEvent != null) {
            hideLoading();
            // A charge blocks incoming virtual calls through flagV until onResume or a tab change
            // resets it. A false flag shows a network toast.
            if (flagEvent.getFlag()) {
                isCharged = true;
                BaseApplication.flagV = true;
            } else {
                CommonUtils.showShortToast("GooglePay without network!");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchaseVerifiedEvent charged) {
        // Hides loading whether or not a charge was recorded.
        hideLoading();
        // The success message shows only after PurchasesUpdatedEvent reported a charge.
        if (isCharged) {
            isCharged = false;
            CommonUtils.showShortToast(getString(R.string.store_pay_success));
        }
    }

    private void getBannedInfo() {
        UserApi.getBlockInfo2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object value) {
                User.BlockInfo blockInfo = (User.BlockInfo) value;
                // Shows the block details returned by the server in a BlockedDialog.
                BlockedDialog dialog_blocked = new BlockedDialog(Seventeen_MainActivity.this, blockInfo);
                dialog_blocked.showDialog();
            }
        });
    }

    private void initPush() {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new TaskHandler() {
                    @Override
                    public void onSuccess(String token) {
                        // The token is stored before the upload, because updateUserPushToke reads
                        // it back from AppSettings.
                        AppSettings.getInstance().setPushToken(token);
                        updateUserPushToke();

                        // Subscribes to the "all" topic; both outcomes go to listeners that
                        // receive this token listener.
                        FirebaseMessaging.getInstance().subscribeToTopic("all")
                                .addOnSuccessListener(new NoOpSuccessListener(this))
                                .addOnFailureListener(new NoOpFailureListener(this));
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed token fetch retries the whole setup every 3 s, for as long as
                        // it keeps failing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initPush();
                            }
                        }, 3 * 1000);
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                    }
                });
    }

    private void updateUserPushToke() {
        String token = AppSettings.getInstance().getPushToken();
        Usertype.User user = UserStore.getInstance().getUser();
        // Without a token or a stored user, nothing is sent and no retry is scheduled.
        if (TextUtils.isEmpty(token) || user == null) {
            return;
        }
        Log.d("MyFirebaseMsgService", "Refreshed token");
        // Copies the stored user with only the push token changed, so the update sends every other
        // field as stored.
        Usertype.User newUserInfo = Usertype.User.newBuilder(user)
                .setFirebaseToken(token)
                .build();
        UserApi.updateUserInfo2(newUserInfo, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed upload retries every 3 s, for as long as it keeps failing, and reads
                // the token again each time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateUserPushToke();
                    }
                }, 3 * 1000);
            }

            @Override
            protected void onSuccess(Object value) {
                Usertype.User user = (Usertype.User) value;
                Log.d("MyFirebaseMsgService", "token更新成功");
                // The returned user replaces the stored one, and UserInfoUpdatedEvent is posted.
                UserStore.getInstance().setUser(user);

                EventBus.getDefault().post(new UserInfoUpdatedEvent());
            }
        });
    }

    /**
     * The download callback for a host's incoming video call. UserInfoDispatchRunnable and
     * StartCallRunnable reach this screen through activity.
     */
    abstract static class ChatUserHandler implements FileDownloader.DownloadCallback {
        /**
         * Activity captured at construction; the download success path passes this callback on to
         * reach the screen.
         */
        final Seventeen_MainActivity activity;

        ChatUserHandler(Seventeen_MainActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The push-token listener; the topic subscription's listeners are handed this.
     */
    abstract static class TaskHandler implements OnSuccessListener<String> {
    }

    /**
     * The VIP config observer; the daily reward dialog's listener is handed this.
     */
    abstract static class VipDailyHandler extends SimpleStreamObserver {
    }
}
