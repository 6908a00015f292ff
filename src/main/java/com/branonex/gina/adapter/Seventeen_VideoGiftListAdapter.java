/*
 * Shows gift configs as tiles with a name, price and icon. At most one tile is selected, and it
 * gets a framed background and runs a select animation on its icon. Taps go to the
 * OnGiftClickListener with the position and gift, but the adapter does not change the selection on
 * a tap, so the caller moves the highlight through selectedPostion. Each instance knows its page
 * index, and page 0 starts with its first gift selected.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;

import java.util.ArrayList;

import pb.Usertype;

public class Seventeen_VideoGiftListAdapter extends Seventeen_CommonAdapter<Usertype.GiftConfig> {
    public interface OnGiftClickListener{
        void onGiftClick(int position, Usertype.GiftConfig data);
    }
    private OnGiftClickListener onGiftClickListener;
    /**
     * -1 selects nothing; the constructor sets it to 0 for page 0.
     */
    private int selectPosition = -1;
    private int currentPage;
    /**
     * Loaded once per adapter and shared by whichever icon is currently selected.
     */
    private Animation giftSelectAnim;


    public Seventeen_VideoGiftListAdapter(Context context,int currentPage) {
        super(context,  R.layout.seventeen_item_video_gift_list, new ArrayList<Usertype.GiftConfig>());
        this.currentPage=currentPage;
        giftSelectAnim = AnimationUtils.loadAnimation(context,R.anim.gift_select_anim);
        // Only page 0 starts with a preselected gift (position 0); other pages start with none.
        if (currentPage==0){
            if (selectPosition==-1){
                selectPosition=0;
            }
        }

    }

    public void selectedPostion(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public void setOnGiftClickListener(OnGiftClickListener onGiftClickListener){
        this.onGiftClickListener=onGiftClickListener;
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.GiftConfig data, final int position) {
        holder.setText(R.id.tv_gift_name, data.getName());
        holder.setText(R.id.tv_gift_coin, data.getPrice()+"");
        Glide.with(mContext).load(data.getIcon()).into((ImageView) holder.getView(R.id.iv_gift));
        // Taps are ignored while no listener is set, and selectPosition is never updated here.
        holder.setOnClickListener(R.id.rl_gift_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGiftClickListener!=null){
                    onGiftClickListener.onGiftClick(position,data);
                }
            }
        });
        ImageView giftCover = (ImageView)holder.getView(R.id.iv_gift);
        // Unselected tiles get a transparent background and clearAnimation, so a recycled view
        // stops the animation it ran while it was selected.
        if (position==selectPosition){
            holder.setBackgroundRes(R.id.fl_gift_bg,R.drawable.strok_radius0_main_dark16);
            giftCover.startAnimation(giftSelectAnim);
        }else{
            holder.setBackgroundColor(R.id.fl_gift_bg,ContextCompat.getColor(mContext, R.color.transparent_bg));
            giftCover.clearAnimation();
        }

    }

}
