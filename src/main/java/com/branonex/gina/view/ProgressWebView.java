package com.branonex.gina.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top. ProgressWebChromeClient drives the bar and
 * reports titles; ProgressWebViewClient shows the bar while a page loads and lets a SubWebClient
 * decide about URL loading.
 */
public class ProgressWebView extends FrameLayout {

    /** Told each page title the web view receives. */
    public interface OnTitleChangedListener {
        void onTitleChanged(ProgressWebView view, String title);

        /** Called by ProgressWebChromeClient; forwards to onTitleChanged. */
        default void onReceivedTitle(ProgressWebView view, String title) {
            onTitleChanged(view, title);
        }
    }

    /** Decides whether the web view loads a URL itself (false) or the app handles it (true). */
    public interface SubWebClient {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    /** Opens a file chooser for an <input type=file> of the page. */
    public interface FileChooser {
        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    WebView webView;
    ProgressBar progressBar;
    boolean progressEnabled = true;
    FileChooser fileChooser;
    SubWebClient overrideClient;
    OnTitleChangedListener titleCallback;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new ProgressWebChromeClient(this));
        webView.setWebViewClient(new ProgressWebViewClient(this));
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        progressBar.setVisibility(View.GONE);
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void setProgressEnabled(boolean enabled) {
        progressEnabled = enabled;
        if (!enabled) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setFileChooser(FileChooser fileChooser) {
        this.fileChooser = fileChooser;
    }

    public void setSubWebClient(SubWebClient client) {
        this.overrideClient = client;
    }

    public void setOnTitleChangedListener(OnTitleChangedListener listener) {
        this.titleCallback = listener;
    }

    /** Stops loading and releases the web view. */
    public void destroyWebView() {
        if (webView != null) {
            webView.stopLoading();
            removeView(webView);
            webView.destroy();
        }
    }

    /** Same as destroyWebView(). */
    public void destroy() {
        destroyWebView();
    }
}
