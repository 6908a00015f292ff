/*
 * Matches each item of mDatas to a delegate in getItemViewType, which returns the key of the first
 * delegate whose isForViewType accepts it. onCreateViewHolder inflates that delegate's layout, and
 * onBindViewHolder runs the same lookup again to pick the binder. Keys follow insertion order, so
 * the order of addItemViewDelegate calls sets priority. mDatas is the caller's list itself, not a
 * copy, and the update methods change it in place.
 */
package com.branonex.gina.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose rows are drawn by item delegates: each delegate says which items it
 * takes, and its index among the delegates is the row's view type.
 */
public class Seventeen_MultiItemTypeAdapter<T> extends RecyclerView.Adapter<Seventeen_ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();
    protected ItemClickListener mOnItemClickListener;

    /** Called when a row is tapped. */
    public interface ItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /** The same callback under the other name some screens use. */
    public interface OnItemClickListener extends ItemClickListener {
    }

    public Seventeen_MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public Seventeen_MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // Keys run 0, 1, 2 in adding order; e.g. the third delegate added gets key 2, which
        // becomes its view type.
        delegates.put(delegates.size(), delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // An item no delegate accepts fails here instead of getting a default row.
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    @NonNull
    @Override
    public Seventeen_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = delegates.get(viewType);
        View itemView = LayoutInflater.from(mContext).inflate(delegate.getItemViewLayoutId(), parent, false);
        final Seventeen_ViewHolder holder = new Seventeen_ViewHolder(mContext, itemView);
        // Set once per holder, so the position is read at tap time; the same holder is later
        // rebound to other rows.
        itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                int position = holder.getAdapterPosition();
                // NO_POSITION when the row is pending removal or the data changed since the last
                // layout.
                if (position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Seventeen_ViewHolder holder, int position) {
        T item = mDatas.get(position);
        // Recomputes the type so the delegate that chose the layout is the one that binds.
        delegates.get(getItemViewType(position)).convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Returns the live list.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** Replaces the rows with the given list. */
    public void updateList(List<T> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends the given rows after the current ones. */
    public void addList(List<T> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        // Full refresh instead of a range insert, so every row rebinds.
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
