/*
 * Binds the blacklist screen's list, refresh layout, empty text and empty container from a layout,
 * and nulls them again on `unbind`. The screen has no click bindings, so there are no listeners to
 * detach.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;

/**
 * Holds the activity only between construction and `unbind`.
 */
public class Seventeen_BlackListActivity_ViewBinding implements Unbinder {
  private Seventeen_BlackListActivity target;

  @UiThread
  public Seventeen_BlackListActivity_ViewBinding(Seventeen_BlackListActivity target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_BlackListActivity target = this.target;
    // A second call throws instead of silently repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefreshlayout = null;
    target.tvEmptyText = null;
    target.emptyLayout = null;
  }
}
