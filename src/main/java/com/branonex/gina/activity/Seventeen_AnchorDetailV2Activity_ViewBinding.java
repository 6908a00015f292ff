/*
 * The constructor looks up each required view in the inflated source and casts it into the
 * activity's field. For each clickable view it installs a DebouncingOnClickListener that forwards
 * to target.onViewClicked, and it keeps that view in a private field here only so unbind can
 * detach it later. unbind clears both the activity's view fields and the listeners, and may run
 * only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.MaxHeightRecyclerView;
import com.branonex.gina.view.banner.BannerViewPager;
import com.branonex.gina.view.banner.ShapeIndicator;

/**
 * Binds the views of Seventeen_AnchorDetailV2Activity into its fields and routes the six clickable
 * views (follow, back, report, chat, video call, banner) to onViewClicked. ButterKnife finds this
 * class by name at run time.
 */
public class Seventeen_AnchorDetailV2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already gone.
   */
  private Seventeen_AnchorDetailV2Activity target;

  /**
   * Kept only so unbind can remove the listener; each of the following View fields holds one click
   * source the same way.
   */
  private View tvFollowView;

  private View backView;

  private View ivReportView;

  private View chatView;

  private View rlVideoCallView;

  private View bannerClickView;

  @UiThread
  public Seventeen_AnchorDetailV2Activity_ViewBinding(final Seventeen_AnchorDetailV2Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into a field if the activity has one,
    // stored here, then given a listener.
    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has another type.
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.vpHost = Utils.findRequiredViewAsType(source, R.id.vp_host, "field 'vpHost'", BannerViewPager.class);
    target.indicatorCircle = Utils.findRequiredViewAsType(source, R.id.indicator_circle, "field 'indicatorCircle'", ShapeIndicator.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvChargePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_price, "field 'tvChargePrice'", TextView.class);
    // The lookup and the cast are split so the same View reference can both fill rlVideoCall and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_video_call, "field 'rlVideoCall' and method 'onViewClicked'");
    target.rlVideoCall = Utils.castView(view, R.id.rl_video_call, "field 'rlVideoCall'", RelativeLayout.class);
    rlVideoCallView = view;
    // Drops a click that comes while an earlier debounced click is still pending on the main
    // thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six sources reach the same method with the tapped view; adding a click source means
        // adding a case for its id there too.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llChatContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_container, "field 'llChatContainer'", LinearLayout.class);
    target.tvHostStatus = Utils.findRequiredViewAsType(source, R.id.tv_host_status, "field 'tvHostStatus'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvAnswerRate = Utils.findRequiredViewAsType(source, R.id.tv_answerRate, "field 'tvAnswerRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutRecycler = Utils.findRequiredViewAsType(source, R.id.layout_recycler, "field 'layoutRecycler'", MaxHeightRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
    // iv_back has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_banner_click, "method 'onViewClicked'");
    bannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_AnchorDetailV2Activity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call trips the guard above.
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.flAd = null;
    target.vpHost = null;
    target.indicatorCircle = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvAge = null;
    target.tvChargePrice = null;
    target.rlVideoCall = null;
    target.tvFollow = null;
    target.llChatContainer = null;
    target.tvHostStatus = null;
    target.tvDes = null;
    target.tvAnswerRate = null;
    target.ivReport = null;
    target.layoutRecycler = null;
    target.emptyLayout = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    rlVideoCallView.setOnClickListener(null);
    rlVideoCallView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    backView.setOnClickListener(null);
    backView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    bannerClickView.setOnClickListener(null);
    bannerClickView = null;
  }
}
