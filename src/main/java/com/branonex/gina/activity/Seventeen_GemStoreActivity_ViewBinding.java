/*
 * Connects Seventeen_GemStoreActivity's annotated fields to views found in a layout root and wires
 * the record-list row to the activity's onClick. The constructor looks up each required view by id
 * and casts it, and unbind reverses this. unbind must run at most once per binding.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.Rotate15_TextView;

public class Seventeen_GemStoreActivity_ViewBinding implements Unbinder {
    private Seventeen_GemStoreActivity target;

    private View rechargeRecordView;

    @UiThread
    public Seventeen_GemStoreActivity_ViewBinding(final Seventeen_GemStoreActivity target, View source) {
        this.target = target;

        View view;
        target.accountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'accountBalance'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_rechargeRecord, "field 'tvAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rlFirstcharge = Utils.findRequiredViewAsType(source, R.id.rl_firstcharge, "field 'rlFirstcharge'", RelativeLayout.class);
        target.accountRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'accountRecyclerView'", RecyclerView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tvSave'", Rotate15_TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rl_customservice = Utils.findRequiredViewAsType(source, R.id.rl_customservice, "field 'rl_customservice'", RelativeLayout.class);
        // The view is kept in a field so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.ll_rechargeRecord, "method 'onClick'");
        rechargeRecordView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so the record screen is not opened
        // twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Seventeen_GemStoreActivity target = this.target;
        // A second unbind fails loudly because target has already been set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountBalance = null;
        target.tvAmount = null;
        target.tvPrice = null;
        target.rlFirstcharge = null;
        target.accountRecyclerView = null;
        target.tvSave = null;
        target.tvDate = null;
        target.rl_customservice = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the
        // released view no longer points at it.
        rechargeRecordView.setOnClickListener(null);
        rechargeRecordView = null;
    }
}
