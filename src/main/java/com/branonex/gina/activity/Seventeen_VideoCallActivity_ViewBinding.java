/*
 * Runs in two passes: 55 assignments cast views from the inflated source into the activity's
 * fields, then 20 blocks each attach a debounced listener to one view. All of those listeners call
 * target.onViewClicked. Several ids appear in both passes, so one view can be both a field and a
 * click source, while others are click-only. The private View fields exist only so unbind can
 * detach those listeners later. unbind undoes both passes and may run only once per binding.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.view.CircleImageView_Stroke;
import com.branonex.gina.view.CustomDragView;
import com.branonex.gina.view.aliyun.SeventeenVideoPlayView;
import com.branonex.gina.view.banner.ShapeIndicator;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * Binds the call screen's @BindView fields (ids from R2, which are R.id) and routes every view of
 * its @OnClick list to onViewClicked, which tells them apart by view id. ButterKnife finds this
 * class by name at run time (no annotation processor runs in this build).
 */
public class Seventeen_VideoCallActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private Seventeen_VideoCallActivity target;

  /**
   * Each of these twenty fields keeps one click source; they are written only in the constructor
   * and cleared only in unbind.
   */
  private View viewIvVideoChatHangUp;

  private View viewLocalVideoViewContainer;

  private View viewIvCancelCall;

  private View viewRlGiftContainer;

  private View viewIvWaitHangUp;

  private View viewFlChargeDiamonds;

  private View viewRemoteVideoViewContainer;

  private View viewFlChangeCamera;

  private View viewFlMuteVideo;

  private View viewFlChoseGift;

  private View viewTvGiftCount;

  private View viewTvGiftSend;

  private View viewIvRemoteAnswerCallRefuse;

  private View viewIvRemoteAnswerCall;

  private View viewIvVideoCallHangUp;

  private View viewRlChargeContainer;

  private View viewIvCloseCharge;

  private View viewIvShowCharge;

  private View viewIvCloseVideo;

  private View viewRlWarn;

  /**
   * Touches views, so this constructor must run on the main thread.
   */
  @UiThread
  public Seventeen_VideoCallActivity_ViewBinding(final Seventeen_VideoCallActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused by every click block below; after each block the current view is
    // kept in its own field.
    View view;
    // Each required lookup throws if the layout lacks that id or holds a different view type.
    target.llCollecting = Utils.findRequiredViewAsType(source, R.id.ll_collecting, "field 'llCollecting'", LinearLayout.class);
    // tvCallWaiting, tvWaitConnecting and tvWaitingText are typed TextBannerView, so their layout
    // entries must be that class or a subclass.
    target.tvCallWaiting = Utils.findRequiredViewAsType(source, R.id.tv_callWaiting, "field 'tvCallWaiting'", TextBannerView.class);
    target.tvWaitConnecting = Utils.findRequiredViewAsType(source, R.id.tv_waitConnecting, "field 'tvWaitConnecting'", TextBannerView.class);
    // The field rlVoiceCall is bound to the id rl_vioceCall; the id string is what the layout must
    // hold, so a rename must change both.
    target.rlVoiceCall = Utils.findRequiredViewAsType(source, R.id.rl_vioceCall, "field 'rlVoiceCall'", RelativeLayout.class);
    target.rlVideoCall = Utils.findRequiredViewAsType(source, R.id.rl_videoCall, "field 'rlVideoCall'", RelativeLayout.class);
    target.tvWaitingText = Utils.findRequiredViewAsType(source, R.id.tv_waitingText, "field 'tvWaitingText'", TextBannerView.class);
    // ivHead is filled from the id iv_userLogo; field names and ids do not always match here, so
    // trace a view by its id.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_userLogo, "field 'ivHead'", CircleImageView_Stroke.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.ivUserLogoCall = Utils.findRequiredViewAsType(source, R.id.iv_userLogo_call, "field 'ivUserLogoCall'", ImageView.class);
    target.ivMyLogoCall = Utils.findRequiredViewAsType(source, R.id.iv_myLogo_call, "field 'ivMyLogoCall'", ImageView.class);
    // There are two Lottie pairs: lottieHeadBgCall and lottieHeadAixinCall at the _call ids, and
    // lottieHeadBg and lottieHeadAixin at the plain ids. Each field gets its own view.
    target.lottieHeadBgCall = Utils.findRequiredViewAsType(source, R.id.lottie_headBg_call, "field 'lottieHeadBgCall'", LottieAnimationView.class);
    target.lottieHeadAixinCall = Utils.findRequiredViewAsType(source, R.id.lottie_headAixin_call, "field 'lottieHeadAixinCall'", LottieAnimationView.class);
    target.lottieHeadBg = Utils.findRequiredViewAsType(source, R.id.lottie_headBg, "field 'lottieHeadBg'", LottieAnimationView.class);
    target.lottieHeadAixin = Utils.findRequiredViewAsType(source, R.id.lottie_headAixin, "field 'lottieHeadAixin'", LottieAnimationView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_hostName, "field 'tvHostName'", TextView.class);
    target.indicatorCircle = Utils.findRequiredViewAsType(source, R.id.indicator_circle, "field 'indicatorCircle'", ShapeIndicator.class);
    target.tvChargePrice = Utils.findRequiredViewAsType(source, R.id.tv_chargePrice, "field 'tvChargePrice'", TextView.class);
    target.ivDiamondCharge = Utils.findRequiredViewAsType(source, R.id.iv_diamondCharge, "field 'ivDiamondCharge'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvRemoteUserName = Utils.findRequiredViewAsType(source, R.id.tv_remoteUserName, "field 'tvRemoteUserName'", TextView.class);
    // ivRemoteUserLogo and ivRemoteMyLogo must be declared as CircleImageView_Stroke in the
    // layout, or the type check throws.
    target.ivRemoteUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_remoteUserLogo, "field 'ivRemoteUserLogo'", CircleImageView_Stroke.class);
    target.ivRemoteMyLogo = Utils.findRequiredViewAsType(source, R.id.iv_remoteMyLogo, "field 'ivRemoteMyLogo'", CircleImageView_Stroke.class);
    target.tvRemoteChargePrice = Utils.findRequiredViewAsType(source, R.id.tv_remoteChargePrice, "field 'tvRemoteChargePrice'", TextView.class);
    // Typed RelativeLayout despite its name; the same id is bound again below as a click source,
    // so one view serves both roles.
    target.ivRemoteAnswerCall = Utils.findRequiredViewAsType(source, R.id.iv_remoteAnswerCall, "field 'ivRemoteAnswerCall'", RelativeLayout.class);
    target.rlRemoteContainer = Utils.findRequiredViewAsType(source, R.id.rl_remoteContainer, "field 'rlRemoteContainer'", RelativeLayout.class);
    // remoteVideoViewContainer and localVideoViewContainer are also click sources below; the local
    // one must be a CustomDragView.
    target.remoteVideoViewContainer = Utils.findRequiredViewAsType(source, R.id.remote_video_view_container, "field 'remoteVideoViewContainer'", FrameLayout.class);
    target.localVideoViewContainer = Utils.findRequiredViewAsType(source, R.id.localVideoViewContainer, "field 'localVideoViewContainer'", CustomDragView.class);
    target.flLocal = Utils.findRequiredViewAsType(source, R.id.fl_local, "field 'flLocal'", FrameLayout.class);
    target.rlGiftContainer = Utils.findRequiredViewAsType(source, R.id.rl_gift_container, "field 'rlGiftContainer'", RelativeLayout.class);
    target.rlChargeContainer = Utils.findRequiredViewAsType(source, R.id.rl_charge_container, "field 'rlChargeContainer'", RelativeLayout.class);
    target.rvCharge = Utils.findRequiredViewAsType(source, R.id.rv_charge, "field 'rvCharge'", RecyclerView.class);
    target.tvChargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_chargeBalance, "field 'tvChargeBalance'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Typed SeventeenVideoPlayView, so the layout must use that class at player_view.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", SeventeenVideoPlayView.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.rlTimeContainer = Utils.findRequiredViewAsType(source, R.id.rl_time_container, "field 'rlTimeContainer'", RelativeLayout.class);
    // Cast into a field here and looked up again in the first click block; both lookups use the
    // same id in the same source, so they return the same view.
    target.ivVideoChatHangUp = Utils.findRequiredViewAsType(source, R.id.iv_video_chat_hang_up, "field 'ivVideoChatHangUp'", ImageView.class);
    target.rlWarn = Utils.findRequiredViewAsType(source, R.id.rl_warn, "field 'rlWarn'", RelativeLayout.class);
    target.flChargeDiamonds = Utils.findRequiredViewAsType(source, R.id.fl_chargeDiamonds, "field 'flChargeDiamonds'", FrameLayout.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_giftCount, "field 'tvGiftCount'", TextView.class);
    target.flMute = Utils.findRequiredViewAsType(source, R.id.fl_muteVideo, "field 'flMute'", FrameLayout.class);
    target.flChangeCamera = Utils.findRequiredViewAsType(source, R.id.fl_changeCamera, "field 'flChangeCamera'", FrameLayout.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.iv_muteVideo, "field 'ivMute'", ImageView.class);
    target.flChoseGift = Utils.findRequiredViewAsType(source, R.id.fl_choseGift, "field 'flChoseGift'", FrameLayout.class);
    target.vpGift = Utils.findRequiredViewAsType(source, R.id.vp_gift, "field 'vpGift'", ViewPager.class);
    target.big_gift_view = Utils.findRequiredViewAsType(source, R.id.big_gift_view, "field 'big_gift_view'", LottieAnimationView.class);
    // ivCloseVideo is bound to the id iv_videoCallHangUp, while the separate id iv_closeVideo only
    // gets a click listener. onViewClicked must match on these ids, not on the field names.
    target.ivCloseVideo = Utils.findRequiredViewAsType(source, R.id.iv_videoCallHangUp, "field 'ivCloseVideo'", ImageView.class);
    target.llGiftShowContainer = Utils.findRequiredViewAsType(source, R.id.ll_gift_show_container, "field 'llGiftShowContainer'", LinearLayout.class);
    target.llWarnSet = Utils.findRequiredViewAsType(source, R.id.ll_warnSet, "field 'llWarnSet'", LinearLayout.class);
    // Last field lookup; if any required lookup above fails, the constructor stops before a single
    // listener is set.
    target.txtCallingtime = Utils.findRequiredViewAsType(source, R.id.txt_callingTime, "field 'txtCallingtime'", TextView.class);
    // From here each block calls findRequiredView, stores the view in the matching private field,
    // then attaches a DebouncingOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_video_chat_hang_up, "method 'onViewClicked'");
    viewIvVideoChatHangUp = view;
    // Ignores a click while an earlier one is still pending on the main thread. That flag is
    // shared by every debounced listener, so a fast tap on a second button can be dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Adding a click source means adding a block here, a field above, a line in unbind and a
        // case for its id in onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.localVideoViewContainer, "method 'onViewClicked'");
    viewLocalVideoViewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_cancelCall has no field; it exists only as a click source.
    view = Utils.findRequiredView(source, R.id.iv_cancelCall, "method 'onViewClicked'");
    viewIvCancelCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gift_container, "method 'onViewClicked'");
    viewRlGiftContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_waitHangUp is click-only, like iv_cancelCall.
    view = Utils.findRequiredView(source, R.id.iv_waitHangUp, "method 'onViewClicked'");
    viewIvWaitHangUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_chargeDiamonds, "method 'onViewClicked'");
    viewFlChargeDiamonds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A tap anywhere on the remote container reaches onViewClicked with the id
    // remote_video_view_container.
    view = Utils.findRequiredView(source, R.id.remote_video_view_container, "method 'onViewClicked'");
    viewRemoteVideoViewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_changeCamera, "method 'onViewClicked'");
    viewFlChangeCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_muteVideo, "method 'onViewClicked'");
    viewFlMuteVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_choseGift, "method 'onViewClicked'");
    viewFlChoseGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_giftCount, "method 'onViewClicked'");
    viewTvGiftCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_giftSend is click-only, whereas tv_giftCount above also fills a field.
    view = Utils.findRequiredView(source, R.id.tv_giftSend, "method 'onViewClicked'");
    viewTvGiftSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_remoteAnswerCall_refuse is click-only; the id in the next block also backs the field
    // ivRemoteAnswerCall.
    view = Utils.findRequiredView(source, R.id.iv_remoteAnswerCall_refuse, "method 'onViewClicked'");
    viewIvRemoteAnswerCallRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remoteAnswerCall, "method 'onViewClicked'");
    viewIvRemoteAnswerCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same id as the field ivCloseVideo, so a tap here reaches onViewClicked with the id
    // iv_videoCallHangUp.
    view = Utils.findRequiredView(source, R.id.iv_videoCallHangUp, "method 'onViewClicked'");
    viewIvVideoCallHangUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_charge_container is both a field and a click source; the close and show icons in the next
    // two blocks are click-only.
    view = Utils.findRequiredView(source, R.id.rl_charge_container, "method 'onViewClicked'");
    viewRlChargeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_closeCharge, "method 'onViewClicked'");
    viewIvCloseCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_charge, "method 'onViewClicked'");
    viewIvShowCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_closeVideo has no field of its own; the field ivCloseVideo points at a different id.
    view = Utils.findRequiredView(source, R.id.iv_closeVideo, "method 'onViewClicked'");
    viewIvCloseVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener; rlWarn was already cast into its field above and this is the same view.
    view = Utils.findRequiredView(source, R.id.rl_warn, "method 'onViewClicked'");
    viewRlWarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: first the activity's fields, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    Seventeen_VideoCallActivity target = this.target;
    // Throws on a second call, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call trips the guard above.
    this.target = null;

    // After these lines every bound field of the activity is null; code in the activity that runs
    // after unbind must check them before use.
    target.llCollecting = null;
    target.tvCallWaiting = null;
    target.tvWaitConnecting = null;
    target.rlVoiceCall = null;
    target.rlVideoCall = null;
    target.tvWaitingText = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.ivUserLogoCall = null;
    target.ivMyLogoCall = null;
    target.lottieHeadBgCall = null;
    target.lottieHeadAixinCall = null;
    target.lottieHeadBg = null;
    target.lottieHeadAixin = null;
    target.ivBg = null;
    target.tvHostName = null;
    target.indicatorCircle = null;
    target.tvChargePrice = null;
    target.ivDiamondCharge = null;
    target.llPrice = null;
    target.tvRemoteUserName = null;
    target.ivRemoteUserLogo = null;
    target.ivRemoteMyLogo = null;
    target.tvRemoteChargePrice = null;
    target.ivRemoteAnswerCall = null;
    target.rlRemoteContainer = null;
    // The container fields are nulled here, but the views keep their listeners until the block
    // below runs.
    target.remoteVideoViewContainer = null;
    target.localVideoViewContainer = null;
    target.flLocal = null;
    target.rlGiftContainer = null;
    target.rlChargeContainer = null;
    target.rvCharge = null;
    target.tvChargeBalance = null;
    target.tvBalance = null;
    target.playerView = null;
    target.tvWarn = null;
    target.tvTime = null;
    target.tvFree = null;
    target.llCountdown = null;
    target.tvCountdown = null;
    target.rlTimeContainer = null;
    target.ivVideoChatHangUp = null;
    target.rlWarn = null;
    target.flChargeDiamonds = null;
    target.tvGiftCount = null;
    target.flMute = null;
    target.flChangeCamera = null;
    target.ivMute = null;
    target.flChoseGift = null;
    target.vpGift = null;
    target.big_gift_view = null;
    target.ivCloseVideo = null;
    target.llGiftShowContainer = null;
    target.llWarnSet = null;
    // Last of the 55 field clears, one for each assignment in the constructor.
    target.txtCallingtime = null;

    // Removing each listener stops the view from holding the activity through the anonymous class.
    viewIvVideoChatHangUp.setOnClickListener(null);
    viewIvVideoChatHangUp = null;
    viewLocalVideoViewContainer.setOnClickListener(null);
    viewLocalVideoViewContainer = null;
    viewIvCancelCall.setOnClickListener(null);
    viewIvCancelCall = null;
    viewRlGiftContainer.setOnClickListener(null);
    viewRlGiftContainer = null;
    viewIvWaitHangUp.setOnClickListener(null);
    viewIvWaitHangUp = null;
    viewFlChargeDiamonds.setOnClickListener(null);
    viewFlChargeDiamonds = null;
    viewRemoteVideoViewContainer.setOnClickListener(null);
    viewRemoteVideoViewContainer = null;
    viewFlChangeCamera.setOnClickListener(null);
    viewFlChangeCamera = null;
    viewFlMuteVideo.setOnClickListener(null);
    viewFlMuteVideo = null;
    viewFlChoseGift.setOnClickListener(null);
    viewFlChoseGift = null;
    viewTvGiftCount.setOnClickListener(null);
    viewTvGiftCount = null;
    viewTvGiftSend.setOnClickListener(null);
    viewTvGiftSend = null;
    viewIvRemoteAnswerCallRefuse.setOnClickListener(null);
    viewIvRemoteAnswerCallRefuse = null;
    viewIvRemoteAnswerCall.setOnClickListener(null);
    viewIvRemoteAnswerCall = null;
    viewIvVideoCallHangUp.setOnClickListener(null);
    viewIvVideoCallHangUp = null;
    viewRlChargeContainer.setOnClickListener(null);
    viewRlChargeContainer = null;
    viewIvCloseCharge.setOnClickListener(null);
    viewIvCloseCharge = null;
    viewIvShowCharge.setOnClickListener(null);
    viewIvShowCharge = null;
    viewIvCloseVideo.setOnClickListener(null);
    viewIvCloseVideo = null;
    viewRlWarn.setOnClickListener(null);
    // After this the binding holds no views and no target, and it cannot be used again.
    viewRlWarn = null;
  }
}
