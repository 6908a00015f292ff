/*
 * Report dialog callback for a moment row. It keeps the row position and extra id from
 * construction and, once a violation type is chosen, passes all three to the moment adapter's
 * reportHost.
 */
package com.branonex.gina.adapter;

import com.branonex.gina.utils.dialog.Dialog_report;

import pb.Usertype;

public final class MomentReportListener implements Dialog_report.ViolationCallback {
    public final int extraId;
    public final int position;

    public final Seventeen_MomentAdapter.MomentHost owner;

    public MomentReportListener(Seventeen_MomentAdapter.MomentHost momentHost, int position, int extraId) {
        this.owner = momentHost;
        this.position = position;
        this.extraId = extraId;
    }

    @Override
    public final void onViolationSelected(Usertype.ViolationType violationType) {
        this.owner.adapter.reportHost(this.position, violationType, this.extraId);
    }
}
