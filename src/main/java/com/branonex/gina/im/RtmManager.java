/*
 * Keeps one RTM client for the app and drives login, logout, call invitations and peer text
 * messages through it. init must run first with a context: it creates the client with a
 * RtmClientHandler for connection events and a RtmCallEventHandler for call events, and the other
 * methods depend on that client. Those handlers write connectionState and remoteInvitation back
 * into this object. They also call launchVideoCall or getAnchorInfo when an incoming call passes
 * their checks. Outgoing invitations are tracked in localInvitation so they can be cancelled, and
 * the registered LoginCallback hears only non-silent login results and logout failures.
 */
package com.branonex.gina.im;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.branonex.gina.AgoraConfigKt;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.CallInvitationStateEvent;
import com.branonex.gina.event.LoginErrorEvent;
import com.branonex.gina.utils.UserStore;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import org.greenrobot.eventbus.EventBus;

public class RtmManager {
    final String tag = RtmManager.class.getSimpleName();
    private static RtmManager sInstance;
    private Context context;
    private RtmClient rtmClient;
    private LoginCallback callback;
    private LocalInvitation localInvitation;
    /**
     * Set by RtmCallEventHandler for every incoming invitation, and cleared once it is accepted or
     * refused here.
     */
    RemoteInvitation remoteInvitation;
    /**
     * Holds the last state reported to RtmClientHandler, or 5 after a successful logout; it starts
     * at 0, which isConnected treats as not connected.
     */
    int connectionState;

    public interface LoginCallback {
        void onLoginSuccess(String uid, String token);

        void onLoginFailure(int errorCode);

        void onLogoutFailure(int errorCode);
    }

    /**
     * Creates the instance on first use; init still has to be called before login or invitations
     * have a client to use.
     */
    public static RtmManager getInstance() {
        if (sInstance != null) {
            return sInstance;
        } else {
            sInstance = new RtmManager();
            return sInstance;
        }
    }

