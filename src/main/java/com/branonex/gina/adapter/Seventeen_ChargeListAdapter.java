package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;

import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.utils.CheckOrderUtils;

import java.util.ArrayList;

import pb.Usertype;

/**
 * Each commodity row shows its amount, an optional bonus, an icon chosen by position and a
 * formatted price.
 */
public class Seventeen_ChargeListAdapter extends Seventeen_CommonAdapter<Usertype.Commodity> {
    /**
     * -1 means no row is selected.
     */
    private int selectPosition = -1;
    private int[] dimondList = {2131558465, 2131558466, 2131558467, 2131558468, 2131558469, 2131558470};

    public Seventeen_ChargeListAdapter(Context context) {
        super(context, 2131493269, new ArrayList<>());
    }

    public void selectedPostion(int postion) {
        this.selectPosition = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.Commodity bean, int position) {
        holder.setText(2131297994, bean.getAmount() + "");
        // A bonus of zero or less hides the label with GONE, so it takes no space.
        if (bean.getBonus() > 0) {
            holder.setVisible(2131297991, View.VISIBLE);
            holder.setText(2131297991, (mContext.getString(2131755657) + " " + bean.getBonus()));
        } else {
            holder.setVisible(2131297991, View.GONE);
        }
        // Positions 0 to 5 each get their own icon, and position 6 onward reuses index 5.
        // dimondList must hold at least six entries.
        if (position < 6) {
            holder.setImageResource(2131296977, dimondList[position]);
        } else {
            holder.setImageResource(2131296977, dimondList[5]);
        }
        holder.setText(2131297995, CheckOrderUtils.formatPriceDisplay(bean));
    }
}
