/*
 * Binds DetailMomentFragment's four view fields from its layout with ButterKnife and routes taps
 * on ll_more to the fragment's no-arg onClick. unbind nulls those fields and removes that
 * listener. Every id is required, so a layout missing one makes the constructor throw.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.MaxHeightRecyclerView;

public class DetailMomentFragment_ViewBinding implements Unbinder {
    private DetailMomentFragment target;

    /**
     * Kept separately from llMore so that unbind can still remove the listener after the field is
     * nulled.
     */
    private View viewMore;

    @UiThread
    public DetailMomentFragment_ViewBinding(final DetailMomentFragment target, View source) {
        this.target = target;

        View view;
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", MaxHeightRecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // ll_more is both a field and the click source, so it is found once and cast.
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls onClick without the view because the fragment's handler takes no
                // parameter.
                target.onClick();
            }
        });
        target.rlRecycle = Utils.findRequiredViewAsType(source, R.id.rl_recycle, "field 'rlRecycle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds the target already null and throws IllegalStateException.
        DetailMomentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycleview = null;
        target.llEmpty = null;
        target.llMore = null;
        target.rlRecycle = null;

        viewMore.setOnClickListener(null);
        viewMore = null;
    }
}
