/*
 * Emoji click listener: on click it reads Seventeen_ChatSysActivity.DEFAULT_STATE and casts the
 * adapter item at the clicked position to String.
 */
package com.branonex.gina.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.adapter.Seventeen_EmojiAdapter;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;

public final class EmojiItemListener implements Seventeen_MultiItemTypeAdapter.ItemClickListener {
    public final Seventeen_EmojiAdapter adapter;
    @Override
    public final void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        int defaultValue = Seventeen_ChatSysActivity.DEFAULT_STATE;
        // The cast throws ClassCastException if the adapter holds a non-String item at that
        // position.
        String item = (String) adapter.getItem(position);
    }
    public EmojiItemListener(Seventeen_EmojiAdapter adapter) {
        this.adapter = adapter;
    }
}
