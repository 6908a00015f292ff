/*
 * Wires a Dialog_QuickRecharge to its inflated layout. The constructor looks up each required view
 * by id and stores it in the dialog's fields. It also sends clicks on the four RelativeLayout rows
 * and on the close view to the dialog's onClick(View). Those click views are kept here as well,
 * because unbind nulls the dialog's fields but still needs the views to detach their listeners.
 * The constructor runs on the UI thread once the layout exists, and unbind may run only once per
 * instance.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.Rotate15_TextView;

public class Dialog_QuickRecharge_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled here. unbind clears this reference, which is how a second
   * unbind is detected.
   */
  private Dialog_QuickRecharge target;

  /**
   * Holds rl_first apart from target.rlFirst so unbind can remove its listener after the dialog
   * field is nulled. rlOneView, rlTwoView and rlThreeView follow the same rule.
   */
  private View rlFirstView;

  private View rlOneView;

  private View rlTwoView;

  private View rlThreeView;

  /**
   * The iv_quick_close view, which has no matching dialog field and is kept only so unbind can
   * detach its listener.
   */
  private View clickView;

  @UiThread
  public Dialog_QuickRecharge_ViewBinding(Dialog_QuickRecharge target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is absent from source or the view is not a TextView. A layout edit that drops or retypes
    // one of these ids therefore fails here, at bind time.
    target.diamondTvFirst = Utils.findRequiredViewAsType(source, R.id.diamond_tv_first, "field 'diamondTvFirst'", TextView.class);
    target.diamondTvOne = Utils.findRequiredViewAsType(source, R.id.diamond_tv_one, "field 'diamondTvOne'", TextView.class);
    target.diamondTvTwo = Utils.findRequiredViewAsType(source, R.id.diamond_tv_two, "field 'diamondTvTwo'", TextView.class);
    target.diamondTvThree = Utils.findRequiredViewAsType(source, R.id.diamond_tv_three, "field 'diamondTvThree'", TextView.class);
    target.payBtnFirst = Utils.findRequiredViewAsType(source, R.id.payBtn_first, "field 'payBtnFirst'", TextView.class);
    target.payBtnOne = Utils.findRequiredViewAsType(source, R.id.payBtn_one, "field 'payBtnOne'", TextView.class);
    target.payBtnTwo = Utils.findRequiredViewAsType(source, R.id.payBtn_two, "field 'payBtnTwo'", TextView.class);
    target.payBtnThree = Utils.findRequiredViewAsType(source, R.id.payBtn_three, "field 'payBtnThree'", TextView.class);
    // The row view is looked up once and used three ways: cast into the dialog field, kept for
    // unbind, and given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_first, "field 'rlFirst' and method 'onClick'");
    target.rlFirst = Utils.castView(view, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    rlFirstView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a fast double tap reaches onClick once. All five click views share
    // onClick(View), which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onClick'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onClick'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onClick'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSaveFirst must be a Rotate15_TextView in the layout, unlike the other save labels, or the
    // type check throws.
    target.tvSaveFirst = Utils.findRequiredViewAsType(source, R.id.tv_save_first, "field 'tvSaveFirst'", Rotate15_TextView.class);
    target.tvSendOne = Utils.findRequiredViewAsType(source, R.id.tv_send_one, "field 'tvSendOne'", TextView.class);
    target.tvSendTwo = Utils.findRequiredViewAsType(source, R.id.tv_send_two, "field 'tvSendTwo'", TextView.class);
    target.tvSendThree = Utils.findRequiredViewAsType(source, R.id.tv_send_three, "field 'tvSendThree'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSaveOne = Utils.findRequiredViewAsType(source, R.id.tv_save_one, "field 'tvSaveOne'", TextView.class);
    target.tvSaveTwo = Utils.findRequiredViewAsType(source, R.id.tv_save_two, "field 'tvSaveTwo'", TextView.class);
    target.tvSaveThree = Utils.findRequiredViewAsType(source, R.id.tv_save_three, "field 'tvSaveThree'", TextView.class);
    target.llSendOne = Utils.findRequiredViewAsType(source, R.id.ll_send_one, "field 'llSendOne'", LinearLayout.class);
    target.llSendTwo = Utils.findRequiredViewAsType(source, R.id.ll_send_two, "field 'llSendTwo'", LinearLayout.class);
    target.llSendThree = Utils.findRequiredViewAsType(source, R.id.ll_send_three, "field 'llSendThree'", LinearLayout.class);
    // Only a click handler is bound for iv_quick_close, and the view is never stored on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.iv_quick_close, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind sees null
    // and throws instead of touching views again.
    Dialog_QuickRecharge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any dialog code that reads these view fields gets null.
    target.diamondTvFirst = null;
    target.diamondTvOne = null;
    target.diamondTvTwo = null;
    target.diamondTvThree = null;
    target.payBtnFirst = null;
    target.payBtnOne = null;
    target.payBtnTwo = null;
    target.payBtnThree = null;
    target.rlFirst = null;
    target.rlOne = null;
    target.rlTwo = null;
    target.rlThree = null;
    target.tvSaveFirst = null;
    target.tvSendOne = null;
    target.tvSendTwo = null;
    target.tvSendThree = null;
    target.tvContent = null;
    target.tvSaveOne = null;
    target.tvSaveTwo = null;
    target.tvSaveThree = null;
    target.llSendOne = null;
    target.llSendTwo = null;
    target.llSendThree = null;

    // Listeners are removed through the views kept here, because the dialog's own fields were
    // already nulled above.
    rlFirstView.setOnClickListener(null);
    rlFirstView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
