/*
 * Hosts a payment page in a ProgressWebView, loading the web_url extra and remembering the
 * extra_data order id, which is 0 when absent. While open, it sets BaseApplication.isPayPageOpen
 * and clears showMsgTop; onDestroy resets only isPayPageOpen. Links with http or https stay in the
 * web view, and other schemes are handed to the system as intents. Hardware back, or the on-screen
 * button when there is no web history, passes the order id to CheckOrderUtils.checkOrder before
 * finishing.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.utils.ActivityHolder;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.view.ProgressWebView;

public class Seventeen_PayWebviewActivity extends BaseActivity_Seventeen {

    @BindView(R.id.ivGoback)
    ImageView ivGoback;
    @BindView(R.id.webview)
    ProgressWebView webView;

    private long orderId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_seventeen_webview;
    }

    @Override
    public void initData() {
        BaseApplication.isPayPageOpen = true;
        BaseApplication.showMsgTop = false;
        // Page script can reach an ActivityHolder for this screen through the global name "app".
        webView.getWebView().addJavascriptInterface(new ActivityHolder(this), "app");
        webView.setSubWebClient(new ProgressWebView.SubWebClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("shouldoverride", "url=" + url);
                if (url == null)
                    return false;

                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent;
                        if (url.startsWith("intent://")) {
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            // 只允许打开网页可调起的外部应用
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        }
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // A URI that fails to parse, or one with no activity to handle it, ends here.
                    // Returning true still keeps the WebView from loading the URL itself.
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        String url = getIntent().getStringExtra("web_url");
        orderId = getIntent().getLongExtra("extra_data", 0);
        webView.loadUrl(url);
    }

    private void backPage() {
        CheckOrderUtils.checkOrder(orderId,true);
        finish();
    }

    @Override
    public void onBackPressed() {
        backPage();
    }


    @OnClick({R.id.ivGoback})
    public void onClick() {
        if (webView.getWebView().canGoBack()) {
            webView.getWebView().goBack();
        } else {
            // Leaving the pay page checks the order, as hardware back does.
            backPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroyWebView();
        BaseApplication.isPayPageOpen = false;
        Log.d("Calling_Status", "PayWebview onDestroy:   BaseApplication.isCalling设置为false");
    }
}
