/*
 * ButterKnife binding for Dialog_Match2. The constructor requires a view with id iv_close under
 * source and casts it to ImageView. unbind throws IllegalStateException with the already-cleared
 * message on every call.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_Match2_ViewBinding implements Unbinder {

  @UiThread
  public Dialog_Match2_ViewBinding(final Dialog_Match2 target, View source) {
    ImageView view = Utils.castView(Utils.findRequiredView(source, R.id.iv_close,
        "field 'ivClose' and method 'onClick'"), R.id.iv_close, "field 'ivClose'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
