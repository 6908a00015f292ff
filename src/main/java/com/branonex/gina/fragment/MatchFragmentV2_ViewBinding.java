/*
 * Binds the MatchFragmentV2 views for Butter Knife. The constructor looks up the six star views
 * and the guide view by id, assigns them to the fragment's fields and routes taps on each star to
 * the fragment's onClick(View). unbind clears those fields and detaches the click listeners, after
 * which the fragment's delayed runnables see null views and skip playback. The constructor must
 * run once and unbind once, since a second unbind throws.
 */
package com.branonex.gina.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;

public class MatchFragmentV2_ViewBinding implements Unbinder {
  private MatchFragmentV2 target;

  /**
   * Each raw star view is kept apart from the fragment field, so unbind can still detach its
   * listener after the field is nulled.
   */
  private View viewStart1;

  private View viewStart2;

  private View viewStart3;

  private View viewStart4;

  private View viewStart5;

  private View viewStart6;

  @UiThread
  public MatchFragmentV2_ViewBinding(final MatchFragmentV2 target, View source) {
    this.target = target;

    View view;
    // When the layout lacks the id, findRequiredView fails with an exception whose message carries
    // this description, so every star id must be present in the layout.
    view = Utils.findRequiredView(source, R.id.start_1, "field 'start1' and method 'onClick'");
    target.start1 = Utils.castView(view, R.id.start_1, "field 'start1'", LottieAnimationView.class);
    viewStart1 = view;
    // The debouncing listener passes the tapped view through, and the fragment tells the stars
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_2, "field 'start2' and method 'onClick'");
    target.start2 = Utils.castView(view, R.id.start_2, "field 'start2'", LottieAnimationView.class);
    viewStart2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_3, "field 'start3' and method 'onClick'");
    target.start3 = Utils.castView(view, R.id.start_3, "field 'start3'", LottieAnimationView.class);
    viewStart3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_4, "field 'start4' and method 'onClick'");
    target.start4 = Utils.castView(view, R.id.start_4, "field 'start4'", LottieAnimationView.class);
    viewStart4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_5, "field 'start5' and method 'onClick'");
    target.start5 = Utils.castView(view, R.id.start_5, "field 'start5'", LottieAnimationView.class);
    viewStart5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_6, "field 'start6' and method 'onClick'");
    target.start6 = Utils.castView(view, R.id.start_6, "field 'start6'", LottieAnimationView.class);
    viewStart6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The guide view gets no listener and is hidden from the fragment's star onClick instead.
    target.lottieYindao = Utils.findRequiredViewAsType(source, R.id.lottie_yindao, "field 'lottieYindao'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFragmentV2 target = this.target;
    // Guards against a second unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start1 = null;
    target.start2 = null;
    target.start3 = null;
    target.start4 = null;
    target.start5 = null;
    target.start6 = null;
    target.lottieYindao = null;

    // Listeners are cleared through the stored views, not the fragment fields, which are already
    // null by this point.
    viewStart1.setOnClickListener(null);
    viewStart1 = null;
    viewStart2.setOnClickListener(null);
    viewStart2 = null;
    viewStart3.setOnClickListener(null);
    viewStart3 = null;
    viewStart4.setOnClickListener(null);
    viewStart4 = null;
    viewStart5.setOnClickListener(null);
    viewStart5 = null;
    viewStart6.setOnClickListener(null);
    viewStart6 = null;
  }
}
