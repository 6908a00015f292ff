/*
 * Feeds a banner of AnchorInfo cards through the banner library's BannerAdapter, which holds the
 * list and calls onCreateHolder and onBindView. Each card shows a large picture, the nickname, the
 * avatar and an online-status label with a matching icon. All images load through ImageLoader with
 * the context given to the constructor. Status text, colour and icon are set on every bind, so a
 * recycled card never keeps the previous host's status.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import pb.Usertype;

public class Seventeen_MatchAdapter extends BannerAdapter<Usertype.AnchorInfo, Seventeen_MatchAdapter.MatchViewHolder> {

    private Context mContext;


    public Seventeen_MatchAdapter(Context mContext,List<Usertype.AnchorInfo> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    public List<Usertype.AnchorInfo> getDatas() {
           return super.mDatas;
    }


    @Override
    public void onBindView(MatchViewHolder holder, Usertype.AnchorInfo data, int position, int size) {



        // The large picture is the first photo when there is one, otherwise the avatar, so a host
        // with no photos shows the avatar in both image views.
        String fileRecord = null;
        if (data.getPhotosCount() > 0) {
            fileRecord = data.getPhotos(0).getUri();
        }
        else {
            fileRecord = data.getAvatar();
        }
        ImageLoader.loadImage(mContext,fileRecord,holder.photo);

        holder.nickname.setText(data.getNickname());

        String avatar = data.getAvatar();
        ImageLoader.loadImage(mContext,avatar,holder.avatar);

        // For statuses other than Online, Dnd and Offline, the text stays empty with colorBlue
        // and the on_line icon.
        String status = "";

        int color = ContextCompat.getColor(mContext, R.color.colorBlue);
        int statusIconId=R.drawable.on_line;
        switch (data.getStatus()) {
            // Online keeps the default colour and icon; Dnd switches to yellow_0 with the busy
            // icon, and Offline to colorTextGray3 with the off_line icon.
            case Online:
                status = mContext.getResources().getString(R.string.VIDEO_CALL_ONLINE);
                color = ContextCompat.getColor(mContext, R.color.colorBlue);
                statusIconId=R.drawable.on_line;
                break;
            case Dnd:
                status = mContext.getResources().getString(R.string.VIDEO_CALL_DND);
                color = ContextCompat.getColor(mContext, R.color.yellow_0);
                statusIconId=R.drawable.busy;
                break;
            case Offline:
                status = mContext.getResources().getString(R.string.VIDEO_CALL_OFF_LINE);
                color = ContextCompat.getColor(mContext, R.color.colorTextGray3);
                statusIconId=R.drawable.off_line;
                break;
        }
        // Text, colour and icon are applied together after the switch, so all three always match
        // the same case.
        holder.statusText.setText(status);
        holder.statusText.setTextColor(color);
        holder.statusIcon.setImageResource(statusIconId);
        Log.d("cardadapter","position="+position+",id =" + data.getId() +  " ,status = " + data.getStatus().toString());
    }

    @Override
    public MatchViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false so the banner's
        // list attaches the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c_activity_match_item, parent, false);

        return new MatchViewHolder(view);
    }


    /**
     * Looks up the five card views once per inflated card so that each bind only sets their
     * contents.
     */
    class MatchViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView nickname;
        ImageView avatar;
        TextView statusText;
        ImageView statusIcon;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            this.photo = itemView.findViewById(R.id.iv_photo);
            this.nickname = itemView.findViewById(R.id.tv_nickname);
            this.avatar = itemView.findViewById(R.id.iv_avatar);
            this.statusText = itemView.findViewById(R.id.tv_host_status);
            this.statusIcon = itemView.findViewById(R.id.iv_status);
        }
    }
}
