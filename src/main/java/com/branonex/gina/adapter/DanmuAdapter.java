/*
 * Feeds a RecyclerView an endless looping strip of anchor cards, each showing an avatar, a
 * nickname and a badge whose colour set and percentage are drawn at random on every bind. While
 * the list holds anything the item count is effectively unbounded, and onBindViewHolder folds each
 * position back onto the list so the same anchors repeat in a loop. refresh replaces the contents
 * of the list given to the constructor in place, and getDatas returns that same list object.
 * Tapping a card opens the anchor detail screen for that anchor's id.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.RandomUtils;
import com.branonex.gina.view.CircleImageView_Stroke;
import com.branonex.gina.view.danmu.DanmuStyle;

import java.util.List;

import pb.Usertype.AnchorInfo;

public class DanmuAdapter extends RecyclerView.Adapter<DanmuAdapter.DanmuViewHolder> {

    /**
     * This is the caller's list object itself, not a copy, so changes made by refresh are visible
     * to the caller as well.
     */
    private List<AnchorInfo> mList;
    private Context mContext;

    public DanmuAdapter(Context context, List<AnchorInfo> list) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Looks up the row's child views once per inflated item, so later binds reuse them instead of
     * searching the view tree again.
     */
    static class DanmuViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        CircleImageView_Stroke avatar;
        TextView nickname;
        RelativeLayout badgeLayout;
        TextView badge;

        public DanmuViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatar = itemView.findViewById(R.id.iv_head);
            nickname = itemView.findViewById(R.id.tv_nickname);
            badgeLayout = itemView.findViewById(R.id.rl_badge);
            badge = itemView.findViewById(R.id.tv_badge);
        }
    }

    /**
     * Clears and refills the held list in place, then redraws every row; an empty l leaves the
     * adapter reporting zero items.
     */
    public void refresh(List<AnchorInfo> l) {
        this.mList.clear();
        this.mList.addAll(l);

        this.notifyDataSetChanged();
    }

    public List<AnchorInfo> getDatas() {
        return mList;
    }

    /**
     * Binds one anchor to a holder. The badge style is picked afresh on every call, so a card
     * scrolled away and back can change its colour and percentage.
     */
    private void refreshData(DanmuViewHolder holder, AnchorInfo anchorInfo) {
        ImageLoader.loadPlaceholderImage(mContext, anchorInfo.getAvatar(), holder.avatar);
        holder.nickname.setText(anchorInfo.getNickname());

        DanmuStyle style = null;
        // Each case pairs one colour's border image, badge background and text colour with a new
        // random badge text; the eight cases differ only in those resources.
        switch (RandomUtils.randomInRange(1, 8)) {
            case 1:
                style = new DanmuStyle(
                    mContext.getResources().getDrawable(R.mipmap.background_border_danmu_badge_red),
                    getBadgeText(),
                    mContext.getResources().getDrawable(R.drawable.danmu_badge_red),
                    mContext.getResources().getColor(R.color.tv_badge_1)
                );
                break;
            case 2:
                style = new DanmuStyle(
                    mContext.getResources().getDrawable(R.mipmap.background_border_danmu_badge_orange),
                    getBadgeText(),
                    mContext.getResources().getDrawable(R.drawable.danmu_badge_orange),
                    mContext.getResources().getColor(R.color.tv_badge_2)
                );
                break;
            case 3:
                style = new DanmuStyle(
                    mContext.getResources().getDrawable(R.mipmap.background_border_danmu_badge_green),
                    getBadgeText(),
                    mContext.getResources().getDrawable(R.drawable.danmu_badge_green),
                    mContext.getResources().getColor(R.color.tv_badge_3)
                );
                break;
            case 4:
                style = new DanmuStyle(
                    mContext.getResources().getDrawable(R.mipmap.background_border_danmu_badge_blue),
                    getBadgeText(),
                    mContext.getResources().getDrawable(R.drawable.danmu_badge_blue),
                    mContext.getResources().getColor(R.color.tv_badge_4)
                );
                break;
            case 5:
                style = new DanmuStyle(
                    mContext.getResources().getDrawable(R.mipmap.background_border_danmu_badge_purple),
                    getBadgeText(),
                    mContext.getResources().getDrawable(R.drawable.danmu_badge_purple),
                    mContext.getResources().getColor(R.color.tv_badge_5)
                );
                break;
            case 6:
                style = new DanmuStyle(
                    mContext.getResources().getDrawable(R.mipmap.background_border_danmu_badge_yellow),
                    getBadgeText(),
                    mContext.getResources().getDrawable(R.drawable.danmu_badge_yellow),
                    mContext.getResources().getColor(R.color.tv_badge_6)
                );
                break;
            case 7:
                style = new DanmuStyle(
                    mContext.getResources().getDrawable(R.mipmap.background_border_danmu_badge_pink),
                    getBadgeText(),
                    mContext.getResources().getDrawable(R.drawable.danmu_badge_pink),
                    mContext.getResources().getColor(R.color.tv_badge_7)
                );
                break;
            case 8:
                style = new DanmuStyle(
                    mContext.getResources().getDrawable(R.mipmap.background_border_danmu_badge_lake_blue),
                    getBadgeText(),
                    mContext.getResources().getDrawable(R.drawable.danmu_badge_lake_blue),
                    mContext.getResources().getColor(R.color.tv_badge_8)
                );
                break;
        }

        // The border image goes on the badge container, while the text, pill background and text
        // colour go on the inner label.
        holder.badgeLayout.setBackground(style.getBackground());
        holder.badge.setText(style.getText());
        holder.badge.setBackground(style.getTextBackground());
        holder.badge.setTextColor(style.getTextColor());

        // A fresh listener is set on each bind, so a click on a recycled row refers to the anchor
        // most recently bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anchor id travels as an int extra under extra_uid.
                int uid = anchorInfo.getId();
                Intent intent = new Intent(mContext, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", uid);
                mContext.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public DanmuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_danmu_top, null);
        return new DanmuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DanmuViewHolder holder, int position) {
        // Guards the modulo below against division by zero when the list is empty.
        if (mList.size() == 0) return;
        // Example: with 5 anchors, position 12 binds index 12 % 5 = 2, so the list repeats every 5
        // rows.
        refreshData(holder, mList.get(position % mList.size()));
    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty. Otherwise onBindViewHolder maps every position back into the
        // list.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Builds the badge label from a random value requested between 80 and 99. The value is
     * inserted into the top_chart_hour_badge string, and a percent sign is appended after
     * formatting.
     */
    private String getBadgeText() {
        int num = RandomUtils.randomInRange(80, 99);
        return mContext.getResources().getString(R.string.top_chart_hour_badge, num + "") + "%";
    }
}
