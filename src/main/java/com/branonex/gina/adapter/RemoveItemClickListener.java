/*
 * Handles the delete action in a swipeable message row. It closes the row's swipe menu, then, if
 * the adapter has a remove listener, casts it to ChatMessageItemListener and asks its chat
 * fragment to remove the record captured at bind time.
 */
package com.branonex.gina.adapter;

import android.view.View;

import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.fragment.ChatMessageItemListener;
import com.branonex.gina.view.SwipeMenuLayout;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final Seventeen_MsgListAdapter.MessageDelegate Holder;
    public final Seventeen_MessageRecord Record;
    public final SwipeMenuLayout Swiper;
    public RemoveItemClickListener(Seventeen_MsgListAdapter.MessageDelegate messageDelegate, SwipeMenuLayout swipeMenuLayout, Seventeen_MessageRecord seventeen_MessageRecord) {
        this.Holder = messageDelegate;
        this.Swiper = swipeMenuLayout;
        this.Record = seventeen_MessageRecord;
    }



    @Override
    public final void onClick(View view) {
        Seventeen_MsgListAdapter.MessageDelegate messageDelegate = this.Holder;
        SwipeMenuLayout swipeMenuLayout = this.Swiper;
        Seventeen_MessageRecord seventeen_MessageRecord = this.Record;
        // The menu is closed before the null check, so it collapses even when no remove listener
        // is set.
        swipeMenuLayout.closeMenu();
        if (messageDelegate.adapter.mOnRemoveItemClickListener != null) {
            ((ChatMessageItemListener) messageDelegate.adapter.mOnRemoveItemClickListener).chatFragment.removeMessage(seventeen_MessageRecord);
        }
    }
}
