/*
 * ButterKnife binding for Dialog_AlreadyVip that fetches the required btn_recharge view and casts
 * it to Button; unbind throws IllegalStateException on every call.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_AlreadyVip_ViewBinding implements Unbinder {
  @UiThread
  public Dialog_AlreadyVip_ViewBinding(Dialog_AlreadyVip target, View source) {
    // Lookup and cast are separate steps, so a missing view and a view of the wrong type each give
    // their own error naming the field.
    Button btnRecharge = Utils.castView(Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'"), R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
