/*
 * ButterKnife binding that assigns the activity's view fields from the inflated layout and sends
 * clicks on five views to its onClick. unbind clears the fields and listeners so the views no
 * longer reach the activity.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.branonex.gina.R;

public class Seventeen_VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private Seventeen_VideoPlayerActivity target;

  /**
   * Kept only so unbind can remove each click listener.
   */
  private View ivReturnView;

  private View ivReportView;

  private View tvReportView;

  private View tvGetVipView;

  private View tvAnchorInfoView;

  @UiThread
  public Seventeen_VideoPlayerActivity_ViewBinding(final Seventeen_VideoPlayerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are bound without click handling.
    target.rlPlayer = Utils.findRequiredViewAsType(source, R.id.rl_player, "field 'rlPlayer'", RelativeLayout.class);
    target.ivVideothumb = Utils.findRequiredViewAsType(source, R.id.iv_videothumb, "field 'ivVideothumb'", ImageView.class);
    target.conVip = Utils.findRequiredViewAsType(source, R.id.con_vip, "field 'conVip'", ConstraintLayout.class);
    // tv_report, tv_get_vip and tv_anchor_info get click handlers but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_vip, "method 'onClick'");
    tvGetVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anchor_info, "method 'onClick'");
    tvAnchorInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_VideoPlayerActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is detected at the check above.
    this.target = null;

    target.playerView = null;
    target.ivReturn = null;
    target.ivReport = null;
    target.rlPlayer = null;
    target.ivVideothumb = null;
    target.conVip = null;

    // Removing each listener drops its reference to the target after unbind.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvGetVipView.setOnClickListener(null);
    tvGetVipView = null;
    tvAnchorInfoView.setOnClickListener(null);
    tvAnchorInfoView = null;
  }
}
