/*
 * Listens for RTM client events for one RtmManager. It records each connection state on the
 * manager, where isConnected and relogin read it, and asks the manager to log in again when the
 * connection is lost. An expired token posts a LogoutEvent instead of retrying. Received peer
 * messages are only logged, and the media, file, image and presence callbacks do nothing.
 */
package com.branonex.gina.im;

import android.util.Log;

import com.branonex.gina.event.LogoutEvent;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.RtmStatusCode;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class RtmClientHandler implements RtmClientListener {

    final RtmManager manager;

    RtmClientHandler(RtmManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // The state is stored before the switch, so isConnected reflects it even for values no
        // case handles.
        manager.connectionState = state;
        Log.d(manager.tag, "onConnectionStateChanged: statues = " + state);
        switch (state) {
            case 2: //正在建立网络连接
                Log.d(manager.tag, "onConnectionStateChanged: 建立网络连接中");
                break;
            case 4://网络连接断开后正在重新建立网络连接
                Log.d(manager.tag, "onConnectionStateChanged: 重新建立网络连接中");
                break;
            case 3:  //网络已连接
                Log.d(manager.tag, "onConnectionStateChanged: 网络已连接");
                break;
            case 5: //网络已断开且不会自动重连
                manager.relogin();
                break;
            case 1:  //网络已断开
                // A disconnect caused by a logout is left alone; any other reason starts a silent
                // login with the stored user id and token.
                if (reason != RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT) {
                    manager.relogin();
                }
                break;
        }
    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, String s) {
        Log.d(manager.tag, "onMessageReceived: rtmMessage = " + rtmMessage.getText() + ", s = " + s);
    }

    @Override
    public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {
    }

    @Override
    public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

    }

    @Override
    public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {
    }

    @Override
    public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {
    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

    }

    @Override
    public void onTokenExpired() {
        Log.e(manager.tag, "onTokenExpired: agoraToken is expired");
        Log.e("Login_Out","AgoraHelper onTokenExpired: 声网token失效了，退出登录");
        // Only the LogoutEvent is posted here; no relogin is attempted for an expired token.
        EventBus.getDefault().post(new LogoutEvent());  //声网token失效后，退出登录
    }
}
