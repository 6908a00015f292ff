/*
 * Binds RankDayFragment's list, refresh layout and empty-state view from the inflated layout, and
 * clears those fields on unbind.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;

public class RankDayFragment_ViewBinding implements Unbinder {
  private RankDayFragment target;

  @UiThread
  public RankDayFragment_ViewBinding(RankDayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDayFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached by this binding, so clearing the three fields is all the cleanup.
    target.recycleview = null;
    target.smartrefreshlayout = null;
    target.emptyLayout = null;
  }
}
