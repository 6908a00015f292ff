/*
 * Assigns the moment list screen's RecyclerView and SmartRefreshLayout from the inflated layout by
 * id, and throws if either is missing or has the wrong type. unbind nulls both fields again. It
 * may run only once, because the cleared target makes a second call throw.
 */
package com.branonex.gina.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;

public class Seventeen_MomentListActivity_ViewBinding implements Unbinder {
    private Seventeen_MomentListActivity target;

    @UiThread
    public Seventeen_MomentListActivity_ViewBinding(Seventeen_MomentListActivity target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Seventeen_MomentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes the repeat check work.
        this.target = null;

        target.recycleview = null;
        target.smartrefreshlayout = null;
    }
}
