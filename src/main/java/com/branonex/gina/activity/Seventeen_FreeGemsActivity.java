/*
 * Screen with a watch-ads row bound through ButterKnife. initData and onResume both call
 * refreshNum, and initData also calls initAd. A tap on the row calls showAD unless fastClick
 * returns true.
 */
package com.branonex.gina.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;

public class Seventeen_FreeGemsActivity extends BaseActivity_Seventeen {
    private String TAG="FreeGemsActivity";
    @BindView(R.id.rl_watch_ads)
    LinearLayout rlWatchAds;
    @BindView(R.id.tv_watch_ads)
    TextView tvWatchAds;

    @Override
    public void initData() {
        refreshNum();
        initAd();
    }

    private void refreshNum() {
    }

    @OnClick(R.id.rl_watch_ads)
    public void onClick() {
        // A true result from fastClick ends the click before showAD runs.
        if (fastClick()) return;
        showAD();
    }

    private ATRewardVideoAd mRewardVideoAd;

    //广告奖励
    private void onShowADAwardPop() {

    }

    private void showAD() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshNum();
    }

    private void initAd() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.d_activity_freegems1;
    }
}
