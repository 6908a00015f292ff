/*
 * Stream observer that replaces the shared BaseApplication.taskRecords with the records list from
 * a successful reply.
 */
package com.branonex.gina.activity;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.base.BaseApplication;

import pb.user.User;

class TaskRecordCallback extends SimpleStreamObserver {
    TaskRecordCallback(Seventeen_ChatActivity.ChatTaskHandler chatTaskHandler) {
    }

    @Override
    protected void onSuccess(Object tRequest) {
        // The cast expects a User.TaskRecordReply; any other reply type throws ClassCastException.
        BaseApplication.taskRecords = ((User.TaskRecordReply) tRequest).getRecordsList();
    }
}
