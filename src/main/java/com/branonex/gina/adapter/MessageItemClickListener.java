/*
 * Forwards a tap on a message list row to the list adapter's item click listener, along with the
 * record captured at bind time. The listener is read at click time, so one set after binding still
 * gets taps, and taps are dropped while it is null.
 */
package com.branonex.gina.adapter;

import android.view.View;

import com.branonex.gina.bean.msg.Seventeen_MessageRecord;

public final class MessageItemClickListener implements View.OnClickListener {
    public final Seventeen_MsgListAdapter.MessageDelegate Holder;
    public final Seventeen_MessageRecord Record;
    public MessageItemClickListener(Seventeen_MsgListAdapter.MessageDelegate messageDelegate, Seventeen_MessageRecord seventeen_MessageRecord) {
        this.Holder = messageDelegate;
        this.Record = seventeen_MessageRecord;
    }


    @Override
    public final void onClick(View view) {
        Seventeen_MessageRecord message = Record;
        if (Holder.adapter.mOnMessageItemClickListener != null) {
            Holder.adapter.mOnMessageItemClickListener.onItemClick(message);
        }
    }
}
