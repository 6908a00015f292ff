/*
 * ButterKnife binding for Dialog_GooglePayTips that sets the tip TextView and sends clicks on
 * tv_sure and tv_cancle to the dialog's single onClick, which tells them apart by view id. unbind
 * clears target first so a second call throws, then nulls the text view and removes both
 * listeners.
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

public class Dialog_GooglePayTips_ViewBinding implements Unbinder {
  private Dialog_GooglePayTips target;

  /**
   * Both button views are kept so unbind can remove their listeners.
   */
  private View viewSure;

  private View viewCancel;

  @UiThread
  public Dialog_GooglePayTips_ViewBinding(final Dialog_GooglePayTips target, View source) {
    this.target = target;

    View view;
    target.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    viewCancel = view;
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
    Dialog_GooglePayTips target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipsContent = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
