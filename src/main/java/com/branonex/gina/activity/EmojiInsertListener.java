/*
 * Click listener for the chat emoji grid. It appends the clicked emoji to the message field, then
 * gives that field focus with the cursor after the new text.
 */
package com.branonex.gina.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.adapter.Seventeen_EmojiAdapter;
import com.branonex.gina.adapter.base.Seventeen_MultiItemTypeAdapter;

public final class EmojiInsertListener implements Seventeen_MultiItemTypeAdapter.ItemClickListener {
    public final Seventeen_ChatActivity activity;
    public final Seventeen_EmojiAdapter adapter;
    @Override
    public final void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        String item = (String) this.adapter.getItem(position);
        String text = activity.etMessage.getText().toString();
        // The emoji always goes at the end, not at the cursor. For example, "hi" plus a two-char
        // emoji gives length 4, so setSelection(4) puts the cursor last.
        text = text + item;
        activity.etMessage.setText(text);
        activity.etMessage.setSelection(text.length());
        // These calls make the field focusable and show its cursor before requestFocus, so the
        // focus request can take effect.
        activity.etMessage.setFocusable(true);
        activity.etMessage.setFocusableInTouchMode(true);
        activity.etMessage.setCursorVisible(true);
        activity.etMessage.setActivated(true);
        activity.etMessage.setPressed(true);
        activity.etMessage.requestFocus();
    }

    public EmojiInsertListener(Seventeen_ChatActivity activity, Seventeen_EmojiAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
