/*
 * Binds the five gift-count buttons of GiftCountPopuWindow to its onViewClicked through
 * ButterKnife, and undoes this on unbind. The constructor looks up each button in the source view,
 * keeps a reference to it and installs a listener that forwards to the target. unbind drops the
 * target and detaches every listener, and it may run only once.
 */
package com.branonex.gina.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.branonex.gina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftCountPopuWindow_ViewBinding implements Unbinder {
  private GiftCountPopuWindow target;

  /**
   * Button references are kept only so unbind can remove their listeners.
   */
  private View button188;

  private View button66;

  private View button10;

  private View button5;

  private View button1;

  @UiThread
  public GiftCountPopuWindow_ViewBinding(GiftCountPopuWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The description text names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.button_188, "method 'onViewClicked'");
    button188 = view;
    // DebouncingOnClickListener suppresses a click that arrives right after another, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_66, "method 'onViewClicked'");
    button66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_10, "method 'onViewClicked'");
    button10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_5, "method 'onViewClicked'");
    button5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_1, "method 'onViewClicked'");
    button1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    button188.setOnClickListener(null);
    button188 = null;
    button66.setOnClickListener(null);
    button66 = null;
    button10.setOnClickListener(null);
    button10 = null;
    button5.setOnClickListener(null);
    button5 = null;
    button1.setOnClickListener(null);
    button1 = null;
  }
}
