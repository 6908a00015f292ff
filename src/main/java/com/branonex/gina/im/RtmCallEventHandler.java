/*
 * Receives the RTM call callbacks for one RtmManager. Answers to outgoing invitations and caller
 * cancellations become CallInvitationStateEvent posts, and incoming invitations become a call
 * screen. An incoming invitation is first kept on the manager, then filtered by do-not-disturb,
 * the blocked-host list and the busy flag. If it passes, its JSON content holds either a full host
 * record (marked by rtc_token) or broadcaster fields; each is checked against the caller id and
 * stored locally before launchVideoCall. Empty content instead sends the caller id to
 * getAnchorInfo, whose callback opens the screen later.
 */
package com.branonex.gina.im;

import android.text.TextUtils;
import android.util.Log;

import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_Broadcaster;
import com.branonex.gina.bean.Seventeen_HostInfo;
import com.branonex.gina.event.CallInvitationStateEvent;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.UserStore;

import com.orm.SugarRecord;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * Turns RTM call events into CallInvitationStateEvent posts (4368 accepted, 4112 refused or cancelled), which
 * the call screen handles, and into incoming call screens.
 */
class RtmCallEventHandler implements RtmCallEventListener {

    /**
     * The shared manager supplies the log tag, keeps the latest remote invitation and launches the
     * call screen.
     */
    final RtmManager manager;

    RtmCallEventHandler(RtmManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String s) {
        Log.d(manager.tag, "onLocalInvitationAccepted: " + localInvitation.getChannelId() + " ,s = " + s);
        EventBus.getDefault().post(new CallInvitationStateEvent(4368));
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String s) {
        Log.d(manager.tag, "onLocalInvitationRefused: " + localInvitation.getChannelId() + " ,s = " + s);
        EventBus.getDefault().post(new CallInvitationStateEvent(4112));
    }

