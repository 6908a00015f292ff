/*
 * Shows past calls in a RecyclerView, one card per CallRecord with nickname, avatar, formatted
 * duration and an online-status label, and opens the anchor's detail screen when a card is tapped.
 * The adapter keeps the caller's list object as its data, and add and refresh change that list in
 * place before notifying the view.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.ImageLoader;

import shared.helper.text.util.StringBuilderHelper;

import java.util.List;

import pb.Usertype;

public class Seventeen_CallrecordsAdapter extends RecyclerView.Adapter<Seventeen_CallrecordsAdapter.ViewHolder> {
    private Context mContext;
    private List<Usertype.CallRecord> mList;

    public Seventeen_CallrecordsAdapter(Context context, List<Usertype.CallRecord> datas) {
        mContext = context;
        mList = datas;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void add(List<Usertype.CallRecord> morelist) {
        // Appends after the current last item and announces just that range; with 10 items and 5
        // new ones, positions 10 to 14 are inserted.
        int pos = mList.size();
        mList.addAll(pos, morelist);
        notifyItemRangeInserted(pos, morelist.size());
    }

    public void refresh(List<Usertype.CallRecord> list) {
        mList.clear();
        mList.addAll(list);
        // Every row may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public List<Usertype.CallRecord> getDatas() {
        // Returns the live backing list; changes made through it are not announced to the view.
        return mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Usertype.CallRecord record = mList.get(position);
        holder.title.setText(record.getNickname());
        // The card's layout params are edited in place, so both branches must set the margin: a
        // recycled card that once sat at position 0 would otherwise keep the wider 12dp start
        // margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.card_view.getLayoutParams();
        if (position == 0) {
            layoutParams.setMarginStart(CommonUtils.dpToPx(mContext, 12.0F));
        } else {
            layoutParams.setMarginStart(CommonUtils.dpToPx(mContext, 6.0F));
        }
        ImageLoader.loadImage(mContext, record.getAvatar(), holder.iv_avatar);
        Usertype.OnlineStatus state = record.getOnlineStatus();
        holder.tv_time.setText(CommonUtils.formatDuration(record.getDuration()));
        String statusStr = mContext.getResources().getString(R.string.idle);
        int statusColor = ContextCompat.getColor(mContext, R.color.color_status_idle);
        // The idle defaults stay for ordinal 0 and for any ordinal above 3; e.g. ordinal 3 selects
        // the busy text and busy colour, and ordinal 1 selects the chatting text.
        switch (state.ordinal()) {
            case 1:
                statusStr = mContext.getResources().getString(R.string.chatting);
                statusColor = ContextCompat.getColor(mContext, R.color.color_status_offline);
                break;
            case 2:
                statusStr = mContext.getResources().getString(R.string.idle);
                statusColor = ContextCompat.getColor(mContext, R.color.color_status_idle);
                break;
            case 3:
                statusStr = mContext.getResources().getString(R.string.busy);
                statusColor = ContextCompat.getColor(mContext, R.color.color_status_busy);
                break;
        }
        holder.tv_status.setTextColor(statusColor);
        holder.tv_status.setText(statusStr);
        // A fresh listener replaces the recycled view's old one on every bind and captures this
        // row's record, so a tap opens the detail screen for the anchor shown here, passed under
        // the extra key extra_uid.
        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", record.getAnchorId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layout = StringBuilderHelper.inflate(viewGroup, R.layout.seventeen_item_callrecords, null);
        return new ViewHolder(layout);
    }

    /**
     * Looks up each child view once, when the holder is created, so binding does no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View myView;
        ImageView iv_avatar;
        TextView title;
        CardView card_view;
        TextView tv_time;
        public TextView tv_status;

        public ViewHolder(View view) {
            super(view);
            myView = view;
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
            this.tv_status = (TextView) view.findViewById(R.id.tv_status);
            this.tv_time = (TextView) view.findViewById(R.id.tv_time);
            this.card_view = (CardView) view.findViewById(R.id.card_view);
        }
    }
}
