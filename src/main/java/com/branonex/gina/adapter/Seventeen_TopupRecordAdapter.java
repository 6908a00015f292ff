/*
 * Shows payment records as rows with a creation time, a "+amount" count and a status label
 * coloured by payment status. A remind link is visible only for one status. Records arrive through
 * addData, which appends, or updateData, which replaces, and both end with a full refresh. A
 * remind tap goes through onRemindClick, which requires the registered listener to be a
 * TopupRecordListener and forwards the position to its activity's checkItem.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.R;
import com.branonex.gina.activity.TopupRecordListener;
import com.branonex.gina.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype;

public class Seventeen_TopupRecordAdapter extends RecyclerView.Adapter<Seventeen_TopupRecordAdapter.ViewHolder> {

    /**
     * Owned list that starts empty, so getItemCount is 0 before any data arrives.
     */
    private List<Usertype.PayRecord> data=new ArrayList<>();
    private Context context;


    /**
     * Interface with no methods; onRemindClick casts an instance of it to TopupRecordListener.
     */
    public interface OnRemindClickListener {
    }

    private OnRemindClickListener onRemindClickListener;

    public Seventeen_TopupRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shared by both bind paths; it sets the time, amount and status views but leaves the divider
     * and the remind click to the full bind.
     */
    private void refreshData(@NonNull ViewHolder holder, Usertype.PayRecord item) {
        // createdAt is in seconds, and multiplying by 1000L gives milliseconds in long arithmetic
        // for DateUtils.
        String time = DateUtils.formatDate(item.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm");
        holder.tvTime.setText(time);
        int amount = item.getAmount();
        holder.tvDiamondsCount.setText("+" + amount);
        item.getCurrency();
        item.getPayPrice();
        // The status is chosen by enum ordinal, so it follows the declaration order of the pay
        // status enum. Ordinal 1 is pending with the remind link, ordinal 2 uses order_status_2 in
        // white, and any other ordinal gets the fallback text. Reordering the enum constants
        // changes which label a record gets.
        int ordinal = item.getPayStatus().ordinal();
        if (ordinal == 1) {
            holder.tvOrderStatus.setText(context.getString(R.string.order_status_pending));
            holder.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_order_pending));
            // Only the pending case shows the remind link; the other branches hide it, so recycled
            // rows do not keep it.
            holder.tvRemid.setVisibility(View.VISIBLE);
        } else if (ordinal == 2) {
            holder.tvOrderStatus.setText(context.getString(R.string.order_status_2));
            holder.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvRemid.setVisibility(View.GONE);
        } else {
            holder.tvOrderStatus.setText(context.getString(R.string.order_status_other));
            holder.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_detail_tab_selected));
            holder.tvRemid.setVisibility(View.GONE);
        }


    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size - 1.
     */
    public Usertype.PayRecord getItem(int position) {
        return data.get(position);
    }

    public void setOnRemindClickListener(OnRemindClickListener onRemindClickListener) {
        this.onRemindClickListener = onRemindClickListener;
    }

    /**
     * Does nothing until a listener is set. A listener of a type other than TopupRecordListener
     * fails the cast with ClassCastException.
     */
    public void onRemindClick(int position, View view) {
        if (onRemindClickListener!=null){
            ((TopupRecordListener)onRemindClickListener).activity.checkItem(position);
        }
    }

    public void addData(List<Usertype.PayRecord> list) {
        // A full refresh also rebinds the former last row, so its divider, hidden while it was
        // last, appears again.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void updateData(List<Usertype.PayRecord> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Seventeen_TopupRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.seventeen_item_topup_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Usertype.PayRecord item = data.get(position);
        //not show line in end
        holder.view.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        refreshData(holder, item);
        // The lambda captures the bind-time position.
        holder.tvRemid.setOnClickListener(view -> onRemindClick(position, view));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // 若payloads为空，则进行完整绑定
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新
            final Usertype.PayRecord data = (Usertype.PayRecord) payloads.get(0);
            refreshData(holder, data);
        }



    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvDiamondsCount;
        private TextView tvOrderStatus;
        private TextView tvRemid;
        private View    view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view=itemView.findViewById(R.id.view_disturb);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDiamondsCount = itemView.findViewById(R.id.tv_diamonds_count);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            tvRemid = itemView.findViewById(R.id.tv_remid);
        }
    }
}
