/*
 * Ties the email login screen's views to the activity's fields and routes taps on the next button
 * to the activity's no-argument onClick. unbind undoes this by clearing each bound field and
 * detaching the click listener, and it can succeed only once.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Seventeen_LoginEmailActivity_ViewBinding implements Unbinder {
    private Seventeen_LoginEmailActivity target;
    /**
     * Kept so unbind can still reach the button and remove its listener after the target's fields
     * are cleared.
     */
    private View viewBtnNext;

    @UiThread
    public Seventeen_LoginEmailActivity_ViewBinding(final Seventeen_LoginEmailActivity target, View source) {
        this.target = target;
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        // Fetched as a plain View so one reference serves both the ImageView cast and the listener
        // setup. The quoted text names both uses in the error thrown when the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", ImageView.class);
        this.viewBtnNext = view;
        // The debouncing listener ignores further taps until the main thread re-enables clicks, so
        // a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
        target.tvEmailError = Utils.findRequiredViewAsType(source, R.id.tv_email_error, "field 'tvEmailError'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_LoginEmailActivity target = this.target;
        // A second unbind throws instead of doing nothing, which surfaces double-unbind bugs.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etEmail = null;
        target.btnNext = null;
        target.rlEdit = null;
        target.tvEmailError = null;
        // Without this the button would keep a listener that calls into a released activity.
        this.viewBtnNext.setOnClickListener(null);
        this.viewBtnNext = null;
    }
}
