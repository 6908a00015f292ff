/*
 * Lists purchasable Usertype.Commodity packs, each with an amount, an optional bonus, a formatted
 * price and an optional discount badge. Taps are reported by position to a listener set through
 * setOnItemClickListener after construction; if none is set, taps do nothing. The list is held by
 * reference and changed in place by add and refresh.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.view.Rotate15_TextView;

import shared.helper.text.util.StringBuilderHelper;

import java.util.List;

import pb.Usertype;

public class Seventeen_GemStoreAdapter extends RecyclerView.Adapter<Seventeen_GemStoreAdapter.ViewHolder> {
    private List<Usertype.Commodity> mList;
    private Context mContext;
    private AnchorClickListener onItemClick;
    private int[] dimondList = new int[]{     //钻石
            R.mipmap.dimond1,
            R.mipmap.dimond2,
            R.mipmap.dimond3,
            R.mipmap.dimond4,
            R.mipmap.dimond5,
            R.mipmap.dimond6,};


    public Seventeen_GemStoreAdapter(Context context, List<Usertype.Commodity> list) {
        this.mList = list;
        mContext = context;
    }

    /**
     * Appends and notifies only the inserted range, so existing rows keep their bindings; 6 rows
     * plus 2 new packs inserts positions 6 and 7.
     */
    public void add(List<Usertype.Commodity> list) {
        int size = this.mList.size();
        this.mList.addAll(size, list);
        this.notifyItemRangeInserted(size, list.size());
    }

    @Override
    public int getItemCount() {
        // size() is read without a null check, so the constructor needs a non-null list.
        return mList.size();
    }

    public void refresh(final List<Usertype.Commodity> list) {
        // removeAll with the list itself removes every element, so the list is empty before the
        // new items are copied in; every row is then rebound.
        this.mList.removeAll(mList);
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView tvAmount;
        TextView tvBonus;
        TextView tvPrice;
        Rotate15_TextView tvDiscount;
        LinearLayout layoutBonus;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            tvAmount = view.findViewById(R.id.tv_num);
            tvBonus = view.findViewById(R.id.tv_bonus);
            tvPrice = view.findViewById(R.id.tv_price);
            ImageView ivDimond = view.findViewById(R.id.iv_dimond);
            tvDiscount = view.findViewById(R.id.tv_save);
            layoutBonus = view.findViewById(R.id.ll_gem_bonus);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final Usertype.Commodity bean = mList.get(position);
        holder.tvAmount.setText(bean.getAmount() + "");
        // The bonus row uses INVISIBLE rather than GONE, so it keeps its space and rows without a
        // bonus stay the same height; a bonus of 20 shows "+20", while 0 or less hides it.
        if (bean.getBonus() > 0) {
            String bonus = StringBuilderHelper.newBuilder("+")
                    .append(bean.getBonus())
                    .toString();
            holder.tvBonus.setText(bonus);
            holder.layoutBonus.setVisibility(View.VISIBLE);
        } else {
            holder.layoutBonus.setVisibility(View.INVISIBLE);
        }

        holder.tvPrice.setText(CheckOrderUtils.formatPriceDisplay(bean));
        // The discount is treated as the percent of the price that is paid: 80 shows "20%OFF", and
        // 0, negative values, 100 or more hide the badge.
        if (bean.getDiscount() > 0 && bean.getDiscount() < 100) {
            String discount = (100 - bean.getDiscount()) + "%OFF";
            holder.tvDiscount.setText(discount);
            holder.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }


        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so taps that come before setOnItemClickListener is
                // called are ignored.
                if (onItemClick != null) {
                    onItemClick.onPositionClick(position);
                }

            }
        });


    }

    /**
     * The click handlers read this field at tap time, so rows that were bound earlier also use the
     * new listener.
     */
    public void setOnItemClickListener(AnchorClickListener yalikOnItemClick) {

        this.onItemClick = yalikOnItemClick;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates seventeen_item_gem_store and caches its child views for reuse.
        View root = StringBuilderHelper.inflate(parent, R.layout.seventeen_item_gem_store, null);
        ViewHolder holder = new ViewHolder(root);


        return holder;
    }


}
