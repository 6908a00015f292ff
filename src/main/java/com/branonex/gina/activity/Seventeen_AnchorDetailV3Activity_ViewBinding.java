/*
 * Binds the views of an anchor detail screen's layout to the activity's fields and sends clicks
 * from seven of those views to the activity's single onClick method through debouncing listeners.
 * The constructor looks up each view by id under the source view, type-checks it and assigns it.
 * It also keeps its own references to the clickable views so that unbind can detach their
 * listeners later. unbind is meant to run once after construction: it nulls the activity's view
 * fields and the listeners, and a second call throws IllegalStateException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.view.CircleImageView_Stroke;
import com.branonex.gina.view.WrapContentHeightViewPager;

public class Seventeen_AnchorDetailV3Activity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; setting it to null during unbind is what marks
   * the bindings as cleared for the check in unbind.
   */
  private Seventeen_AnchorDetailV3Activity target;

  /**
   * The clickable views are stored here rather than read back from the target, because unbind
   * nulls the target's fields before it removes listeners, and two of these views have no target
   * field at all.
   */
  private View followView;

  private View messageView;

  private View albumView;

  private View videoView;

  private View voiceView;

  private View videoDisableView;

  private View otherClickView;

  /**
   * Every lookup is required: a missing id makes the Utils call throw, and the quoted description
   * names the field or method in that error.
   */
  @UiThread
  public Seventeen_AnchorDetailV3Activity_ViewBinding(final Seventeen_AnchorDetailV3Activity target,
      View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; a view whose class does not match the field type causes a throw
    // instead of a later ClassCastException.
    target.ivBlurHead = Utils.findRequiredViewAsType(source, R.id.iv_blur_head, "field 'ivBlurHead'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView_Stroke.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivAreaIcon = Utils.findRequiredViewAsType(source, R.id.iv_area_icon, "field 'ivAreaIcon'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    // A view that both fills a field and takes clicks is found as a plain View first. That
    // reference is kept in followView and given the listener, while castView checks the type only
    // for the field assignment.
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onClick'");
    target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    followView = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same onClick, so the activity must tell the views apart,
        // for example by clicked.getId().
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
    target.ivAlbum = Utils.findRequiredViewAsType(source, R.id.iv_album, "field 'ivAlbum'", ImageView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    // Kept as a plain View, so no type check is made beyond the view existing.
    target.vAlbum2 = Utils.findRequiredView(source, R.id.v_album2, "field 'vAlbum2'");
    view = Utils.findRequiredView(source, R.id.rl_album, "field 'rlAlbum' and method 'onClick'");
    target.rlAlbum = Utils.castView(view, R.id.rl_album, "field 'rlAlbum'", RelativeLayout.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.vVideo2 = Utils.findRequiredView(source, R.id.v_video2, "field 'vVideo2'");
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    target.tvChargePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_price, "field 'tvChargePrice'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.lottieVoice = Utils.findRequiredViewAsType(source, R.id.lottie_voice, "field 'lottieVoice'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rlVoice' and method 'onClick'");
    target.rlVoice = Utils.castView(view, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivPlaytype = Utils.findRequiredViewAsType(source, R.id.iv_playtype, "field 'ivPlaytype'", ImageView.class);
    // Bound only for clicks. The description names just the method, and no activity field is set,
    // so videoDisableView is the only reference kept to this view.
    view = Utils.findRequiredView(source, R.id.rl_video_disable, "method 'onClick'");
    videoDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Also click-only, like rl_video_disable. The report icon is reachable after binding only
    // through otherClickView.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first means a repeated call fails at the
    // null check instead of clearing fields twice.
    Seventeen_AnchorDetailV3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views so they are not reached through the
    // activity after unbinding.
    target.ivBlurHead = null;
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvAge = null;
    target.tvStatus = null;
    target.ivAreaIcon = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvUserId = null;
    target.tvFollow = null;
    target.rlFollow = null;
    target.rlMessage = null;
    target.tvDes = null;
    target.llDes = null;
    target.ivAlbum = null;
    target.tvAlbum = null;
    target.vAlbum2 = null;
    target.rlAlbum = null;
    target.ivVideo = null;
    target.tvVideo = null;
    target.vVideo2 = null;
    target.rlVideo = null;
    target.viewpager = null;
    target.tvChargePrice = null;
    target.ivFollow = null;
    target.ivVoice = null;
    target.lottieVoice = null;
    target.rlVoice = null;
    target.ivPlaytype = null;

    // Each anonymous listener captures target. Removing the listeners stops clicks from reaching
    // onClick after unbind and leaves no view holding the activity. The field is nulled
    // afterwards, so this must follow the constructor exactly once.
    followView.setOnClickListener(null);
    followView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    videoDisableView.setOnClickListener(null);
    videoDisableView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
