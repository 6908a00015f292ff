/*
 * Shows video thumbnails. For each position a static check in Seventeen_AnchorDetailActivity
 * chooses between a play icon and a lock icon, and between a rounded cover and a rounded, blurred
 * one.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailActivity;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.utils.RoundedBlurTransformation;
import com.branonex.gina.utils.RoundedCornersTransformation;

import java.util.ArrayList;

import pb.Usertype;

public class Seventeen_DetailVideoListAdapter extends Seventeen_CommonAdapter<Usertype.FileRecord> {
    public Seventeen_DetailVideoListAdapter(Context context) {
        super(context, R.layout.item_detail_video, new ArrayList<>());
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.FileRecord bean, int position) {
        BitmapTransformation transformation;
        // When the check returns true, the lock shows and the cover gets
        // RoundedCornersTransformation; otherwise the play icon shows and the cover is blurred.
        // Both icons are set in each branch because rows are recycled.
        if (Seventeen_AnchorDetailActivity.isCanWatchVideo(position)) {
            holder.setVisible(R.id.iv_video_play, View.GONE);
            holder.setVisible(R.id.iv_video_lock, View.VISIBLE);
            transformation = new RoundedCornersTransformation(0);
        } else {
            holder.setVisible(R.id.iv_video_play, View.VISIBLE);
            holder.setVisible(R.id.iv_video_lock, View.GONE);
            transformation = new RoundedBlurTransformation(0);
        }
        // The transformation chosen above is applied with the same placeholder and error image for
        // every row.
        Glide.with(mContext)
                .load(bean.getThumb())
                .placeholder(R.mipmap.match_zhanweitu)
                .error(R.mipmap.match_zhanweitu)
                .transform(transformation)
                .into((ImageView) holder.getView(R.id.iv_video_cover));
    }
}
