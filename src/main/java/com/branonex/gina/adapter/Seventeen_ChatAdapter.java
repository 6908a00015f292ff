/*
 * Chat list adapter that mixes two row kinds, chat records and messages, each drawn by its own
 * delegate over the shared data list, and can add one footer view as an extra last row. Once a
 * footer is set, the adapter counts one extra row, gives the last position the TYPE_FOOTER type,
 * builds that row from the footer view and skips binding it. Clicks raised inside either delegate
 * are forwarded to one outer listener.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;

import java.util.ArrayList;
import java.util.List;

public class Seventeen_ChatAdapter extends Seventeen_MultiItemTypeAdapter<Seventeen_ChatRecord> {

    /**
     * View type for the footer row; it must not equal a type the delegates return, or those rows
     * would be built from the footer view and skipped in binding.
     */
    public final static int TYPE_FOOTER = 22;
    private ItemContentClickListener onItemContentClickListener;
    private View mFooterView;

    public View getmFooterView() {
        return mFooterView;
    }

    public void setmFooterView(View mFooterView) {
        this.mFooterView = mFooterView;
        // Runs after the field is set, so getItemCount already counts the footer and
        // getItemCount() - 1 is the footer's own position; with 5 data items it announces position
        // 5.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {

        if (mFooterView != null) {
            // With a footer set, the last position is the footer; every other position gets its
            // type from the delegates.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (mFooterView != null) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    public Seventeen_ChatAdapter(Context context) {
        super(context, new ArrayList<>());
        // Both delegates read the same mDatas list as the adapter, and the record delegate also
        // gets the adapter itself.
        ChatRecordItemDelegate recordItemDelegate = new ChatRecordItemDelegate(context, mDatas, this);
        ChatMessageDelegate messageDelegate = new ChatMessageDelegate(context, mDatas);
        addItemViewDelegate(recordItemDelegate);
        addItemViewDelegate(messageDelegate);
        // The forwarders check the outer listener at click time, so setOnItemContentClickListener
        // may be called before or after construction.
        recordItemDelegate.setOnItemContentClickListener(new ItemContentClickListener() {
            @Override
            public void onContentClick() {
                if (onItemContentClickListener != null) {
                    onItemContentClickListener.onContentClick();
                }
            }

            @Override
            public void onPositionClick(int position) {
                if (onItemContentClickListener != null) {
                    onItemContentClickListener.onPositionClick(position);
                }
            }

            @Override
            public void onSubItemClick(int position, int subPosition, String content) {
                if (onItemContentClickListener != null) {
                    onItemContentClickListener.onSubItemClick(position, subPosition, content);
                }
            }
        });
        messageDelegate.setOnItemContentClickListener(new ItemContentClickListener() {
            @Override
            public void onContentClick() {
                if (onItemContentClickListener != null) {
                    onItemContentClickListener.onContentClick();
                }
            }

            // Position clicks from message rows are dropped; only record rows report them.
            @Override
            public void onPositionClick(int position) {

            }

            @Override
            public void onSubItemClick(int position, int subPosition, String content) {
                if (onItemContentClickListener != null) {
                    onItemContentClickListener.onSubItemClick(position, subPosition, content);
                }
            }
        });
    }

    public void setOnItemContentClickListener(ItemContentClickListener onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull Seventeen_ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer view is already built, so no delegate is asked to bind it.
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public Seventeen_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new Seventeen_ViewHolder(mContext, mFooterView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface ItemContentClickListener {
        void onContentClick();

        void onPositionClick(int position);

        void onSubItemClick(int position, int subPosition, String content);
    }
}
