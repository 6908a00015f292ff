/*
 * Opens the detail screen for a message row's user when the avatar is tapped. Nothing happens
 * unless the adapter has an avatar listener. That listener is cast to ChatMessageListener so its
 * chatFragment can start the activity, with the record's target id as the extra_uid int extra.
 */
package com.branonex.gina.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.fragment.ChatMessageListener;

public final class AvatarClickListener implements View.OnClickListener {
    public final Seventeen_MsgListAdapter.MessageDelegate holder;
    public final Seventeen_MessageRecord record;
    public AvatarClickListener(Seventeen_MsgListAdapter.MessageDelegate messageDelegate, Seventeen_MessageRecord seventeen_MessageRecord) {
        this.holder = messageDelegate;
        this.record = seventeen_MessageRecord;
    }


    @Override
    public final void onClick(View view) {
        Seventeen_MessageRecord message = record;
        // The listener is read at click time and serves only as a null check and as the holder of
        // the fragment; none of its own methods are called.
        if (holder.adapter.mOnAvatarClickListener != null) {
            Fragment fragment = ((ChatMessageListener) holder.adapter.mOnAvatarClickListener).chatFragment;
            Intent intent = new Intent(fragment.getActivity(), Seventeen_AnchorDetailV4Activity.class);
            intent.putExtra("extra_uid", (int) message.getTargetId());
            fragment.startActivity(intent);
        }
    }
}
