/*
 * Opens the chat activity for one anchor from the outer card's context, passing the avatar, the id
 * as a string, and the nickname as extras.
 */
package com.branonex.gina.view.stack;

import android.content.Intent;
import android.view.View;

import com.branonex.gina.activity.Seventeen_ChatActivity;

import pb.Usertype;

class ChatClickListener implements View.OnClickListener {
    final AnchorCardItem.AnchorAdapter adapter;
    final Usertype.AnchorInfo anchor;

    ChatClickListener(AnchorCardItem.AnchorAdapter adapter, Usertype.AnchorInfo anchor) {
        this.adapter = adapter;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.cardItem.context, Seventeen_ChatActivity.class);
        intent.putExtra("extra_user_logo", anchor.getAvatar());
        // The int id travels as text, so id 42 becomes "42". DetailClickListener puts the same key
        // as an int.
        StringBuilder uid = new StringBuilder();
        uid.append(anchor.getId());
        intent.putExtra("extra_uid", uid.toString());
        intent.putExtra("extra_nick_name", anchor.getNickname());
        adapter.cardItem.context.startActivity(intent);
    }
}
