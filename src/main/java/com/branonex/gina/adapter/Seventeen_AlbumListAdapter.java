/*
 * Shows album images from a list of image source strings, each loaded into the item's image view
 * through ImageLoader's default loading call.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;
import com.branonex.gina.utils.ImageLoader;

import java.util.ArrayList;

public class Seventeen_AlbumListAdapter extends Seventeen_CommonAdapter<String> {
    public Seventeen_AlbumListAdapter(Context context) {
        super(context, R.layout.item_album_list, new ArrayList<>());
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, String model, int position) {
        ImageView imageView = holder.getView(R.id.iv_album_item);
        ImageLoader.loadImageDefault(mContext, model, imageView);
    }
}
