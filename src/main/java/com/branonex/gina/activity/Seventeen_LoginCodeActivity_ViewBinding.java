/*
 * Wires the code-login screen's input field, login button and error text to its fields. The
 * button's view is kept in a private field and given a debouncing listener that calls
 * target.onClick() with no arguments. unbind nulls the three target fields, removes that listener
 * and throws if it has already been called.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Seventeen_LoginCodeActivity_ViewBinding implements Unbinder {
  private Seventeen_LoginCodeActivity target;

  private View btnLoginView;

  @UiThread
  public Seventeen_LoginCodeActivity_ViewBinding(Seventeen_LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each view is required; a layout missing one of these ids makes binding fail here, not later
    // when the field is used.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", ImageView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvErrorCode = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tvErrorCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_LoginCodeActivity target = this.target;
    // A second unbind call throws because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.btnLogin = null;
    target.tvErrorCode = null;

    // The listener is detached before the reference is dropped, so the button stops calling back
    // into the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
