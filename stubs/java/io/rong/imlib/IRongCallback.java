// Stand-in for RongCloud IM 5.x (io.rong.imlib.IRongCallback), written from the app's calls
// (im/RongCloudHelper.sendChatRecord): the send-result callback. The in-memory RongIMClient
// calls onAttached then onSuccess or onError, synchronously on the caller's thread.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
