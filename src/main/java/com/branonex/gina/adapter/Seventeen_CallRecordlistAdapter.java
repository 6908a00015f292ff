/*
 * Lists call records with nickname, formatted duration and avatar. The call button is a static
 * icon for anchors who are not online and a Lottie animation for online ones. Both run the same
 * click logic, which checks the record's status at tap time. Online records go to
 * onOnlineRecordClick; others open Seventeen_ChatActivity. The row click is attached only in the
 * plain onBindViewHolder, so a payload bind keeps the row listener and position from the last full
 * bind. add and refresh mutate the constructor's list in place and redraw all rows.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.ImageLoader;

import java.util.List;

import pb.Usertype;

public class Seventeen_CallRecordlistAdapter extends RecyclerView.Adapter<Seventeen_CallRecordlistAdapter.ViewHolder> {
    private List<Usertype.CallRecord> mList;
    private Context mContext;
    private OnCallRecordItemClickListener callRecordOnItemClick;


    public Seventeen_CallRecordlistAdapter(Context context, List<Usertype.CallRecord> list, OnCallRecordItemClickListener callRecordOnItemClick) {
        this.mList = list;
        this.mContext = context;
        this.callRecordOnItemClick = callRecordOnItemClick;
    }

    /**
     * Row taps report a position; call-button taps on online records report the record itself.
     */
    public interface OnCallRecordItemClickListener {
        void onRecordItemClick(int position);

        void onOnlineRecordClick(Usertype.CallRecord callRecord);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void refreshData(ViewHolder holder, final Usertype.CallRecord record) {
        holder.title.setText(record.getNickname());
        // formats the call duration for display
        holder.tv_time.setText(CommonUtils.formatDuration(record.getDuration()));
        ImageLoader.loadImage(mContext, record.getAvatar(), holder.iv_head);

        //根据不同的状态去让视频电话字体闪烁,
        if (record.getOnlineStatus() == Usertype.OnlineStatus.Online) {
            holder.iv_video_call.setVisibility(View.GONE);
            holder.lottie_video_call.setVisibility(View.VISIBLE);
        } else {//不在线就是视频通话图标
            holder.iv_video_call.setVisibility(View.VISIBLE);
            holder.lottie_video_call.setVisibility(View.GONE);
        }
        holder.iv_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the record captured at bind, not refreshed at tap time.
                // Both buttons share this branch, so whichever is visible behaves the same.
                if (record.getOnlineStatus() == Usertype.OnlineStatus.Online) {
                    callRecordOnItemClick.onOnlineRecordClick(record);
                } else {
                    Intent intent = new Intent(mContext, Seventeen_ChatActivity.class);
                    intent.putExtra("extra_user_logo", record.getAvatar());
                    // The anchor id is converted to a long by way of a string, matching the long
                    // "extra_uid" the chat screen is given elsewhere.
                    intent.putExtra("extra_uid", Long.parseLong("" + record.getAnchorId()));
                    intent.putExtra("extra_nick_name", record.getNickname());
                    mContext.startActivity(intent);
                }
            }
        });
        holder.lottie_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (record.getOnlineStatus() == Usertype.OnlineStatus.Online) {
                    callRecordOnItemClick.onOnlineRecordClick(record);
                } else {
                    Intent intent = new Intent(mContext, Seventeen_ChatActivity.class);
                    intent.putExtra("extra_user_logo", record.getAvatar());
                    intent.putExtra("extra_uid", Long.parseLong("" + record.getAnchorId()));
                    intent.putExtra("extra_nick_name", record.getNickname());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Appends and redraws all rows, unlike the range notification used by the blacklist adapter.
     */
    public void add(List<Usertype.CallRecord> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Replaces the shared list's contents rather than the reference, so getDatas keeps returning
     * the same list object.
     */
    public void refresh(List<Usertype.CallRecord> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<Usertype.CallRecord> getDatas() {
        return mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        refreshData(holder, mList.get(position));
        // The row click is set here and not in refreshData, so only full binds update the captured
        // position. For example, after a payload redraw, the row still reports the position from
        // its last full bind.
        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRecordOnItemClick.onRecordItemClick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vc_activity_calllist_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * Views are found once per inflated row. ll_area, iv_area_icon and tv_area are looked up but
     * never set by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tv_time;
        ImageView iv_head;
        public ImageView iv_video_call;
        public LottieAnimationView lottie_video_call;
        View myView;
        LinearLayout ll_area;
        ImageView iv_area_icon;
        TextView tv_area;

        public ViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_video_call = (ImageView) itemView.findViewById(R.id.iv_video_call);
            lottie_video_call = (LottieAnimationView) itemView.findViewById(R.id.lottie_video_call);
            ll_area = (LinearLayout) itemView.findViewById(R.id.ll_area);
            iv_area_icon = (ImageView) itemView.findViewById(R.id.iv_area_icon);
            tv_area = (TextView) itemView.findViewById(R.id.tv_area);
        }
    }

    /**
     * With payloads, the first one must be a CallRecord and is drawn instead of the list entry.
     * The row click listener is left as it was.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            refreshData(holder, (Usertype.CallRecord) payloads.get(0));
        }
    }

}
