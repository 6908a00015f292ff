/*
 * Shows emoji as text, one row per string, each bound straight from the list.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.animation.Animation;

import com.branonex.gina.R;
import com.branonex.gina.adapter.base.Seventeen_CommonAdapter;
import com.branonex.gina.adapter.base.Seventeen_ViewHolder;

import java.util.ArrayList;

public class Seventeen_EmojiAdapter extends Seventeen_CommonAdapter<String> {
    private int selectPosition = -1;
    private Animation giftSelectAnim;
    private int currentPage;

    public Seventeen_EmojiAdapter(Context context) {
        super(context, R.layout.seventeen_item_emoji, new ArrayList<>());
    }

    @Override
    protected void convert(Seventeen_ViewHolder holder, String bean, int position) {
        // The string is set as it is; no lookup turns it into an image or a code point.
        holder.setText(R.id.tv_emoji, bean);
    }


}
