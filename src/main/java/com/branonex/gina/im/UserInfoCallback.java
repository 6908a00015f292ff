/*
 * On a successful response, casts the value to Usertype.User, stores it in UserStore and then
 * calls RongCloudHelper.connect, so the user is stored before connecting.
 */
package com.branonex.gina.im;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.utils.UserStore;

import pb.Usertype;

class UserInfoCallback extends SimpleStreamObserver {
    @Override
    protected void onSuccess(Object value) {
        Usertype.User user = (Usertype.User) value;
        UserStore.getInstance().setUser(user);
        RongCloudHelper.connect();
    }
}
