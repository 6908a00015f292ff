/*
 * Runs one video call screen from ring or dial through connection, billing and hang-up. It covers
 * four call types: an outgoing dial (1118481), an incoming ring (1118482), a ring that is answered
 * by dialling back (1118483), and a virtual call (1118484) that plays a stored video instead of
 * joining a channel. initData reads the host id, channel and type extras, prepares the Agora
 * engine, and either fetches host info and places the call over gRPC or shows the incoming panel.
 * onVideoCollected switches to the connected layout and starts server billing, whose replies feed
 * totalCallTime and the last-180-second countdown. The exits go through doEndCall_Local, doEndCall
 * or leaveChannel, and onDestroy cancels the timers and leaves the channel. Gift sending, the gift
 * display queues and the recharge dialogs run alongside and share the fields below.
 */
package com.branonex.gina.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.player.IPlayer;
import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.R2;
import com.branonex.gina.adapter.Seventeen_ChargeListAdapter;
import com.branonex.gina.adapter.Seventeen_ChoseGiftAdapter;
import com.branonex.gina.adapter.Seventeen_GiftListAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_DisturbBean;
import com.branonex.gina.bean.Seventeen_DisturbTimer;
import com.branonex.gina.bean.Seventeen_HostInfo;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;
import com.branonex.gina.bean.msg.Seventeen_Message;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.bean.msg.Seventeen_RTMGiftMessage;
import com.branonex.gina.event.CallPurchaseResultEvent;
import com.branonex.gina.event.CallScreenDestroyedEvent;
import com.branonex.gina.event.DisturbModeUpdatedEvent;
import com.branonex.gina.event.ErrorCodeEvent;
import com.branonex.gina.event.PurchaseVerifiedEvent;
import com.branonex.gina.event.CallInvitationStateEvent;
import com.branonex.gina.event.VideoCallClosedEvent;
import com.branonex.gina.event.ConversationUpdatedEvent;
import com.branonex.gina.event.CallStatusMessageSavedEvent;
import com.branonex.gina.event.CallThreeMinutesReachedEvent;
import com.branonex.gina.event.UserBalanceRefreshedEvent;
import com.branonex.gina.event.ImReloginFailedEvent;
import com.branonex.gina.event.CallChargeCancelledEvent;
import com.branonex.gina.im.RongCloudHelper;
import com.branonex.gina.im.RtcEventListener;
import com.branonex.gina.im.RtmManager;
import com.branonex.gina.utils.AIHelpManager;
import com.branonex.gina.utils.BackgroundMusicPlayer;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.FileUtils;
import com.branonex.gina.utils.NumberUtils;
import com.branonex.gina.utils.SoundPlayer;
import com.branonex.gina.utils.SoundPoolPlayer;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.audio.AudioPlayer;
import com.branonex.gina.utils.dialog.Dialog_GooglePayTips;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.InvestPayDialog;
import com.branonex.gina.utils.dialog.VipDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.view.ActionCallback;
import com.branonex.gina.view.CircleImageView;
import com.branonex.gina.view.CircleImageView_Stroke;
import com.branonex.gina.view.CustomDragView;
import com.branonex.gina.view.GiftCountPopuWindow;
import com.branonex.gina.view.MagicTextView;
import com.branonex.gina.view.VideoPlayerManager;
import com.branonex.gina.view.aliyun.SeventeenVideoPlayView;
import com.branonex.gina.view.banner.ShapeIndicator;
import com.superluo.textbannerlibrary.TextBannerView;

import com.orm.SugarRecord;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * Timer tasks run on their own threads and hand view work back through runOnUiThread. Counters
 * such as videoCallTime, callDialTime, callAnswerTime and countdownDuration are changed on those
 * threads and read on the UI thread.
 */
public class Seventeen_VideoCallActivity extends BaseActivity_Seventeen {

    /**
     * Passed as the host id to the hang-up requests, and as the order's host id when a purchase is
     * made before the video connects.
     */
    public static final int ZERO_VALUE = 0;
    protected final String TAG = "VideoCallActivity";
    @BindView(R2.id.ll_collecting)
    LinearLayout llCollecting;
    @BindView(R2.id.tv_callWaiting)
    TextBannerView tvCallWaiting;
    @BindView(R2.id.tv_waitConnecting)
    TextBannerView tvWaitConnecting;
    @BindView(R2.id.rl_vioceCall)
    RelativeLayout rlVoiceCall;
    @BindView(R2.id.rl_videoCall)
    RelativeLayout rlVideoCall;
    @BindView(R2.id.tv_waitingText)
    TextBannerView tvWaitingText;
    @BindView(R2.id.iv_userLogo)
    CircleImageView_Stroke ivHead;

    @BindView(R2.id.tv_userName)
    TextView tvUserName;
    @BindView(R2.id.iv_userLogo_call)
    ImageView ivUserLogoCall;
    @BindView(R2.id.iv_myLogo_call)
    ImageView ivMyLogoCall;

    @BindView(R2.id.lottie_headBg_call)
    LottieAnimationView lottieHeadBgCall;
    @BindView(R2.id.lottie_headAixin_call)
    LottieAnimationView lottieHeadAixinCall;

