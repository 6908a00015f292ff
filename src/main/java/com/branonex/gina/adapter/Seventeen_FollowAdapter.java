/*
 * Shows followed anchors (Usertype.AnchorInfo) with name, avatar, age, a status badge, two call
 * buttons and an optional country row. Both bind paths end in refreshData: a full bind takes the
 * anchor from mList at the position and also sets the row click, while a partial bind takes the
 * anchor from the first payload and leaves the row click as it was. The list belongs to the caller
 * and is changed in place by add and refresh, which notify the view of what changed. Row taps
 * report a position, the animated call button reports the anchor, and the static call button opens
 * the chat screen itself.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.view.CircleImageView_Stroke;

import shared.helper.text.util.StringBuilderHelper;

import java.util.List;

import pb.Usertype;

public class Seventeen_FollowAdapter extends RecyclerView.Adapter<Seventeen_FollowAdapter.ViewHolder> {

    private AnchorClickListener onItemClick;
    /**
     * Same instance the caller passed in and that getDatas returns; add and refresh change it in
     * place, so the caller's reference sees every change.
     */
    private List<Usertype.AnchorInfo> mList;
    private Context mContext;

    public Seventeen_FollowAdapter(Context context, List<Usertype.AnchorInfo> list, AnchorClickListener onClickListener) {
        this.mList = list;
        mContext = context;
        onItemClick = onClickListener;
    }

    @Override
    public int getItemCount() {
        // size() is read without a null check, so the constructor needs a non-null list.
        return mList.size();
    }

    /**
     * Appends at the end and notifies only the new range; with 10 rows and 5 new anchors,
     * positions 10 to 14 are inserted and rows 0 to 9 are not rebound.
     */
    public void add(List<Usertype.AnchorInfo> list) {
        int size = this.mList.size();
        this.mList.addAll(size, list);
        this.notifyItemRangeInserted(size, list.size());
    }

    /**
     * Returns the live backing list, so edits made through it show up only after a notify call.
     */
    public List<Usertype.AnchorInfo> getDatas() {
        return mList;
    }

    /**
     * clear runs before addAll, so the argument must be a different list from mList or the result
     * is empty.
     */
    public void refresh(final List<Usertype.AnchorInfo> list) {
        this.mList.clear();
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Looks up each child view once at creation; iv_video_call holds the view with id iv_like.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View myView;
        TextView title;
        TextView tv_age;
        CircleImageView_Stroke iv_head;
        public TextView tv_status;
        public ImageView iv_video_call;
        public ImageView iv_status;
        public LottieAnimationView lottie_video_call;

        LinearLayout ll_area;
        ImageView iv_area_icon;
        TextView tv_area;

        public ViewHolder(View view) {
            super(view);
            myView = view;
            title = view.findViewById(R.id.tv_title);
            tv_age = view.findViewById(R.id.tv_age);
            iv_head = view.findViewById(R.id.iv_head);
            tv_status = view.findViewById(R.id.tv_status);
            iv_video_call = view.findViewById(R.id.iv_like);
            iv_status = view.findViewById(R.id.iv_status);
            lottie_video_call = view.findViewById(R.id.lottie_video_call);

            ll_area = view.findViewById(R.id.ll_area);
            iv_area_icon = view.findViewById(R.id.iv_area_icon);
            tv_area = view.findViewById(R.id.tv_area);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = StringBuilderHelper.inflate(parent, R.layout.seventeen_item_follow, null);
        ViewHolder holder = new ViewHolder(root);


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; otherwise only the first payload is used, and
        // it must be an AnchorInfo for the cast to succeed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //局部刷新
            Usertype.AnchorInfo myBean = (Usertype.AnchorInfo) payloads.get(0);
            refreshData(holder, myBean);
        }

    }

    /**
     * Sets every field of the row from one anchor and replaces both call listeners, so each
     * listener captures the anchor bound most recently.
     */
    private void refreshData(@NonNull ViewHolder holder, Usertype.AnchorInfo bean) {
        holder.title.setText(bean.getNickname());
        ImageLoader.loadImage(mContext, bean.getAvatar(), holder.iv_head);
        // The birthday is multiplied by 1000 to pass milliseconds, so it is read as seconds; e.g.
        // 1000 becomes 1000000L, and the L suffix keeps the product in long arithmetic.
        int age = DateUtils.getYearsSince(bean.getBirthday() * 1000L);
        holder.tv_age.setText(age + "");

        // These defaults match Online, so a status the switch does not list renders like Online.
        String statusStr = mContext.getResources().getString(R.string.idle);
        int textColor = ContextCompat.getColor(mContext, R.color.color_status_online);
        Drawable mDrawable = mContext.getResources().getDrawable(R.drawable.shape_radius50_11f694);
        // status text, color and background chosen by the OnlineStatus
        switch (bean.getStatus()) {
            // Offline shows the R.string.chatting text with the offline color and uses the same
            // background drawable as Busy.
            case Offline:
                statusStr = mContext.getResources().getString(R.string.chatting);
                textColor = ContextCompat.getColor(mContext, R.color.color_status_offline);
                mDrawable = mContext.getResources().getDrawable(R.drawable.shape_radius50_ff_3d);
                break;
            case Online:
                statusStr = mContext.getResources().getString(R.string.idle);
                textColor = ContextCompat.getColor(mContext, R.color.color_status_online);
                mDrawable = mContext.getResources().getDrawable(R.drawable.shape_radius50_11f694);
                break;
            case Busy:
                statusStr = mContext.getResources().getString(R.string.busy);
                textColor = ContextCompat.getColor(mContext, R.color.color_status_busy);
                mDrawable = mContext.getResources().getDrawable(R.drawable.shape_radius50_ff_3d);
                break;
        }
        // Only Online shows the animated call button; every other status, unlisted ones included,
        // shows the static one, and each bind leaves exactly one of the two visible.
        if (bean.getStatus() == Usertype.OnlineStatus.Online) {
            holder.iv_video_call.setVisibility(View.GONE);
            holder.lottie_video_call.setVisibility(View.VISIBLE);
        } else {
            holder.iv_video_call.setVisibility(View.VISIBLE);
            holder.lottie_video_call.setVisibility(View.GONE);
        }

        holder.tv_status.setTextColor(textColor);
        holder.tv_status.setText(statusStr);
        holder.tv_status.setBackground(mDrawable);


        // The static button does not go through the listener: it starts the chat activity directly
        // with the avatar, the nickname and an extra_uid value that the helper puts on the intent.
        holder.iv_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Seventeen_ChatActivity.class);
                intent.putExtra("extra_user_logo", bean.getAvatar());
                StringBuilder builder = new StringBuilder();
                StringBuilderHelper.putAnchorExtra(bean, builder, "", intent, "extra_uid");
                String tempName = bean.getNickname();
                intent.putExtra("extra_nick_name", tempName);

                mContext.startActivity(intent);


            }
        });
        // The animated button hands the whole anchor to the listener rather than a position.
        holder.lottie_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onAnchorClick(bean);
            }
        });

        String countryicon = bean.getCountryIcon();

        StringBuilderHelper.logWithPrefix("icon=", countryicon, "countryicon");
        // The country row appears only for a non-empty icon URL that starts with http; an empty
        // string or a path such as "/flags/a.png" hides the whole row, name included.
        if (countryicon == null || countryicon.equals("") || !countryicon.startsWith("http")) {
            holder.ll_area.setVisibility(View.GONE);
        } else {
            holder.ll_area.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, bean.getCountryIcon(), holder.iv_area_icon);

            String countryname = bean.getCountry();
            // Inside a visible row, an empty country name hides only the text and leaves the icon
            // showing.
            if (countryname == null || countryname.equals("")) {
                holder.tv_area.setVisibility(View.GONE);
            } else {
                holder.tv_area.setVisibility(View.VISIBLE);
                holder.tv_area.setText(countryname);
            }
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final Usertype.AnchorInfo bean = mList.get(position);
        refreshData(holder, bean);
        // The row click is set only on full binds; it keeps the position captured here until the
        // row is fully rebound.
        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onPositionClick(position);

            }
        });


    }


}
