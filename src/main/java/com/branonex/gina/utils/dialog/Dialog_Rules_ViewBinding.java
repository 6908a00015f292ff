/*
 * Attaches one debounced click listener to the iv_know view of a Dialog_Rules, which dismisses the
 * dialog, and unbind detaches it again. No dialog fields are set.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_Rules_ViewBinding implements Unbinder {
  private Dialog_Rules target;

  private View ivKnowView;

  @UiThread
  public Dialog_Rules_ViewBinding(Dialog_Rules target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_know, "method 'onViewClicked'");
    ivKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener is registered only on iv_know, so this id check passes for every click it
        // receives.
        if (v.getId() == R.id.iv_know) {
          target.dismiss();
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivKnowView.setOnClickListener(null);
    ivKnowView = null;
  }
}
