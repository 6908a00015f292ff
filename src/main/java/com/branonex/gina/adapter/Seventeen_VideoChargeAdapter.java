/*
 * Lists purchasable commodities as tiles that show an amount, a bonus and a formatted price, with
 * at most one tile highlighted. Selection is set from outside through selectedPostion, which
 * redraws every row. convert then compares each position with the stored one to pick either the
 * highlighted background and colours or the plain ones.
 */
package com.branonex.gina.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mbridge.msdk.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.utils.CheckOrderUtils;

import java.util.ArrayList;

import pb.Usertype;

public class Seventeen_VideoChargeAdapter extends Seventeen_CommonAdapter<Usertype.Commodity> {
    /**
     * -1 matches no position, so nothing is highlighted until selectedPostion is called.
     */
    private int selectPosition = -1;

    public Seventeen_VideoChargeAdapter(Context context) {
        super(context, R.layout.seventeen_item_video_charge, new ArrayList<Usertype.Commodity>());
    }

    /**
     * Redraws all rows so the old selection loses its highlight and the new one gains it; a
     * position outside the list highlights nothing.
     */
    public void selectedPostion(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.Commodity data, int position) {
        // Both branches set the background and both text colours, so a recycled tile never keeps
        // the previous selection state.
        if (position == selectPosition) {
            holder.setBackgroundRes(R.id.ll_charge_item, R.drawable.strok_radius8_main_dark16_g);
            holder.setTextColor(R.id.tv_diamonds_count, ContextCompat.getColor(mContext, R.color.color_charge_amount_selected));
            holder.setTextColor(R.id.tv_diamond_bonus, ContextCompat.getColor(mContext, R.color.color_charge_bonus_selected));

        } else {
            holder.setBackgroundRes(R.id.ll_charge_item, R.drawable.strok_radius8_main_dark16);
            holder.setTextColor(R.id.tv_diamonds_count, ContextCompat.getColor(mContext, R.color.white));
            holder.setTextColor(R.id.tv_diamond_bonus, ContextCompat.getColor(mContext, R.color.white));

        }
        holder.setText(R.id.tv_diamonds_count, data.getAmount() + "");
        // The bonus is passed as a string argument to the bonus_format resource.
        holder.setText(R.id.tv_diamond_bonus, mContext.getString(R.string.bonus_format, data.getBonus() + ""));
        holder.setText(R.id.tv_dollar, CheckOrderUtils.formatPriceDisplay(data));
    }
}
