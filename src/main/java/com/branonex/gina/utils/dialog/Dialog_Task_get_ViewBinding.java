/*
 * Binds Dialog_Task_get: it fills tvCoin from the layout and makes a debounced tap on tv_reveive
 * dismiss the dialog, which also fires the dismiss listener set in onCreate. unbind clears tvCoin
 * and the click listener, and it throws if run twice.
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

public class Dialog_Task_get_ViewBinding implements Unbinder {
  private Dialog_Task_get target;

  private View tvReveiveView;

  @UiThread
  public Dialog_Task_get_ViewBinding(Dialog_Task_get target, View source) {
    this.target = target;

    View view;
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reveive, "field 'tvReveive' and method 'onClick'");
    // This only checks that tv_reveive is a TextView. The dialog keeps no field for it, so the
    // view is held in tvReveiveView for unbind.
    Utils.castView(view, R.id.tv_reveive, "field 'tvReveive'", TextView.class);
    tvReveiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Task_get target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;

    tvReveiveView.setOnClickListener(null);
    tvReveiveView = null;
  }
}
