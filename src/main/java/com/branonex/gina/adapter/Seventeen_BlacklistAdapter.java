/*
 * Shows blocked anchors with avatar, nickname and age. The remove icon hands the anchor to
 * OnBlacklistItemClickListener, and a row tap opens Seventeen_AnchorDetailV4Activity for that
 * anchor's id. The constructor's list is kept by reference: add appends and notifies only the new
 * range, while refresh replaces the contents and redraws all rows. Payload binds draw the first
 * payload instead of the list entry.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.view.CircleImageView_Stroke;

import java.util.List;

import pb.Usertype;

public class Seventeen_BlacklistAdapter extends RecyclerView.Adapter<Seventeen_BlacklistAdapter.BlacklistViewHolder> {

    private List<Usertype.AnchorInfo> mList;
    private Context mContext;
    private OnBlacklistItemClickListener onBlacklistListener;



    public Seventeen_BlacklistAdapter(Context context, List<Usertype.AnchorInfo> list, OnBlacklistItemClickListener onBlacklistListener){
        this.mList = list;
        this.mContext=context;
        this.onBlacklistListener=onBlacklistListener;
    }

    /**
     * Receives the anchor whose remove icon was tapped. Removing it from the list is left to the
     * implementer.
     */
    public interface OnBlacklistItemClickListener{
        void onAnchorSelected(Usertype.AnchorInfo anchorinfo);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void refreshData(BlacklistViewHolder holder, final Usertype.AnchorInfo info) {
        // Uses the placeholder variant of ImageLoader for the avatar, unlike the anchor list.
        ImageLoader.loadPlaceholderImage(mContext,info.getAvatar(),holder.avatarView);
        holder.nicknameView.setText(info.getNickname());
        // The birthday is in seconds and is converted to milliseconds for DateUtils. The L suffix
        // makes the product a long, so seconds values above about 2,147,483 do not overflow int.
        long birthdayMillis = info.getBirthday() * 1000L;
        int age=DateUtils.getYearsSince(birthdayMillis);
        holder.ageView.setText(age+"");
        String status= mContext.getResources().getString(R.string.vc_chat_profile_online);
        holder.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the remove icon silently does nothing.
                if(onBlacklistListener!=null){
                    onBlacklistListener.onAnchorSelected(info);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the anchor id is put as an int extra under "extra_uid".
                int uid=info.getId();
                Intent intent = new Intent(mContext, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid",uid);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Inserts at the current end and notifies only that range. For example, with 5 rows and 3 new
     * anchors, notifyItemRangeInserted(5, 3) is called.
     */
    public void add(List<Usertype.AnchorInfo> datas) {
        int position=mList.size();
        mList.addAll(position,datas);
        notifyItemRangeInserted(position, datas.size());
    }

    public void refresh(List<Usertype.AnchorInfo> list) {
        // removeAll with the list itself as argument removes every element, emptying the shared
        // list before the new items are copied in.
        mList.removeAll(mList);
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<Usertype.AnchorInfo> getDatas(){
        return mList;
    }

    @Override
    public void onBindViewHolder(BlacklistViewHolder holder, final int position) {
        refreshData(holder, mList.get(position));
    }

    @Override
    public BlacklistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.vc_fragment_blacklist_item,parent,false);
        BlacklistViewHolder holder = new BlacklistViewHolder(view);
        return holder;
    }


    static class BlacklistViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        CircleImageView_Stroke avatarView;
        TextView nicknameView;
        TextView ageView;
        ImageView removeView;

        /**
         * Each row view is looked up once by id and cast to its concrete widget type.
         */
        public BlacklistViewHolder(View v) {
            super(v);
            itemView=v;
            avatarView = (CircleImageView_Stroke) v.findViewById(R.id.iv_head);
            nicknameView = (TextView) v.findViewById(R.id.tv_nickname);
            ageView = (TextView) v.findViewById(R.id.tv_age);
            removeView = (ImageView) v.findViewById(R.id.iv_remove);
        }

    }


    /**
     * With payloads, the first one must be an AnchorInfo and replaces the list entry for this
     * redraw. Listeners are rebound to that anchor.
     */
    @Override
    public void onBindViewHolder(@NonNull BlacklistViewHolder holder, int position, @NonNull List<Object> payloads) {
        if(payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else{
            refreshData(holder, (Usertype.AnchorInfo) payloads.get(0));
        }
    }

}
