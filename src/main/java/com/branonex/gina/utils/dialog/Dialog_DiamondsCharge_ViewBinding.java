/*
 * ButterKnife binding that writes the recycler and balance views into Dialog_DiamondsCharge's
 * package-visible fields and routes clicks on tv_sure_charge through a debounced listener to
 * onViewClicked. unbind works once: it clears target first, so a second call throws, then nulls
 * the dialog's view fields and removes the click listener.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_DiamondsCharge_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a repeated unbind is detected.
   */
  private Dialog_DiamondsCharge target;

  /**
   * Kept so unbind can detach the listener attached here.
   */
  private View viewSureCharge;

  @UiThread
  public Dialog_DiamondsCharge_ViewBinding(final Dialog_DiamondsCharge target, View source) {
    this.target = target;

    View view;
    target.rvCharge = Utils.findRequiredViewAsType(source, R.id.rv_charge, "field 'rvCharge'", RecyclerView.class);
    target.tvChargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_charge_balance, "field 'tvChargeBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_charge, "method 'onViewClicked'");
    viewSureCharge = view;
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
    Dialog_DiamondsCharge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCharge = null;
    target.tvChargeBalance = null;

    viewSureCharge.setOnClickListener(null);
    viewSureCharge = null;
  }
}
