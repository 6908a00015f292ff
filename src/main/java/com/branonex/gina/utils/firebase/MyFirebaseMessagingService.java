/*
 * Receives Firebase Cloud Messaging callbacks. New tokens and deleted-message notices are only
 * logged, and each incoming message is passed to NotificationHelper.handleRemoteMessage.
 */
package com.branonex.gina.utils.firebase;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.branonex.gina.utils.NotificationHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Called when a new messaging token is generated; the token is only logged.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        //  获取新token
        Log.d(TAG, "Refreshed token: " + token);
    }

    @Override
    public void onDeletedMessages() {
        Log.d(TAG, "onDeletedMessages");
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Only the data payload is logged, despite the From label. The whole RemoteMessage is then
        // passed on.
        Log.d(TAG, "From: " + remoteMessage.getData());
        NotificationHelper.getInstance(this).handleRemoteMessage(remoteMessage);
    }

}
