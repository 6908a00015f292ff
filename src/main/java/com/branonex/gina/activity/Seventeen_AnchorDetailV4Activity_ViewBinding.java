/*
 * Binds the anchor detail activity's views and click handlers to a layout, and later releases
 * them. The constructor looks up each required view in `source` and writes it into the activity's
 * fields. Seven clickable views get debounced listeners that all forward to the activity's single
 * `onClick(View)`. `unbind` reverses this: it nulls the activity's fields and detaches every
 * listener, and it may run only once per binding.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;

public class Seventeen_AnchorDetailV4Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Set once by the constructor and cleared by `unbind`, so a null value
   * marks bindings that are already released.
   */
  private Seventeen_AnchorDetailV4Activity target;

  /**
   * Each clickable view is kept here, apart from the activity's own field, so that `unbind` can
   * remove its listener after the activity's fields are nulled.
   */
  private View rlMessageView;

  private View rlAlbumView;

  private View rlVideoView;

  private View ivFollowView;

  private View rlVoiceView;

  private View clickViewOne;

  private View clickViewTwo;

  /**
   * Must run on the main thread. A missing id or a view of the wrong class throws at once, with
   * the quoted description in the message, so the layout must contain every id used here.
   */
  @UiThread
  public Seventeen_AnchorDetailV4Activity_ViewBinding(Seventeen_AnchorDetailV4Activity target,
      View source) {
    this.target = target;

    View view;
    target.ivBlurHead = Utils.findRequiredViewAsType(source, R.id.iv_blur_head, "field 'ivBlurHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivAreaIcon = Utils.findRequiredViewAsType(source, R.id.iv_area_icon, "field 'ivAreaIcon'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    // For clickable views the lookup and the cast are split: the untyped view is needed for the
    // listener and for `unbind`, and the cast supplies the typed activity field.
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    // The ButterKnife debouncing listener drops further clicks that arrive before the first has
    // been handled, so a fast double tap calls `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same `target.onClick` with the clicked view, so that
        // method has to tell the seven sources apart by the view it gets.
        target.onClick(v);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_album, "field 'rlAlbum' and method 'onClick'");
    target.rlAlbum = Utils.castView(view, R.id.rl_album, "field 'rlAlbum'", RelativeLayout.class);
    rlAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChargePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_price, "field 'tvChargePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onClick'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.lottieVoice = Utils.findRequiredViewAsType(source, R.id.lottie_voice, "field 'lottieVoice'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rlVoice' and method 'onClick'");
    target.rlVoice = Utils.castView(view, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    rlVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPlaytype = Utils.findRequiredViewAsType(source, R.id.iv_playtype, "field 'ivPlaytype'", ImageView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
    target.rlNoVideo = Utils.findRequiredViewAsType(source, R.id.rl_no_video, "field 'rlNoVideo'", RelativeLayout.class);
    target.rlNoAlbum = Utils.findRequiredViewAsType(source, R.id.rl_no_album, "field 'rlNoAlbum'", RelativeLayout.class);
    // These two views are bound only for clicks and have no field in the activity, which is why
    // they are kept under generic names.
    view = Utils.findRequiredView(source, R.id.rl_video_call, "method 'onClick'");
    clickViewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    clickViewTwo = view;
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
    Seventeen_AnchorDetailV4Activity target = this.target;
    // A second call fails here, before anything is touched, rather than dereferencing the click
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlurHead = null;
    target.tvUsername = null;
    target.tvAge = null;
    target.tvStatus = null;
    target.ivAreaIcon = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvUserId = null;
    target.rlMessage = null;
    target.tvDes = null;
    target.rlAlbum = null;
    target.rlVideo = null;
    target.tvChargePrice = null;
    target.ivFollow = null;
    target.ivVoice = null;
    target.lottieVoice = null;
    target.rlVoice = null;
    target.ivPlaytype = null;
    target.rvVideo = null;
    target.rvAlbum = null;
    target.rlNoVideo = null;
    target.rlNoAlbum = null;

    // Removing the listeners drops the anonymous classes' references to `target`, so the views no
    // longer hold the activity.
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlAlbumView.setOnClickListener(null);
    rlAlbumView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    rlVoiceView.setOnClickListener(null);
    rlVoiceView = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    clickViewTwo.setOnClickListener(null);
    clickViewTwo = null;
  }
}
