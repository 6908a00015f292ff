/*
 * Binds the anchor detail page's banner, tag container and report icon from a layout, and later
 * clears them. The report icon gets a debounced click listener that calls the activity's
 * no-argument `onClick`. `unbind` nulls the fields and removes that listener, and fails if it is
 * called twice.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.branonex.gina.R;
import com.youth.banner.Banner;

public class Seventeen_AnchorDetail_MActivity_ViewBinding implements Unbinder {
  private Seventeen_AnchorDetail_MActivity target;

  /**
   * Kept so that `unbind` can detach the listener after `target.ivReport` has been nulled.
   */
  private View ivReportView;

  /**
   * Main thread only. Any missing id, or a view that is not the expected class, throws with the
   * quoted description.
   */
  @UiThread
  public Seventeen_AnchorDetail_MActivity_ViewBinding(final Seventeen_AnchorDetail_MActivity target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.flexlayout = Utils.findRequiredViewAsType(source, R.id.flexlayout, "field 'flexlayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view argument, so this binding serves only the report
        // icon.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_AnchorDetail_MActivity target = this.target;
    // Clearing `this.target` first makes any later call fail here, which marks the binding as used
    // up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.flexlayout = null;
    target.ivReport = null;

    ivReportView.setOnClickListener(null);
    ivReportView = null;
  }
}
