/*
 * Connects a photo list screen to its inflated layout. The constructor looks up the pager, the
 * page indicator and the return and report icons in the source view, stores them in the activity's
 * fields, and routes clicks on both icons to the activity's single onClick. The two icon views are
 * also kept here so unbind can detach their listeners. unbind may run only once per binding, and
 * it clears the activity's view fields.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.HackyViewPager;

public class Seventeen_PhotoListActivity_ViewBinding implements Unbinder {
    private Seventeen_PhotoListActivity target;
    private View viewIvReport;
    private View viewIvReturn;

    @UiThread
    public Seventeen_PhotoListActivity_ViewBinding(final Seventeen_PhotoListActivity target, View source) {
        this.target = target;
        target.mPager = Utils.findRequiredViewAsType(source, R.id.m_pager, "field 'mPager'", HackyViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
        // Each required lookup throws an exception naming the field if the id is missing from the
        // layout, so a renamed id fails at bind time rather than later.
        View view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        this.viewIvReturn = view;
        // The debouncing listener passes the click to onClick, which must tell the two icons apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
        target.ivReport = Utils.castView(view2, R.id.iv_report, "field 'ivReport'", ImageView.class);
        this.viewIvReport = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_PhotoListActivity target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a second unbind call hits the check above and
        // throws.
        this.target = null;
        target2.mPager = null;
        target2.indicator = null;
        target2.ivReturn = null;
        target2.ivReport = null;
        this.viewIvReturn.setOnClickListener(null);
        this.viewIvReturn = null;
        this.viewIvReport.setOnClickListener(null);
        this.viewIvReport = null;
    }
}
