/*
 * Forwards WebView browser events to the owning ProgressWebView. Load progress drives its progress
 * bar only when progressEnabled is set. Page titles go to titleCallback when one is registered.
 * File-chooser requests go to fileChooser when one is set, and the method's return value tells the
 * WebView whether the request was taken.
 */
package com.branonex.gina.view;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

class ProgressWebChromeClient extends WebChromeClient {

    final ProgressWebView webView;

    ProgressWebChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webView.progressEnabled) {
            // At 100 the bar is hidden. Any other value updates and shows it; for example, 45 sets
            // the bar to 45 and makes it visible.
            if (newProgress == 100) {
                webView.progressBar.setVisibility(View.GONE);
            } else {
                webView.progressBar.setProgress(newProgress);
                webView.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // With no title callback registered, the title is dropped after the default handling.
        if (null == webView.titleCallback) return;
        webView.titleCallback.onReceivedTitle(webView, title);
    }

    /**
     * onShowFileChooser and FileChooserParams exist only from API 21 (Lollipop).
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The parameter webView shadows the field, so this.webView names the ProgressWebView whose
        // chooser is used.
        if (null != this.webView.fileChooser) {
            this.webView.fileChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        // Without a chooser the request is left to the WebView, which cancels it.
        return null != this.webView.fileChooser;
    }
}
