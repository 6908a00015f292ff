/*
 * Shows one image per FileRecord, loaded by Glide from the record's uri, with the same placeholder
 * image used while loading and on error.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.branonex.gina.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;

import java.util.ArrayList;

import pb.Usertype;

public class Seventeen_DetailAlbumListAdapter extends Seventeen_CommonAdapter<Usertype.FileRecord> {
    public Seventeen_DetailAlbumListAdapter(Context context) {
        super(context, R.layout.item_detail_album, new ArrayList<>());
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, Usertype.FileRecord bean, int position) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.match_zhanweitu).error(R.mipmap.match_zhanweitu);
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
        // rebinding a row can skip the network.
        Glide.with(mContext)
                .load(bean.getUri())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_album));
    }
}
