/*
 * Handles taps in a DetailMomentFragment's moment list, reaching the fragment through the
 * callback's fragment field. A position tap opens the anchor detail screen for that moment's
 * entity id. An anchor tap opens a video call with that anchor.
 */
package com.branonex.gina.fragment;

import android.content.Intent;

import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.utils.CommonUtils;

import pb.Usertype;

class MomentActionListener implements AnchorClickListener {
    final DetailMomentFragment.MomentListCallback owner;

    MomentActionListener(DetailMomentFragment.MomentListCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onPositionClick(int position) {
        Intent intent = new Intent(this.owner.fragment.getActivity(),
                Seventeen_AnchorDetailV4Activity.class);
        // position must index an existing entry of momentList, or get throws. The entry is cast to
        // Usertype.Moment before its entity id is read.
        intent.putExtra("extra_uid", ((Usertype.Moment) this.owner.fragment.momentList.get(position)).getEntityId());
        this.owner.fragment.startActivity(intent);
    }

    @Override
    public void onAnchorClick(Usertype.AnchorInfo anchor) {
        // The call screen opens only when CommonUtils.canCallAnchor returns true.
        if (CommonUtils.canCallAnchor(this.owner.fragment.getActivity(), anchor)) {
            Intent intent = new Intent(this.owner.fragment.getActivity(),
                    Seventeen_VideoCallActivity.class);
            intent.putExtra("extra_type", 1118481);
            // Appending "" turns the numeric id into a String extra, so id 42 is sent as "42",
            // unlike the detail screen's extra above.
            intent.putExtra("extra_uid", anchor.getId() + "");
            this.owner.fragment.startActivity(intent);
        }
    }
}
