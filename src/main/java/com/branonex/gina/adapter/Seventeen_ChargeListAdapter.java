/*
 * Lists purchasable diamond packs, showing each Commodity's amount, an optional bonus line, a tier
 * icon picked by position and a price text from CheckOrderUtils.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;

import com.branonex.gina.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.utils.CheckOrderUtils;

import java.util.ArrayList;

import pb.Usertype;

public class Seventeen_ChargeListAdapter extends Seventeen_CommonAdapter<Usertype.Commodity> {
    private int selectPosition = -1;
    private int[] dimondList = {R.mipmap.dimond1, R.mipmap.dimond2, R.mipmap.dimond3, R.mipmap.dimond4, R.mipmap.dimond5, R.mipmap.dimond6};

    public Seventeen_ChargeListAdapter(Context context) {
        super(context, R.layout.seventeen_item_charge_list, new ArrayList<>());
    }

    /**
     * Stores the position and redraws every row.
     */
    public void selectedPostion(int postion) {
        this.selectPosition = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.Commodity bean, int position) {
        holder.setText(R.id.tv_diamonds_count, bean.getAmount() + "");
        // The bonus label is hidden when the bonus is zero or below, and both branches set
        // visibility because rows are recycled.
        if (bean.getBonus() > 0) {
            holder.setVisible(R.id.tv_diamond_bonus, View.VISIBLE);
            holder.setText(R.id.tv_diamond_bonus, (mContext.getString(R.string.bonus) + " " + bean.getBonus()));
        } else {
            holder.setVisible(R.id.tv_diamond_bonus, View.GONE);
        }
        // The first six rows get their own icon and later rows reuse the last one; e.g. position 8
        // shows dimondList[5].
        if (position < 6) {
            holder.setImageResource(R.id.iv_dimond, dimondList[position]);
        } else {
            holder.setImageResource(R.id.iv_dimond, dimondList[5]);
        }
        holder.setText(R.id.tv_dollar, CheckOrderUtils.formatPriceDisplay(bean));
    }
}
