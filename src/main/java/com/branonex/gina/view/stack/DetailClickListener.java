package com.branonex.gina.view.stack;

import android.content.Intent;
import android.view.View;

import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;

import pb.Usertype;

/**
 * Opens the anchor detail screen through the outer card's context.
 */
class DetailClickListener implements View.OnClickListener {
    final AnchorCardItem.AnchorAdapter adapter;
    final Usertype.AnchorInfo anchor;

    /**
     * Constructs a DetailClickListener with the specified adapter and anchor.
     *
     * @param adapter The AnchorAdapter object.
     * @param anchor The Usertype.AnchorInfo object.
     */
    DetailClickListener(AnchorCardItem.AnchorAdapter adapter, Usertype.AnchorInfo anchor) {
        this.adapter = adapter;
        this.anchor = anchor;
    }

    /**
     * Handles the click event for a view.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        int uid = anchor.getId();

        Intent intent = new Intent(adapter.cardItem.context, Seventeen_AnchorDetailV4Activity.class);
        // The id goes in as an int here, while the chat and video call listeners put it under the
        // same key as a String.
        intent.putExtra("extra_uid", uid);
        adapter.cardItem.context.startActivity(intent);
    }
}
