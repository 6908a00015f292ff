/*
 * Assigns FollowFragment's list, pull-to-refresh layout and empty-state layout from the inflated
 * view by id, and nulls them in unbind. ButterKnife throws at bind time if a required view is
 * missing or has another type. After unbind, recycleview is null, which the fragment's status
 * handler checks before it touches any views.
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

public class FollowFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only until unbind runs. The null check below uses it to reject a second unbind.
     */
    private FollowFragment target;

    @UiThread
    public FollowFragment_ViewBinding(FollowFragment target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowFragment target = this.target;
        // A repeated unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.smartrefreshlayout = null;
        target.emptyLayout = null;
    }
}
