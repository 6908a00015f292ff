/*
 * ButterKnife binding for Dialog_Avatar that finds three required views, tv_takepicture,
 * tv_picture and tv_camera, and gives each its own debounced click listener; unbind throws
 * IllegalStateException on every call.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_Avatar_ViewBinding implements Unbinder {
  /**
   * The three views are held in fields so their listeners stay reachable after the constructor
   * returns.
   */
  private View viewTakePicture;
  private View viewPicture;
  private View viewCamera;

  @UiThread
  public Dialog_Avatar_ViewBinding(Dialog_Avatar target, View source) {
    viewTakePicture = Utils.findRequiredView(source, R.id.tv_takepicture, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run.
    viewTakePicture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        throw null;
      }
    });
    viewPicture = Utils.findRequiredView(source, R.id.tv_picture, "method 'onViewClicked'");
    viewPicture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        throw null;
      }
    });
    viewCamera = Utils.findRequiredView(source, R.id.tv_camera, "method 'onViewClicked'");
    viewCamera.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        throw null;
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
