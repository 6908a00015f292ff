/*
 * Assigns DetailVideoFragment's three view fields from the inflated layout by id, and clears them
 * again in unbind. ButterKnife's findRequiredViewAsType throws when an id is missing or the view
 * has another type, and the quoted field name appears in that error.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class DetailVideoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, so a null here marks the bindings as already
     * cleared.
     */
    private DetailVideoFragment target;

    @UiThread
    public DetailVideoFragment_ViewBinding(DetailVideoFragment target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.rlRecycle = Utils.findRequiredViewAsType(source, R.id.rlRecycle, "field 'rlRecycle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailVideoFragment target = this.target;
        // unbind works only once, and a second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.llEmpty = null;
        target.rlRecycle = null;
    }
}
