/*
 * Keeps the given ChatFragment as the message list adapter's avatar-click listener and declares no
 * methods of its own.
 */
package com.branonex.gina.fragment;

import com.branonex.gina.adapter.Seventeen_MsgListAdapter;

public final class ChatMessageListener implements Seventeen_MsgListAdapter.AvatarClickListener {

    public final ChatFragment chatFragment;

    public ChatMessageListener(ChatFragment chatPage) {
        this.chatFragment = chatPage;
    }
}
