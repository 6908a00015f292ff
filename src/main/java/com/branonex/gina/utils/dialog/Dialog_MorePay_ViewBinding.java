/*
 * Assigns the amount text and payment list of a Dialog_MorePay from a root view, and clears both
 * fields in unbind(), which may run only once.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_MorePay_ViewBinding implements Unbinder {
  private Dialog_MorePay target;

  @UiThread
  public Dialog_MorePay_ViewBinding(Dialog_MorePay target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_MorePay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind() hits the check above.
    this.target = null;

    target.tvAmount = null;
    target.rvPay = null;
  }
}
