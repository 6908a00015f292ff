/*
 * Shows a web page in a ProgressWebView, taking the URL from the "web_url" intent extra. Back
 * navigation uses the page history.
 */
package com.branonex.gina.activity;

import android.content.Intent;

import butterknife.BindView;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.view.ProgressWebView;

public class Seventeen_CommonWebViewActivity extends BaseActivity_Seventeen {

    @BindView(R.id.progress_webview)
    ProgressWebView mProgressWebView;
    private String mUrl;

    @Override // com.branonex.gina.base.BaseActivity_Seventeen
    public int getContentViewId() {
        return R.layout.seventeen_activity_common_webview;
    }

    @Override // com.branonex.gina.base.BaseActivity_Seventeen
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            this.mUrl = intent.getStringExtra("web_url");
        }
        // mUrl stays null when there is no intent or no such extra.
        this.mProgressWebView.loadUrl(this.mUrl);
        this.mProgressWebView.setOnTitleChangedListener(new ProgressWebView.OnTitleChangedListener() {
            @Override
            public void onTitleChanged(ProgressWebView view, String str) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is torn down only after the base class has finished its own onDestroy.
        this.mProgressWebView.destroy();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        backPage();
    }

    /**
     * Back steps through the WebView's own history first. The activity finishes only when there is
     * no page left to go back to.
     */
    private void backPage() {
        if (this.mProgressWebView.getWebView().canGoBack()) {
            this.mProgressWebView.getWebView().goBack();
            return;
        }
        finish();
    }
}
