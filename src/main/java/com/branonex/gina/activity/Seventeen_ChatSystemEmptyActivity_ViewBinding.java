/*
 * Binds Seventeen_ChatSystemEmptyActivity's views: tv_title, ll_title and empty_layout go to the
 * activity's fields, and a debouncing listener on iv_back calls onClick, which takes no view
 * argument. unbind clears the target first, so a second call finds it null and throws
 * IllegalStateException, then nulls the three fields and detaches the back listener.
 */
package com.branonex.gina.activity;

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

public class Seventeen_ChatSystemEmptyActivity_ViewBinding implements Unbinder {
  private Seventeen_ChatSystemEmptyActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public Seventeen_ChatSystemEmptyActivity_ViewBinding(final Seventeen_ChatSystemEmptyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
    // The description string appears only in the exception findRequiredView throws when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    Seventeen_ChatSystemEmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.emptyLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
