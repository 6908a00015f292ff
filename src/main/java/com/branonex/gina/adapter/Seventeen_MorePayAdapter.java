/*
 * Shows one row per payment option, with the channel's icon and name and the price of the
 * commodity paired with it. A row tap hands that row's data object to the listener given at
 * construction.
 */
package com.branonex.gina.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_MorePayData;
import com.branonex.gina.utils.CheckOrderUtils;

import java.util.List;

import pb.Usertype;

public class Seventeen_MorePayAdapter extends RecyclerView.Adapter<Seventeen_MorePayAdapter.PayViewHolder> {
    private List<Seventeen_MorePayData> data;
    /**
     * May be null; taps are then ignored.
     */
    private PayClickListener payListener;

    public interface PayClickListener {
        void onPayClick(Seventeen_MorePayData morePayData);
    }

    class PayViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView price;

        public PayViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.iv_pay_icon);
            this.name = (TextView) itemView.findViewById(R.id.tv_name);
            this.price = (TextView) itemView.findViewById(R.id.tv_pay_price);
        }
    }

    /**
     * Keeps the caller's list reference itself, so the row count follows later changes to that
     * list, but nothing here notifies the view of them.
     */
    public Seventeen_MorePayAdapter(List<Seventeen_MorePayData> list, PayClickListener payClickListener) {
        this.data = list;
        this.payListener = payClickListener;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PayViewHolder payViewHolder, int i) {
        // Each entry carries both a pay channel and a commodity; the channel supplies icon and
        // name, the commodity supplies the price.
        Seventeen_MorePayData morePayData = this.data.get(i);
        Usertype.PayChannel payData = morePayData.getPayChannel();
        Usertype.Commodity goodData = morePayData.getCommodity();
        // Glide is bound to the application rather than the row's view, so the load is not tied to
        // a screen's lifecycle.
        Glide.with(BaseApplication.getApp()).load(payData.getIcon()).into(payViewHolder.icon);
        payViewHolder.name.setText(payData.getName());
        // The price text comes wholly from CheckOrderUtils, using the commodity alone.
        payViewHolder.price.setText(CheckOrderUtils.formatPriceDisplay(goodData));
        // A new listener is set on each bind, so a recycled row always reports the entry it
        // currently shows.
        payViewHolder.itemView.setOnClickListener(view -> {
            PayClickListener listener = this.payListener;
            if (listener != null) {
                listener.onPayClick(morePayData);
            }
        });
    }

    @Override
    public PayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new PayViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.seventeen_item_more_pay_list, viewGroup, false));
    }
}
