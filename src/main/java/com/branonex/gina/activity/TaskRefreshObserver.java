package com.branonex.gina.activity;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.utils.UserStore;

import pb.Usertype;

/**
 * Takes the user fetched after a chat task is done: stores it and shows its balance on the chat
 * screen, whose views may already be unbound.
 */
class TaskRefreshObserver extends SimpleStreamObserver<Usertype.User> {
    private final Seventeen_ChatActivity.ChatTaskHandler handler;

    TaskRefreshObserver(Seventeen_ChatActivity.ChatTaskHandler handler) {
        this.handler = handler;
    }

    @Override
    protected void onSuccess(Usertype.User user) {
        UserStore.getInstance().setUser(user);
        Seventeen_ChatActivity activity = handler.activity;
        if (activity.tvBalance != null) {
            activity.tvBalance.setText("" + user.getBalance());
        }
        if (activity.tvChargeBalace != null) {
            activity.tvChargeBalace.setText("" + user.getBalance());
        }
    }
}
