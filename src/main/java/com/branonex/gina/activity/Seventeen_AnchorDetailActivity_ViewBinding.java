/*
 * Binds the anchor detail screen's views into the activity's fields by resource ID. It also wires
 * six clickable views to the activity's single onViewClicked handler through debounced listeners.
 * The constructor runs once the layout exists: it looks up each view in source, casts it to the
 * field's type, and keeps the clickable ones in its own fields. unbind clears the activity's
 * fields and detaches those listeners, and it may run only once.
 */
package com.branonex.gina.activity;

import android.view.View;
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
import com.branonex.gina.view.banner.BannerViewPager;
import com.branonex.gina.view.banner.ShapeIndicator;

public class Seventeen_AnchorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind call is
   * detected.
   */
  private Seventeen_AnchorDetailActivity activity;

  /**
   * Each of these View fields holds one clicked view so unbind can later remove its listener.
   */
  private View rlVideoCallView;

  private View llFollowView;

  private View rlVideosView;

  private View ivReportView;

  private View backView;

  private View chatView;

  @UiThread
  public Seventeen_AnchorDetailActivity_ViewBinding(final Seventeen_AnchorDetailActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has another type,
    // and the description string names the field in that error.
    activity.vpHost = Utils.findRequiredViewAsType(source, R.id.vp_host, "field 'vpHost'", BannerViewPager.class);
    activity.indicatorCircle = Utils.findRequiredViewAsType(source, R.id.indicator_circle, "field 'indicatorCircle'", ShapeIndicator.class);
    activity.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    activity.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    activity.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    activity.tvChargePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_price, "field 'tvChargePrice'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same View object can
    // be assigned to the activity, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_video_call, "field 'rlVideoCall' and method 'onViewClicked'");
    activity.rlVideoCall = Utils.castView(view, R.id.rl_video_call, "field 'rlVideoCall'", RelativeLayout.class);
    rlVideoCallView = view;
    // Every listener forwards the clicked view to onViewClicked, so the activity tells the six
    // sources apart only by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    activity.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    activity.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.llChatContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_container, "field 'llChatContainer'", LinearLayout.class);
    activity.tvHostStatus = Utils.findRequiredViewAsType(source, R.id.tv_host_status, "field 'tvHostStatus'", TextView.class);
    activity.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_videos, "field 'rlVideos' and method 'onViewClicked'");
    activity.rlVideos = Utils.castView(view, R.id.rl_videos, "field 'rlVideos'", RelativeLayout.class);
    rlVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvAnswerRate = Utils.findRequiredViewAsType(source, R.id.tv_answerRate, "field 'tvAnswerRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    activity.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Back and chat are only wired to the handler and kept here for unbinding; the activity gets
    // no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a second unbind fail fast
    // with IllegalStateException.
    Seventeen_AnchorDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.vpHost = null;
    activity.indicatorCircle = null;
    activity.tvUserName = null;
    activity.tvUserId = null;
    activity.tvAge = null;
    activity.tvChargePrice = null;
    activity.rlVideoCall = null;
    activity.ivFollow = null;
    activity.tvFollow = null;
    activity.llFollow = null;
    activity.llChatContainer = null;
    activity.tvHostStatus = null;
    activity.tvDes = null;
    activity.rlVideos = null;
    activity.tvAnswerRate = null;
    activity.ivReport = null;

    // Setting each listener to null drops the anonymous listener's reference to the activity, and
    // then the stored view reference is cleared as well.
    rlVideoCallView.setOnClickListener(null);
    rlVideoCallView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    rlVideosView.setOnClickListener(null);
    rlVideosView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    backView.setOnClickListener(null);
    backView = null;
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
