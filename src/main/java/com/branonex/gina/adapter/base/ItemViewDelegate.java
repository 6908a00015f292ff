package com.branonex.gina.adapter.base;

/**
 * One kind of row of a Seventeen_MultiItemTypeAdapter: its layout, which items it shows, and how it
 * binds one.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(Seventeen_ViewHolder holder, T item, int position);
}
