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

/**
 * VIP plans in a dialog. One plan is highlighted, and picking a plan reports it after a short
 * delay.
 */
public class Seventeen_VipDialogAdapter extends Seventeen_CommonAdapter<Usertype.Commodity> {
    public interface OnChooseVipClickListener {
        void onChooseVip(Usertype.Commodity item);
    }

    OnChooseVipClickListener onChooseVipClick;

    public Seventeen_VipDialogAdapter(Context context) {
        super(context, 2131493282, new ArrayList<Usertype.Commodity>());

    }

    public void setOnChooseVipClick(OnChooseVipClickListener onChooseVipClick) {
        this.onChooseVipClick = onChooseVipClick;
    }

    /**
     * The second item (index 1) starts highlighted; with only one item, nothing is highlighted
     * until a tap.
     */
    private int choosePosition = 1;

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.Commodity data, int position) {
        String number;
        String unit;
        // Whole multiples of 30 days are shown divided by 30 with one unit string: 90 gives "3".
        // Other counts, e.g. 45, are shown as they are with the other unit. Zero days gives "0"
        // with the first unit.
        if (data.getVipDays() % 30 == 0) {
            number = "" + (data.getVipDays() / 30);
            unit = mContext.getString(2131755490);
        } else {
            number = data.getVipDays() + "";
            unit = mContext.getString(2131755835);

        }
        holder.setText(2131298081, unit);
        holder.setText(2131298080, number);
        holder.setText(2131298094, CheckOrderUtils.formatPriceDisplay(data));
        TextView discount = (Rotate15_TextView) holder.getView(2131298062);
        // A discount of 1 to 99 is shown as its remainder off: 80 becomes "20%OFF". Other values
        // hide the badge but keep its space.
        if (data.getDiscount() > 0 && data.getDiscount() < 100) {
            discount.setText(100 - data.getDiscount() + "%OFF");
            discount.setVisibility(View.VISIBLE);
        } else {
            discount.setVisibility(View.INVISIBLE);
        }

        holder.setSelected(2131297535, position == choosePosition);
        holder.setTextColor(2131298080, position == choosePosition ? mContext.getResources().getColor(2131099762) : mContext.getResources().getColor(R.color.white));
        holder.setTextColor(2131298081, position == choosePosition ? mContext.getResources().getColor(2131099762) : mContext.getResources().getColor(R.color.white));
        LinearLayout ll_bg = (LinearLayout) holder.getView(2131297075);
        if (position == choosePosition) {
            ll_bg.setBackground(mContext.getResources().getDrawable(2131231497));
        } else {
            ll_bg.setBackground(mContext.getResources().getDrawable(2131231573));
        }
        // This is the same view whose background was set above. With no bonus, the whole block is
        // removed from the layout.
        int bonus = data.getBonus();
        if (bonus > 0) {
            holder.setVisible(2131297075, View.VISIBLE);
            holder.setText(2131297952, "+" + bonus);
        } else {
            holder.setVisible(2131297075, View.GONE);
        }
        // The highlight is redrawn at once. The callback runs 200 ms later through
        // VipChooseRunnable, on the looper of the thread that handles the click.
        holder.setOnClickListener(2131297535, v -> {
            choosePosition = position;
            notifyDataSetChanged();
            if (onChooseVipClick != null) {
                new Handler().postDelayed(new VipChooseRunnable(this, data), 200);
            }
        });

    }

}
