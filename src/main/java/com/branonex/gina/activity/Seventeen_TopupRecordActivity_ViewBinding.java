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

/**
 * Binds the three views of the top-up record screen; it has no click bindings, so unbind() only
 * nulls the fields. ButterKnife finds this class by name at run time.
 */
public class Seventeen_TopupRecordActivity_ViewBinding implements Unbinder {
  private Seventeen_TopupRecordActivity target;

  @UiThread
  public Seventeen_TopupRecordActivity_ViewBinding(Seventeen_TopupRecordActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.layoutRecycler = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'layoutRecycler'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_TopupRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.layoutRecycler = null;
    target.emptyLayout = null;
  }
}
