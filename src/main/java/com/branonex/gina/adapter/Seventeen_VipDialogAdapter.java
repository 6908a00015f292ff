/*
 * Lists VIP commodities as cards that show a duration, a price, an optional discount tag and an
 * optional bonus, with one card highlighted. A tap stores its position and redraws every card.
 * When a listener is set, the tap also posts a VipChooseRunnable holding this adapter and the
 * tapped commodity 200 ms later, on a Handler bound to the looper of the thread running the click.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mbridge.msdk.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.view.Rotate15_TextView;

import java.util.ArrayList;

import pb.Usertype;

public class Seventeen_VipDialogAdapter extends Seventeen_CommonAdapter<Usertype.Commodity> {
    public interface OnChooseVipClickListener {
        void onChooseVip(Usertype.Commodity item);
    }

    /**
     * Package-private and null until setOnChooseVipClick is called; while it is null, a tap only
     * moves the highlight.
     */
    OnChooseVipClickListener onChooseVipClick;

    public Seventeen_VipDialogAdapter(Context context) {
        super(context, R.layout.seventeen_item_vip_dialog, new ArrayList<Usertype.Commodity>());

    }

    public void setOnChooseVipClick(OnChooseVipClickListener onChooseVipClick) {
        this.onChooseVipClick = onChooseVipClick;
    }

    /**
     * Starts at 1, so the second card is highlighted before any tap; with fewer than two cards,
     * none is.
     */
    private int choosePosition = 1;

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.Commodity data, int position) {
        String number;
        String unit;
        // Durations divisible by 30 show in months: 90 days give "3" with the month unit, 45 days
        // give "45" with the day unit, and 0 days give "0" months.
        if (data.getVipDays() % 30 == 0) {
            number = "" + (data.getVipDays() / 30);
            unit = mContext.getString(R.string.unit_month);
        } else {
            number = data.getVipDays() + "";
            unit = mContext.getString(R.string.unit_day);

        }
        holder.setText(R.id.tv_time_unit, unit);
        holder.setText(R.id.tv_time, number);
        holder.setText(R.id.tv_vip_price, CheckOrderUtils.formatPriceDisplay(data));
        TextView discount = (Rotate15_TextView) holder.getView(R.id.tv_save);
        // The tag shows only for a discount strictly between 0 and 100, as its complement, so 80
        // gives "20%OFF". Otherwise it is INVISIBLE and still keeps its space.
        if (data.getDiscount() > 0 && data.getDiscount() < 100) {
            discount.setText(100 - data.getDiscount() + "%OFF");
            discount.setVisibility(View.VISIBLE);
        } else {
            discount.setVisibility(View.INVISIBLE);
        }

        // Selection drives the card's selected state, both text colours and the bonus background,
        // and all of these are recomputed on every bind.
        holder.setSelected(R.id.rl_vip_item, position == choosePosition);
        holder.setTextColor(R.id.tv_time, position == choosePosition ? mContext.getResources().getColor(R.color.color_vip_selected) : mContext.getResources().getColor(R.color.white));
        holder.setTextColor(R.id.tv_time_unit, position == choosePosition ? mContext.getResources().getColor(R.color.color_vip_selected) : mContext.getResources().getColor(R.color.white));
        LinearLayout ll_bg = (LinearLayout) holder.getView(R.id.ll_bonus);
        if (position == choosePosition) {
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.radius50_070021));
        } else {
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius50_725ff7));
        }
        int bonus = data.getBonus();
        // A zero or negative bonus hides the bonus pill entirely.
        if (bonus > 0) {
            holder.setVisible(R.id.ll_bonus, View.VISIBLE);
            holder.setText(R.id.tv_vip_bonus, "+" + bonus);
        } else {
            holder.setVisible(R.id.ll_bonus, View.GONE);
        }
        // position is the bind-time value, and notifyDataSetChanged redraws every card so the old
        // highlight clears before the delayed post runs.
        holder.setOnClickListener(R.id.rl_vip_item, v -> {
            choosePosition = position;
            notifyDataSetChanged();
            if (onChooseVipClick != null) {
                new Handler().postDelayed(new VipChooseRunnable(this, data), 200);
            }
        });

    }

}
