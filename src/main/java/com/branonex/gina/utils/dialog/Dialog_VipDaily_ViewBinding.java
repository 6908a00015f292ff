/*
 * Binds Dialog_VipDaily: it fills tvCoin from the layout and sends a debounced tap on tv_reveive
 * to the dialog's no-argument onClick, which notifies the listener and dismisses. unbind clears
 * tvCoin and the click listener, and it throws if called twice.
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

public class Dialog_VipDaily_ViewBinding implements Unbinder {
  private Dialog_VipDaily target;

  private View tvReveiveView;

  @UiThread
  public Dialog_VipDaily_ViewBinding(Dialog_VipDaily target, View source) {
    this.target = target;

    View view;
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reveive, "field 'tvReveive' and method 'onClick'");
    // The cast only checks that tv_reveive is a TextView. The view is kept in tvReveiveView
    // because the dialog has no field for it.
    Utils.castView(view, R.id.tv_reveive, "field 'tvReveive'", TextView.class);
    tvReveiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_VipDaily target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;

    tvReveiveView.setOnClickListener(null);
    tvReveiveView = null;
  }
}