    //声网可拨打之前，都需要初始化创建好RtmClient实例，并设置RtmClientListener以监听与 RTM 连接状态相关的事件
    public void init(Context act) {
        context = act;
        Log.d(tag, "initAgoraApi: ====== Now agoraId is " + AgoraConfigKt.getAgoraAppId2());
        try {
            // If createInstance throws, rtmClient stays as it was (null on the first call) and the
            // call listener below is not set.
            rtmClient = RtmClient.createInstance(context, AgoraConfigKt.getAgoraAppId2(), new RtmClientHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rtmClient != null) {
            rtmClient.getRtmCallManager().setEventListener(new RtmCallEventHandler(this));
        }
    }

    /**
     * silent marks automatic retries from relogin: their results never reach the callback, and a
     * failure schedules another retry. With silent false and no callback set, a failure also takes
     * the retry path.
     */
    public void login(final String uid, final String token, final boolean silent) {
        Log.d(tag, "loginAgora: uid = " + uid);
        if (rtmClient != null) {
            rtmClient.login(token, uid, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    if (callback != null && !silent) {
                        callback.onLoginSuccess(uid, token);
                    }
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    if (callback != null && !silent) {
                        callback.onLoginFailure(errorInfo.getErrorCode());
                    } else {
                        // Each silent failure calls relogin again after a pause, so retries
                        // repeat until connectionState is 5.
                        new Handler(Looper.getMainLooper()).postDelayed(RtmManager.this::relogin, 5000);
                        // One LoginErrorEvent is posted for each such failure, so a login that
                        // keeps failing posts an event about every 5 seconds.
                        EventBus.getDefault().post(new LoginErrorEvent());
                    }
                }
            });
        }
    }

    public void relogin() {
        // 5: 已退出登录，不再自动重连
        if (connectionState != 5) {
            // The id and RTM token are read from the stored user on each attempt, so a token
            // updated in UserStore is used on the next retry.
            login(UserStore.getInstance().getUser().getId() + "", UserStore.getInstance().getUser().getAgoraRtmToken(), true);
        }
    }

    public void logout() {
        if (rtmClient != null) {
            rtmClient.logout(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // State 5 stops relogin, including retries already scheduled by failed silent
                    // logins, since each of them goes through relogin's check.
                    connectionState = 5;
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    if (callback != null) {
                        callback.onLogoutFailure(errorInfo.getErrorCode());
                    }
                }
            });
        }
    }


    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * @param to          目标id
     * @param content     邀请内容
     */
    public void sendInvitation(String channelId, String to, String content, ResultCallback<Void> callBack) {
        if (rtmClient != null) {
            // This replaces any earlier outgoing invitation, so only the most recent one can be
            // cancelled through cancelInvitation.
            localInvitation = rtmClient.getRtmCallManager().createLocalInvitation(to);
            localInvitation.setContent(content);
            localInvitation.setChannelId(channelId);
            rtmClient.getRtmCallManager().sendLocalInvitation(localInvitation, callBack);
        }
    }

    public void acceptInvitation(String channelId, String from) {
        // Acts only when both the channel and the caller match the stored invitation, so an accept
        // for an older call is ignored. The result callback is null, so the outcome is not
        // reported.
        if (remoteInvitation != null && remoteInvitation.getChannelId().equals(channelId) && remoteInvitation.getCallerId().equals(from)) {
            rtmClient.getRtmCallManager().acceptRemoteInvitation(remoteInvitation, null);
            remoteInvitation = null;
        }
    }

    public void refuseInvitation(String channelId, String from) {
        if (remoteInvitation != null && remoteInvitation.getChannelId().equals(channelId) && remoteInvitation.getCallerId().equals(from)) {
            rtmClient.getRtmCallManager().refuseRemoteInvitation(remoteInvitation, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // The same event is posted whether the refusal succeeded or failed, so
                    // listeners see one outcome either way.
                    EventBus.getDefault().post(new CallInvitationStateEvent(4113));
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    EventBus.getDefault().post(new CallInvitationStateEvent(4113));
                }
            });
            // Cleared right after the request is sent, without waiting for its result.
            remoteInvitation = null;
        }
    }

    public void cancelInvitation(String channelId, String to, ResultCallback<Void> callback) {
        // Matches on channel and callee as acceptInvitation does; the SDK result goes to the given
        // callback, and localInvitation is cleared at once.
        if (localInvitation != null && localInvitation.getChannelId().equals(channelId) && localInvitation.getCalleeId().equals(to)) {
            rtmClient.getRtmCallManager().cancelLocalInvitation(localInvitation, callback);
            localInvitation = null;
        }
    }

    /**
     * 发送点对点消息
     * @param peerId       目标id
     * @param textString   消息内容
     * @param messageid   消息id
     */
    public void sendPeerMessage(String peerId, String textString, final String messageid) {
        // When not connected, the message is dropped rather than queued, and a silent login is
        // started instead.
        if (isConnected()) {
            RtmMessage rtmMessage = rtmClient.createMessage();
            rtmMessage.setText(textString);
            SendMessageOptions options = new SendMessageOptions();
            options.enableHistoricalMessaging = false;
            options.enableOfflineMessaging = false;
            rtmClient.sendMessageToPeer(peerId, rtmMessage, options, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(tag, "消息发送成功 onMessageSendSuccess-->" + messageid);
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    String msg = errorInfo.getErrorCode() + "|" + errorInfo.getErrorDescription();
                    Log.d(tag, " 消息发送失败 onMessageSendError-->" + msg + " |messageId" + messageid);
                }
            });
        } else {
            relogin();
        }

    }

    public boolean isConnected() {
        // 3: 网络已连接
        return connectionState == 3;
    }

    /**
     * Starts the call screen from the context given to init, passing the caller id, a fixed type
     * value and the channel.
     */
    void launchVideoCall(long id, String channelId) {
        if (BaseApplication.inited) {
            Log.d(tag, "onRemoteInvitationReceived: 有视频来电，用户在后台，需要展示来电界面");
        }
        Intent intent = new Intent(context, Seventeen_VideoCallActivity.class);
        intent.putExtra("extra_uid", id);
        intent.putExtra("extra_type", 1118482);
        intent.putExtra("extra_channelid", channelId);
        context.startActivity(intent);
    }

    void getAnchorInfo(int id, String channelId) {
        // The channel id is kept in AnchorInfoCallback so the screen opens on the invited channel
        // once the lookup succeeds.
        UserApi.getAnchorInfo2(id, new AnchorInfoCallback(this, channelId));
    }
}
