/*
 * Routes a tapped home banner to a screen according to its target string, always starting the
 * launch from the held MainFragment. External targets go to the system as an ACTION_VIEW intent.
 * Other targets starting with "http" open in the in-app web view with the URL as the "web_url"
 * extra. The exact path "/app/pay" opens the gem store.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.branonex.gina.activity.Seventeen_CommonWebViewActivity;
import com.branonex.gina.activity.Seventeen_GemStoreActivity;
import com.branonex.gina.adapter.Seventeen_HomeBannerAdapter;

import pb.Usertype;

public final class BannerClickListener implements Seventeen_HomeBannerAdapter.OnBannerItemClickListener {

    public final MainFragment mainFragment;

    public BannerClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public final void onBannerClick(Usertype.BannerConfig bannerConfig) {
        Fragment fragment = this.mainFragment;
        Intent intent;
        // A null banner or an empty target does nothing. A non-external target that matches
        // neither later branch, such as "/app/other", is also ignored.
        if (bannerConfig != null && !TextUtils.isEmpty(bannerConfig.getTarget())) {
            if (bannerConfig.getExternal()) {
                Uri uri = Uri.parse(bannerConfig.getTarget());
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                fragment.startActivity(intent);
            } else if (bannerConfig.getTarget().startsWith("http")) {
                intent = new Intent(fragment.getActivity(), Seventeen_CommonWebViewActivity.class);
                intent.putExtra("web_url", bannerConfig.getTarget());
                fragment.startActivity(intent);
            } else if (bannerConfig.getTarget().equals("/app/pay")) {
                fragment.startActivity(new Intent(fragment.getActivity(), Seventeen_GemStoreActivity.class));
            }
        }
    }
}
