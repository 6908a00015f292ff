/*
 * Runs a task after an ad callback. It reports the task through UserApi.doTaskLogged and, only
 * after that succeeds, fetches the full task list again, which TaskRecordCallback then stores
 * app-wide.
 */
package com.branonex.gina.adapter;

import com.allcallwork.yalik.utils.ad.ADUtil;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;

import pb.Usertype;

class TaskClickHandler implements ADUtil.AdCallback {

    @Override
    public void onTaskClick(Usertype.TaskRecord taskRecord) {
        UserApi.doTaskLogged(taskRecord, true, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.TaskRecord updatedRecord = (Usertype.TaskRecord) o;
                UserApi.getTaskRecord2(new TaskRecordCallback());
            }
        });
    }
}
