/*
 * Binds the views of a Seventeen_SawmeActivity layout to its fields and routes taps on the
 * unlock-all row to the activity's no-argument onClick. The constructor runs once on the UI thread
 * after the layout is inflated. unbind then clears the activity's fields and removes the click
 * listener, and a second unbind throws.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;

public class Seventeen_SawmeActivity_ViewBinding implements Unbinder {
  private Seventeen_SawmeActivity target;

  /**
   * Held so unbind can reach the row and detach its listener after the activity's own field has
   * been cleared.
   */
  private View viewUnlockAll;

  @UiThread
  public Seventeen_SawmeActivity_ViewBinding(final Seventeen_SawmeActivity target, View source) {
    this.target = target;

    View view;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyLayout'", RelativeLayout.class);
    // findRequiredView throws if the id is missing from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.rl_unlock_all, "field 'rlUnlockAll' and method 'onClick'");
    target.rlUnlockAll = Utils.castView(view, R.id.rl_unlock_all, "field 'rlUnlockAll'", RelativeLayout.class);
    viewUnlockAll = view;
    // Butter Knife's debouncing listener ignores taps that arrive before the previous tap's reset
    // is posted, so a double tap triggers onClick once.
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
    Seventeen_SawmeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind hit the exception above
    // instead of clearing again.
    this.target = null;

    target.recycleview = null;
    target.smartrefreshlayout = null;
    target.emptyLayout = null;
    target.rlUnlockAll = null;

    viewUnlockAll.setOnClickListener(null);
    viewUnlockAll = null;
  }
}
