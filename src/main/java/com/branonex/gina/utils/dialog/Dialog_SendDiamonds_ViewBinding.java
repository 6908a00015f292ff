/*
 * Binds Dialog_SendDiamonds: it fills the two award TextView fields from the layout and makes a
 * debounced tap on btn_got_it dismiss the dialog. unbind clears the fields and the button's
 * listener, and it may run only once.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_SendDiamonds_ViewBinding implements Unbinder {
  private Dialog_SendDiamonds target;

  private View btnGotItView;

  @UiThread
  public Dialog_SendDiamonds_ViewBinding(Dialog_SendDiamonds target, View source) {
    this.target = target;

    View view;
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.tvAward2 = Utils.findRequiredViewAsType(source, R.id.tv_award2, "field 'tvAward2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_got_it, "field 'btnGotIt' and method 'onClick'");
    // The cast result is discarded. The call only checks that btn_got_it is a Button and throws if
    // it is not.
    Utils.castView(view, R.id.btn_got_it, "field 'btnGotIt'", Button.class);
    // Kept here because the dialog has no field for this button, and unbind needs it to detach the
    // listener.
    btnGotItView = view;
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
    Dialog_SendDiamonds target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAward = null;
    target.tvAward2 = null;

    btnGotItView.setOnClickListener(null);
    btnGotItView = null;
  }
}
