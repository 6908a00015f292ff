// Stand-in for RongCloud IM 5.x (io.rong.imlib.listener.OnReceiveMessageWrapperListener),
// written from the app's calls (im/RongCloudHelper): the incoming-message listener. In the
// stand-in only RongTestHook.deliverMessage/deliverEncodedMessage raise it.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
