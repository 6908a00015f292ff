/*
 * Stores the user returned by a user-info request and posts UserInfoUpdatedEvent so that listeners
 * can reload it after a paid order is verified.
 */
package com.branonex.gina.utils.google;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.utils.UserStore;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

class UserRefreshCallback extends SimpleStreamObserver {

    @Override
    protected void onSuccess(Object data) {
        Usertype.User user = (Usertype.User) data;
        UserStore.getInstance().setUser(user);
        EventBus.getDefault().post(new UserInfoUpdatedEvent());
    }

}
