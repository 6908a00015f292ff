/*
 * Fills the list, refresh layout and empty layout fields of Seventeen_FollowedActivity from the
 * inflated view. Each lookup throws IllegalStateException when its id is missing or the view has
 * another type. unbind nulls the three fields and must run only once, since a second call throws.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;

public class Seventeen_FollowedActivity_ViewBinding implements Unbinder {
  private Seventeen_FollowedActivity target;

  @UiThread
  public Seventeen_FollowedActivity_ViewBinding(Seventeen_FollowedActivity target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_FollowedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefreshlayout = null;
    target.emptyLayout = null;
  }
}
