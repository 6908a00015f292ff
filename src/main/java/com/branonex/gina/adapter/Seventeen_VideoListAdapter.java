/*
 * Shows video thumbnails with a play or lock badge, chosen per row by the static
 * Seventeen_AnchorDetailActivity.isCanWatchVideo(position). Rows where that returns true hide the
 * play icon, show the lock icon and get plain rounded corners. The other rows show the play icon,
 * hide the lock and blur the thumbnail. Glide uses the same image as placeholder and error
 * fallback.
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
import com.branonex.gina.bean.Seventeen_VideoFile;
import com.branonex.gina.utils.RoundedBlurTransformation;
import com.branonex.gina.utils.RoundedCornersTransformation;

import java.util.ArrayList;

public class Seventeen_VideoListAdapter extends Seventeen_CommonAdapter<Seventeen_VideoFile> {
    public Seventeen_VideoListAdapter(Context context) {
        super(context, R.layout.seventeen_item_video_list, new ArrayList<Seventeen_VideoFile>());
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Seventeen_VideoFile data, int position) {

        BitmapTransformation bit ;
        // Both branches set both badges, so a recycled row never shows both badges or neither.
        if (Seventeen_AnchorDetailActivity.isCanWatchVideo(position)){
            holder.setVisible(R.id.iv_video_play,View.GONE);
            holder.setVisible(R.id.iv_video_lock,View.VISIBLE);
            bit = new RoundedCornersTransformation(12);
        }else{
            holder.setVisible(R.id.iv_video_play,View.VISIBLE);
            holder.setVisible(R.id.iv_video_lock,View.GONE);
            bit = new RoundedBlurTransformation(12);
        }
        // The placeholder shows while loading and also replaces a failed load; the chosen
        // transformation applies only to the loaded image.
        Glide.with(mContext).load(data.getVideoThumb())
                .placeholder(R.mipmap.match_zhanweitu)
                .error(R.mipmap.match_zhanweitu)
                .transform(bit)
                .into((ImageView) holder.getView(R.id.iv_video_cover));


    }
}
