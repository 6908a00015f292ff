/*
 * ButterKnife binder for PhotoDetailFragment. It binds the image field and routes taps on that
 * view to onViewClicked; unbind clears the field and removes the click listener.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.aihelp.R;

public class PhotoDetailFragment_ViewBinding implements Unbinder {
  private PhotoDetailFragment target;

  /**
   * Kept so unbind can remove the listener, whose anonymous class holds the fragment.
   */
  private View imageClickView;

  @UiThread
  public PhotoDetailFragment_ViewBinding(final PhotoDetailFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and serves both as the image field and as the click source.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    // DebouncingOnClickListener ignores taps that come before the previous one is handled, so a
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // class.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
