/*
 * Renders a set of purchasable commodity cards with exactly one selected at a time, tracked by
 * choosePosition. Each bind draws the amount, the formatted price, an optional discount tag and an
 * optional bonus badge, then styles the card as selected or not. Tapping a card moves the
 * selection, redraws every card and reports the commodity to the registered listener.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.branonex.gina.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.view.Rotate15_TextView;

import java.util.ArrayList;

import pb.Usertype.Commodity;

public class Seventeen_AIAEndAdapter extends Seventeen_CommonAdapter<Commodity> {
    /**
     * Index of the selected card; starting at 1 preselects the second item before any tap.
     */
    private int choosePosition = 1;
    private OnChooseVipClickListener onChooseVipClick;

    public void setOnChooseVipClick(OnChooseVipClickListener onChooseVipClick) {
        this.onChooseVipClick = onChooseVipClick;
    }

    public Seventeen_AIAEndAdapter(Context context) {
        super(context, R.layout.item_vip_carte, new ArrayList<>());
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Commodity model, int position) {
        holder.setText(R.id.tv_coin, model.getAmount() + "");
        holder.setText(R.id.tv_price, CheckOrderUtils.formatPriceDisplay(model));
        holder.setSelected(R.id.rl_root, position == choosePosition);
        // The lambda captures this bind's position, and the full redraw rebinds every card, so the
        // selection styling and the captured positions stay in step. The listener is optional and
        // is skipped when unset.
        holder.setOnClickListener(R.id.rl_root, v -> {
            choosePosition = position;
            notifyDataSetChanged();
            if (onChooseVipClick != null) {
                onChooseVipClick.onSelected(model);
            }
        });

        Rotate15_TextView tvDiscount = holder.getView(R.id.tv_limit_text);
        // The tag appears only for a limited discount strictly between 0 and 100 and shows the
        // remainder; for example, a discount of 70 shows 30%OFF.
        if (model.getDiscount() > 0 && model.getDiscount() < 100 && model.getIsLimitedDiscount()) {
            tvDiscount.setText((100 - model.getDiscount()) + "%OFF");
            tvDiscount.setVisibility(View.VISIBLE);
        } else {
            tvDiscount.setVisibility(View.GONE);
        }


        int offerSize = model.getBonus();
        if (offerSize > 0) {
            holder.setVisible(R.id.rl_offer, View.VISIBLE);
            holder.setText(R.id.tv_offer, "+" + offerSize);
        } else {
            holder.setVisible(R.id.rl_offer, View.GONE);
        }

        // The offer background follows the selection even when the bonus badge is hidden, so a
        // later bind with a bonus already has the right style.
        LinearLayout rlOffer = holder.getView(R.id.rl_offer);
        if (position == choosePosition) {
            rlOffer.setBackground(mContext.getResources().getDrawable(R.drawable.anchor_home_offer_bg_s));
        } else {
            rlOffer.setBackground(mContext.getResources().getDrawable(R.drawable.anchor_home_offer_bg_a));
        }
    }

    public interface OnChooseVipClickListener {
        void onSelected(Commodity model);
    }
}
