/*
 * ButterKnife binding for Dialog_report. The constructor finds each required view in the inflated
 * layout and stores the four reason views and the host name view in the dialog's fields. It routes
 * taps on the reasons, cancel and confirm to the dialog's onViewClicked. It keeps its own
 * references to the six clickable views so unbind can remove their listeners and null both its own
 * fields and the dialog's. findRequiredView throws when an id is missing from the layout, so a
 * mismatched layout fails at bind time rather than on the first tap.
 */
package com.branonex.gina.utils.dialog;

import com.branonex.gina.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Dialog_report_ViewBinding implements Unbinder {
    private Dialog_report target;
    private View closeView;
    private View confirmView;
    private View reason1View;
    private View reason2View;
    private View reason3View;
    private View reason4View;

    @UiThread
    public Dialog_report_ViewBinding(final Dialog_report dialog_report, View view) {
        this.target = dialog_report;
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_reason1, "field 'tvReason1' and method 'onViewClicked'");
        dialog_report.tvReason1 = (TextView) Utils.castView(findRequiredView, R.id.tv_reason1, "field 'tvReason1'", TextView.class);
        this.reason1View = findRequiredView;
        // DebouncingOnClickListener drops a tap that arrives before the previous debounced tap has
        // been processed. A fast double tap on confirm therefore reaches onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dialog_report.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_reason2, "field 'tvReason2' and method 'onViewClicked'");
        dialog_report.tvReason2 = (TextView) Utils.castView(findRequiredView2, R.id.tv_reason2, "field 'tvReason2'", TextView.class);
        this.reason2View = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dialog_report.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_reason3, "field 'tvReason3' and method 'onViewClicked'");
        dialog_report.tvReason3 = (TextView) Utils.castView(findRequiredView3, R.id.tv_reason3, "field 'tvReason3'", TextView.class);
        this.reason3View = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dialog_report.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_reason4, "field 'tvReason4' and method 'onViewClicked'");
        dialog_report.tvReason4 = (TextView) Utils.castView(findRequiredView4, R.id.tv_reason4, "field 'tvReason4'", TextView.class);
        this.reason4View = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dialog_report.onViewClicked(view2);
            }
        });
        dialog_report.tvHostName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
        // Cancel and confirm have no field in the dialog, only a click handler. The reference is
        // kept here so unbind can detach it.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
        this.closeView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dialog_report.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_confirm, "method 'onViewClicked'");
        this.confirmView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dialog_report.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Dialog_report dialog_report = this.target;
        if (dialog_report == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        dialog_report.tvReason1 = null;
        dialog_report.tvReason2 = null;
        dialog_report.tvReason3 = null;
        dialog_report.tvReason4 = null;
        dialog_report.tvHostName = null;
        // Each listener is removed before its reference is dropped, so the views stop holding the
        // dialog through their anonymous handlers.
        this.reason1View.setOnClickListener(null);
        this.reason1View = null;
        this.reason2View.setOnClickListener(null);
        this.reason2View = null;
        this.reason3View.setOnClickListener(null);
        this.reason3View = null;
        this.reason4View.setOnClickListener(null);
        this.reason4View = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