    @BindView(R2.id.lottie_headBg)
    LottieAnimationView lottieHeadBg;
    @BindView(R2.id.lottie_headAixin)
    LottieAnimationView lottieHeadAixin;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_hostName)
    TextView tvHostName;
    @BindView(R2.id.indicator_circle)
    ShapeIndicator indicatorCircle;
    @BindView(R2.id.tv_chargePrice)
    TextView tvChargePrice;
    @BindView(R2.id.iv_diamondCharge)
    ImageView ivDiamondCharge;
    @BindView(R2.id.ll_price)
    LinearLayout llPrice;
    @BindView(R2.id.tv_remoteUserName)
    TextView tvRemoteUserName;
    @BindView(R2.id.iv_remoteUserLogo)
    CircleImageView_Stroke ivRemoteUserLogo;
    @BindView(R2.id.iv_remoteMyLogo)
    CircleImageView_Stroke ivRemoteMyLogo;
    @BindView(R2.id.tv_remoteChargePrice)
    TextView tvRemoteChargePrice;
    @BindView(R2.id.iv_remoteAnswerCall)
    RelativeLayout ivRemoteAnswerCall;
    @BindView(R2.id.rl_remoteContainer)
    RelativeLayout rlRemoteContainer;
    @BindView(R2.id.remote_video_view_container)
    FrameLayout remoteVideoViewContainer;
    @BindView(R2.id.localVideoViewContainer)
    CustomDragView localVideoViewContainer;
    @BindView(R2.id.fl_local)
    FrameLayout flLocal;
    @BindView(R2.id.rl_gift_container)
    RelativeLayout rlGiftContainer;
    @BindView(R2.id.rl_charge_container)
    RelativeLayout rlChargeContainer;
    @BindView(R2.id.rv_charge)
    RecyclerView rvCharge;
    @BindView(R2.id.tv_chargeBalance)
    TextView tvChargeBalance;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.player_view)
    SeventeenVideoPlayView playerView;
    @BindView(R2.id.tv_warn)
    TextView tvWarn;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_free)
    TextView tvFree;
    @BindView(R2.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R2.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R2.id.rl_time_container)
    RelativeLayout rlTimeContainer;
    @BindView(R2.id.iv_video_chat_hang_up)
    ImageView ivVideoChatHangUp;
    @BindView(R2.id.rl_warn)
    RelativeLayout rlWarn;
    @BindView(R2.id.fl_chargeDiamonds)
    FrameLayout flChargeDiamonds;
    @BindView(R2.id.tv_giftCount)
    TextView tvGiftCount;
    @BindView(R2.id.fl_muteVideo)
    FrameLayout flMute;
    @BindView(R2.id.fl_changeCamera)
    FrameLayout flChangeCamera;
    @BindView(R2.id.iv_muteVideo)
    ImageView ivMute;
    @BindView(R2.id.fl_choseGift)
    FrameLayout flChoseGift;
    @BindView(R2.id.vp_gift)
    ViewPager vpGift;
    @BindView(R2.id.big_gift_view)
    LottieAnimationView big_gift_view;
    @BindView(R2.id.iv_videoCallHangUp)
    ImageView ivCloseVideo;
    @BindView(R2.id.ll_gift_show_container)
    LinearLayout llGiftShowContainer;
    @BindView(R2.id.ll_warnSet)
    LinearLayout llWarnSet;
    @BindView(R2.id.txt_callingTime)
    TextView txtCallingtime;
    /**
     * Whole seconds counted by setTime's timer since the call connected. It stays 0 when the call
     * never connected, and doEndCall_Local uses that to decide whether to save a status message.
     */
    int videoCallTime = 0;
    boolean finished;
    /**
     * True while the last-180-second countdown runs. startCountdown only starts a countdown when
     * this is false. While it is true, leaving full screen never hides the controls.
     */
    boolean isCountdown;
    /**
     * Gift quantity picked in the count popup, starting at 1. gitfSend uses it for the price check
     * and the request, and showGift and sendGiftMessage use it for the displayed count.
     */
    private int sendGiftCount = 1;
    private GiftCountPopuWindow giftCountPopuWindow;
    private Timer videoCallTimer;
    /**
     * gifttype values that showGift uses to pick the sent or received caption.
     */
    private final int TYPE_SEND_GIFT = 0;
    private final int TYPE_RECIVET_GIFT = 1;
    /**
     * inAnim and outAnim are single shared instances: each new row or removal sets a new listener
     * on them, which replaces the previous one.
     */
    private TranslateAnimation inAnim;
    private TranslateAnimation outAnim;
    private RotateAnimation turntableAnim;
    Timer countDownTimer;
    private Timer callDialTimer;
    private Timer callAnswerTimer;
    /**
     * Pops the count label of a newly shown gift row; see GiftNumberAnimator.
     */
    private GiftNumberAnimator giftNumAnim;
    private Timer giftTimer;
    private Timer timeAuto;
    private Timer showChargeTimer;
    /**
     * Gift rows waiting to be shown, each a map with the keys tag, gifttype and gifts. showGift
     * adds to it and autoAddGift's timer thread removes from it, so both lock on the list.
     */
    private List<HashMap<String, Object>> cacheGift = new ArrayList<>();
    /**
     * Pool of gift rows ready for reuse. A row enters it when it is detached from
     * llGiftShowContainer, and addGiftView takes it out again.
     */
    private List<View> giftViewCollection = new ArrayList<>();
    /**
     * Posts the delayed ring start and the delayed hang-ups. onDestroy sets it to null, and
     * stopPlayer and getHostInfo check for that.
     */
    private Handler handler = new Handler();
    long anchorId;
    /**
     * Area id of the host as a string, filled in by getUserInfoHttp. It picks the gRPC stub for
     * sendGift and the gift list.
     */
    private String giftareaId;
    /**
     * Seconds of talk the balance still covers. It is set from UpdateCall replies and balance
     * pushes, and each countdown tick lowers it by one.
     */
    int countdownDuration = 0;
    String channelId;
    /**
     * callAnswerTimer ticks at 0 s and then once per second, so starting from 16 the value reaches
     * 1 on the tick at 14 s. CallCountdownRunnable then sets it to 0 and ends the call with status
     * 1118485 and HangType.NoAnswer.
     */
    int callAnswerTime = 16;
    /**
     * Seconds counted by CallTimeoutTask since callDialTime() last reset it.
     */
    private int callDialTime = 0;
    /**
     * Queue of big gift animation paths. The head is the one loading or playing, and initListener
     * drops it when it finishes or fails.
     */
    private List<String> bigGiftList;
    /**
     * 0 until known. It comes from the channel extra for incoming calls and from the MakeCall
     * reply for outgoing ones. While it is 0, doEndCall_Local leaves without reporting a hang-up.
     */
    long callId = 0;
    /**
     * Host record from the Sugar database, loaded lazily by the methods that need it;
     * remoteVideoCall fills it first.
     */
    private Seventeen_HostInfo hostInfo = null;
    /**
     * The selected gift. It defaults to the first configured gift once the list loads and stays
     * null before that, which gitfSend checks.
     */
    private Usertype.GiftConfig chooseGift;
    /**
     * Per-unit price from AnchorInfo. It is checked against the balance before dialling and sent
     * to the end screen.
     */
    private int price;
    /**
     * -1 until the server has replied. After that it is currentDuration plus disconnectAt, in
     * seconds. For example, 40 plus 60 gives 100, so refreshService hangs up on tick 101.
     */
    private int totalCallTime = -1;
    /**
     * Host version from AnchorInfo or the host record. A value above 0 makes a connected call's
     * duration message go to the host, not only into local storage.
     */
    private int version;
    private boolean mMuted;
    private String nickName;
    private String avatar;
    /**
     * Toggled by taps on the large video and once at 10 seconds; it decides whether the call
     * controls are hidden.
     */
    private boolean isFullScreen;

    /**
     * Set once the virtual call has ended, so the end work is not repeated and cancelling a
     * recharge dialog then finishes the screen.
     */
    private boolean isAIAEnd = false;
    private String videoAIA;
    int callType;
    /**
     * True from the delayed ring start until stopPlayer, so that onResume can restart a ring tone
     * that onStop silenced.
     */
    private boolean isringing = false;
    /**
     * Set on the first UpdateCall failure. The screen gets a single retry in total, and a second
     * failure hangs up.
     */
    private boolean isReUpdateCall = false;
    private boolean getHostInfoError;
    /**
     * Set when a CallPurchaseResultEvent reports success; PurchaseVerifiedEvent only shows its
     * toast after that.
     */
    private boolean isCharged;
    /**
     * Set when the balance does not cover the price before dialling. The cancel button then only
     * leaves, because no invitation went out. MakeCall success clears it.
     */
    private boolean notEnoughBalance;
    /**
     * Connection time in whole epoch seconds, kept as a string and sent as ConnectedAt in every
     * UpdateCall.
     */
    private String createCallTime;
    boolean userJoined;
    /**
     * Keeps updateCall_Local from sending more than its first UpdateCall; callingAIA and
     * onVideoCollected both call it.
     */
    private boolean updateIng;

    /**
     * Set when MakeCall fails. Cancelling recharge then leaves without a hang-up request, since no
     * call exists.
     */
    private boolean callError;
    /**
     * Set when the first hang-up request goes out, so a later doEndCall_Local only leaves the
     * channel.
     */
    private boolean isEndCall;

    /**
     * True once onVideoCollected has run. It enables the video tap toggle, sends the host id with
     * orders, and stops purchase events from ending the call.
     */
    boolean isVideoCollected;
    /**
     * Makes MakeCall use CallByUserAi and makes the ring timeout cancel the invitation instead of
     * hanging up.
     */
    private boolean isAiCall;

    /**
     * Registered with event().setListener in initRtcEng before any channel is joined.
     */
    private RtcEventListener agCallBack = new RtcEventHandler();

    /**
     * The Agora callbacks of this screen (agCallBack, registered in initRtcEng). Each event is
     * handed to a helper runnable on the UI thread, which reads the screen through activity.
     */
    final class RtcEventHandler implements RtcEventListener {
        /**
         * The enclosing screen, which the posted runnables receive through this handler.
         */
        final Seventeen_VideoCallActivity activity = Seventeen_VideoCallActivity.this;

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            Log.d(TAG, "\u4e3b\u64ad\u8fdb\u5165\u623f\u95f4 onUserJoined: uid = " + uid + ",userJoined = " + userJoined);
            // The anchor joining is what connects the call: remote video, swap, timer, UpdateCall.
            runOnUiThread(new UserJoinedRunnable(this, uid));
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            Log.d(TAG, "onUserOffline: videoCallTime = " + videoCallTime);
            // The engine callback may come on a thread other than the UI thread, so the handling
            // is posted to the UI thread.
            runOnUiThread(new AnchorHangupRunnable(this, uid));
        }

        @Override
        public void onLeaveChannel() {

        }

        @Override
        public void onVideoCollected(final int count) {
            // Handled on the UI thread like the other events that touch views.
            runOnUiThread(new VideoCollectedRunnable(this, count));
        }

        @Override
        public void onConnectionLost() {

        }

        @Override
        public void onConnectionInterrupted() {
            CommonUtils.showShortToast(getString(R.string.VideoView_text_5));
        }

        @Override
        public void onRemoteVideoStateChanged(final int uid, final int state, final int reason, int elapsed) {
            // state, reason and uid are passed on unchanged for handling on the UI thread.
            runOnUiThread(new RemoteVideoStateRunnable(this, state, reason, uid));
        }

        @Override
        public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {

        }
    }

    /**
     * A timer task of this screen that hands its UI work to a helper runnable; the helper reads
     * the screen through activity.
     */
    abstract class CallTask extends TimerTask {
        /**
         * The enclosing screen, available to the runnables a task posts.
         */
        final Seventeen_VideoCallActivity activity = Seventeen_VideoCallActivity.this;
    }

    /**
     * The ring/dial timer (callDialTimer, one tick a second). On the tick that reaches 28 s with
     * no answer it runs OutgoingCallTimeoutRunnable when this user dialled (cancel the invitation), or
     * CallTimeoutRunnable when the host called this user (hang up as unanswered).
     */
    final class CallTimeoutTask extends CallTask {
        @Override
        public void run() {
            // Runs on the timer thread. The first tick comes at 0 seconds and makes the count 1,
            // so the count reaches 28 on the tick at 27 seconds.
            callDialTime++;
            // An equality test, so the timeout runs once even though the timer keeps ticking until
            // it is cancelled.
            if (callDialTime == 28) {
                // The ring tone is stopped on the UI thread before either timeout path runs.
                runOnUiThread(() -> stopPlayer());
                if (callType == 1118481 || isAiCall) {
                    runOnUiThread(new OutgoingCallTimeoutRunnable(this));
                } else {
                    runOnUiThread(new CallTimeoutRunnable(this));
                }
            }
        }
    }

    /** The 15 s wait for the anchor after answering (callAnswerTimer); see CallCountdownRunnable. */
    abstract class AnswerCountdownTask extends CallTask {
    }

    /** The balance countdown of the last 180 s (countDownTimer); see CountdownTickRunnable. */
    abstract class CountdownTask extends CallTask {
    }

    /** The queued-gift timer (timeAuto); see ShowGiftRunnable. */
    abstract class GiftTask extends CallTask {
    }

    /**
     * The MakeCall reply: on an error (e.g. the server finds the balance short) the screen says
     * so and leaves; see VideoCallLeaveRunnable.
     */
    abstract class BalanceCallback extends SimpleStreamObserver {
        /**
         * The enclosing screen, available to the leave runnable that onError posts.
         */
        final Seventeen_VideoCallActivity activity = Seventeen_VideoCallActivity.this;
    }

    private VideoCanvas mLocalVideo;
    private VideoCanvas mRemoteVideo;
    private boolean isAiaHandup = false;
    private boolean isjujie = true;
    private TimerTask task = null;

    /**
     * Returns a pooled row if one exists, otherwise inflates a new one with a 10 px top margin.
     * The detach listener lives on the View itself, so a reused row keeps putting itself back into
     * the pool each time it is removed.
     */
    private View addGiftView() {
        View itemView;
        // The size check guards get(0), which throws on an empty list.
        if (giftViewCollection.size() <= 0) {
            itemView = LayoutInflater.from(this)
                    .inflate(R.layout.seventeen_item_horizontal_giftview, null);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams.topMargin = 10;
            itemView.setLayoutParams(itemParams);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                @Override
                public void onViewDetachedFromWindow(View arg0) {
                    giftViewCollection.add(arg0);
                }

                @Override
                public void onViewAttachedToWindow(View arg0) {

                }
            });
        } else {
            itemView = giftViewCollection.get(0);
            // The row is taken out of the pool before reuse, so it cannot be handed out twice
            // while it is on screen.
            this.giftViewCollection.remove(itemView);

        }
        return itemView;

    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_video_call;
    }

    /**
     * The order matters: the Agora listener and preview setup come first, so that joining a
     * channel later reports to this screen. The gift and charge views are built before the
     * call-type branch may show them.
     */
    @Override
    public void initData() {
        // Registers this screen's event subscriptions before any request that could post a result.
        initEvent();
        // Kept false while a call screen is open; onResume sets it again.
        BaseApplication.showMsgTop = false;

        initRtcEng();
        initGiftAnimation();
        initGiftCountView();
        initListener();
        Log.d("Calling_Status", "VideoCallActivity initView:   BaseApplication.isCalling\u8bbe\u7f6e\u4e3atrue");

        // Most screens put extra_uid as a String, a few as an int or a long, so any of them is read.
        anchorId = Long.parseLong(String.valueOf(getIntent().getExtras().get("extra_uid")));
        // channelId is absent for an outgoing dial and is set later from the MakeCall reply.
        channelId = getIntent().getExtras().getString("extra_channelid");
        callType = getIntent().getExtras().getInt("extra_type");
        // A non-empty channel id must be numeric, because it doubles as the call id for the
        // hang-up and billing requests.
        if (!TextUtils.isEmpty(channelId)) {
            callId = Long.parseLong(channelId);
        }

        // Fetches the host's area only to load the gift list for that area.
        getUserInfoHttp();
        ArrayList<String> data = new ArrayList<>();
        data.add(getString(R.string.VideoView_text_7));
        tvWaitingText.setDatas(data);

        ArrayList<String> call_Waiting = new ArrayList<>();
        call_Waiting.add(getString(R.string.VideoView_call_Waiting));
        tvCallWaiting.setDatas(call_Waiting);

        initChargeView();
        // 1118481 dials through getHostInfo. The three other types show the incoming panel first,
        // and answering then branches again in remoteAnswerCall.
        switch (callType) {
            case 1118481:
                rlVideoCall.setVisibility(View.VISIBLE);
                tvCallWaiting.setVisibility(View.VISIBLE);
                llCollecting.setVisibility(View.GONE);
                // The local camera is shown before any channel is joined.
                rtcEngine().startPreview();
                playSound();
                isAiCall = false;
                // Host ids are sent as int in these requests, so the long id is narrowed.
                getHostInfo((int) anchorId);
                Log.d(TAG, "\u62e8\u6253\u7535\u8bdd \u4e3b\u64adid = " + anchorId + ",\u7528\u6237id = " + UserStore.getInstance().getUserId());
                // Resets a Dnd status to Online so the call can go through while dialling.
                checkDisturb();
                break;

            case 1118482:
                Log.d(TAG, "\u8fdc\u7a0b\u6765\u7535 \u4e3b\u64adid = " + anchorId + ",\u7528\u6237id = " + UserStore.getInstance().getUserId() + ",callId = " + channelId);
                remoteVideoCall();
                break;
            case 1118483:
                Log.d(TAG, "AIB\u6765\u7535\uff0c\u63a5\u542c\u53ca\u62e8\u6253 \u4e3b\u64adid = " + anchorId + ",\u7528\u6237id = " + UserStore.getInstance().getUserId());
                remoteVideoCall();
                break;
            case 1118484:
                Log.d(TAG, "\u865a\u62df\u89c6\u9891\u7535\u8bdd \u4e3b\u64adid = " + anchorId + ",\u7528\u6237id = " + UserStore.getInstance().getUserId());
                // Kept in videoAIA; the virtual call plays the URL from UserStore instead.
                videoAIA = getIntent().getExtras().getString("extra_data");
                tvFree.setVisibility(View.VISIBLE);
                remoteVideoCall();
                break;
            default:
                break;
        }
        // Starts the 3 s row-expiry timer, empties any queued rows, and starts the 500 ms queue
        // timer.
        clearGift();
        cacheGift.clear();
        autoAddGift();

        // tapping the small preview swaps local and remote video, except for virtual video calls
        localVideoViewContainer.SetClickListener(new ActionCallback() {
            @Override
            public void onResult() {
                if (callType == 1118484) {
                    return;
                }
                onLocalContainerClick();
            }
        });

    }

    /**
     * FLAG_KEEP_SCREEN_ON stops the screen sleeping during a call. FLAG_SECURE blocks screenshots
     * and screen recording of the video.
     */
    @Override
    protected void attachEvent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Only a user whose stored status is Dnd is switched back to Online before dialling.
     */
    private void checkDisturb() {
        Usertype.OnlineStatus onlineStatus = UserStore.getInstance().getUser()
                .getOnlineStatus();
        UserStore.getInstance().isDisturb();
        if (onlineStatus == Usertype.OnlineStatus.Dnd) {
            setDisturbMode(false);
        }
    }

    /**
     * Loads the gift row slide-in and slide-out animations. It also prepares a 1 s rotation
     * repeated 4 more times, five turns in all, with deceleration.
     */
    protected void initGiftAnimation() {

        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.seventeen_show_test);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.seventeen_hide_test);
        turntableAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        turntableAnim.setDuration(1000);
        // A repeat count of 4 plays the rotation 5 times, about 5 seconds.
        turntableAnim.setRepeatCount(4);
        turntableAnim.setFillAfter(true);
        turntableAnim.setInterpolator(new DecelerateInterpolator());
        giftNumAnim = new GiftNumberAnimator();
        // A new empty queue each time, so playBigGift and the listeners always find a list.
        bigGiftList = new ArrayList<>();
        big_gift_view.setVisibility(View.GONE);

    }

    /**
     * Ticks at once and then every second. Once callAnswerTime is below 1 the task only returns.
     * The timer keeps running until onVideoCollected, the cancel button or onDestroy cancels it.
     */
    protected void callAnswerTimer() {
        TimerTask timerTask = new AnswerCountdownTask() {
            @Override
            public void run() {
                if (callAnswerTime < 1) {
                    return;
                }
                callAnswerTime--;
                // Each decrement happens on the timer thread; the view and hang-up work runs on
                // the UI thread.
                runOnUiThread(new CallCountdownRunnable(this));
            }
        };
        callAnswerTimer = new Timer();
        callAnswerTimer.schedule(timerTask, 0, 1000); // 1s
    }

    /**
     * Every 500 ms, shows at most one queued row.
     */
    protected void autoAddGift() {
        TimerTask taskAu = new GiftTask() {
            @Override
            public void run() {
                // Locks the same list that showGift adds to, so the check and the removal see the
                // same head.
                synchronized (cacheGift) {
                if (cacheGift.size() > 0) {
                    int child_cNum = llGiftShowContainer.getChildCount();
                    // With no rows on screen the queue head waits for the next tick.
                    if (child_cNum < 1) {
                        return;
                    }
                    String lastTag = llGiftShowContainer
                            .getChildAt(child_cNum - 1).getTag().toString();
                    // With two or more rows, the head is shown only when the newest row has the
                    // same tag. With exactly one row it is shown at once.
                    if (child_cNum >= 2
                            && !lastTag.equals(cacheGift.get(0).get("tag"))) {
                        return;
                    }
                    HashMap<String, Object> giftMap = cacheGift.get(0);
                    String tag = (String) giftMap.get("tag");
                    int gifttype = (Integer) giftMap.get("gifttype");
                    Usertype.GiftConfig gifts = (Usertype.GiftConfig) giftMap.get("gifts");
                    // The head is removed inside the lock before it is handed to the UI thread, so
                    // the next tick cannot show it twice.
                    cacheGift.remove(0);
                    runOnUiThread(new ShowGiftRunnable(this, tag, gifttype, gifts));

                }
                }

            }
        };
        timeAuto = new Timer();
        timeAuto.schedule(taskAu, 0, 500);
    }

    /**
     * Every 3 s, removes at most one expired row, the first whose shown time is at least 3000 ms
     * old. A row whose logo has no time tag counts as shown at time 0 and is removed at once.
     */
    protected void clearGift() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Cancels its own timer once the container is no longer bound.
                if (llGiftShowContainer == null) {
                    giftTimer.cancel();
                    return;
                }
                int child_cNum = llGiftShowContainer.getChildCount();
                for (int i = 0; i < child_cNum; i++) {
                    View itemView = llGiftShowContainer.getChildAt(i);
                    ImageView anchorSendLogo = itemView
                            .findViewById(R.id.iv_anchor_send_logo);
                    Long currentTime = System.currentTimeMillis();
                    Long showTime = 0L;
                    if (anchorSendLogo.getTag() != null) {
                        showTime = (Long) anchorSendLogo.getTag();
                    }
                    // Example: a row tagged at 10 000 ms and checked at 13 000 ms has been shown
                    // for 3000 ms, so it is removed.
                    if (currentTime - showTime >= 3000) {
                        removeGiftView(i);
                        // Returning after one removal avoids reading indexes shifted by the
                        // removal.
                        return;
                    }
                }
            }
        };
        giftTimer = new Timer();
        giftTimer.schedule(task, 0, 3000);
    }

    /**
     * Reason 1118487 tells doEndCall_Local not to save a status message before hanging up.
     */
    public void hangUp() {
        doEndCall_Local(0, Usertype.HangType.HangByUser, 1118487);
    }

    /**
     * One handler for all bound clicks. The annotation lists R2 ids and the body compares
     * view.getId() with the matching R ids.
     */
    @OnClick({R2.id.iv_video_chat_hang_up, R2.id.localVideoViewContainer,
            R2.id.iv_cancelCall, R2.id.rl_gift_container, R2.id.iv_waitHangUp, R2.id.fl_chargeDiamonds,
            R2.id.remote_video_view_container, R2.id.fl_changeCamera,
            R2.id.fl_muteVideo, R2.id.fl_choseGift, R2.id.tv_giftCount, R2.id.tv_giftSend, R2.id.iv_remoteAnswerCall_refuse,
            R2.id.iv_remoteAnswerCall, R2.id.iv_videoCallHangUp, R2.id.rl_charge_container, R2.id.iv_closeCharge,
            R2.id.iv_show_charge, R2.id.iv_closeVideo, R2.id.rl_warn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_video_chat_hang_up) {
            // Ignores a tap that fastClick reports as too soon after the last one.
            if (fastClick()) return;
            // A real call asks for confirmation first. A virtual call ends at once, reporting the
            // seconds the video ran.
            if (callType != 1118484) {
                Dialog_Tips dialog = new Dialog_Tips(this, getResources().getString(R.string.VideoCall_text_15),
                        new Dialog_Tips.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Log.d(TAG, "\u901a\u8bdd\u8fc7\u7a0b\u4e2d\uff0c\u70b9\u51fb\u6302\u65ad uid = " + anchorId + ",callId = " + callId);
                                doEndCall_Local(ZERO_VALUE, Usertype.HangType.HangByUser,
                                        1118498);
                            }

                        });
                dialog.show();
            } else {
                isAIAEnd = true;
                Log.d(TAG, "\u865a\u62df\u89c6\u9891\u7535\u8bdd\u901a\u8bdd\u8fc7\u7a0b\u4e2d\uff0c\u70b9\u51fb\u6302\u65ad uid = " + anchorId);
                doEndCallAIA(0, videoCallTime, Usertype.HangType.HangByUser);
                // isAiaHandup keeps the status message to one, since video completion and purchase
                // verification can also end the virtual call.
                if (!isAiaHandup) {
                    sendVideoStatusMessage(1118489, videoCallTime);
                    isAiaHandup = true;
                }
                VideoPlayerManager.getInstance().release("call");
            }
        } else if (id == R.id.iv_cancelCall) {
            // For an outgoing dial, a short balance means no invitation was sent, so the screen
            // only leaves.
            if (callType == 1118481) {
                if (notEnoughBalance) {
                    leaveChannel();
                    Log.d(TAG, "\u62e8\u6253\u7535\u8bdd\uff0c\u4f59\u989d\u4e0d\u8db3\uff0c\u70b9\u51fb\u6302\u65ad\u6309\u94ae uid = " + anchorId);
                } else {
                    Log.d(TAG, "\u62e8\u6253\u7535\u8bdd,\u7b49\u5f85\u4e3b\u64ad\u63a5\u542c\uff0c\u70b9\u51fb\u6302\u65ad\u6309\u94ae uid = " + anchorId + ",callId = " + callId);
                    // An invitation exists only once both ids are known; without them there is
                    // nothing to cancel.
                    if (callId > 0 && anchorId > 0) {
                        cancelVideoCall(0, Usertype.HangType.HangByUser);
                    } else {
                        leaveChannel();
                    }
                }
            } else if (callType == 1118483) {
                Log.d(TAG, "\u62e8\u6253\u7535\u8bdd,\u7b49\u5f85\u4e3b\u64ad\u63a5\u542c\uff0c\u70b9\u51fb\u6302\u65ad\u6309\u94ae uid = " + anchorId + ",callId = " + callId);
                if (callId > 0 && anchorId > 0) {
                    cancelVideoCall(0, Usertype.HangType.HangByUser);
                } else {
                    leaveChannel();
                }
            } else {
                // The other types hang up as the local user with reason 1118486.
                doEndCall_Local(0, Usertype.HangType.HangByUser, 1118486);
            }
            // Stops the 15 s wait so its tick cannot end the call a second time.
            if (callAnswerTimer != null) {
                callAnswerTimer.cancel();
                callAnswerTimer = null;
            }
            stopPlayer();
        } else if (id == R.id.iv_waitHangUp) {
            // iv_waitHangUp hangs up with reason 1118489.
            doEndCall_Local(0, Usertype.HangType.HangByUser, 1118489);
        } else if (id == R.id.fl_chargeDiamonds) {
            showDiamondsCharge(true);
        } else if (id == R.id.fl_changeCamera) {
            rtcEngine().switchCamera();
        } else if (id == R.id.fl_muteVideo) {
            // In a virtual call this button opens recharge, because there is no live audio to
            // mute.
            if (callType == 1118484) {
                showDiamondsCharge(true);

            } else {
                mMuted = !mMuted;
                // Only the outgoing audio stream is muted; the icon follows mMuted.
                rtcEngine().muteLocalAudioStream(mMuted);
                int res = mMuted ? R.mipmap.seventeen_icon_mute : R.mipmap.seventeen_icon_sound;
                ivMute.setImageResource(res);
            }

        } else if (id == R.id.fl_choseGift) {
            // Refreshes the shown balance each time the gift panel opens.
            tvBalance.setText(UserStore.getInstance().getUserBalance() + "");
            rlGiftContainer.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_gift_container) {
            rlGiftContainer.setVisibility(View.GONE);
        } else if (id == R.id.tv_giftCount) {
            if (giftCountPopuWindow != null) {
                giftCountPopuWindow.showAbove(view);
            }
        } else if (id == R.id.remote_video_view_container) {
            if (callType == 1118484) {
                return;
            }
            // Taps are ignored until the video has connected.
            if (isVideoCollected == false) {
                return;
            }
            isFullScreen = !isFullScreen;
            // The controls stay visible while the balance countdown runs, even in full screen. The
            // gift button is shown in both branches.
            if (!isFullScreen || isCountdown) {
                rlTimeContainer.setVisibility(View.VISIBLE);
                ivVideoChatHangUp.setVisibility(View.VISIBLE);
                llWarnSet.setVisibility(View.VISIBLE);
                flChoseGift.setVisibility(View.VISIBLE);
            } else {
                rlTimeContainer.setVisibility(View.GONE);
                ivVideoChatHangUp.setVisibility(View.GONE);
                llWarnSet.setVisibility(View.GONE);
                flChoseGift.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.iv_remoteAnswerCall) {
            remoteAnswerCall();
        } else if (id == R.id.iv_remoteAnswerCall_refuse || id == R.id.iv_videoCallHangUp) {
            // Refusing guards against double taps and stops the ring before any request.
            if (fastClick()) return;
            stopPlayer();
            if (callType == 1118482) {
                // Reports the hang-up, and then refuses the RTM invitation whether or not the
                // report succeeds.
                doEndCallZhenshi(callId, ZERO_VALUE, Usertype.HangType.HangByUser);
                Log.d(TAG, "\u62d2\u63a5\u8fdc\u7a0b\u6765\u7535 \u4e3b\u64adid = " + anchorId + ",callId = " + channelId);
            } else if (callType == 1118484) {
                Log.d(TAG, "\u62d2\u63a5\u865a\u62df\u89c6\u9891\u8fdc\u7a0b\u6765\u7535 \u4e3b\u64adid = " + anchorId);
                doEndCall(0, callId, videoCallTime, Usertype.HangType.HangByUser);
                // isjujie makes the refusal message save at most once per screen.
                if (isjujie) {
                    sendVideoStatusMessage(1118498, 0);
                    isjujie = false;
                }
                // The virtual screen finishes without waiting for the reply; the reply's own
                // leaveChannel runs later.
                finish();
            } else if (callType == 1118483) {
                if (isjujie) {
                    sendVideoStatusMessage(1118498, 0);
                    isjujie = false;
                }
                doEndCall((int) anchorId, callId, videoCallTime, Usertype.HangType.HangByUser);
                Log.d(TAG, "\u62d2\u63a5AIB\u8fdc\u7a0b\u6765\u7535 \u4e3b\u64adid = " + anchorId);
            }
        } else if (id == R.id.rl_charge_container || id == R.id.iv_closeCharge) {

            // Closing the charge panel shows the warning row again.
            rlChargeContainer.setVisibility(View.GONE);
            llWarnSet.setVisibility(View.VISIBLE);

        } else if (id == R.id.iv_show_charge) {
            showDiamondsCharge(true);
        } else if (id == R.id.iv_closeVideo) {
            rlWarn.setVisibility(View.GONE);
        } else if (id == R.id.rl_warn) {
            showDiamondsCharge(true);
        }

    }

    /**
     * Switches from the waiting layout to the connected one. It is reached from callingAIA and
     * from the engine's video event. It stops both ring timers, sets the host name and avatar, and
     * starts server billing through updateCall_Local.
     */
    final void onVideoCollected() {
        // Set first so that later taps and purchase events see the call as connected.
        isVideoCollected = true;
        Log.d(TAG, "onVideoCollected: \u63a5\u901a\u89c6\u9891\u7535\u8bdd");

        if (callDialTimer != null) {
            callDialTimer.cancel();
            Log.d(TAG, "callDialTimer: \u5173\u95ed30\u79d2\u65e0\u4eba\u63a5\u542c");
        }
        if (callAnswerTimer != null) {
            callAnswerTimer.cancel();
            Log.d(TAG, "callAnswerTimer: \u5173\u95ed\u7b49\u5f8515\u79d2");
        }
        localVideoViewContainer.setVisibility(View.VISIBLE);
        rlVideoCall.setVisibility(View.GONE);
        rlTimeContainer.setVisibility(View.VISIBLE);
        ivVideoChatHangUp.setVisibility(View.VISIBLE);
        flChoseGift.setVisibility(View.VISIBLE);
        llWarnSet.setVisibility(View.VISIBLE);
        ivBg.setVisibility(View.GONE);
        tvHostName.setText(nickName);
        Glide.with(BaseApplication.getApp().getApplicationContext()).load(avatar).placeholder(R.mipmap.seventeen_tuoyuan).error(R.mipmap.seventeen_tuoyuan).into(ivHead);
        rlVoiceCall.setVisibility(View.GONE);
        // Only the first call per screen sends UpdateCall; see updateIng.
        updateCall_Local();
        stopPlayer();

    }

    /**
     * Shows the incoming panel from the stored host record for anchorId, so that record must
     * already be in the database. It then starts the ring tone and the 28 s timer.
     */
    private void remoteVideoCall() {
        rlRemoteContainer.setVisibility(View.VISIBLE);
        rtcEngine().startPreview();
        hostInfo = SugarRecord.findById(Seventeen_HostInfo.class, anchorId);
        nickName = hostInfo.getNickname();
        avatar = hostInfo.getPortrait();
        // The price row is hidden for a virtual call and for a host whose charge is 0.
        if (callType == 1118484) {
            llPrice.setVisibility(View.GONE);
        } else {
            if (hostInfo.getCharge() == 0) {
                llPrice.setVisibility(View.GONE);
            } else {
                llPrice.setVisibility(View.VISIBLE);
                tvRemoteChargePrice.setText(hostInfo.getCharge() + "");
            }
        }
        tvRemoteUserName.setText(nickName);
        Glide.with(BaseApplication.getApp().getApplicationContext()).load(avatar).placeholder(R.mipmap.seventeen_tuoyuan).into(ivRemoteUserLogo);
        Glide.with(BaseApplication.getApp().getApplicationContext()).load(UserStore.getInstance().getUser().getAvatar()).placeholder(R.mipmap.seventeen_my_head_default).into(ivRemoteMyLogo);
        // The heart animation appears when the background animation ends.
        lottieHeadBg.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieHeadAixin.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        lottieHeadBg.playAnimation();
        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.rotate_right);
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.rotate_reverse);
        ivRemoteMyLogo.startAnimation(anim2);
        ivRemoteUserLogo.startAnimation(anim1);
        // The ring starts after one second, and the unanswered timeout starts at once.
        playSound();
        autoEndCall();
    }

    private void autoEndCall() {
        Log.d(TAG, "autoEndCall: \u6765\u7535\u5f00\u59cb30\u79d2\u8ba1\u65f6");
        // The ring timer (CallTimeoutTask) ends an unanswered incoming call after 28 s.
        // onVideoCollected, callingAIA, onCallEvent and onDestroy stop it.
        callDialTime();
    }

    /**
     * Resets the count and starts a fresh one-second timer whose tick at 27 s runs the timeout.
     */
    private void callDialTime() {
        // An AIB call rings first and dials after the answer, so a running timer starts over.
        releaseTimer(callDialTimer);
        // Reset so that a restarted timer again waits the full count.
        callDialTime = 0;
        TimerTask timerTask = new CallTimeoutTask();
        callDialTimer = new Timer();
        callDialTimer.schedule(timerTask, 0, 1000); // 1s
    }

    /**
     * Accepts the RTM invitation and joins the channel with the stored token, using the user id as
     * the int uid. It then shows the connecting panel and starts the 15 s wait for the host.
     * hostInfo must be loaded and must hold a token.
     */
    private void answerCall() {
        RtmManager.getInstance().acceptInvitation(channelId, anchorId + "");
        nickName = hostInfo.getNickname();
        avatar = hostInfo.getPortrait();
        Log.d(TAG, "callingAnswer: \u7528\u6237\u52a0\u5165\u9891\u9053 joinChannel channelId = " + channelId + ",userId = " + UserStore.getInstance().getUserId() + ",rtcToken = " + hostInfo.getRtc_token());
        // The user id must parse as an int, because it is the channel uid.
        worker().joinChannel(channelId, Integer.parseInt(UserStore.getInstance().getUserId()), hostInfo.getRtc_token());
        tvCallWaiting.setVisibility(View.GONE);
        llCollecting.setVisibility(View.VISIBLE);
        ArrayList<String> data = new ArrayList<>();
        data.add(getString(R.string.VideoView_text_10));
        tvWaitConnecting.setDatas(data);
        tvUserName.setText(nickName);
        startIvUserLogoCall(false);
        tvChargePrice.setText(hostInfo.getCharge() + "");
        callAnswerTimer();
        Log.d(TAG, "\u63a5\u542c\u8fdc\u7a0b\u6765\u7535 \u4e3b\u64adid = " + anchorId + ",callId = " + callId);
    }

    /**
     * Checks the balance before answering 1118482 and 1118483 calls. For example, a balance of 30
     * against a charge of 60 opens recharge and returns. The ring keeps playing because stopPlayer
     * comes after the check.
     */
    private void remoteAnswerCall() {

        if (hostInfo == null) {
            hostInfo = SugarRecord.findById(Seventeen_HostInfo.class, anchorId);
        }
        // version from the record later decides how the duration message is sent.
        version = hostInfo.getVersion();
        Log.d(TAG, "onViewClicked: \u63a5\u542c\u8fdc\u7a0b\u6765\u7535 hostInfo = " + hostInfo.toString());
        if (callType == 1118482 || callType == 1118483) {
            if (UserStore.getInstance().getUserBalance() < hostInfo.getCharge()) {
                Log.d(TAG, "\u63a5\u542c\u8fdc\u7a0b\u6765\u7535\uff0c\u4f59\u989d\u4e0d\u8db3,\u5c55\u793a\u5145\u503c\u5f39\u7a97   \u4f59\u989d = " + UserStore.getInstance().getUserBalance() + ",\u4e3b\u64ad\u5355\u4ef7 = " + hostInfo.getCharge());
                showChareDialog();
                return;
            }
        }
        // Stops the ring and swaps the incoming panel for the call panel before branching by type.
        stopPlayer();
        rlRemoteContainer.setVisibility(View.GONE);
        rlVideoCall.setVisibility(View.VISIBLE);

        if (callType == 1118482) {
            callingAnswer();
        } else if (callType == 1118484) {
            callingAIA();
        } else if (callType == 1118483) {
            callingAICall();
        }

    }

    /**
     * Runs a virtual call without an RTC channel. It plays the stored video muted and without
     * looping, and when playback completes the call ends once.
     */
    private void callingAIA() {
        // The video counts as the answer, so the ring timeout must not fire.
        releaseTimer(callDialTimer);
        Log.d(TAG, "callDialTimer: \u63a5\u542cAIA\uff0c\u5173\u95ed30\u79d2\u65e0\u4eba\u63a5\u542c");
        // onVideoCollected below calls this again, and updateIng makes that second call send
        // nothing.
        updateCall_Local();
        playerView.setVisibility(View.VISIBLE);
        String videoUrl = UserStore.getInstance().getAiaVideoUrl();
        Log.d("GrpcLongLink", "gethostVideoUrl=" + videoUrl);
        nickName = hostInfo.getNickname();
        tvHostName.setText(nickName);
        avatar = hostInfo.getPortrait();
        ivMute.setImageResource(R.mipmap.seventeen_icon_mute);
        rlWarn.setVisibility(View.VISIBLE);
        flChargeDiamonds.setVisibility(View.VISIBLE);
        playerView.getAliPlayer().setMute(true);
        playerView.getAliPlayer().setLoop(false);
        playerView.onSetOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // isAIAEnd stops completion from repeating work already done by the hang-up button
                // or purchase verification.
                if (isAIAEnd == false) {
                    isAIAEnd = true;
                    Log.d(TAG, "videoStatusEnd: \u865a\u62df\u89c6\u9891\u7ed3\u675f\uff0c\u53d1\u9001\u901a\u8bdd\u65f6\u957f\u4fe1\u606f");
                    doEndCallAIA(0, videoCallTime, Usertype.HangType.HangByUser);
                    if (!isAiaHandup) {
                        sendVideoStatusMessage(0, videoCallTime);
                        isAiaHandup = true;
                    }

                    VideoPlayerManager.getInstance().release("call");
                }

            }
        });
        playerView.onSetPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });
        // The URL is set before prepare and start; the prepared listener does nothing.
        playerView.setVideoUri(videoUrl);
        playerView.prepare();
        playerView.start();
        // The connected layout comes first. The swap then moves the local camera off the large
        // container, and setTime starts counting seconds.
        onVideoCollected();
        onLocalContainerClick();
        setTime();
        Log.d(TAG, "\u63a5\u542c\u865a\u62df\u89c6\u9891\u7535\u8bdd \u4e3b\u64adid = " + anchorId);
    }

    /**
     * Without a stored token it fetches one for callId and answers from the reply. With callId 0
     * neither happens.
     */
    private void callingAnswer() {
        if (TextUtils.isEmpty(hostInfo.getRtc_token())) {
            if (callId != 0) {
                getRtcToken(callId);
            }
        } else {
            answerCall();
        }
    }

    /**
     * Answers a ring by dialling back. getHostInfo places the MakeCall, while the stored record
     * fills the panel at once.
     */
    private void callingAICall() {
        rlVideoCall.setVisibility(View.VISIBLE);
        isAiCall = true;
        getHostInfo((int) anchorId);
        nickName = hostInfo.getNickname();
        avatar = hostInfo.getPortrait();
        tvCallWaiting.setVisibility(View.GONE);
        llCollecting.setVisibility(View.VISIBLE);
        ArrayList<String> data = new ArrayList<>();
        data.add(getString(R.string.VideoView_text_10));
        tvWaitConnecting.setDatas(data);
        tvUserName.setText(nickName);
        startIvUserLogoCall(false);
        tvChargePrice.setText(hostInfo.getCharge() + "");
        callAnswerTimer();
        Log.d(TAG, "\u63a5\u542cAIB\u7535\u8bdd\uff0c\u83b7\u53d6\u4e3b\u64ad\u4fe1\u606f\uff0c\u4e3b\u52a8\u62e8\u6253\u7ed9\u4e3b\u64ad \u4e3b\u64adid = " + anchorId);
    }

    /**
     * Sends FetchCall for the call id. It stores the returned token on the host record before
     * answering, so answerCall finds it in hostInfo.
     */
    private void getRtcToken(long callId) {
        SimpleStreamObserver streamObserver = new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object response) {
                User.FetchCallReply reply = (User.FetchCallReply) response;

                String rtcToken = reply.getRtcToken();

                if (hostInfo == null) {
                    hostInfo = SugarRecord.findById(Seventeen_HostInfo.class, anchorId);
                }
                hostInfo.setRtc_token(rtcToken);
                hostInfo.save();
                answerCall();
            }
        };

        User.FetchCallRequest makeCallRequest = User.FetchCallRequest.newBuilder().setCallId(callId).build();
        GrpcChannelManager.getOrCreateInstance().createStub().fetchCall(makeCallRequest, streamObserver);
    }

    /**
     * The host id is narrowed to int for the request.
     */
    private void sendGift_Local(int giftId, int giftCount) {
        Log.d(TAG, "sendGift: \u53d1\u9001\u793c\u7269\uff0c\u8bf7\u6c42\u63a5\u53e3 giftCount = " + giftCount);
        sendGift((int) anchorId, callId, giftId, giftCount);
    }

    /**
     * Sends the gift on the stub for giftareaId. On success it shows a stacked sent row tagged
     * with the selected gift's id, then sends the gift message.
     */
    private void sendGift(int hostId, long callId, int giftId, int giftCount) {
        User.SendGiftRequest request = User.SendGiftRequest.newBuilder()
                .setAnchorId(hostId)
                .setCallId(callId)
                .setGiftId(giftId)
                .setQuantity(giftCount)
                .build();

        SimpleStreamObserver observer = new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object response) {
                Usertype.GiftRecord giftRecord = (Usertype.GiftRecord) response;
                showGift(chooseGift.getId() + "", chooseGift, 0, true);

                sendGiftMessage(giftRecord);

            }
        };
        GrpcChannelManager.getOrCreateInstance().createStubForArea(giftareaId).sendGift(request, observer);
    }

    /**
     * Sends a peer RTM message carrying the gift record id, then builds a chat record in mode 3. A
     * host at version 0 gets one record per unit; a newer host gets a single record with the
     * quantity and income.
     */
    private void sendGiftMessage(Usertype.GiftRecord giftRecord) {
        Date date = new Date();
        long currentTime = date.getTime();
        Seventeen_RTMGiftMessage giftMessage = new Seventeen_RTMGiftMessage();
        giftMessage.setMessageID("-1");
        giftMessage.setContent(giftRecord.getId() + "");
        giftMessage.setTime(currentTime);
        giftMessage.setEvent("gift");
        // The two extra flags are set only when RongCloudHelper reports a connection.
        if (RongCloudHelper.ensureConnected()) {
            giftMessage.setRequest("-1");
            giftMessage.setIsRongCloud("have");
        }
        String giftMsg = CheckOrderUtils.toJson2(new Seventeen_Message(giftMessage));
        Log.d(TAG, "sendGiftMessage: giftMsg = " + giftMsg);
        RtmManager.getInstance().sendPeerMessage(anchorId + "", giftMsg, giftMessage.getMessageID());
        Seventeen_ChatRecord mChatRecord = new Seventeen_ChatRecord();
        mChatRecord.setChatLogo(UserStore.getInstance().getChatLogo());
        mChatRecord.setChatMode(3);
        mChatRecord.setTargetId(anchorId);
        mChatRecord.setLocalId(Long.parseLong(UserStore.getInstance().getUserId()));
        mChatRecord.setSendState(1);
        mChatRecord.setExtra(chooseGift.getIcon());
        mChatRecord.setReadState(1);
        mChatRecord.setChatType(1);
        mChatRecord.setMessageType(1);
        if (hostInfo == null) {
            hostInfo = SugarRecord.findById(Seventeen_HostInfo.class, anchorId);
        }
        if (hostInfo.getVersion() == 0) {
            Log.d(TAG, "sendGiftMessage: \u53d1\u793c\u7269\u7ed9\u8001\u4e3b\u64ad\uff0c\u6210\u529fid = " + giftRecord.getId());
            // older hosts get one chat record per gift, sent one second apart
            final Usertype.GiftConfig sentGift = chooseGift;
            // The count is copied for the thread, so a later count selection does not change the
            // loop.
            final int sentCount = sendGiftCount;
            // A background thread, since each record is followed by a one-second sleep. For
            // example, 3 gifts give 3 records over about 3 seconds.
            new Thread(() -> {
                // The gift and count are taken before the loop starts, so later selections do
                // not change them.
                for (int index = 0; index < sentCount; index++) {
                    String localMsg = getString(R.string.image_chat_msg_12) + " " + "1" + " " + sentGift.getName();
                    String message = getString(R.string.image_chat_msg_11, sentGift.getName() + " x 1",
                            sentGift.getPrice());
                    Log.d(TAG, "sendGiftMessage: \u81ea\u5df1\u663e\u793a\uff1a" + localMsg);
                    Log.d(TAG, "sendGiftMessage: \u5bf9\u65b9\u663e\u793a\uff1a" + message);
                    // Reads the newest record of this user by phone_receive_time, with a limit of
                    // 1.
                    List<Seventeen_ChatRecord> list = SugarRecord.find(Seventeen_ChatRecord.class, "local_id = ?",
                            new String[]{UserStore.getInstance().getUserId()}, "", "phone_receive_time desc", "1");
                    if (list != null && list.size() > 0) {
                        Seventeen_ChatRecord record = list.get(0);
                        // The one record object is reused. Giving it the newest id plus 1 each
                        // time makes every save a new row rather than an overwrite of the last.
                        mChatRecord.setId(record.getId() + 1L);
                    } else {
                        mChatRecord.setId(0L);
                    }
                    mChatRecord.setMessage(message);
                    mChatRecord.setMessageTime(System.currentTimeMillis());
                    mChatRecord.setPhoneReceiveTime(System.currentTimeMillis());
                    mChatRecord.setLocaMsg(localMsg);
                    mChatRecord.setExtra_one(giftRecord.getId() + "");
                    mChatRecord.setExtra_two(1 + "");
                    // Each unit is saved locally before it is sent.
                    mChatRecord.save();
                    RongCloudHelper.sendChatRecord(mChatRecord);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }).start();
        } else {
            // This branch sends the record without saving it locally.
            Log.d(TAG, "sendGiftMessage: \u53d1\u793c\u7269\u7ed9\u65b0\u4e3b\u64ad\uff0c\u793c\u7269id = " + chooseGift.getId());
            String localMsg = getString(R.string.image_chat_msg_12) + " " + giftRecord.getQuantity() + " " + chooseGift.getName();
            String message = getString(R.string.image_chat_msg_11, chooseGift.getName() + " x " + giftRecord.getQuantity(),
                    giftRecord.getIncome());
            Log.d(TAG, "sendGiftMessage: \u81ea\u5df1\u663e\u793a\uff1a" + localMsg);
            Log.d(TAG, "sendGiftMessage: \u5bf9\u65b9\u663e\u793a\uff1a" + message);
            mChatRecord.setMessage(message);
            mChatRecord.setLocaMsg(localMsg);
            mChatRecord.setMessageTime(System.currentTimeMillis());
            mChatRecord.setPhoneReceiveTime(System.currentTimeMillis());
            mChatRecord.setExtra_one(chooseGift.getId() + "");
            mChatRecord.setExtra_two(sendGiftCount + "");
            RongCloudHelper.sendChatRecord(mChatRecord);
        }
    }

    /**
     * Saves the call status as a chat message and, depending on the call type, sends it to the host.
     *
     * @param statusCode call end reason
     * @param callTime   call duration in seconds
     */
    final void sendVideoStatusMessage(int statusCode, int callTime) {

        // Picks the text first. Any positive duration gives the duration text whatever the code;
        // for example, 75 seconds gives the prefix plus formatSeconds(75). With zero time, codes
        // 1118497, 1118485, 1118487 and 286331171 give the cancel text, 1118498 gives the refuse
        // text, and any other code saves nothing.
        String localMsg;
        if (callTime > 0) {
            localMsg = getString(R.string.voiceCallEnd_callTime) +
                    DateUtils.formatSeconds(callTime);
        } else {
            if (statusCode == 1118497 ||
                    statusCode == 1118485 ||
                    statusCode == 1118487) {
                localMsg = getString(R.string.voiceCallEnd_cancle);
            } else if (statusCode == 1118498) {
                localMsg = getString(R.string.voiceCallEnd_refuse);
            } else if (statusCode == 286331171) {
                localMsg = getString(R.string.voiceCallEnd_cancle);
            } else {
                localMsg = "";
            }
        }
        if (TextUtils.isEmpty(localMsg)) {
            return;
        }

        Seventeen_ChatRecord mChatRecord = new Seventeen_ChatRecord();
        mChatRecord.setChatLogo(UserStore.getInstance().getChatLogo());
        mChatRecord.setChatMode(4);
        // These type and code pairs get chat type 0 and read state 0. Every other pair gets chat
        // type 1, read state 1 and send state 0.
        if (callType == 1118484 &&
                statusCode == 286331171) {
            mChatRecord.setChatType(0);
            mChatRecord.setReadState(0);
        } else if (callType == 1118483 && statusCode == 286331171) {
            mChatRecord.setChatType(0);
            mChatRecord.setReadState(0);
        } else if (callType == 1118484 &&
                statusCode == 1118498) {
            mChatRecord.setChatType(0);
            mChatRecord.setReadState(0);
        } else if (callType == 1118483 &&
                statusCode == 1118498) {
            mChatRecord.setChatType(0);
            mChatRecord.setReadState(0);
        } else if (callType == 1118484 &&
                statusCode == 0) {
            mChatRecord.setChatType(0);
            mChatRecord.setReadState(0);
        } else if (callType == 1118484 &&
                statusCode == 1118489) {
            mChatRecord.setChatType(0);
            mChatRecord.setReadState(0);
        } else {
            mChatRecord.setReadState(1);
            mChatRecord.setChatType(1);
            mChatRecord.setSendState(0);
        }
        mChatRecord.setTargetId(anchorId);
        mChatRecord.setLocalId(Long.parseLong(UserStore.getInstance().getUserId()));
        mChatRecord.setMessageTime(System.currentTimeMillis());
        mChatRecord.setPhoneReceiveTime(System.currentTimeMillis());
        mChatRecord.setMessageType(1);
        mChatRecord.setMessage(localMsg);
        // With zero time, types other than 1118483 and 1118484 save the record and send it to the
        // host. Those two only save it, add one unread, and post CallStatusMessageSavedEvent.
        if (callTime <= 0) {
            if (callType != 1118483 && callType != 1118484) {
                Log.d("sendVideoStatusMessage", "\u4e3b\u52a8\u62e8\u6253\u7535\u8bdd\u7136\u540e\u6302\u65ad\uff0c\u53d1\u9001\u5df2\u62d2\u7edd\u6216\u5df2\u53d6\u6d88\u4fe1\u606f\u7ed9\u4e3b\u64ad");

                createMsgRecord(false);
                mChatRecord.save();
                RongCloudHelper.sendChatRecord(mChatRecord);
            }
            if (callType == 1118484) {
                Log.d(TAG, "sendVideoStatusMessage: \u865a\u62df\u89c6\u9891\u901a\u8bdd\u4fdd\u5b58\u5df2\u62d2\u7edd\u6d88\u606f\u5728\u804a\u5929\u6846\u663e\u793a");
                createMsgRecord(true);
                mChatRecord.save();
                EventBus.getDefault().post(new CallStatusMessageSavedEvent());
            }
            if (callType == 1118483) {
                Log.d(TAG, "sendVideoStatusMessage: \u865a\u62df\u89c6\u9891\u901a\u8bdd\u4fdd\u5b58\u5df2\u62d2\u7edd\u6d88\u606f\u5728\u804a\u5929\u6846\u663e\u793a");
                createMsgRecord(true);
                mChatRecord.save();
                EventBus.getDefault().post(new CallStatusMessageSavedEvent());
            }
        } else {
            // A connected virtual call saves locally with one unread. Other types send to the host
            // only when version is above 0, and otherwise save locally and post the event.
            if (callType == 1118484) {
                mChatRecord.save();
                createMsgRecord(true);
                Log.d("sendVideoStatusMessage", "\u901a\u8bdd\u7ed3\u675f\uff0c\u8001\u4e3b\u64ad\u81ea\u5df1\u663e\u793a\u65f6\u957f\uff0c\u865a\u62df\u89c6\u9891\u672c\u5730\u663e\u793a\uff0c\u7528\u6237\u672c\u5730\u663e\u793a\u65f6\u957f\u4fe1\u606f vidoCallTime = " + callTime);
                EventBus.getDefault().post(new CallStatusMessageSavedEvent());
            } else {
                if (version > 0 && callType != 1118484) {
                    Log.d(TAG, "\u901a\u8bdd\u7ed3\u675f\uff0c\u53d1\u9001\u901a\u8bdd\u65f6\u957f\u7ed9\u65b0\u4e3b\u64ad vidoCallTime = " + callTime);
                    createMsgRecord(false);
                    mChatRecord.save();
                    RongCloudHelper.sendChatRecord(mChatRecord);
                } else {
                    mChatRecord.save();
                    createMsgRecord(false);
                    Log.d("sendVideoStatusMessage", "\u901a\u8bdd\u7ed3\u675f\uff0c\u8001\u4e3b\u64ad\u81ea\u5df1\u663e\u793a\u65f6\u957f\uff0c\u865a\u62df\u89c6\u9891\u672c\u5730\u663e\u793a\uff0c\u7528\u6237\u672c\u5730\u663e\u793a\u65f6\u957f\u4fe1\u606f vidoCallTime = " + callTime);
                    EventBus.getDefault().post(new CallStatusMessageSavedEvent());
                }
            }
        }

    }

    /**
     * Finds or creates the conversation row for this host and user, then sets its last message and
     * time. It adds one unread only when asked, and always posts ConversationUpdatedEvent.
     */
    private void createMsgRecord(boolean addUnread) {
        List<Seventeen_MessageRecord> list = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?",
                anchorId + "", UserStore.getInstance().getUserId());
        Seventeen_MessageRecord record;
        if (list != null && list.size() > 0) {
            record = list.get(0);
        } else {
            record = new Seventeen_MessageRecord();
            // A new row takes its name and avatar from the current call; an existing row keeps its
            // own.
            record.setUserLogo(avatar);
            record.setNickName(nickName);
            record.setTargetId(anchorId);
            record.setLocalId(Long.parseLong(UserStore.getInstance().getUserId()));
        }
        if (record != null) {
            record.setUnReadCount(addUnread ? record.getUnReadCount() + 1 : record.getUnReadCount());
            record.setLastMessage(getString(R.string.VideoView_call_record));
            record.setMessageTime(System.currentTimeMillis());
            record.save();
        }
        EventBus.getDefault().post(new ConversationUpdatedEvent());
    }

    /**
     * Removing the pending start matters when the ring is stopped within its first second;
     * otherwise it would still begin.
     */
    final void stopPlayer() {
        // handler is null after onDestroy, and onDestroy itself calls this.
        if (handler != null) {
            handler.removeCallbacks(playSoundRun);
        }
        isringing = false;
        SoundPlayer.getInstance().stop();
    }

    /**
     * The only place that sets isringing to true, just before the tone starts.
     */
    private Runnable playSoundRun = () -> {
        isringing = true;
        SoundPlayer.getInstance().play();
    };

    /**
     * Marks a call as active, pauses background music and audio playback, and restarts a ring that
     * onStop stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.showMsgTop = false;
        BaseApplication.isCalling = true;
        BackgroundMusicPlayer.getInstance().pause();
        AudioPlayer.getInstance().stop();
        if (isringing == true) {
            // resume the ring tone that onStop paused
            SoundPlayer.getInstance().play();
        }
    }

    /**
     * Clears the calling flag while the screen is not in front; onResume sets it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        BaseApplication.isCalling = false;
        Log.d("Calling_Status", "VideoCallActivity onDestroy:   BaseApplication.isCalling\u8bbe\u7f6e\u4e3afalse");
    }

    /**
     * Stops the tone but leaves isringing as it is, so onResume can tell that it should restart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SoundPlayer.getInstance().stop();
    }

    /**
     * Posts the destroyed and closed events, cancels all seven timers, and leaves the channel. It
     * does this even when leaveChannel already ran, since finish leads here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finished = true;
        EventBus.getDefault().post(new CallScreenDestroyedEvent());
        Log.d(TAG, "onDestroy: \u901a\u8bdd\u7ed3\u675f\uff0c\u901a\u8bdd\u754c\u9762\u8fdb\u884c\u9500\u6bc1");
        releaseTimer(videoCallTimer);
        releaseTimer(callDialTimer);
        releaseTimer(callAnswerTimer);
        releaseTimer(giftTimer);
        releaseTimer(timeAuto);
        releaseTimer(countDownTimer);
        releaseTimer(showChargeTimer);
        // Reset so that any late event handled before teardown finishes does not treat the call as
        // connected.
        isVideoCollected = false;
        EventBus.getDefault().post(new VideoCallClosedEvent());
        stopPlayer();
        // handler is null from here on. stopPlayer checks for that before using it.
        if (handler != null) {
            handler.removeCallbacks(playSoundRun);
            handler = null;
        }
        userJoined = false;
        updateIng = false;
        // Uses the worker's engine directly to leave and stop the camera preview.
        worker().getEngine().leaveChannel();
        worker().getEngine().stopPreview();
    }

    /**
     * Cancelling a Timer drops its scheduled tasks; a null timer is skipped.
     */
    private void releaseTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Slides out the row at pos and removes it when the animation ends. Removal detaches it, and
     * the listener added in addGiftView then pools it. It is called from the expiry timer's
     * thread, so the animation starts on the UI thread.
     */
    protected void removeGiftView(int pos) {
        final View rootView = llGiftShowContainer.getChildAt(pos);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                llGiftShowContainer.removeViewAt(pos);
            }
        });
        runOnUiThread(() -> {
            rootView.startAnimation(outAnim);
        });

    }

    /**
     * The back key is swallowed, so only the hang-up controls can leave the call screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancels the RTM invitation and ends with reason 1118497 whether the cancel succeeds or
     * fails.
     */
    final void cancelVideoCall(final int hostId, final Usertype.HangType hangType) {
        // Without an RTM connection no invitation went out and no cancel result would come back,
        // so the call ends locally at once.
        if (!RtmManager.getInstance().isConnected()) {
            // Without a connection the call ends here at once.
            doEndCall_Local(hostId, hangType, 1118497);
            return;
        }
        RtmManager.getInstance().cancelInvitation(callId + "",
                anchorId + "", new ResultCallback() {

                    @Override
                    public void onSuccess(Object responseInfo) {
                        Log.d(TAG, "cancelVideoCall  ");
                        doEndCall_Local(hostId, hangType, 1118497);
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        doEndCall_Local(hostId, hangType, 1118497);
                    }
                });
    }

    /**
     * Each switchView moves a canvas to the other container, so two calls swap the local and
     * remote views. A canvas that is null or not attached is left alone.
     */
    public void onLocalContainerClick() {

        switchView(mLocalVideo);
        switchView(mRemoteVideo);
    }

    /**
     * Example: an outgoing dial cancelled before connecting with reason 1118498 first saves and
     * sends the refusal text. It then leaves if callId is 0, or reports the hang-up once.
     */
    final void doEndCall_Local(final int hostId, final Usertype.HangType hangType, int reason) {
        // A connected call is skipped, because doEndCall's reply saves the duration message. Type
        // 1118483 is always skipped.
        if (videoCallTime <= 0 && callType != 1118483) {
            // 1118487 saves nothing here; the refresh and balance paths use it.
            if (reason != 1118487) {
                sendVideoStatusMessage(reason, 0);
            }
        }
        // isEndCall turns every later call into a plain leave, so only one hang-up request is
        // sent.
        if (callId == 0 || isEndCall) {
            leaveChannel();
        } else {
            Log.d(TAG, "doEndCall: \u8c03\u7528\u6302\u65ad\u63a5\u53e3 callId = " + callId);
            isEndCall = true;
            doEndCall(hostId, callId, videoCallTime, hangType);
        }
    }

    /**
     * Leaves the RTC channel and finishes; onDestroy leaves once more.
     */
    final void leaveChannel() {
        rtcEngine().leaveChannel();
        finish();

        Log.d(TAG, "leaveChannel: \u7528\u6237\u79bb\u5f00\u9891\u9053 channelId = " + channelId);
    }

    /**
     * Reports the hang-up with the counted seconds. If the server reports a positive duration for
     * a non-virtual call, it opens the end screen with its cost figures and saves the duration
     * message. Success and failure both leave.
     */
    final void doEndCall(int hostId, long callId, int callDuration, Usertype.HangType hangType) {
        showLoading();
        UserApi.hangCall2(hostId, callId, callDuration, hangType, new SimpleStreamObserver() {

            @Override
            protected void onSuccess(Object response) {
                User.HangCallReply reply = (User.HangCallReply) response;
                hideLoading();
                if (reply.getCallDuration() > 0) {
                    if (callType != 1118484) {
                        Intent intent = new Intent(Seventeen_VideoCallActivity.this, Seventeen_VideoCallEndActivity.class);
                        intent.putExtra("extra_uid", (int) anchorId);
                        intent.putExtra("extra_call_id", callId);
                        intent.putExtra("extra_user_logo", avatar);
                        intent.putExtra("extra_nick_name", nickName);
                        // True when the remaining balance is below the per-unit price, for example
                        // a balance of 40 against a price of 60.
                        intent.putExtra("extra_is_balance_buzu", reply.getBalance() < price);
                        intent.putExtra("extra_pay_count", reply.getCallExpense());
                        intent.putExtra("extra_gift_count", reply.getGiftExpense());
                        intent.putExtra("extra_time_count", reply.getCallDuration());
                        startActivity(intent);
                        sendVideoStatusMessage(0, reply.getCallDuration());
                    }
                }
                leaveChannel();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
                leaveChannel();
            }
        });
    }

    /**
     * Reports a virtual call's end with host 0. On success it opens the recharge dialog and the
     * screen stays open; that dialog's cancel then finishes because isAIAEnd is set. On failure it
     * finishes at once.
     */
    private void doEndCallAIA(long callId, int callDuration, Usertype.HangType hangType) {
        showLoading();
        UserApi.hangCall2(0, callId, callDuration, hangType, new SimpleStreamObserver() {

            @Override
            protected void onSuccess(Object response) {
                User.HangCallReply reply = (User.HangCallReply) response;
                hideLoading();
                showDiamondsCharge(false);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
                finish();
            }
        });
    }

    /**
     * Refuses the invitation after the hang-up report, on success and on failure alike.
     */
    private void doEndCallZhenshi(long callId, int callDuration, Usertype.HangType hangType) {
        showLoading();
        UserApi.hangCall2(0, callId, callDuration, hangType, new SimpleStreamObserver() {

            @Override
            protected void onSuccess(Object response) {
                User.HangCallReply reply = (User.HangCallReply) response;
                hideLoading();
                RtmManager.getInstance().refuseInvitation(channelId, anchorId + "");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
                RtmManager.getInstance().refuseInvitation(channelId, anchorId + "");
            }
        });
    }

    /**
     * Keeps one count pop running at a time. A new pop ends the previous one without its
     * listeners, then scales the view from 2x down to 1x over 200 ms with overshoot.
     */
    protected class GiftNumberAnimator {

        private Animator currentAnimator = null;

        public GiftNumberAnimator() {
        }

        public void playScaleAnimation(View view) {
            if (currentAnimator != null) {
                // Listeners are removed before end so that the interrupted set does not report
                // completion. end jumps it to its final scale of 1.
                currentAnimator.removeAllListeners();
                currentAnimator.end();
                currentAnimator.cancel();
            }
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 2f, 1f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 2f, 1f);
            AnimatorSet scaleSet = new AnimatorSet();
            currentAnimator = scaleSet;
            scaleSet.setDuration(200);
            scaleSet.setInterpolator(new OvershootInterpolator());
            scaleSet.playTogether(scaleXAnimator, scaleYAnimator);
            scaleSet.start();
        }
    }

    /**
     * @param giftTag
     * @param chooseGifts
     * @param gifttype    0 for a sent gift, 1 for a received gift
     */
    protected void showGift(final String giftTag, Usertype.GiftConfig chooseGifts,
                            final int gifttype, boolean isStack) {

        // Shows one gift row with the avatar and nickName of the current call, and queues any big
        // animation path. A stacked gift waits in cacheGift while more than one row is on screen.
        llGiftShowContainer.findViewWithTag(giftTag);
        View itemView;
        llGiftShowContainer.getChildAt(llGiftShowContainer.getChildCount() - 1);
        if (!TextUtils.isEmpty(chooseGifts.getAnimation())) {
            bigGiftList.add(chooseGifts.getAnimation());
            // The head of the queue starts only when the big view is not visible; otherwise it
            // waits for the end listener.
            if (bigGiftList.size() > 0 && big_gift_view.getVisibility() != View.VISIBLE) {
                playBigGift(bigGiftList.get(0));
            }
        }
        // While more than one gift row is on screen, stacked gifts wait in cacheGift, and
        // autoAddGift shows them later under the tag "giftTag:gifttype".
        if (llGiftShowContainer.getChildCount() > 1 && isStack) {
            HashMap<String, Object> gift = new HashMap<>();
            gift.put("tag", giftTag);
            gift.put("gifttype", gifttype);
            gift.put("gifts", chooseGifts);
            synchronized (cacheGift) {
                cacheGift.add(gift);
            }
            return;
        }
        itemView = addGiftView();
        itemView.setTag(giftTag);
        CircleImageView anchorSendLogo = itemView
                .findViewById(R.id.iv_anchor_send_logo);
        ImageView giftLogo = itemView.findViewById(R.id.iv_giftLogo);
        TextView senderName = itemView.findViewById(R.id.tv_userName);
        TextView giftInfo = itemView.findViewById(R.id.tv_giftInfo);
        // The count shown is the current sendGiftCount, copied for the end listener.
        final int temp = sendGiftCount;
        Glide.with(BaseApplication.getApp().getApplicationContext()).load(avatar).placeholder(R.mipmap.seventeen_tuoyuan).error(R.mipmap.seventeen_tuoyuan).into(anchorSendLogo);
        senderName.setText(nickName);

        if (!TextUtils.isEmpty(chooseGifts.getIcon())) {
            Glide.with(BaseApplication.getApp().getApplicationContext()).load(chooseGifts.getIcon()).into(giftLogo);
        }
        if (gifttype == TYPE_SEND_GIFT) {
            giftInfo.setText(String.format(
                    getResources().getString(R.string.image_chat_msg_send_gift),
                    chooseGifts.getName()));
        } else if (gifttype == TYPE_RECIVET_GIFT) {
            giftInfo.setText(String.format(
                    getResources().getString(R.string.image_chat_msg_13),
                    chooseGifts.getName()));
        }

        final MagicTextView countView;
        countView = itemView.findViewById(R.id.tv_sreviceGiftNumber);
        countView.setText("x" + temp);
        // The shown time on the logo is what clearGift expires after 3000 ms; the count label's
        // tag keeps the count.
        anchorSendLogo.setTag(System.currentTimeMillis());
        countView.setTag(temp);

        llGiftShowContainer.addView(itemView);
        llGiftShowContainer.invalidate();

        // inAnim is shared, so the listener set below replaces the one from the previous row.
        itemView.startAnimation(inAnim);

        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                giftNumAnim.playScaleAnimation(countView);
            }
        });

    }

    /**
     * Counts connected seconds on a timer thread. Each tick updates the time label and checks
     * whether the balance still covers the call.
     */
    protected void setTime() {
        TimerTask taskAu = new TimerTask() {
            @Override
            public void run() {
                // The first tick runs at once, so the counter reads 1 as soon as the call
                // connects. The tick that reaches 180 posts CallThreeMinutesReachedEvent once.
                videoCallTime++;
                if (videoCallTime == 180) {
                    EventBus.getDefault().post(new CallThreeMinutesReachedEvent());
                }
                showVideoCallTimeView(videoCallTime);
                refreshService(videoCallTime);
                Log.d("VideoCallTime", "videoCallTime = " + videoCallTime);
            }
        };
        videoCallTimer = new Timer();
        videoCallTimer.schedule(taskAu, 0, 1000);
    }

    /**
     * Runs on the UI thread. For non-virtual calls it resends UpdateCall at 60, 120, 180 s and so
     * on to refresh the balance, and hides the controls once at 10 s. It needs createCallTime,
     * which updateCall_Local sets.
     */
    protected void showVideoCallTimeView(final int videoCallTime) {
        runOnUiThread(() -> {
            tvTime.setText(DateUtils.formatSeconds(videoCallTime));
            if (callType != 1118484) {
                // The check above 10 excludes 0, so the first refresh comes at 60 s.
                if (videoCallTime > 10 && videoCallTime % 60 == 0) {
                    updateCall(callId, Integer.parseInt(createCallTime));
                }
                if (videoCallTime == 10) {
                    isFullScreen = !isFullScreen;
                    rlTimeContainer.setVisibility(View.GONE);
                    ivVideoChatHangUp.setVisibility(View.GONE);
                    llWarnSet.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Hangs up once the call has run past the time the balance covers.
     *
     * @param videoCallTime elapsed call time in seconds
     */
    protected void refreshService(int videoCallTime) {
        // -1 turns the check off until the server has replied.
        if (totalCallTime != -1 && videoCallTime > totalCallTime) {
            runOnUiThread(() -> {
                Log.d(TAG, "\u7528\u6237\u89c6\u9891\u901a\u8bdd\u8fc7\u7a0b\u4e2d\uff0c\u4f59\u989d\u5df2\u6d88\u8017\u5b8c\uff0c\u4e3b\u52a8\u6302\u65ad\u7535\u8bdd uid = " + anchorId + ",callId = " + callId + ", \u5269\u4f59\u79d2\u6570totalCallTime = " + totalCallTime);
                // Hangs up for insufficient balance with reason 1118487, so no status text is
                // saved before the request.
                doEndCall_Local(ZERO_VALUE, Usertype.HangType.InsufficientBalance,
                        1118487);
                // Cancelled after hanging up, so later ticks do not hang up again.
                if (videoCallTimer != null) {
                    videoCallTimer.cancel();
                    videoCallTimer = null;
                }
            });
        }
    }

    private void initChargeView() {
        // Main loads the pay channels; until then the list is empty.
        User.PayChannelReply payChannel = UserStore.getInstance().getPayChannel();
        // A null pay channel reply becomes an empty list, which counts as a single channel.
        List<Usertype.PayChannel> channel = payChannel == null ? new ArrayList<>() : payChannel.getPayChannelsList();
        List<Usertype.Commodity> commodities = CommonUtils.getDiamondCommodities();
        boolean isMore = false;
        // More than one channel opens a channel chooser for a tapped item; otherwise Google
        // billing starts directly.
        if (channel.size() > 1) {
            isMore = true;
        }
        // The diamond items are shown three per row.
        rvCharge.setLayoutManager(new GridLayoutManager(this, 3));
        Seventeen_ChargeListAdapter adapter = new Seventeen_ChargeListAdapter(this);
        rvCharge.setAdapter(adapter);
        boolean finalIsMore = isMore;
        adapter.setOnItemClickListener((view, holder, position) -> {
            rlChargeContainer.setVisibility(View.GONE);
            adapter.selectedPostion(position);
            Usertype.Commodity commodity = adapter.getItem(position);
            if (finalIsMore) {
                showMorePayDialog(commodity.getAmount(), commodity.getSku());
            } else {
                googlePay(commodity.getSku());
            }
        });
        adapter.updateList(commodities);
    }

    /**
     * Opens the quick recharge dialog. The first-charge option marks the invest dialog as a first
     * charge. Cancelling only finishes a virtual call that has already ended.
     */
    private void showDiamondsCharge(boolean notTwoPay) {
        new Dialog_QuickRecharge(this, true, notTwoPay, new Dialog_QuickRecharge.QuickRechargeListener() {
            @Override
            public void onPayFirst(Usertype.Commodity commodity) {
                showInvestDialog(commodity, true);
            }

            @Override
            public void onPayTwo(Usertype.Commodity commodity) {
                showInvestDialog(commodity, false);
            }

            @Override
            public void onPayThree(Usertype.Commodity commodity) {
                showInvestDialog(commodity, false);
            }

            @Override
            public void onPayOne(Usertype.Commodity commodity) {
                showInvestDialog(commodity, false);
            }

            @Override
            public void cancel() {
                if (callType == 1118484) {
                    if (isAIAEnd) {
                        finish();
                    }
                }
            }
        }).show();
    }

    /**
     * Despite its name, it shows the recharge dialog at once.
     */
    private void delayShowChargeDialog() {
        showChareDialog();
    }

    /**
     * Recharge before answering or dialling. Cancelling a non-virtual call leaves when MakeCall
     * failed or when dialling, and otherwise hangs up with 1118487. An incoming 1118482 call also
     * refuses the invitation.
     */
    private void showChareDialog() {
        Dialog_QuickRecharge dialog = new Dialog_QuickRecharge(this, true, true, new Dialog_QuickRecharge.QuickRechargeListener() {
            @Override
            public void onPayFirst(Usertype.Commodity commodity) {
                showInvestDialog(commodity, true);
            }

            @Override
            public void onPayTwo(Usertype.Commodity commodity) {
                showInvestDialog(commodity, false);
            }

            @Override
            public void onPayThree(Usertype.Commodity commodity) {
                showInvestDialog(commodity, false);
            }

            @Override
            public void onPayOne(Usertype.Commodity commodity) {
                showInvestDialog(commodity, false);
            }

            @Override
            public void cancel() {
                if (callType != 1118484) {
                    stopPlayer();
                    Log.d(TAG, "cancel: \u53d6\u6d88\u5145\u503c\uff0c\u9000\u51fa\u89c6\u9891\u7535\u8bdd\u754c\u9762");
                    if (callError) {
                        leaveChannel();
                    } else if (callType == 1118481) {
                        leaveChannel();
                    } else {
                        doEndCall_Local(0, Usertype.HangType.HangByUser, 1118487);
                    }

                }

                if (callType == 1118482) {
                    RtmManager.getInstance().refuseInvitation(channelId, anchorId + "");
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the VIP offer. Closing ends the call like recharge cancel, but also saves the
     * 286331171 status before hanging up. Buying starts a subscription purchase.
     */
    private void showVipBottomDialog() {
        new VipDialog(this, 1, new VipDialog.VipDialogListener() {
            @Override
            public void onClose() {
                if (callType != 1118484) {
                    stopPlayer();
                    Log.d(TAG, "cancel: \u53d6\u6d88\u5145\u503c\uff0c\u9000\u51fa\u89c6\u9891\u7535\u8bdd\u754c\u9762");
                    if (callError) {
                        leaveChannel();
                    } else if (callType == 1118481) {
                        leaveChannel();
                    } else {
                        sendVideoStatusMessage(286331171, 0);
                        doEndCall_Local(0, Usertype.HangType.HangByUser, 1118487);
                    }
                }
                if (callType == 1118482) {
                    RtmManager.getInstance().refuseInvitation(channelId, anchorId + "");
                }
            }

            @Override
            public void onPurchase(Usertype.Commodity commodity) {
                googlePay_sub(commodity.getSku());
            }
        }).show();
    }

    /**
     * Google channels go to Play billing; other channels create a server order.
     */
    private void showMorePayDialog(int amount, String sku) {
        Dialog_MorePay dialog_morePay = new Dialog_MorePay(this, amount, sku, new Dialog_MorePay.OnPayListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onPay(Usertype.PayChannel channel, Usertype.Commodity commodity) {
                if (channel.getPayType() == Usertype.PayType.Google) {
                    googlePay(commodity.getSku());
                } else {
                    createOrder(commodity.getId(), commodity.getCurrency(), channel.getPayTypeValue(), channel.getChannel(), (int) anchorId);
                }
            }
        });

        dialog_morePay.show();
    }

    /**
     * Opens the payment dialog for one item. Cancelling finishes only a virtual call that has
     * already ended, and paying is guarded against double taps.
     */
    private void showInvestDialog(Usertype.Commodity commodity, boolean firstCharge) {
        InvestPayDialog investPayDialog = new InvestPayDialog(this, commodity.getId(), firstCharge, new Dialog_MorePay.OnPayListener() {
            @Override
            public void onCancel() {
                if (callType == 1118484) {
                    if (isAIAEnd) {
                        finish();
                    }
                }
            }

            @Override
            public void onPay(Usertype.PayChannel channel, Usertype.Commodity commodity) {
                if (fastClick()) {
                    return;
                }
                if (channel.getPayType() == Usertype.PayType.Google) {
                    googlePay(commodity.getSku());
                } else {
                    createOrder(commodity.getId(), commodity.getCurrency(), channel.getPayTypeValue(), channel.getChannel(), (int) anchorId);
                }
            }
        });
        investPayDialog.show();
    }

    /**
     * Creates a server order and keeps its record id through CheckOrderUtils. External orders open
     * the pay URL in an outside app; others open the in-app pay page.
     */
    private void createOrder(int productID, String amount, int payType, String channel, int hostId) {

        showLoading();
        // The host id goes with the order only while the call is connected; before that it is
        // ZERO_VALUE.
        UserApi.buyCommodity2(productID, amount, payType, channel, isVideoCollected ? hostId : ZERO_VALUE, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object response) {
                User.BuyCommodityReply reply = (User.BuyCommodityReply) response;
                hideLoading();
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());
                String payUrl = reply.getPayUrl();
                long recordId = reply.getRecordId();
                // external payments open in the browser, the rest in the in-app web page
                if (reply.getExternal()) {
                    // A failure to start the view intent is printed and otherwise ignored.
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
                    Intent newIntent = new Intent(Seventeen_VideoCallActivity.this, Seventeen_PayWebviewActivity.class);
                    newIntent.putExtra("extra_data", recordId);
                    newIntent.putExtra("web_url", payUrl);
                    startActivity(newIntent);
                }

            }
        });
    }

    /**
     * Refreshes both balance labels after a balance refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UserBalanceRefreshedEvent msg) {
        updateCallUi();
    }

    /**
     * Shows the stored balance in the gift and charge panels. Must run on the UI thread;
     * VideoCallUiRunnable gets it there from any thread.
     */
    final void updateCallUi() {
        // The views may be unbound, for example when the event comes after teardown.
        if (tvBalance != null && tvChargeBalance != null) {
            tvBalance.setText(UserStore.getInstance().getUserBalance() + "");
            tvChargeBalance.setText(UserStore.getInstance().getUserBalance() + "");
        }
    }

    /**
     * Handles a pushed balance. After 500 ms it sets totalCallTime, for example 30 plus 90 gives
     * 120. It also shows the balance and restarts the countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceUpdate(Usertype.StreamMessage.BalanceStatusBody body) {
        if (body == null) {
            return;
        }
        if (tvBalance != null && tvChargeBalance != null) {
            // A new Handler here uses the main looper, because the subscription runs on the main
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "\u63a8\u6d41 getCurrentDuration = " + body.getCurrentDuration() + ",getDisconnectAt = " + body.getDisconnectAt());
                    totalCallTime = body.getCurrentDuration() + body.getDisconnectAt();
                    tvChargeBalance.setText(body.getBalance() + "");
                    tvBalance.setText(body.getBalance() + "");
                    int second = body.getRemainDuration();
                    countdownDuration = second;
                    // Cleared so that startCountdown accepts the new remaining time even if a
                    // countdown was running.
                    isCountdown = false;
                    startCountdown(second);
                }
            }, 500);
        }
    }

    /**
     * Starts a countdown only when the remaining time is 0 to 180 s and none is running; 0 hangs
     * up at once. In every other case, including a countdown already running, it cancels the timer
     * and hides the countdown row. For example, 150 starts one and 200 hides it.
     */
    private void startCountdown(int second) {
        Log.d(TAG, "startCountdown: \u5f53\u524d\u53ef\u901a\u8bdd\u79d2\u6570 remainDuration = " + second + ",isCountdown = " + isCountdown);
        if (second >= 0 && second <= 180 && isCountdown == false) {
            isCountdown = true;
            // Both the timer and its task are cancelled, so an old tick cannot lower the new
            // count.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (task != null) {
                task.cancel();
                task = null;
            }
            if (second == 0) {
                isCountdown = false;
                doEndCall_Local(0, Usertype.HangType.InsufficientBalance, 1118487);
                return;
            }
            Log.d(TAG, "startCountdown: \u542f\u52a8\u5230\u5012\u8ba1\u65f6");
            countDownTimer = new Timer();
            countDownTimer.schedule(createTask(), 0, 1000);
        } else {
            Log.d(TAG, "startCountdown: \u5173\u95ed\u5012\u8ba1\u65f6");
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (task != null) {
                task.cancel();
                task = null;
            }
            llCountdown.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the task in task so startCountdown can cancel it. Each tick lowers countdownDuration
     * on the timer thread and posts the display to the UI thread.
     */
    private TimerTask createTask() {
        task = new CountdownTask() {
            @Override
            public void run() {
                countdownDuration--;
                Log.d(TAG, "run: countdownDuration = " + countdownDuration);
                runOnUiThread(new CountdownTickRunnable(this));
            }
        };
        return task;
    }

    /**
     * Leaves any earlier channel and registers this screen's listener before the video settings
     * and the local view are set.
     */
    private void initRtcEng() {
        if (rtcEngine() != null) {
            rtcEngine().leaveChannel();
        }
        event().setListener(agCallBack);

        setupVideoConfig();
        setupLocalVideo();
    }

    /**
     * Encodes 480x360 at 15 fps in fixed portrait and captures from the front camera.
     */
    private void setupVideoConfig() {
        rtcEngine().enableVideo();

        rtcEngine().setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_480x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

        CameraCapturerConfiguration configuration = new CameraCapturerConfiguration(
                CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO,
                CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT);
        rtcEngine().setCameraCapturerConfiguration(configuration);
    }

    /**
     * At the start the local camera fills the large container. uid 0 marks the local canvas.
     */
    private void setupLocalVideo() {
        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        // The large view is not a media overlay, so the small view can draw above it.
        surface.setZOrderMediaOverlay(false);
        remoteVideoViewContainer.addView(surface);
        mLocalVideo = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0);
        rtcEngine().setupLocalVideo(mLocalVideo);

    }

    /**
     * Puts the remote view in whichever container the local view is not in, so it lands in the
     * small one while the local view is large. It is set up once per screen.
     */
    final void setupRemoteVideo(int uid) {
        ViewGroup parent = remoteVideoViewContainer;
        if (mLocalVideo != null && parent.indexOfChild(mLocalVideo.view) > -1) {
            parent = flLocal;
        }

        // A second join event keeps the existing remote canvas.
        if (mRemoteVideo != null) {
            return;
        }

        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        // Only a view in the small container is a media overlay, which draws it above the large
        // surface.
        surface.setZOrderMediaOverlay(parent == flLocal);
        parent.addView(surface);
        Log.d(TAG, "setupRemoteVideo: uid = " + uid);
        mRemoteVideo = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        Log.d(TAG, "setupRemoteVideo: mRemoteVideo = " + mRemoteVideo.toString());
        rtcEngine().setupRemoteVideo(mRemoteVideo);
    }

    /**
     * Detaches the canvas view and returns its former container, or null when there is no canvas
     * or it is not attached.
     */
    private ViewGroup removeFromParent(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(canvas.view);
                return group;
            }
        }
        return null;
    }

    /**
     * Moves a canvas between the containers and flips its overlay flag so the small view stays on
     * top. A canvas with no parent matches neither branch and stays detached.
     */
    private void switchView(VideoCanvas canvas) {
        ViewGroup parent = removeFromParent(canvas);
        if (parent == flLocal) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(false);
            }
            remoteVideoViewContainer.addView(canvas.view);
        } else if (parent == remoteVideoViewContainer) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(true);
            }
            flLocal.addView(canvas.view);
        }
    }

    /**
     * Records the connection time in whole seconds, dividing milliseconds by 1000. Each call
     * refreshes createCallTime, but only the first sends UpdateCall.
     */
    private void updateCall_Local() {
        final long curTime = System.currentTimeMillis();
        String second = curTime + "";
        second = NumberUtils.divide(second, "1000", 0);
        createCallTime = second;
        if (updateIng == false) {
            Log.d(TAG, "updateCall: callId = " + callId + ", createCallTime = " + createCallTime);
            updateIng = true;
            updateCall(callId, Integer.parseInt(createCallTime));
        }
    }

    /**
     * Reports the call start and reads back the balance. On success for non-virtual calls it sets
     * totalCallTime, stores and shows the balance, and passes the remaining seconds to
     * startCountdown.
     */
    private void updateCall(final long callId, int createCallTime) {
        SimpleStreamObserver streamObserver = new SimpleStreamObserver() {
            @Override
            public void onError(Throwable t) {
                // The first failure retries with the current connection time; a failure after that
                // hangs up with 1118498.
                if (callType != 1118484) {
                    if (isReUpdateCall) {
                        // the retry failed as well
                        doEndCall_Local(ZERO_VALUE, Usertype.HangType.HangByUser, 1118498);
                    } else {
                        isReUpdateCall = true;
                        updateCall(callId, Integer.parseInt(Seventeen_VideoCallActivity.this.createCallTime));
                    }
                }
                super.onError(t);

            }

            @Override
            protected void onSuccess(Object response) {
                User.UpdateCallReply reply = (User.UpdateCallReply) response;
                if (callType != 1118484) {
                    Log.d(TAG, "updateCall   getCurrentDuration = " + reply.getCurrentDuration() + ",getDisconnectAt = " + reply.getDisconnectAt());
                    // Example: a current duration of 45 and disconnectAt of 75 end the call once
                    // videoCallTime passes 120.
                    totalCallTime = reply.getCurrentDuration() + reply.getDisconnectAt();
                    UserStore.getInstance().setUserBalance(reply.getBalance());
                    tvChargeBalance.setText(reply.getBalance() + "");
                    tvBalance.setText(reply.getBalance() + "");
                    int second = reply.getRemainDuration();
                    countdownDuration = second;
                    Log.d(TAG, "showUpdateCall: \u7528\u6237\u4f59\u989d\u53d1\u751f\u53d8\u5316\uff0c\u6700\u65b0\u4f59\u989d = " + reply.getBalance() + ",\u53ef\u7528\u79d2\u6570 = " + countdownDuration);
                    startCountdown(second);
                }

            }
        };

        User.UpdateCallRequest updateCallRequest = User.UpdateCallRequest.newBuilder()
                .setCallId(callId)
                .setConnectedAt(createCallTime)
                .build();
        GrpcChannelManager.getOrCreateInstance().createStub().updateCall(updateCallRequest, streamObserver);
    }

    /**
     * Every invitation event stops the ring. 0x1011 leaves. 0x1010 shows a toast by type, saves
     * the refusal status and leaves, except that 1118482 leaves without saving. Other values do
     * nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallInvitationStateEvent event) {
        if (event == null) {
            return;
        }
        stopPlayer();
        int value = event.getValue();
        if (value == 0x00001011) {
            Log.d(TAG, "\u7528\u6237\u81ea\u5df1\u6302\u65ad ");
            leaveChannel();
        } else if (value == 0x00001010) {
            if (callType == 1118481) {
                CommonUtils.showShortToast(getString(R.string.voiceCallEnd_hostRefuse));
                Log.d(TAG, "\u4e3b\u64ad\u5df2\u6302\u65ad,\u5bf9\u65b9\u62d2\u7edd\u63a5\u542c");
            } else if (callType == 1118482) {
                CommonUtils.showShortToast(getString(R.string.voiceCallEnd_hostCancel));
                Log.d(TAG, "\u4e3b\u64ad\u5df2\u6302\u65ad,\u5bf9\u65b9\u53d6\u6d88\u62e8\u6253");
                leaveChannel();
                return;
            } else if (callType == 1118483) {
                CommonUtils.showShortToast(getString(R.string.voiceCallEnd_hostCancel));
                Log.d(TAG, "onCallEvent: aib \u4e3b\u64ad\u62d2\u7edd\u63a5\u542c");
                // For type 1118483 the ring timer is stopped before leaving.
                releaseTimer(callDialTimer);
                Log.d(TAG, "callDialTimer: \u5173\u95ed30\u79d2\u65e0\u4eba\u63a5\u542c");
            }
            sendVideoStatusMessage(1118498, 0);
            leaveChannel();
        }
    }

    /**
     * A failed purchase before the video connects hangs up after 2 s.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CallPurchaseResultEvent booleanFlag) {
        if (booleanFlag != null) {
            hideLoading();
            if (booleanFlag.isFlag()) {
                isCharged = true;
            } else {
                CommonUtils.showShortToast("GooglePay without network!");
                if (!isVideoCollected) {
                    handler.postDelayed(() -> hangUp(), 2000);
                }

            }

        }
    }

    /**
     * Cancelling a charge before the video connects hangs up with 1118487, so no status text is
     * saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CallChargeCancelledEvent booleanFlag) {
        hideLoading();
        if (!isVideoCollected) {
            doEndCall_Local(ZERO_VALUE, Usertype.HangType.HangByUser, 1118487);
        }
    }

    /**
     * After verification a virtual call ends once, the way playback completion ends it. A call
     * that has not connected ends with 1118497.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PurchaseVerifiedEvent flagEvent) {
        hideLoading();
        if (isCharged) {
            CommonUtils.showShortToast(getString(R.string.image_chat_msg_45));
        }
        if (callType == 1118484) {
            if (isAIAEnd == false) {
                isAIAEnd = true;
                Log.d(TAG, "videoStatusEnd: \u865a\u62df\u89c6\u9891\u7ed3\u675f\uff0c\u53d1\u9001\u901a\u8bdd\u65f6\u957f\u4fe1\u606f");
                doEndCallAIA(0, videoCallTime, Usertype.HangType.HangByUser);
                if (!isAiaHandup) {
                    sendVideoStatusMessage(0, videoCallTime);
                    isAiaHandup = true;
                }
                runOnUiThread(() -> VideoPlayerManager.getInstance().release("call"));
            }
        }
        if (!isVideoCollected) {
            doEndCall_Local(ZERO_VALUE, Usertype.HangType.HangByUser, 1118497);
        }
    }

    /**
     * Shows a payment error dialog whose action opens the help FAQ with the user's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ErrorCodeEvent event) {
        hideLoading();
        if (event != null) {
            String errorCode = event.getErrorCode();
            Dialog dialog = new Dialog_GooglePayTips(this, errorCode, () -> initAIHelp());
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Pending purchases are processed first, and no new purchase starts then. Otherwise it keeps
     * the host id in an order record keyed by the user id while connected, deletes that record
     * when not, and launches the purchase.
     */
    private void googlePay(String sku) {
        List<com.android.billingclient.api.Purchase> purchases = GoogleBillingHelper.getPurchases(this);
        if (purchases != null && !purchases.isEmpty()) {
            GoogleBillingHelper.payPurchases(purchases);
        } else {
            showLoading();
            if (isVideoCollected) {
                Seventeen_OrderInfo orderInfo = SugarRecord.findById(Seventeen_OrderInfo.class, Long.parseLong(UserStore.getInstance().getUserId()));
                if (orderInfo == null) {
                    orderInfo = new Seventeen_OrderInfo();
                    orderInfo.setId(Long.parseLong(UserStore.getInstance().getUserId()));
                }
                orderInfo.setHostId((int) anchorId);
                orderInfo.setCtTime(System.currentTimeMillis());
                orderInfo.save();
            } else {
                Seventeen_OrderInfo orderInfo = SugarRecord.findById(Seventeen_OrderInfo.class, Long.parseLong(UserStore.getInstance().getUserId()));
                if (orderInfo != null) {
                    orderInfo.delete();
                }
            }

            GoogleBillingHelper.purchaseProduct(this, sku, "");
        }
    }

    /**
     * Starts the subscription flow for the given sku.
     */
    private void googlePay_sub(String sku) {
        GoogleBillingHelper.launchPurchaseFlow(this, sku, "");
    }

    /**
     * Only shows a toast; the call screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ImReloginFailedEvent msg) {
        CommonUtils.showShortToast(getString(R.string.VideoCall_connectFail));
        Log.d(TAG, "onMessage: \u7f51\u7edc\u592a\u5dee\uff0c\u878d\u4e91\u91cd\u65b0\u767b\u5f55\u5931\u8d25\uff0c\u9000\u51fa\u901a\u8bdd\u754c\u9762");
    }

    /**
     * Opens the FAQ sections and syncs the stored user to the help manager.
     */
    private void initAIHelp() {
        AIHelpManager manager = AIHelpManager.getInstance(this);
        manager.showFaqSections();
        manager.syncUserInfo(UserStore.getInstance().getUser());
    }

    protected void playBigGift(String path) {
        // The view stays invisible while the file loads; GiftAnimationRunnable shows and plays it.
        big_gift_view.setVisibility(View.INVISIBLE);
        // The name keeps the leading slash, for example "a/b/c.json" gives "/c.json".
        String name = path.substring(path.lastIndexOf("/"));
        FileUtils.fetchFile(path, new VideoCallStringCallback(this, name));
    }

    /**
     * Binds the views after the base class has created the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fetches the host before dialling, fills the call panel and saves the host record. If the
     * balance covers the price, a busy or offline host ends the call after 2 s and any other
     * status places the call. Otherwise, for example with a balance of 50 against a price of 60,
     * recharge opens.
     */
    private void getHostInfo(int hostId) {
        UserApi.getAnchorInfo2(hostId, new SimpleStreamObserver() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getHostInfoError = true;
            }

            @Override
            protected void onSuccess(Object response) {
                Usertype.AnchorInfo reply = (Usertype.AnchorInfo) response;
                nickName = reply.getNickname();
                avatar = reply.getAvatar();
                tvUserName.setText(reply.getNickname());
                price = reply.getPrice();
                version = reply.getVersion();
                startIvUserLogoCall(true);
                tvChargePrice.setText(price + "");

                Seventeen_HostInfo record = new Seventeen_HostInfo();
                record.setId((long) reply.getId());
                record.setCharge(reply.getPrice());
                String userId = reply.getId() + "";
                record.setUid(userId);
                record.setVersion(version);
                record.setNickname(reply.getNickname());
                record.setPortrait(reply.getAvatar());
                record.save();

                if (UserStore.getInstance().getUserBalance() >= price) {
                    if (reply.getStatus() == Usertype.OnlineStatus.Busy) {
                        // handler is null after onDestroy, so a reply that arrives late schedules
                        // nothing.
                        if (handler != null) {
                            handler.postDelayed(() -> doEndCall_Local(ZERO_VALUE, Usertype.HangType.HangByUser, 1118497), 2000);
                        }
                    } else if (reply.getStatus() == Usertype.OnlineStatus.Offline) {
                        if (handler != null) {
                            handler.postDelayed(() -> doEndCall_Local(ZERO_VALUE, Usertype.HangType.HangByUser, 1118497), 2000);
                        }
                    } else {
                        // The local callType shadows the field and is the protobuf call type
                        // chosen from isAiCall.
                        Usertype.CallType callType = isAiCall ? Usertype.CallType.CallByUserAi : Usertype.CallType.CallByUser;
                        getCallInfo(hostId, callType);
                    }
                } else {
                    Log.d(TAG, "showHostInfo: \u7528\u6237\u4f59\u989d\u4e0d\u8db3\uff0c\u5f39\u5145\u503c\u7a97");
                    notEnoughBalance = true;
                    delayShowChargeDialog();
                }

            }
        });
    }

    /**
     * A second AnchorInfo request, used only for the area id that selects the gift list.
     */
    private void getUserInfoHttp() {
        UserApi.getAnchorInfo2((int) anchorId, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object response) {
                Usertype.AnchorInfo reply = (Usertype.AnchorInfo) response;
                giftareaId = "" + reply.getAreaId();
                getGifHttp();
            }
        });
    }

    /**
     * Loads both avatars into the call panel. With needAni it also plays the heart and rotation
     * animations, and the listener removes itself after the first end so repeated calls do not
     * stack listeners.
     */
    private void startIvUserLogoCall(boolean needAni) {
        Glide.with(BaseApplication.getApp().getApplicationContext()).load(avatar).placeholder(R.mipmap.seventeen_tuoyuan).into(ivUserLogoCall);
        Glide.with(BaseApplication.getApp().getApplicationContext()).load(UserStore.getInstance().getUser().getAvatar()).placeholder(R.mipmap.seventeen_my_head_default).into(ivMyLogoCall);
        if (needAni) {
            lottieHeadBgCall.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    lottieHeadAixinCall.setVisibility(View.VISIBLE);
                    lottieHeadBgCall.removeAllAnimatorListeners();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.rotate_right);
            Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.rotate_reverse);
            lottieHeadBgCall.playAnimation();
            ivMyLogoCall.startAnimation(anim2);
            ivUserLogoCall.startAnimation(anim1);
        }

    }

    /**
     * Places the call with MakeCall. On success it keeps the call id, joins the channel with the
     * caller token, and for non-virtual calls sends the RTM invitation and starts the ring
     * timeout.
     */
    private void getCallInfo(int hostId, Usertype.CallType callType) {
        SimpleStreamObserver streamObserver = new BalanceCallback() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // No call was made (e.g. the balance does not cover the price), so only leave.
                callError = true;
                runOnUiThread(new VideoCallLeaveRunnable(this));
            }

            @Override
            protected void onSuccess(Object response) {
                User.MakeCallReply makeCallReply = (User.MakeCallReply) response;
                callId = makeCallReply.getCallId();
                channelId = callId + "";
                // This record describes the local user and carries the callee token. It is sent as
                // the invitation's JSON and is not saved.
                Seventeen_HostInfo hostInfo = new Seventeen_HostInfo();
                Usertype.User user = UserStore.getInstance().getUser();
                hostInfo.setId((long) user.getId());
                hostInfo.setNickname(user.getNickname());
                hostInfo.setPortrait(user.getAvatar());
                hostInfo.setIsValid(0);
                hostInfo.setCharge(0);
                hostInfo.setAuth(0);
                hostInfo.setVersion(CommonUtils.getVersionCode(Seventeen_VideoCallActivity.this));
                hostInfo.setUid(user.getId() + "");
                hostInfo.setRtc_token(makeCallReply.getCalleeToken());
                Log.d(TAG, "makeCallReply  = " + makeCallReply.toString());
                Log.d(TAG, "showCallInfo: \u7528\u6237\u52a0\u5165\u9891\u9053 joinChannel callId = " + callId + ",userId = " + UserStore.getInstance().getUserId()
                        + ",rtcToken = " + makeCallReply.getCallerToken());
                // Joining uses the user id as the int uid, as in answerCall.
                worker().joinChannel(callId + "", Integer.parseInt(UserStore.getInstance().getUserId()), makeCallReply.getCallerToken());
                if (Seventeen_VideoCallActivity.this.callType != 1118484) {
                    notEnoughBalance = false;
                    RtmManager.getInstance().sendInvitation(callId + "", hostId + "", CheckOrderUtils.toJson2(hostInfo), null);
                    callDialTime();
                }
            }
        };

        User.MakeCallRequest makeCallRequest = User.MakeCallRequest.newBuilder().setAnchorId(hostId).setCallType(callType).build();
        GrpcChannelManager.getOrCreateInstance().createStub().makeCall(makeCallRequest, streamObserver);
    }

    /**
     * Loads the gift list for giftareaId and builds the gift pager from it.
     */
    private void getGifHttp() {
        UserApi.getGiftConfig2(giftareaId, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object response) {

                User.GiftConfigReply giftConfigReply = (User.GiftConfigReply) response;
                List<Usertype.GiftConfig> giftList = giftConfigReply.getGiftConfigsList();
                initChoseGiftView(giftList);

            }
        });
    }

    /**
     * Stores the picked count and shows it on the count button.
     */
    private GiftCountPopuWindow.OnCountSelectedListener onCountResultListener1 = new GiftCountPopuWindow.OnCountSelectedListener() {

        @Override
        public void onCountSelected(int selectCount) {
            sendGiftCount = selectCount;
            tvGiftCount.setText(sendGiftCount + "");

        }
    };

    private void initGiftCountView() {
        giftCountPopuWindow = new GiftCountPopuWindow(this, onCountResultListener1);
    }

    /**
     * Moves the big gift queue forward when an animation ends or fails to load, and hides the view
     * once the queue is empty.
     */
    protected void initListener() {
        big_gift_view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                big_gift_view.setVisibility(View.VISIBLE);
                Log.d("Big_gift", "onAnimationStart: \u5f00\u59cb\u64ad\u653e\u52a8\u753b");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d("Big_gift", "onAnimationStart: \u52a8\u753b\u64ad\u653e\u7ed3\u675f");
                // The head is dropped only after its animation ends, so the head is always the
                // current gift.
                bigGiftList.remove(0);
                if (bigGiftList.size() > 0) {
                    playBigGift(bigGiftList.get(0));
                } else {
                    big_gift_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                big_gift_view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // drop a gift that fails to load and go on with the queue instead of letting Lottie throw
        big_gift_view.setFailureListener(throwable -> {
            // The size check guards remove(0) when the queue is already empty.
            if (bigGiftList.size() > 0) {
                bigGiftList.remove(0);
            }
            if (bigGiftList.size() > 0) {
                playBigGift(bigGiftList.get(0));
            } else {
                big_gift_view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * @param giftList gifts shown in the gift pager, eight per page
     */
    private void initChoseGiftView(List<Usertype.GiftConfig> giftList) {
        // An empty list leaves chooseGift null, which gitfSend checks.
        if (giftList.size() == 0) {
            return;
        }
        chooseGift = giftList.get(0);
        // Example: 19 gifts make 3 pages, holding items 0 to 8, 8 to 16 and 16 to 19.
        int pageCount = (int) Math.ceil(giftList.size() * 1.0 / 8);
        List<View> pageViews = new ArrayList<>();

        List<Seventeen_GiftListAdapter> giftAdapters = new ArrayList<>();

        for (int i = 0; i < pageCount; i++) {
            int showMin = i * 8;
            int showMax = (i + 1) * 8;
            RecyclerView rv_list = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.seventeen_gift_pageview_item, vpGift, false);

            rv_list.setLayoutManager(new GridLayoutManager(this, 4));
            final Seventeen_GiftListAdapter adapter = new Seventeen_GiftListAdapter(this, i);
            rv_list.setAdapter(adapter);
            pageViews.add(rv_list);

            // The last page ends at the list size, so a partial page does not read past the end.
            if (i == pageCount - 1) {
                showMax = giftList.size();
                showMin = i * 8;
            }
            adapter.updateList(giftList.subList(showMin, showMax));
            adapter.setOnGiftClickListener(new Seventeen_GiftListAdapter.OnGiftClickListener() {
                @Override
                public void onGiftClicked(int position, Usertype.GiftConfig data) {
                    gitfSend();
                }

                @Override
                public void onGiftSelected(int position, Usertype.GiftConfig data) {
                    chooseGift = data;
                    // Clearing every page's selection first keeps one selected gift across pages.
                    for (Seventeen_GiftListAdapter giftListAdapter : giftAdapters) {
                        giftListAdapter.selectedPostion(-1);
                    }
                    adapter.selectedPostion(position);
                }
            });
            giftAdapters.add(adapter);
        }
        vpGift.setAdapter(new Seventeen_ChoseGiftAdapter(pageViews, this));
        indicatorCircle.attachPager(vpGift, pageCount);
    }

    /**
     * Ignores fast repeat taps and a missing selection. It opens recharge when hasCharged() is
     * false or the cost exceeds the stored balance, and otherwise sends the gift.
     */
    private void gitfSend() {
        if (fastGiftClick()) {
            return;
        }
        if (chooseGift == null) {
            return;
        }
        int giftPrice = chooseGift.getPrice();
        // Example: price 20 times count 5 costs 100, which is compared with the stored balance. A
        // false hasCharged() result also opens recharge.
        int totalDiamonds = giftPrice * sendGiftCount;
        // The stored balance, which UpdateCall replies and balance events keep current.
        int remainDiamonds = UserStore.getInstance().getUserBalance();
        if (CommonUtils.hasCharged() == false) {
            showDiamondsCharge(true);
            return;
        } else if (totalDiamonds > remainDiamonds) {
            showDiamondsCharge(true);
            return;
        }
        sendGift_Local(chooseGift.getId(), sendGiftCount);
    }

    /**
     * Starts the ring tone after a one second delay.
     */
    private void playSound() {
        // player is created once; the delayed run plays the ring through SoundPlayer.
        if (player == null) {
            player = new SoundPoolPlayer(this);
        }
        handler.postDelayed(playSoundRun, 1000);
    }

    /**
     * Sends the user with the new online status. On success it stores the returned user and a
     * timestamped disturb record, rechecks the disturb timer and posts DisturbModeUpdatedEvent.
     */
    private void setDisturbMode(boolean disturb) {

        Usertype.User user = UserStore.getInstance().getUser();

        Usertype.OnlineStatus onlineStatusNew;
        if (disturb) {
            onlineStatusNew = Usertype.OnlineStatus.Dnd;
        } else {
            onlineStatusNew = Usertype.OnlineStatus.Online;
        }
        UserApi.updateUserInfo2(Usertype.User.newBuilder(user).setOnlineStatus(onlineStatusNew).build(), new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object response) {
                Usertype.User newUser = (Usertype.User) response;
                UserStore.getInstance().setUser(newUser);
                Log.d("DisturbUtil", "showDisturbMode: \u662f\u5426\u5f00\u542f\u4e86\u514d\u6253\u6270 = " + disturb);
                Seventeen_DisturbBean disturbBean = new Seventeen_DisturbBean(System.currentTimeMillis(),
                        disturb);
                UserStore.getInstance().setDisturbInfo(disturbBean);
                Seventeen_DisturbTimer.getInstance().checkDisturb();
                EventBus.getDefault().post(new DisturbModeUpdatedEvent());
            }
        });
    }

    /**
     * Created lazily by playSound.
     */
    private SoundPoolPlayer player;
}
