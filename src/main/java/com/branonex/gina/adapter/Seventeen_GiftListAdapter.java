/*
 * Renders the gift configurations for one page of a gift picker and tracks a single selected
 * index, which gets a background, a send label and an animation. A tap on an unselected gift
 * reports onGiftSelected and a tap on the selected one reports onGiftClicked. Taps never change
 * the selection themselves; moving it is left to whoever calls selectedPostion. Rows come from the
 * Seventeen_CommonAdapter base, which starts with an empty list.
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

public class Seventeen_GiftListAdapter extends Seventeen_CommonAdapter<Usertype.GiftConfig> {
    private int currentPage ;
    /**
     * Field initializers run before this body, so selectPosition is still -1 here: page 0 always
     * starts with its first gift selected and other pages start with none.
     */
    public Seventeen_GiftListAdapter(Context context,int currentPage) {
        super(context, R.layout.seventeen_item_gift_list, new ArrayList<>());
        this.currentPage = currentPage ;
        giftSelectAnim = AnimationUtils.loadAnimation(context, R.anim.gift_select_anim);
        //如果是第一页，则默认选中第一个礼物
        if (currentPage == 0 && selectPosition == -1) {
            selectPosition = 0;
        }
    }

    /**
     * A single Animation instance shared by every row of this adapter.
     */
    private Animation giftSelectAnim;

    public interface OnGiftClickListener {
        /**
         * 点击了发送礼物
         */
        void onGiftClicked(int position, Usertype.GiftConfig gift);

        /**
         * 选择了礼物
         */
        void onGiftSelected(int position, Usertype.GiftConfig gift);
    }

    private int selectPosition = -1;
    private OnGiftClickListener onGiftClickListener;

    /**
     * Rebinds every row so that both the old and the new selection repaint; -1 clears the
     * selection.
     */
    public void selectedPostion(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public void setOnGiftClickListener(OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.GiftConfig gift, int position) {
        holder.setText(R.id.tv_gift_name, gift.getName());
        holder.setText(R.id.tv_gift_coin, gift.getPrice() + "");
        Glide.with(mContext)
                .load(gift.getIcon())
                .into((ImageView) holder.getView(R.id.iv_gift));

        holder.setOnClickListener(R.id.rl_gift_item, view -> {
            if (onGiftClickListener != null) {
                // selectPosition is read at tap time and position at bind time, so a tap on the
                // gift that is already selected counts as a send.
                if (selectPosition == position) {
                    onGiftClickListener.onGiftClicked(position, gift);
                } else {
                    onGiftClickListener.onGiftSelected(position, gift);
                }
            }
        });
        //点击选中效果
        ImageView giftImageView = holder.getView(R.id.iv_gift);
        // The selected gift swaps its name for the send label; other rows clear the animation so
        // that a recycled view stops animating.
        if (position == selectPosition) {
            holder.setBackgroundRes(R.id.fl_gift_bg, R.mipmap.icon_gift_bg);
            holder.setVisible(R.id.tv_gift_name, View.GONE);
            holder.setVisible(R.id.tv_gift_send, View.VISIBLE);
            giftImageView.startAnimation(giftSelectAnim);
        } else {
            holder.setBackgroundColor(R.id.fl_gift_bg, ContextCompat.getColor(mContext, R.color.transparent_bg));
            holder.setVisible(R.id.tv_gift_name, View.VISIBLE);
            holder.setVisible(R.id.tv_gift_send, View.GONE);
            giftImageView.clearAnimation();//清除动画
        }

    }
}
