/*
 * Binds HotFragment's annotated fields to views found in a layout and sends taps on the language,
 * popular and follow containers to HotFragment.onClick. The constructor does every lookup at once.
 * unbind reverses it, clearing the fragment's fields and the three click listeners, and may be
 * called only once.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class HotFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which checks it to detect a second call.
   */
  private HotFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View llLanguageView;

  private View rlPopularView;

  private View rlFollowView;

  @UiThread
  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // for that error message. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onClick'");
    target.llLanguage = Utils.castView(view, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
    llLanguageView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on the previous one, then
    // forwards the view to the fragment's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpHost = Utils.findRequiredViewAsType(source, R.id.vp_host, "field 'vpHost'", ViewPager.class);
    target.tvPopular = Utils.findRequiredViewAsType(source, R.id.tv_popular, "field 'tvPopular'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.ivPopular = Utils.findRequiredViewAsType(source, R.id.iv_popular, "field 'ivPopular'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_popular, "field 'rlPopular' and method 'onClick'");
    target.rlPopular = Utils.castView(view, R.id.rl_popular, "field 'rlPopular'", RelativeLayout.class);
    rlPopularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onClick'");
    target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    rlFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    // A second unbind fails fast instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLanguage = null;
    target.vpHost = null;
    target.tvPopular = null;
    target.tvFollow = null;
    target.ivPopular = null;
    target.rlPopular = null;
    target.ivFollow = null;
    target.rlFollow = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the fragment reachable.
    llLanguageView.setOnClickListener(null);
    llLanguageView = null;
    rlPopularView.setOnClickListener(null);
    rlPopularView = null;
    rlFollowView.setOnClickListener(null);
    rlFollowView = null;
  }
}
