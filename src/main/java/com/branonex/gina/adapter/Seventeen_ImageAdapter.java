/*
 * Supplies the pages of a banner widget from Usertype.FileRecord entries, each page being a
 * full-size, center-cropped ImageView loaded from the record's URI. A tap shows a short toast that
 * includes the page position.
 */
package com.branonex.gina.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import shared.helper.text.util.StringBuilderHelper;

import java.util.List;

import pb.Usertype;

public class Seventeen_ImageAdapter extends BannerAdapter<Usertype.FileRecord, Seventeen_ImageAdapter.ViewHolder> {

    public Seventeen_ImageAdapter(List<Usertype.FileRecord> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //图片要缩放效果，可以站内部的iamgeview的scaletype
        ImageView mImageView = new ImageView(parent.getContext());
        // Match-parent params make the image fill the banner page, and CENTER_CROP scales it to
        // cover the page, cropping whatever overflows.
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(mImageView);
    }

    @Override
    public void onBindView(ViewHolder holder, Usertype.FileRecord data, int position, int size) {

        ImageLoader.loadImage(holder.imageView.getContext(), data.getUri(), holder.imageView);
        // The listener captures the position passed to onBindView for this page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), StringBuilderHelper.newBuilder("\u70b9\u51fb\u4e86").append(position).toString(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Wraps the ImageView itself as the item view, so itemView and imageView are the same object.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
