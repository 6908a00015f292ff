/*
 * Binds recommended anchors into cards showing nickname, price with a points unit, avatar, a
 * coloured status text, a video-call control and an optional country badge. Online anchors get the
 * animated call control, which hands the anchor to the click listener, while others get a static
 * icon that opens the chat screen with the anchor's avatar, id and nickname. The row tap reports
 * its position. The passed list is the backing list, edited in place by add and refresh, and a
 * payload bind redraws the card from the anchor given as the first payload item.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.utils.ImageLoader;

import shared.helper.text.util.StringBuilderHelper;

import java.util.List;

import pb.Usertype;

public class Seventeen_RecommendAdapter extends RecyclerView.Adapter<Seventeen_RecommendAdapter.ViewHolder> {
    /**
     * Used on taps without a null check, so it must be set before a row or the animated control is
     * tapped.
     */
    private AnchorClickListener mOnItemClick;
    private List<Usertype.AnchorInfo> mList;
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_status;
        View myView;
        TextView title;
        TextView tv_price;
        ImageView iv_head;
        public TextView tv_status;
        public ImageView iv_video_call;
        public LottieAnimationView lottie_video_call;
        LinearLayout ll_area;
        ImageView iv_area_icon;
        TextView tv_area;


        public ViewHolder(View ip) {
            super(ip);
            this.myView = ip;
            this.title = (TextView) ip.findViewById(R.id.title);
            this.tv_price = (TextView) ip.findViewById(R.id.tv_price);
            this.iv_head = (ImageView) ip.findViewById(R.id.iv_head);
            this.tv_status = (TextView) ip.findViewById(R.id.tv_status);
            this.iv_video_call = (ImageView) ip.findViewById(R.id.iv_video_call);
            this.iv_status = (ImageView) ip.findViewById(R.id.iv_status);
            this.lottie_video_call = (LottieAnimationView) ip.findViewById(R.id.lottie_video_call);
            this.ll_area = ip.findViewById(R.id.ll_area);
            this.iv_area_icon = ip.findViewById(R.id.iv_area_icon);
            this.tv_area = ip.findViewById(R.id.tv_area);

        }
    }

    public Seventeen_RecommendAdapter(Context context, List<Usertype.AnchorInfo> list, AnchorClickListener onItemClickListener) {
        this.mList = list;
        this.mContext = context;
        this.mOnItemClick = onItemClickListener;
    }

    private void refreshData(ViewHolder holder, Usertype.AnchorInfo anchor) {
        holder.title.setText(anchor.getNickname());
        // The price is joined directly to the localised unit string with no space.
        holder.tv_price.setText(anchor.getPrice() + mContext.getString(R.string.rk_points_unit));
        ImageLoader.loadImage(this.mContext, anchor.getAvatar(), holder.iv_head);
        String str = this.mContext.getResources().getString(R.string.offline);
        // Offline defaults; the switch only changes them for the three named statuses.
        int textColor = ContextCompat.getColor(this.mContext, R.color.semi_transparent_60);
        // Statuses other than these three keep the offline text and the semi_transparent_60 colour.
        switch (anchor.getStatus()) {
            case Busy:
                str = this.mContext.getResources().getString(R.string.busy);
                textColor = ContextCompat.getColor(this.mContext, R.color.RK_Busy);
                break;
            case Offline:
                str = this.mContext.getResources().getString(R.string.offline);
                textColor = ContextCompat.getColor(this.mContext, R.color.semi_transparent_60);
                break;
            case Online:
                str = this.mContext.getResources().getString(R.string.online);
                textColor = ContextCompat.getColor(this.mContext, R.color.RK_Online);
                break;
        }

        // Only the exact Online status shows the animation; Busy, Offline and any other status
        // show the static icon.
        if (anchor.getStatus() == Usertype.OnlineStatus.Online) { // 在线播放动画
            holder.iv_video_call.setVisibility(View.GONE);
            holder.lottie_video_call.setVisibility(View.VISIBLE);
        } else { // 不在线直接显示视频icon
            holder.iv_video_call.setVisibility(View.VISIBLE);
            holder.lottie_video_call.setVisibility(View.GONE);

        }

        holder.tv_status.setTextColor(textColor);
        holder.tv_status.setText(str);
        // Both controls get listeners on every bind, but only the visible one can be tapped.
        holder.iv_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ip) {
                // The anchor's id goes into the intent through StringBuilderHelper under
                // "extra_uid", beside the avatar and nickname extras.
                Intent intent = new Intent(Seventeen_RecommendAdapter.this.mContext, Seventeen_ChatActivity.class);
                intent.putExtra("extra_user_logo", anchor.getAvatar());
                StringBuilderHelper.putAnchorExtra(anchor, new StringBuilder(), "", intent, "extra_uid");
                intent.putExtra("extra_nick_name", anchor.getNickname());
                mContext.startActivity(intent);
            }
        });
        holder.lottie_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ip) {
                mOnItemClick.onAnchorClick(anchor);
            }
        });
        // The raw country icon value is logged before it is checked.
        String icon = anchor.getCountryIcon();
        StringBuilderHelper.logWithPrefix("icon=", icon, "countryicon");
        // The badge is shown only for a non-null, non-empty icon that starts with "http"; for
        // example "" or a relative path hides the whole area.
        if (icon != null && !icon.equals("") && icon.startsWith("http")) {
            holder.ll_area.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this.mContext, anchor.getCountryIcon(), holder.iv_area_icon);
            String country = anchor.getCountry();
            // With the badge shown, the country name appears only when it is non-null and
            // non-empty, so a flag can appear without text.
            if (country != null && !country.equals("")) {
                holder.tv_area.setVisibility(View.VISIBLE);
                holder.tv_area.setText(country);
            } else {
                holder.tv_area.setVisibility(View.GONE);
            }
        } else {
            holder.ll_area.setVisibility(View.GONE);
        }
    }

    /**
     * Appends at the old size and notifies just the new range; for example 8 items plus 4 gives
     * inserted at 8, count 4.
     */
    public void add(List<Usertype.AnchorInfo> list) {
        int size = this.mList.size();
        this.mList.addAll(size, list);
        notifyItemRangeInserted(size, list.size());
    }

    /**
     * Returns the backing list itself, so caller edits change the adapter's data without notifying
     * it.
     */
    public List<Usertype.AnchorInfo> getDatas() {
        return this.mList;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * Empties the backing list, then copies the new items in and redraws every row.
     */
    public void refresh(List<Usertype.AnchorInfo> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(StringBuilderHelper.inflate(viewGroup, R.layout.seventeen_item_recommend_list, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i, @NonNull List<Object> list) {
        // With no payload the full bind runs, which also sets the card's click listener.
        if (list.isEmpty()) {
            onBindViewHolder(viewHolder, i);
            return;
        }
        // The first payload item must be an AnchorInfo; the backing list entry is not updated.
        Usertype.AnchorInfo anchor = (Usertype.AnchorInfo) list.get(0);
        refreshData(viewHolder, anchor);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The click reports the position captured at bind time, which can be stale if items move
        // without a rebind.
        Usertype.AnchorInfo anchor = this.mList.get(position);
        refreshData(viewHolder, anchor);
        viewHolder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ip) {
                mOnItemClick.onPositionClick(position);
            }
        });
    }
}
