/*
 * Binds the single ProgressWebView of the web page screen. The lookup is required, so a layout
 * without progress_webview fails at bind time. unbind clears the field once and throws on a second
 * call.
 */
package com.branonex.gina.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.ProgressWebView;

public class Seventeen_CommonWebViewActivity_ViewBinding implements Unbinder {
    private Seventeen_CommonWebViewActivity target;

    @UiThread
    public Seventeen_CommonWebViewActivity_ViewBinding(Seventeen_CommonWebViewActivity target, View source) {
        this.target = target;
        target.mProgressWebView = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'mProgressWebView'", ProgressWebView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_CommonWebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // No listener was attached here, so clearing the field is all unbind needs to do.
        target.mProgressWebView = null;
    }
}
