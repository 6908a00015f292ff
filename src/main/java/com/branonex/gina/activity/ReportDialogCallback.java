/*
 * Receives the violation type picked in the report dialog and reports the photo list activity's
 * uid with it through reportHost.
 */
package com.branonex.gina.activity;

import com.branonex.gina.utils.dialog.Dialog_report;

import pb.Usertype;

public final class ReportDialogCallback implements Dialog_report.ViolationCallback {
    public final Seventeen_PhotoListActivity.ReportHandler holder;
    @Override
    public final void onViolationSelected(Usertype.ViolationType type) {
        // The uid is read when the choice is made, not when this callback is built.
        Seventeen_PhotoListActivity activity = this.holder.activity;
        activity.reportHost(activity.uid, type);
    }

    public ReportDialogCallback(Seventeen_PhotoListActivity.ReportHandler holder) {
        this.holder = holder;
    }
}
