package com.branonex.gina.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mbridge.msdk.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.utils.CheckOrderUtils;

import java.util.ArrayList;

import pb.Usertype;

/**
 * Recharge commodities with at most one highlighted item.
 */
public class Seventeen_VideoChargeAdapter extends Seventeen_CommonAdapter<Usertype.Commodity> {
    /**
     * -1 means nothing is selected, since no position matches it.
     */
    private int selectPosition = -1;

    public Seventeen_VideoChargeAdapter(Context context) {
        super(context, 2131493292, new ArrayList<Usertype.Commodity>());
    }

    /**
     * Redraws every item so the previous selection loses its highlight.
     */
    public void selectedPostion(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.Commodity data, int position) {
        if (position == selectPosition) {
            holder.setBackgroundRes(2131297095, 2131231616);
            holder.setTextColor(2131297994, ContextCompat.getColor(mContext, 2131099910));
            holder.setTextColor(2131297991, ContextCompat.getColor(mContext, 2131099911));

        } else {
            holder.setBackgroundRes(2131297095, 2131231615);
            holder.setTextColor(2131297994, ContextCompat.getColor(mContext, R.color.white));
            holder.setTextColor(2131297991, ContextCompat.getColor(mContext, R.color.white));

        }
        holder.setText(2131297994, data.getAmount() + "");
        // The bonus is inserted into the format string as text.
        holder.setText(2131297991, mContext.getString(2131755234, data.getBonus() + ""));
        holder.setText(2131297995, CheckOrderUtils.formatPriceDisplay(data));
    }
}
