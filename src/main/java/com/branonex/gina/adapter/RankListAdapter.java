/*
 * Shows a ranking list of anchors, each row with an avatar, a nickname, an age, a coloured
 * online-status tag, a position marker and a call button. onBindViewHolder draws the row through
 * refreshData, then sets the marker from the row position: medal images for the first three rows
 * and a two-digit number after that. The call button has two forms, a static icon that opens a
 * chat and an animation that opens a video call, and which one is visible depends on whether the
 * anchor is Online. Tapping elsewhere on the row opens the anchor detail screen. add and refresh
 * change the constructor's list in place.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.view.CircleImageView_Stroke;

import java.util.List;

import pb.Usertype;
import pb.Usertype.RankInfo;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.ViewHolder> {

    private List<RankInfo> mList;
    private Context mContext;


    /**
     * Child views are looked up once per inflated row and reused on every rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_host_status;
        CircleImageView_Stroke iv_head;
        TextView tv_username, tv_age;
        LinearLayout ll_area;
        ImageView iv_area_icon, iv_index;
        TextView tv_area;
        TextView tv_index;
        public ImageView iv_video_call;
        public LottieAnimationView lottie_video_call;
        View myView;

        public ViewHolder(View v) {
            super(v);
            this.myView = v;
            iv_head = v.findViewById(R.id.iv_head);
            tv_username = v.findViewById(R.id.tv_username);
            tv_age = v.findViewById(R.id.tv_age);
            tv_host_status = v.findViewById(R.id.tv_host_status);

            iv_video_call = v.findViewById(R.id.iv_video_call);

            lottie_video_call = v.findViewById(R.id.lottie_video_call);
            ll_area = v.findViewById(R.id.ll_area);
            iv_area_icon = v.findViewById(R.id.iv_area_icon);
            tv_area = v.findViewById(R.id.tv_area);
            tv_index = v.findViewById(R.id.tv_index);
            iv_index = v.findViewById(R.id.iv_index);
        }
    }

    public RankListAdapter(Context context, List<RankInfo> list) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Appends after the current last item and notifies only that range; for example, 20 rows plus
     * 10 inserts positions 20 to 29.
     */
    public void add(List<RankInfo> l) {
        int index = mList.size();
        this.mList.addAll(index, l);

        this.notifyItemRangeInserted(index, l.size());
    }

    /**
     * Empties the held list, refills it from l and redraws all rows.
     */
    public void refresh(List<RankInfo> l) {
        this.mList.removeAll(mList);
        this.mList.addAll(l);
        this.notifyDataSetChanged();
    }

    public List<RankInfo> getDatas() {
        return mList;
    }

    private void refreshData(ViewHolder holder, RankInfo rankInfo) {
        ImageLoader.loadPlaceholderImage(mContext, rankInfo.getAvatar(), holder.iv_head);
        holder.tv_username.setText(rankInfo.getNickname());
        //计算年龄
        int age = com.branonex.gina.utils.DateUtils.getYearsSince(rankInfo.getBirthday() * 1000L);
        // The age comes from the birthday multiplied by 1000 as seconds to milliseconds and is
        // shown as plain decimal text.
        holder.tv_age.setText(age + "");

        // The defaults are the online text, black text and the yellow background; any ordinal not
        // matched by the switch below keeps them.
        String hostStatus = mContext.getResources().getString(R.string.anchor_online);
        int statusTextColor = ContextCompat.getColor(mContext, R.color.color_ff000000);

        Drawable statusBg = mContext.getResources().getDrawable(R.drawable.yellow_bg);
        // cases are positions in the OnlineStatus enum
        switch (rankInfo.getOnlineStatus().ordinal()) {
            // Ordinals 1 and 3 both use the purple background and differ only in text and text
            // colour; ordinal 2 restates the defaults.
            case 1:
                hostStatus = mContext.getResources().getString(R.string.anchor_offline_V4);
                statusTextColor = ContextCompat.getColor(mContext, R.color.white);
                statusBg = mContext.getResources().getDrawable(R.drawable.purple_bg);
                break;
            case 2:
                hostStatus = mContext.getResources().getString(R.string.anchor_online);
                statusTextColor = ContextCompat.getColor(mContext, R.color.color_ff000000);
                statusBg = mContext.getResources().getDrawable(R.drawable.yellow_bg);
                break;
            case 3:
                hostStatus = mContext.getResources().getString(R.string.anchor_busy);
                statusTextColor = ContextCompat.getColor(mContext, R.color.color_ffff2b82);
                statusBg = mContext.getResources().getDrawable(R.drawable.purple_bg);
                break;
        }

        // Only an Online anchor shows the animated call view, and every other status shows the
        // static icon, so exactly one of the two is visible after each bind.
        if (rankInfo.getOnlineStatus() == Usertype.OnlineStatus.Online) {
            holder.iv_video_call.setVisibility(View.GONE);
            holder.lottie_video_call.setVisibility(View.VISIBLE);
        } else {
            holder.iv_video_call.setVisibility(View.VISIBLE);
            holder.lottie_video_call.setVisibility(View.GONE);
        }


        holder.tv_host_status.setTextColor(statusTextColor);
        holder.tv_host_status.setText(hostStatus);
        holder.tv_host_status.setBackground(statusBg);


        // The static icon opens a chat with this anchor, passing the avatar, the nickname and the
        // id widened to long by parsing its decimal text; for example, 1234 becomes 1234L.
        holder.iv_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, Seventeen_ChatActivity.class);
                intent.putExtra("extra_user_logo", rankInfo.getAvatar());
                intent.putExtra("extra_uid", Long.parseLong(rankInfo.getAnchorId() + ""));
                intent.putExtra("extra_nick_name", rankInfo.getNickname());
                mContext.startActivity(intent);
            }
        });


        // Decides whether to start a video call from the user's stored balance, the anchor's price
        // and the anchor's status.
        holder.lottie_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context = mContext;
                RankInfo model = rankInfo;
                int userBalance = UserStore.getInstance().getUser().getBalance();
                int needBalance = model.getPrice();
                boolean isCallSuccess = true;
                // The call is blocked only when the balance covers the price and the anchor is not
                // Online; in that case a Busy anchor gets the busy toast and any other status gets
                // the offline toast.
                if (userBalance >= needBalance && model.getOnlineStatus() != Usertype.OnlineStatus.Online) {
                    isCallSuccess = false;
                    if (Usertype.OnlineStatus.Busy == model.getOnlineStatus()) {
                        CommonUtils.showShortToast(context.getString(R.string.toast_anchor_busy));
                    } else if (model.getOnlineStatus() == Usertype.OnlineStatus.Offline) {
                        CommonUtils.showShortToast(context.getString(R.string.toast_anchor_offline));
                    } else {
                        CommonUtils.showShortToast(context.getString(R.string.toast_anchor_offline));
                    }
                }

                if (isCallSuccess) {
                    // The call screen receives the fixed extra_type value and the anchor id as a
                    // long.
                    Intent intent = new Intent(mContext, Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    intent.putExtra("extra_uid", Long.parseLong(rankInfo.getAnchorId() + ""));
                    mContext.startActivity(intent);
                }
            }
        });

        // A row tap opens the anchor detail screen; unlike the chat and call intents, this one
        // carries the id as an int extra.
        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int uid = rankInfo.getAnchorId();
                Intent intent = new Intent(mContext, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", uid);
                mContext.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RankListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_rank_list, parent, false);

        return new RankListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            refreshData(holder, (RankInfo) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        refreshData(holder, mList.get(position));

        // The first three positions replace the number with gold, silver and bronze images. Each
        // branch sets the visibility of both views because a recycled row may still show the other
        // form.
        if (position == 0) {
            holder.tv_index.setVisibility(View.GONE);
            holder.iv_index.setBackground(mContext.getResources().getDrawable(R.mipmap.gold));
            holder.iv_index.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            holder.tv_index.setVisibility(View.GONE);
            holder.iv_index.setBackground(mContext.getResources().getDrawable(R.mipmap.silver));
            holder.iv_index.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            holder.tv_index.setVisibility(View.GONE);
            holder.iv_index.setBackground(mContext.getResources().getDrawable(R.mipmap.bronze));
            holder.iv_index.setVisibility(View.VISIBLE);
        } else {
            holder.iv_index.setVisibility(View.GONE);
            holder.tv_index.setVisibility(View.VISIBLE);
            // Numbers below 10 get a leading zero: position 3 shows 04, while position 9 shows 10
            // unpadded.
            if (position + 1 < 10) {
                holder.tv_index.setText("0" + (position + 1));
            } else {
                holder.tv_index.setText((position + 1) + "");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
