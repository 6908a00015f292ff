/*
 * Handles the anchor lookup started for an incoming call whose invitation had no content. It
 * stores the result as a local host record, then opens the video call screen on the channel id
 * held since construction.
 */
package com.branonex.gina.im;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.bean.Seventeen_HostInfo;

import pb.Usertype;

class AnchorInfoCallback extends SimpleStreamObserver {
    final RtmManager manager;
    final String channelId;

    AnchorInfoCallback(RtmManager manager, String channelId) {
        this.manager = manager;
        this.channelId = channelId;
    }

    @Override
    protected void onSuccess(Object o) {
        Usertype.AnchorInfo info2 = (Usertype.AnchorInfo) o;
        Seventeen_HostInfo info = new Seventeen_HostInfo();
        // The numeric id becomes both the record key and its string uid, so an id of 42 gives key
        // 42 and uid "42".
        info.setId((long) info2.getId());
        info.setUid(info2.getId() + "");
        info.setAuth(0);
        info.setCharge(info2.getPrice());
        info.setIsValid(0);
        info.setVersion(info2.getVersion());
        info.setNickname(info2.getNickname());
        info.setPortrait(info2.getAvatar());
        info.save();
        manager.launchVideoCall(Long.parseLong(info.getUid()), channelId + "");
    }
}
