/*
 * Adds one delegate in the constructor that takes every item, so each row inflates layoutId as
 * view type 0 and is bound by the subclass's convert.
 */
package com.branonex.gina.adapter.base;

import android.content.Context;

import java.util.List;

/**
 * An adapter with one row layout: subclasses bind an item in convert.
 */
public abstract class Seventeen_CommonAdapter<T> extends Seventeen_MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public Seventeen_CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        // Added first and matching all, so any delegate a subclass adds later never wins in
        // getItemViewType.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(Seventeen_ViewHolder holder, T item, int position) {
                // Qualified to reach the outer abstract method; a bare call would recurse into
                // this delegate's own convert.
                Seventeen_CommonAdapter.this.convert(holder, item, position);
            }
        });
    }

    protected abstract void convert(Seventeen_ViewHolder holder, T item, int position);
}
