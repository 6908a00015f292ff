/*
 * Binds VideoFragmet's recycler and lottie fields from the inflated view by id and clears them
 * again on unbind. findRequiredViewAsType throws when a view is missing or has the wrong type.
 * unbind works once only: a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.branonex.gina.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;

public class VideoFragmet_ViewBinding implements Unbinder {
  private VideoFragmet target;

  @UiThread
  public VideoFragmet_ViewBinding(VideoFragmet target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.airrcview, "field 'recycler'", RecyclerView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.lottie = null;
  }
}
