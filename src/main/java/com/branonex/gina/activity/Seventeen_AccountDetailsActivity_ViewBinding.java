/*
 * Binds four views of the account-details screen from a root view into the activity's fields, then
 * clears them again. The constructor looks up each view by id and casts it to the field's type.
 * unbind may run only once: it drops the target reference before nulling the fields, so a second
 * call throws.
 */
package com.branonex.gina.activity;

import com.branonex.gina.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Seventeen_AccountDetailsActivity_ViewBinding implements Unbinder {
  private Seventeen_AccountDetailsActivity target;

  @UiThread
  public Seventeen_AccountDetailsActivity_ViewBinding(Seventeen_AccountDetailsActivity target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is missing from source or the view has a different
    // class. The quoted field name is what appears in that error message.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_AccountDetailsActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefreshlayout = null;
    target.tvEmptyText = null;
    target.emptyLayout = null;
  }
}
