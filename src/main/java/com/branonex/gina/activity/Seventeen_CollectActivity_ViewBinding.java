/*
 * Binds the follow list screen's views. Both selection toggles are wired to the activity's onClick
 * through ButterKnife's debouncing listener, and the list, refresh layout and empty layout are
 * looked up by id. Every lookup is required, so a layout missing any of these ids fails at bind
 * time with an exception naming the field. unbind clears the view fields and both listeners, and
 * throws if called a second time.
 */
package com.branonex.gina.activity;

import com.branonex.gina.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Seventeen_CollectActivity_ViewBinding implements Unbinder {
    private Seventeen_CollectActivity target;
    /**
     * The two click targets are kept here because unbind nulls the activity's fields before it
     * detaches their listeners.
     */
    private View viewIvUncollect;
    private View viewTvCollect;

    @UiThread
    public Seventeen_CollectActivity_ViewBinding(final Seventeen_CollectActivity activity, View source) {
        this.target = activity;
        View view = Utils.findRequiredView(source, R.id.iv_uncollect, "field 'ivUncollect' and method 'onClick'");
        activity.ivUncollect = Utils.castView(view, R.id.iv_uncollect, "field 'ivUncollect'", ImageView.class);
        this.viewIvUncollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // Both buttons call the same handler with the clicked view, and onClick tells them
                // apart by id.
                activity.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
        activity.tvCollect = Utils.castView(view2, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        this.viewTvCollect = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        activity.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_CollectActivity activity = this.target;
        // target is nulled on the first unbind, so this check makes a repeated unbind fail instead
        // of touching fields that are already cleared.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.ivUncollect = null;
        activity.tvCollect = null;
        activity.recycleview = null;
        activity.smartrefreshlayout = null;
        activity.emptyLayout = null;
        this.viewIvUncollect.setOnClickListener(null);
        this.viewIvUncollect = null;
        this.viewTvCollect.setOnClickListener(null);
        this.viewTvCollect = null;
    }
}
