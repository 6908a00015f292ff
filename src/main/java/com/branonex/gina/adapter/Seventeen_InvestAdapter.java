/*
 * Lists payment options as RecyclerView rows, one per Seventeen_MorePayData entry in the list
 * given to the constructor. Each row shows the channel icon, the channel name and the commodity
 * price as formatted by CheckOrderUtils, and the badge is hidden. Tapping a row records its
 * position and passes that row's entry to the PayClickListener, which decides what happens next.
 */
package com.branonex.gina.adapter;

import android.content.Context;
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

public class Seventeen_InvestAdapter extends RecyclerView.Adapter<Seventeen_InvestAdapter.InvestViewHolder> {
    private Context context;
    /**
     * Index of the last tapped row, first taken from the constructor argument.
     */
    private int selectpos = -1;
    /**
     * The caller's list is kept by reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    private List<Seventeen_MorePayData> data;
    private boolean isSub = false;

    private Seventeen_MorePayAdapter.PayClickListener payListener;

    public Seventeen_InvestAdapter(Context context, int selectpos, List<Seventeen_MorePayData> data, boolean isSub, Seventeen_MorePayAdapter.PayClickListener payListener) {
        super();
        this.context = context;
        this.data = data;
        this.selectpos = selectpos;
        this.isSub = isSub;
        this.payListener = payListener;
    }


    class InvestViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;
        TextView badge;
        TextView commodity;

        public InvestViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_coll);
            this.name = itemView.findViewById(R.id.tv_payname);
            this.badge = itemView.findViewById(R.id.tv_pay_preferal);
            this.commodity = itemView.findViewById(R.id.tv_price);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public InvestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c_invest_item, parent,false);
        InvestViewHolder viewHolder = new InvestViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull InvestViewHolder holder, int position) {

        Seventeen_MorePayData mMorePayData = data.get(position);


        Usertype.PayChannel mPayChannel = mMorePayData.getPayChannel();
        Usertype.Commodity commodity = mMorePayData.getCommodity();


        // Glide is bound to the application object rather than to an activity, so these loads
        // follow the application lifecycle instead of being cleared with a screen.
        Glide.with(BaseApplication.getApp()).load(mPayChannel.getIcon()).into(holder.icon);
        holder.name.setText(mPayChannel.getName());
        // The badge is hidden on every bind, so a recycled row never shows one from an earlier
        // item.
        holder.badge.setVisibility(View.GONE);

        String priceStrng = CheckOrderUtils.formatPrice(commodity);
        holder.commodity.setText(priceStrng);


        // The lambda captures this bind's position and entry; a null payListener means the tap
        // only updates selectpos.
        holder.itemView.setOnClickListener(v -> {

            selectpos = position;
            if (payListener != null) {
                payListener.onPayClick(mMorePayData);
            }

        });

    }

}
