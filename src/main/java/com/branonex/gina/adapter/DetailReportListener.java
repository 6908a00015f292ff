/*
 * Carries a row's position and extra id into the report dialog's callback. When a violation type
 * is picked, all three values go to the detail moment adapter's reportHost.
 */
package com.branonex.gina.adapter;

import com.branonex.gina.utils.dialog.Dialog_report;

import pb.Usertype;

public final class DetailReportListener implements Dialog_report.ViolationCallback {
    public final int extraId;
    public final int position;

    public final Seventeen_DetailMomentAdapter.DetailMomentHost owner;

    public DetailReportListener(Seventeen_DetailMomentAdapter.DetailMomentHost detailMomentHost, int position, int extraId) {
        this.owner = detailMomentHost;
        this.position = position;
        this.extraId = extraId;
    }

    @Override
    public final void onViolationSelected(Usertype.ViolationType violationType) {
        this.owner.adapter.reportHost(this.position, violationType, this.extraId);
    }
}
