/*
 * Shows the owning ProgressWebView's progress bar when a page starts loading and hides it when the
 * page finishes, whether or not progressEnabled is set. URL loading decisions are handed to
 * overrideClient when one is set.
 */
package com.branonex.gina.view;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProgressWebViewClient extends WebViewClient {

    final ProgressWebView webView;

    ProgressWebViewClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Without an overrideClient, WebViewClient's default result is used, which lets the
        // WebView load the URL itself.
        if (null == webView.overrideClient) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        return webView.overrideClient.shouldOverrideUrlLoading(view, url);
    }
}
