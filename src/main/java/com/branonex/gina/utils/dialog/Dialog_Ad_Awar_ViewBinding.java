/*
 * ButterKnife binding for Dialog_Ad_Awar that looks up the required tv_coin TextView in the source
 * view; unbind throws IllegalStateException on every call.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_Ad_Awar_ViewBinding implements Unbinder {
  @UiThread
  public Dialog_Ad_Awar_ViewBinding(Dialog_Ad_Awar target, View source) {
    TextView tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
