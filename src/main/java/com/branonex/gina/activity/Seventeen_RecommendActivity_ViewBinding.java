/*
 * Binds the recommend screen's grid and its title and content text views from the inflated layout
 * into the activity, with no click handlers, and clears those three fields on unbind.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.MaxHeightRecyclerView;

public class Seventeen_RecommendActivity_ViewBinding implements Unbinder {
    private Seventeen_RecommendActivity target;

    @UiThread
    public Seventeen_RecommendActivity_ViewBinding(Seventeen_RecommendActivity target, View source) {
        this.target = target;
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", MaxHeightRecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_RecommendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first so a second unbind fails at the check above. After this the
        // activity must not touch the three view fields.
        this.target = null;
        target.recycleview = null;
        target.tvTitle = null;
        target.tvContent = null;
    }
}
