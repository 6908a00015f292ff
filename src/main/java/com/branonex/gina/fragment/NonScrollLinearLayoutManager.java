/*
 * LinearLayoutManager whose canScrollVertically always returns false, so its list won't scroll
 * vertically. Only the context reaches the superclass.
 */
package com.branonex.gina.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    NonScrollLinearLayoutManager(DetailMomentFragment.MomentListCallback callback, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
