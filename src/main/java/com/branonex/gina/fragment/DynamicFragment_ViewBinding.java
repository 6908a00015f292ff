/*
 * Finds DynamicFragment's seven views by id and connects both tab containers to the fragment's
 * onClick. The containers are also kept in this binding's own fields, so unbind can detach their
 * listeners after it has nulled the fragment's fields. ButterKnife's lookup helpers throw at bind
 * time if a required view is missing or has the wrong type.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * Held only so unbind can remove the click listener attached below. The same applies to
   * llNearbyView.
   */
  private View llMomentsView;

  private View llNearbyView;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.tvMoments = Utils.findRequiredViewAsType(source, R.id.tvMoments, "field 'tvMoments'", TextView.class);
    target.vMoments = Utils.findRequiredView(source, R.id.vMoments, "field 'vMoments'");
    // The view is looked up untyped so that one instance can be cast into the fragment field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.llMoments, "field 'llMoments' and method 'onClick'");
    target.llMoments = Utils.castView(view, R.id.llMoments, "field 'llMoments'", LinearLayout.class);
    llMomentsView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tvNearby, "field 'tvNearby'", TextView.class);
    target.vNearby = Utils.findRequiredView(source, R.id.vNearby, "field 'vNearby'");
    view = Utils.findRequiredView(source, R.id.llNearby, "field 'llNearby' and method 'onClick'");
    target.llNearby = Utils.castView(view, R.id.llNearby, "field 'llNearby'", LinearLayout.class);
    llNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // unbind is one-shot. Because target is nulled first, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoments = null;
    target.vMoments = null;
    target.llMoments = null;
    target.tvNearby = null;
    target.vNearby = null;
    target.llNearby = null;
    target.vp = null;

    // Removing the listeners lets the views drop their anonymous listener, which holds a reference
    // to the fragment.
    llMomentsView.setOnClickListener(null);
    llMomentsView = null;
    llNearbyView.setOnClickListener(null);
    llNearbyView = null;
  }
}
