/*
 * Keeps the given ChatFragment as the message list adapter's remove-item listener and declares no
 * methods of its own.
 */
package com.branonex.gina.fragment;

import com.branonex.gina.adapter.Seventeen_MsgListAdapter;

public final class ChatMessageItemListener implements Seventeen_MsgListAdapter.RemoveItemClickListener {

    public final ChatFragment chatFragment;

    public ChatMessageItemListener(ChatFragment chatPage) {
        this.chatFragment = chatPage;
    }
}
