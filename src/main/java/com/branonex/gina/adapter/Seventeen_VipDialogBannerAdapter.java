/*
 * Adapts a list of Seventeen_VipBanner items to the youth banner library's BannerAdapter, where
 * each page is an image with a title and subtitle. The library calls onCreateHolder to inflate a
 * page and onBindView to fill it from one banner item.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.branonex.gina.R;
import com.branonex.gina.bean.Seventeen_VipBanner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class Seventeen_VipDialogBannerAdapter extends BannerAdapter<Seventeen_VipBanner, Seventeen_VipDialogBannerAdapter.BannerViewHolder> {

    public Seventeen_VipDialogBannerAdapter(List<Seventeen_VipBanner> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Seventeen_VipBanner data, int position, int size) {
        // Glide ties the request to the image view's lifecycle and rounds the image's corners with
        // a 60-pixel radius before showing it.
        Glide.with(holder.imageView).load(data.getResImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(60))).into(holder.imageView);
        holder.titleView.setText(data.getDesc());
        holder.subtitleView.setText(data.getDesc2());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; the banner attaches
        // the page itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seventeen_item_vip_dialog_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Caches a page's three views so onBindView does not look them up again.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_banner);
            titleView = view.findViewById(R.id.tv_banner_title);
            subtitleView = view.findViewById(R.id.tv_banner_subtitle);
        }

    }
}
