/*
 * When a user-info request succeeds, stores the returned user in UserStore and posts a
 * UserInfoUpdatedEvent so subscribers can reload current-user data.
 */
package com.branonex.gina.im;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.utils.UserStore;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

class CurrentUserCallback extends SimpleStreamObserver {

    @Override
    protected void onSuccess(Object reply) {
        Usertype.User userInfo = (Usertype.User) reply;
        UserStore.getInstance().setUser(userInfo);
        EventBus.getDefault().post(new UserInfoUpdatedEvent());
    }

}
