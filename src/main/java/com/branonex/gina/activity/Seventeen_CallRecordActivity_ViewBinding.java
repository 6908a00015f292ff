/*
 * Binds the four views of the call-record screen into the activity's fields and releases them
 * again. The constructor must run before the activity touches those fields. unbind nulls them and
 * forgets the target.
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

public class Seventeen_CallRecordActivity_ViewBinding implements Unbinder {
  private Seventeen_CallRecordActivity target;

  @UiThread
  public Seventeen_CallRecordActivity_ViewBinding(Seventeen_CallRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or has another type. The quoted text
    // names the field in that failure.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_CallRecordActivity target = this.target;
    // A second unbind fails, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartrefreshlayout = null;
    target.tvEmptyText = null;
    target.emptyLayout = null;
  }
}