    /**
     * Cancelling an outgoing invitation, or its failure, is only logged here; cancelInvitation's
     * caller gets its own ResultCallback instead.
     */
    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        Log.d(manager.tag, "onLocalInvitationCanceled: ");
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {
        Log.d(manager.tag, "onLocalInvitationFailure: ");
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation invitation) {
        Log.d(manager.tag, "onRemoteInvitationReceived: " + "channelId = " + invitation.getChannelId()
                + ", callId = " + invitation.getCallerId() + ", content = " + invitation.getContent());
        // The invitation is stored before any filtering, so acceptInvitation or refuseInvitation
        // on the manager can still match one that is dropped below.
        manager.remoteInvitation = invitation;
        if (UserStore.getInstance().getDisturbInfo() != null && UserStore.getInstance().getDisturbInfo().isDisturb()) {
            Log.d(manager.tag, "onRemoteInvitationReceived: 开启了免打扰");
            return;
        }
        //拉黑主播-Black list
        String   blackList = UserStore.getInstance().getBlackHosts();
        // The blacklist is one string; the caller id is matched against the whole numbers in it.
        if (blackList != null && Arrays.asList(blackList.split("\\D+")).contains(invitation.getCallerId())) {
            Log.d(manager.tag, "onRemoteInvitationReceived: 来电主播被拉进了黑名单");
            return;
        }

        Log.d("UserCalling_status","onRemoteInvitationReceived: BaseApplication.isCalling = "+BaseApplication.isCalling);
        // A busy user gets no screen and no refusal is sent, while the invitation stays stored on
        // the manager.
        if (BaseApplication.isCalling) {                                                       //是否处于充值或通话中
            Log.d("UserCalling_status","onRemoteInvitationReceived: 用户在充值或通话中 ");
            return;
        }

        if (!TextUtils.isEmpty(invitation.getContent())) {
            // Content containing rtc_token is parsed as a full Seventeen_HostInfo; any other
            // non-empty content is parsed as a Seventeen_Broadcaster.
            if (invitation.getContent().contains("rtc_token")) {
                Seventeen_HostInfo info = CheckOrderUtils.parseJson(invitation.getContent(), Seventeen_HostInfo.class);
                // A null parse result or a uid that is not a whole number both give a null hostId
                // and end the handling.
                Long hostId = info == null ? null : parseId(info.getUid());
                if (hostId == null) {
                    Log.e(manager.tag, "onRemoteInvitationReceived: invalid invitation content");
                    return;
                }
                // The uid inside the content must equal the RTM caller id as a string, so "007"
                // against caller "7" is rejected although both parse to 7.
                if (!invitation.getCallerId().equals(info.getUid())) {
                    Log.e(manager.tag, "onRemoteInvitationReceived: 来电用户信息ID有异常 收到用户hostId = " + info.getUid()
                            + ",声网callerId = " + invitation.getCallerId());
                    return;
                }
                // An existing record for this host only takes the new rtc_token and keeps its
                // other fields; otherwise the parsed record is saved whole under hostId.
                Seventeen_HostInfo info2 = SugarRecord.findById(Seventeen_HostInfo.class, hostId);
                if (info2 != null) {
                    info2.setRtc_token(info.getRtc_token());
                    info2.save();
                } else {
                    info.setId(hostId);
                    info.save();
                }
                manager.launchVideoCall(hostId, invitation.getChannelId());
            } else {
                Seventeen_Broadcaster hostInfo = CheckOrderUtils.parseJson(invitation.getContent(), Seventeen_Broadcaster.class);
                Long hostId = hostInfo == null ? null : parseId(hostInfo.getUid());
                if (hostId == null) {
                    Log.e(manager.tag, "onRemoteInvitationReceived: invalid invitation content");
                    return;
                }
                if (!invitation.getCallerId().equals(hostInfo.getUid())) {
                    Log.e(manager.tag, "onRemoteInvitationReceived: 来电用户信息ID有异常 收到用户hostId = " + hostInfo.getUid()
                            + ",声网callerId = " + invitation.getCallerId());
                    return;
                }
                // Unlike the rtc_token branch, an existing record is reused unchanged, so newer
                // broadcaster fields in the content are not stored.
                Seventeen_HostInfo info = SugarRecord.findById(Seventeen_HostInfo.class, hostId);
                if (info == null) {
                    info = new Seventeen_HostInfo();
                    info.setId(hostId);
                    info.setUid(hostInfo.getUid());
                    info.setAuth(hostInfo.getAuth());
                    info.setVersion(hostInfo.getVersion());
                    info.setCharge(hostInfo.getCharge());
                    info.setIsValid(hostInfo.getIsValid());
                    info.setNickname(hostInfo.getNickname());
                    info.setPortrait(hostInfo.getPortrait());
                    info.save();
                }
                manager.launchVideoCall(Long.parseLong(info.getUid()), invitation.getChannelId());
            }
        } else {
            // Without content, the caller id must fit an int; the anchor details are then fetched,
            // and AnchorInfoCallback opens the call screen instead of this method.
            int callerId;
            try {
                callerId = Integer.parseInt(invitation.getCallerId());
            } catch (NumberFormatException e) {
                Log.e(manager.tag, "onRemoteInvitationReceived: invalid callerId = " + invitation.getCallerId());
                return;
            }
            manager.getAnchorInfo(callerId, invitation.getChannelId());
        }
    }

    /**
     * Returns null for a null or non-numeric uid instead of throwing, so "12a" gives null and "12"
     * gives 12.
     */
    private static Long parseId(String uid) {
        if (uid == null) {
            return null;
        }
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        Log.d(manager.tag, "onRemoteInvitationRefused: ");
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        Log.d(manager.tag, "onRemoteInvitationCanceled: 主播取消呼叫");
        // Among remote events, only a caller cancellation posts 4112; the accepted, refused and
        // failure callbacks post nothing.
        EventBus.getDefault().post(new CallInvitationStateEvent(4112));
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {
        Log.d(manager.tag, "onRemoteInvitationFailure: ");
    }
}
