/*
 * Handles the reply to an attribution report by storing the returned install id in AppSettings and
 * then posting an AttributionReportedEvent. Errors are ignored, which replaces the base class's
 * connectivity and status handling.
 */
package com.branonex.gina.api;

import com.branonex.gina.event.AttributionReportedEvent;
import com.branonex.gina.utils.prefs.AppSettings;

import pb.user.User;

class AttributionObserver extends SimpleStreamObserver<User.AttributionReply> {


    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected void onSuccess(User.AttributionReply attributionReply) {

        int installId = attributionReply.getInstallId();
        AppSettings.getInstance().setInstallId(installId);

        org.greenrobot.eventbus.EventBus.getDefault().post(new AttributionReportedEvent());

    }
}
