/*
 * Replaces the app-wide BaseApplication.taskRecords with the list from a successful task record
 * reply.
 */
package com.branonex.gina.adapter;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.base.BaseApplication;

import pb.user.User;

class TaskRecordCallback extends SimpleStreamObserver {
    @Override
    protected void onSuccess(Object obj) {
        BaseApplication.taskRecords = ((User.TaskRecordReply) obj).getRecordsList();
    }
}
