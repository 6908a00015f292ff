/*
 * Binds Seventeen_FreeGemsActivity's watch-ads row and its label from an inflated view tree. The
 * row is required, stored on the activity and given a debouncing listener that calls the
 * no-argument onClick. unbind nulls both fields, detaches that listener and throws if called a
 * second time.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Seventeen_FreeGemsActivity_ViewBinding implements Unbinder {
  private Seventeen_FreeGemsActivity target;

  private View 跳转激励视频广告View;

  @UiThread
  public Seventeen_FreeGemsActivity_ViewBinding(final Seventeen_FreeGemsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_watch_ads, "field 'rlWatchAds' and method 'onClick'");
    target.rlWatchAds = Utils.castView(view, R.id.rl_watch_ads, "field 'rlWatchAds'", LinearLayout.class);
    // Held here so unbind can still detach the listener after target.rlWatchAds has been nulled.
    跳转激励视频广告View = view;
    // Debouncing drops a click that follows another too closely, so one quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The label has no click handler, so it is only looked up and cast to TextView.
    target.tvWatchAds = Utils.findRequiredViewAsType(source, R.id.tv_watch_ads, "field 'tvWatchAds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_FreeGemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWatchAds = null;
    target.tvWatchAds = null;

    跳转激励视频广告View.setOnClickListener(null);
    跳转激励视频广告View = null;
  }
}
