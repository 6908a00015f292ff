/*
 * Receives the violation type chosen in the report dialog and forwards it to the activity's
 * reportHost, with the anchor id.
 */
package com.branonex.gina.activity;

import com.branonex.gina.utils.dialog.Dialog_report;

import pb.Usertype;

public final class AnchorReportListener implements Dialog_report.ViolationCallback {
    public final Seventeen_VideoActivity.AnchorActionHandler holder;
    public final Usertype.AnchorInfo anchorInfo;
    @Override
    public final void onViolationSelected(Usertype.ViolationType type) {
        // The id is read from the AnchorInfo stored at construction, at the moment the user makes
        // the choice.
        holder.activity.reportHost(anchorInfo.getId(), type);
    }

    public AnchorReportListener(Seventeen_VideoActivity.AnchorActionHandler holder, Usertype.AnchorInfo anchorInfo) {
        this.holder = holder;
        this.anchorInfo = anchorInfo;
    }
}
