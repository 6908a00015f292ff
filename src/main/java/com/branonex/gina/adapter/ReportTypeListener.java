/*
 * Passes the violation type chosen in the report dialog to the adapter's reportHost, together with
 * the anchor id and position held by the ReportClickListener that created it.
 */
package com.branonex.gina.adapter;

import com.branonex.gina.utils.dialog.Dialog_report;

import pb.Usertype;

class ReportTypeListener implements Dialog_report.ViolationCallback {
    private final ReportClickListener parent;
    ReportTypeListener(ReportClickListener listener) {
        this.parent = listener;
    }
    @Override
    public void onViolationSelected(Usertype.ViolationType violationType) {
        parent.adapter.reportHost(parent.anchorId,violationType,parent.position);
    }
}
