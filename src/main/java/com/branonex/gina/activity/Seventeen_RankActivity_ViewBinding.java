/*
 * Binds the ranking screen's two tab text views and its ViewPager from the inflated layout into
 * the activity, and sends clicks on both tabs to the activity's onClick. The tab views are kept
 * here so unbind can remove their listeners. The pager is bound after the tabs and gets no
 * listener of its own.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Seventeen_RankActivity_ViewBinding implements Unbinder {
    private Seventeen_RankActivity target;
    private View viewTvDaily;
    private View viewTvWeekly;

    @UiThread
    public Seventeen_RankActivity_ViewBinding(final Seventeen_RankActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDaily' and method 'onClick'");
        target.tvDaily = Utils.castView(view, R.id.tv_day, "field 'tvDaily'", TextView.class);
        this.viewTvDaily = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same onClick receives both tabs, so the activity must branch on the clicked view's
        // id.
        View view2 = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeekly' and method 'onClick'");
        target.tvWeekly = Utils.castView(view2, R.id.tv_week, "field 'tvWeekly'", TextView.class);
        this.viewTvWeekly = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_RankActivity target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind throw at the null check instead of
        // touching released views.
        this.target = null;
        target2.tvDaily = null;
        target2.tvWeekly = null;
        target2.vp = null;
        this.viewTvDaily.setOnClickListener(null);
        this.viewTvDaily = null;
        this.viewTvWeekly.setOnClickListener(null);
        this.viewTvWeekly = null;
    }
}
