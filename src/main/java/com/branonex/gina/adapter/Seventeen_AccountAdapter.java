/*
 * Lists account transactions, each row showing a title chosen from the transaction's source type,
 * its time, and a signed amount with a coloured side indicator. Rows can be appended with a range
 * notification or replaced wholesale, and both change the constructor's list in place.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.utils.DateUtils;

import java.util.List;

import pb.Usertype.Transaction;

public class Seventeen_AccountAdapter extends RecyclerView.Adapter<Seventeen_AccountAdapter.TransactionViewHolder> {

    private List<Transaction> mList;

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        View itemView, indicator;
        TextView titleText, amountText, timeText;


        public TransactionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_date);
            TextView typeText = itemView.findViewById(R.id.tv_type);
            amountText = itemView.findViewById(R.id.tv_amount);
            indicator = itemView.findViewById(R.id.v_indicator);
        }
    }

    private Context mContext;


    /**
     * Empties and refills the held list, then redraws all rows.
     */
    public void refresh(List<Transaction> l) {
        this.mList.removeAll(mList);
        this.mList.addAll(l);
        this.notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only the new range; for example, 8 rows plus 4 inserts
     * positions 8 to 11.
     */
    public void add(List<Transaction> l) {
        int index = mList.size();
        this.mList.addAll(index, l);

        this.notifyItemRangeInserted(index, l.size());
    }

    public Seventeen_AccountAdapter(Context context, List<Transaction> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        Transaction transaction = mList.get(position);
        // The title defaults to the generic other-transaction string, so any source ordinal
        // without a case below keeps it.
        String title = mContext.getResources().getString(R.string.transaction_other);
        int amount = transaction.getAmount();
        // cases are positions in the transaction source enum
        switch (transaction.getSourceType().ordinal()) {
            case 0:
                title = mContext.getResources().getString(R.string.transaction_other);
                break;
            case 6:
                title = mContext.getResources().getString(R.string.transaction_recharge);
                break;
            case 7:
                title = mContext.getResources().getString(R.string.transaction_gift_post);
                break;
            case 8:
                title = mContext.getResources().getString(R.string.transaction_video);
                break;
            case 9:
                title = mContext.getResources().getString(R.string.transaction_case_remark);
                break;
            case 10:
                title = mContext.getResources().getString(R.string.transaction_buy_vip);
                break;
            // Ordinal 14 depends on sign: a positive amount reads as received, and zero or a
            // negative amount reads as an anchor gift.
            case 14:
                if (amount > 0) {
                    title = mContext.getResources().getString(R.string.transaction_receive);
                } else {
                    title = mContext.getResources().getString(R.string.transaction_anchor_gift);
                }
                break;
            case 20:
                title = mContext.getResources().getString(R.string.transaction_voice_ai);
                break;
            case 21:
                title = mContext.getResources().getString(R.string.transaction_video_ai);
                break;
            case 24:
                title = mContext.getResources().getString(R.string.anchor_detial_tab_task);
                break;
            case 25:
                title = mContext.getResources().getString(R.string.edit_private_album);
                break;
            case 26:
                title = mContext.getResources().getString(R.string.phone_balance);
                break;
        }
        holder.titleText.setText(title);
        // createdAt is read as seconds and scaled to milliseconds before being formatted as
        // year-month-day hour:minute.
        String time = DateUtils.formatDate(transaction.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm");
        holder.timeText.setText(time);

        String amountStr;
        // Positive amounts get an explicit plus and the selected-tab colour. Zero and negative
        // amounts print as they are, for example -50 or 0, with the other colour.
        if (amount > 0) {
            amountStr = "+" + amount;
            holder.indicator.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color_selected));
        } else {
            amountStr = amount + "";
            holder.indicator.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffff5588));
        }
        holder.amountText.setText(amountStr);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the item layout's own layout
        // parameters apply inside the list.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);

        return new TransactionViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
