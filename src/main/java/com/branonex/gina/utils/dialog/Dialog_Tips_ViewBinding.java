/*
 * Binds Dialog_Tips: it sets tvTipsContent from tv_tips and sends debounced clicks on tv_cancel
 * and tv_confirm to the dialog's onViewClicked, which tells them apart by view id. unbind clears
 * the field and both listeners, and it throws on a second call.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_Tips_ViewBinding implements Unbinder {
  private Dialog_Tips target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public Dialog_Tips_ViewBinding(final Dialog_Tips target, View source) {
    this.target = target;

    View view;
    target.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTipsContent'", TextView.class);
    // The buttons have no dialog fields, so only their views are kept here, for unbind to detach
    // the listeners.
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
    // Copying target to a local before nulling the field lets the method still clear
    // tvTipsContent, while a repeat call throws.
    Dialog_Tips target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipsContent = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
