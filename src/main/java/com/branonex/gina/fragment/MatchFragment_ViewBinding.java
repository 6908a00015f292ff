/*
 * Binds the MatchFragment views for Butter Knife. The constructor looks up fourteen views by id,
 * casts each to its declared type and stores it on the fragment, then attaches click listeners to
 * four of them. The start container calls the fragment's no-argument onClick(), while the three
 * video icons call onClick(View), so MatchFragment needs both forms. unbind nulls every bound
 * field and detaches the four listeners; it may run once per binding and throws on a repeat.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.view.MatchCardItemView;
import com.branonex.gina.view.aliyun.AliVideoPlayCardImageView;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * These raw views are kept only so unbind can remove the click listeners from the same objects
   * that received them.
   */
  private View viewClStart;

  private View viewIvOneVideoIc;

  private View viewIvTwoVideoIc;

  private View viewIvThreeVideoIc;

  @UiThread
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class; a missing id or a view of
    // another type ends binding with an exception whose message names the field.
    target.tvRadomNum = Utils.findRequiredViewAsType(source, R.id.tvRadomNum, "field 'tvRadomNum'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", AliVideoPlayCardImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", AliVideoPlayCardImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", AliVideoPlayCardImageView.class);
    target.lavCards = Utils.findRequiredViewAsType(source, R.id.lav_cards, "field 'lavCards'", LottieAnimationView.class);
    target.tvMatchtimes = Utils.findRequiredViewAsType(source, R.id.tvMatchtimes, "field 'tvMatchtimes'", TextView.class);
    target.lavStart = Utils.findRequiredViewAsType(source, R.id.lav_start, "field 'lavStart'", LottieAnimationView.class);
    // The start container's tap carries no view argument, so its handler does not learn which view
    // fired.
    view = Utils.findRequiredView(source, R.id.cl_start, "field 'clStart' and method 'onClick'");
    target.clStart = Utils.castView(view, R.id.cl_start, "field 'clStart'", ConstraintLayout.class);
    viewClStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The three MatchCardItemView cards are bound for display only and get no listener.
    target.ivOneAnim = Utils.findRequiredViewAsType(source, R.id.iv_one_anim, "field 'ivOneAnim'", MatchCardItemView.class);
    target.ivTwoAnim = Utils.findRequiredViewAsType(source, R.id.iv_two_anim, "field 'ivTwoAnim'", MatchCardItemView.class);
    target.ivThreeAnim = Utils.findRequiredViewAsType(source, R.id.iv_three_anim, "field 'ivThreeAnim'", MatchCardItemView.class);
    // The three video icons share one handler that receives the tapped view, so the fragment
    // separates them by id.
    view = Utils.findRequiredView(source, R.id.iv_one_video_ic, "field 'ivOneVideoIc' and method 'onClick'");
    target.ivOneVideoIc = Utils.castView(view, R.id.iv_one_video_ic, "field 'ivOneVideoIc'", LottieAnimationView.class);
    viewIvOneVideoIc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_video_ic, "field 'ivTwoVideoIc' and method 'onClick'");
    target.ivTwoVideoIc = Utils.castView(view, R.id.iv_two_video_ic, "field 'ivTwoVideoIc'", LottieAnimationView.class);
    viewIvTwoVideoIc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three_video_ic, "field 'ivThreeVideoIc' and method 'onClick'");
    target.ivThreeVideoIc = Utils.castView(view, R.id.iv_three_video_ic, "field 'ivThreeVideoIc'", LottieAnimationView.class);
    viewIvThreeVideoIc = view;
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
    MatchFragment target = this.target;
    // Throws if the binding was already cleared; target is set to null right after, so any second
    // call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRadomNum = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.lavCards = null;
    target.tvMatchtimes = null;
    target.lavStart = null;
    target.clStart = null;
    target.ivOneAnim = null;
    target.ivTwoAnim = null;
    target.ivThreeAnim = null;
    target.ivOneVideoIc = null;
    target.ivTwoVideoIc = null;
    target.ivThreeVideoIc = null;

    // Listeners are removed through the stored views because the fragment fields were nulled
    // above.
    viewClStart.setOnClickListener(null);
    viewClStart = null;
    viewIvOneVideoIc.setOnClickListener(null);
    viewIvOneVideoIc = null;
    viewIvTwoVideoIc.setOnClickListener(null);
    viewIvTwoVideoIc = null;
    viewIvThreeVideoIc.setOnClickListener(null);
    viewIvThreeVideoIc = null;
  }
}
