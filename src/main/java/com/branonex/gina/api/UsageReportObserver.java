/*
 * Observer for usage-report replies that ignores both replies and errors, including the base
 * class's connectivity handling.
 */
package com.branonex.gina.api;

import pb.user.User;

class UsageReportObserver extends SimpleStreamObserver<User.ReportUsageReply> {

    UsageReportObserver() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected void onSuccess(User.ReportUsageReply reportUsageReply) {

    }
}
