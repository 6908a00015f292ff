/*
 * Binds Dialog_Tips_push without any view fields. Debounced clicks on tv_cancel and tv_confirm go
 * to the dialog's onViewClicked, and unbind removes both listeners.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_Tips_push_ViewBinding implements Unbinder {
  private Dialog_Tips_push target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public Dialog_Tips_push_ViewBinding(Dialog_Tips_push target, View source) {
    this.target = target;

    View view;
    // The same handler serves both views, which relies on onViewClicked switching on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy is needed here, since no dialog fields are cleared, but a second call still
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
