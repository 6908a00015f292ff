/*
 * Binds nearby anchors into rows showing nickname, signature, avatar, a status icon and a random
 * distance label. The row tap reports its position, the video icon hands the anchor to the click
 * listener, and the chat icon opens the chat screen with the anchor's avatar, id and nickname. The
 * list passed in is the one the adapter edits in place through add and refresh. A bind with a
 * payload redraws the row from the anchor given as the first payload item instead of the list
 * entry.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.NumberUtils;
import com.branonex.gina.view.CircleImageView_Stroke;

import shared.helper.text.util.StringBuilderHelper;

import java.util.List;

import pb.Usertype;

public class Seventeen_NearbyAdapter extends RecyclerView.Adapter<Seventeen_NearbyAdapter.ViewHolder> {
    /**
     * Called on taps without a null check, so it must be non-null before any row is tapped.
     */
    private AnchorClickListener onItemClick;
    private List<Usertype.AnchorInfo> mList;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_video_call;
        public ImageView iv_chat;
        public ImageView iv_host_status;
        View myView;
        TextView tv_username;
        TextView tv_des;
        CircleImageView_Stroke iv_user_logo;
        TextView tv_length;

        public ViewHolder(View ip) {
            super(ip);
            this.myView = ip;
            this.tv_username = (TextView) ip.findViewById(R.id.tv_username);
            this.tv_des = (TextView) ip.findViewById(R.id.tv_des);
            this.iv_user_logo = (CircleImageView_Stroke) ip.findViewById(R.id.iv_user_logo);
            this.iv_host_status = (ImageView) ip.findViewById(R.id.iv_host_status);
            this.iv_video_call = (ImageView) ip.findViewById(R.id.iv_video_call);
            this.iv_chat = (ImageView) ip.findViewById(R.id.iv_chat);
            this.tv_length = (TextView) ip.findViewById(R.id.tv_length);
        }
    }

    public Seventeen_NearbyAdapter(Context context, List<Usertype.AnchorInfo> list, AnchorClickListener onItemClickListener) {
        this.mList = list;
        this.mContext = context;
        this.onItemClick = onItemClickListener;
    }

    /**
     * Shared by full and payload binds; it redraws the content and icon listeners but not the
     * row's own click listener.
     */
    private void refreshData(ViewHolder holder, Usertype.AnchorInfo anchor) {
        holder.tv_username.setText(anchor.getNickname());
        holder.tv_des.setText(anchor.getSignature());
        ImageLoader.loadPlaceholderImage(this.mContext, anchor.getAvatar(), holder.iv_user_logo);

        // Offline defaults cover any status the switch below does not name.
        String str = this.mContext.getResources().getString(R.string.offline);
        int textColor = ContextCompat.getColor(mContext, R.color.semi_transparent_90);
        int iconStatus = R.drawable.host_offline;

        // Any other status keeps the offline icon set above.
        switch (anchor.getStatus()) {
            case Busy:
                str = this.mContext.getResources().getString(R.string.busy);
                iconStatus = R.drawable.host_busy;
                textColor = ContextCompat.getColor(this.mContext, R.color.color_status_busy2);
                break;
            case Offline:
                str = this.mContext.getResources().getString(R.string.offline);
                textColor = ContextCompat.getColor(this.mContext, R.color.semi_transparent_90);
                break;
            case Online:
                str = this.mContext.getResources().getString(R.string.online);
                iconStatus = R.drawable.host_online;
                textColor = ContextCompat.getColor(this.mContext, R.color.online);
                break;
        }

        // Only the status icon is applied to the view.
        holder.iv_host_status.setImageResource(iconStatus);

        holder.iv_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ip) {
                onItemClick.onAnchorClick(anchor);
            }
        });

        holder.iv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ip) {
                // The anchor's id goes into the intent through StringBuilderHelper under the key
                // "extra_uid", next to the avatar and nickname extras.
                Intent intent = new Intent(mContext, Seventeen_ChatActivity.class);
                intent.putExtra("extra_user_logo", anchor.getAvatar());
                StringBuilderHelper.putAnchorExtra(anchor, new StringBuilder(), "", intent, "extra_uid");
                intent.putExtra("extra_nick_name", anchor.getNickname());
                mContext.startActivity(intent);
            }
        });

        // Random distance label between 50 and 499
        int distance = (int) (Math.random() * 450 + 50);
        // Example: 73 passes "73" and "10" with one decimal place to NumberUtils.divide; 250 gives
        // ">20"; 450 gives ">40". A new value is drawn on every bind, so a row's label can change
        // when it scrolls back into view.
        holder.tv_length.setText(new StringBuilder()
                .append(distance < 100 ? NumberUtils.divide("" + distance, "10", 1)
                        : (100 <= distance && distance < 200) ? ">10"
                        : (200 <= distance && distance < 300) ? ">20"
                        : (300 <= distance && distance < 400) ? ">30"
                        : ">40")
                .append(this.mContext.getResources().getString(R.string.show_length))
                .toString());
    }

    /**
     * Appends after the old last item and reports only that range; for example 10 existing items
     * plus 5 new ones notifies inserted at 10, count 5.
     */
    public void add(List<Usertype.AnchorInfo> list) {
        int size = this.mList.size();
        this.mList.addAll(size, list);
        notifyItemRangeInserted(size, list.size());
    }

    /**
     * Returns the live backing list, not a copy, so edits by the caller change what the adapter
     * shows.
     */
    public List<Usertype.AnchorInfo> getDatas() {
        return this.mList;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * Replaces the contents in place and redraws everything, because positions no longer line up.
     */
    public void refresh(List<Usertype.AnchorInfo> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(StringBuilderHelper.inflate(viewGroup, R.layout.seventeen_nearby_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i, @NonNull List<Object> list) {
        // An empty payload list means a full bind, which also sets the row click listener.
        if (list.isEmpty()) {
            onBindViewHolder(viewHolder, i);
            return;
        }
        // Only the first payload item is used and it must be an AnchorInfo; the list entry at this
        // position is not read or changed.
        Usertype.AnchorInfo anchor = (Usertype.AnchorInfo) list.get(0);
        refreshData(viewHolder, anchor);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The position is captured when bound, so a later insert or removal without a rebind makes
        // the tap report a stale position.
        Usertype.AnchorInfo anchor = this.mList.get(position);
        refreshData(viewHolder, anchor);
        viewHolder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ip) {
                onItemClick.onPositionClick(position);
            }
        });
    }
}
