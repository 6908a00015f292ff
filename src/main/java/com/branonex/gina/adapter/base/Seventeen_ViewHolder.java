/*
 * Child views are found under mConvertView on the first getView request and kept in mViews by id,
 * so later calls skip findViewById. Every setter goes through getView and returns this, letting a
 * delegate's convert chain several calls on one row.
 */
package com.branonex.gina.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's views, looked up once by id and cached, with setters that take the view's id.
 */
public class Seventeen_ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Per holder; the cached views stay valid while the holder keeps the same item view.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    public Seventeen_ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    public Context getContext() {
        return mContext;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null result is cached as null, so an id missing from the row is searched again on each
        // call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked: the target type is not verified here, so a wrong type throws
        // ClassCastException where the caller assigns the result.
        return (T) view;
    }

    public Seventeen_ViewHolder setText(int viewId, CharSequence text) {
        // viewId must name a TextView in this row, or this throws.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public Seventeen_ViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public Seventeen_ViewHolder setTextIsSelectable(int viewId, boolean selectable) {
        TextView tv = getView(viewId);
        tv.setTextIsSelectable(selectable);
        return this;
    }

    public Seventeen_ViewHolder setImageResource(int viewId, int resId) {
        // viewId must name an ImageView in this row.
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public Seventeen_ViewHolder setBackgroundColor(int viewId, int color) {
        // Works on any View type.
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public Seventeen_ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** visibility is View.VISIBLE, View.INVISIBLE or View.GONE. */
    public Seventeen_ViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public Seventeen_ViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public Seventeen_ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
