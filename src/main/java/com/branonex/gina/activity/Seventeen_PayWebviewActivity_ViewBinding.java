/*
 * Binds the pay screen's ProgressWebView and back ImageView by id, and sends debounced back-button
 * clicks to the activity's no-argument onClick. unbind nulls both fields and detaches the
 * listener, and it throws if called a second time.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.ProgressWebView;

public class Seventeen_PayWebviewActivity_ViewBinding implements Unbinder {
    private Seventeen_PayWebviewActivity target;
    private View viewIvGoback;

    @UiThread
    public Seventeen_PayWebviewActivity_ViewBinding(final Seventeen_PayWebviewActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivGoback, "field 'ivGoback' and method 'onClick'");
        target.ivGoback = Utils.castView(view, R.id.ivGoback, "field 'ivGoback'", ImageView.class);
        // The view is kept apart from the activity field so unbind can still remove its listener
        // after clearing that field.
        viewIvGoback = view;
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
        Seventeen_PayWebviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind fail.
        this.target = null;

        target.webView = null;
        target.ivGoback = null;

        viewIvGoback.setOnClickListener(null);
        viewIvGoback = null;
    }
}
