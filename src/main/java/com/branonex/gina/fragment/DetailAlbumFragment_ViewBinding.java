/*
 * Assigns DetailAlbumFragment's three view fields from its layout with ButterKnife and nulls them
 * again in unbind; no click listeners are bound here. A layout missing one of the ids makes the
 * constructor throw.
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

public class DetailAlbumFragment_ViewBinding implements Unbinder {
    private DetailAlbumFragment target;

    @UiThread
    public DetailAlbumFragment_ViewBinding(DetailAlbumFragment target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rlRecycle = Utils.findRequiredViewAsType(source, R.id.rl_recycle, "field 'rlRecycle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second call throws IllegalStateException.
        DetailAlbumFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycleview = null;
        target.llEmpty = null;
        target.rlRecycle = null;
    }
}
