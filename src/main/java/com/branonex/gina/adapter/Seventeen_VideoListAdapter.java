package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.branonex.gina.activity.Seventeen_AnchorDetailActivity;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.bean.Seventeen_VideoFile;
import com.branonex.gina.utils.RoundedBlurTransformation;
import com.branonex.gina.utils.RoundedCornersTransformation;

import java.util.ArrayList;

/**
 * Thumbnails of an anchor's videos; a locked video gets a blurred thumbnail and a different
 * overlay.
 */
public class Seventeen_VideoListAdapter extends Seventeen_CommonAdapter<Seventeen_VideoFile> {
    public Seventeen_VideoListAdapter(Context context) {
        super(context, 2131493294, new ArrayList<Seventeen_VideoFile>());
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Seventeen_VideoFile data, int position) {

        BitmapTransformation bit ;
        // Whether a video can be watched is looked up by list position through a static check on
        // the detail activity.
        if (Seventeen_AnchorDetailActivity.isCanWatchVideo(position)){
            holder.setVisible(2131297136,View.GONE);
            holder.setVisible(2131297042,View.VISIBLE);
            bit = new RoundedCornersTransformation(12);
        }else{
            holder.setVisible(2131297136,View.VISIBLE);
            holder.setVisible(2131297042,View.GONE);
            bit = new RoundedBlurTransformation(12);
        }
        // Placeholder and error use the same image. Both transformations round corners with 12,
        // and the locked one also blurs.
        Glide.with(mContext).load(data.getVideoThumb())
                .placeholder(2131558715)
                .error(2131558715)
                .transform(bit)
                .into((ImageView) holder.getView(2131297039));


    }
}
