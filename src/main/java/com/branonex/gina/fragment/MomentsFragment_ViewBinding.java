/*
 * ButterKnife binder for MomentsFragment. The constructor fills the recycler, refresh-layout and
 * empty-layout fields from the inflated view, and unbind sets them back to null so the fragment no
 * longer holds the views.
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

public class MomentsFragment_ViewBinding implements Unbinder {
  private MomentsFragment target;

  @UiThread
  public MomentsFragment_ViewBinding(MomentsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted string
    // names the field in that error.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentsFragment target = this.target;
    // Calling unbind a second time fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefreshlayout = null;
    target.emptyLayout = null;
  }
}
