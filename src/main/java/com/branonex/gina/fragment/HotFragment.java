/*
 * Hosts a two-page ViewPager (popular and follow lists) under a tab header, plus an area picker.
 * initData sets up the pager and then asks the server for the area list. onClick and the pager's
 * page-change listener both keep the header colours in step with the selected page: index 0 is
 * popular and index 1 is follow. The area list returned by getAreaList feeds the picker and also
 * sets the cross-region flag in AppSettings. A HotListRefreshEvent re-runs resfreshArea on the
 * main thread.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.adapter.Seventeen_CommonFragmentPagerAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.event.HotListRefreshEvent;
import com.branonex.gina.utils.AreaPickerPopup;
import com.branonex.gina.utils.dialog.VipBannerDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.utils.prefs.AppSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * 热门
 */
public class HotFragment extends Seventeen_BaseFragment {
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.vp_host)
    ViewPager vpHost;
    @BindView(R.id.tv_popular)
    TextView tvPopular;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_popular)
    ImageView ivPopular;
    @BindView(R.id.rl_popular)
    RelativeLayout rlPopular;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    /**
     * Starts empty and is replaced, not filled, when the area reply arrives, so readers see
     * whichever list the field holds at that moment.
     */
    private List<Usertype.Area> areaList = new ArrayList<>();


    @Override
    public void initData(View view) {
        // The pager is built before the area request is sent, so the tabs work even if the reply
        // is slow or never comes.
        initEvent();
        resfreshArea();
        initFragment();
        getAreaList();
    }

    @OnClick({R.id.ll_language, R.id.rl_popular, R.id.rl_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_language:
                // The popup is built on each tap with the current areaList, so a tap before
                // getAreaList succeeds passes the initial empty list. Its selection callback opens
                // the VIP activity with position extra 8 rather than applying an area here.
                AreaPickerPopup areaPickerPopup = new AreaPickerPopup(getActivity(), areaList, new AreaPickerPopup.OnAreaSelectedListener() {
                    @Override
                    public void onSelected() {
                        Intent intent = new Intent(getActivity(), Seventeen_GetVipActivity.class);
                        intent.putExtra("extra_position_getvip", 8);
                        startActivity(intent);
                    }
                });
                areaPickerPopup.showAtLocation(llLanguage, Gravity.TOP, 0, 0);
                break;
            case R.id.rl_popular:
                // Tapping a tab switches the page and recolours both titles: the selected one
                // white, the other in the unselected colour.
                vpHost.setCurrentItem(0);
                tvPopular.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
                tvFollow.setTextColor(getResources().getColor(R.color.color_text_unselected));
                break;
            case R.id.rl_follow:
                vpHost.setCurrentItem(1);
                tvPopular.setTextColor(getResources().getColor(R.color.color_text_unselected));
                tvFollow.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
                break;
        }
    }

    /**
     * Runs on the main thread whatever thread posted the event, so it may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HotListRefreshEvent empty) {
        resfreshArea();
    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_fragment_hot;
    }

    private void resfreshArea() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            getUserVisibleHint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        PopularFragment popularFragment = new PopularFragment();
        FollowFragment followFragment = new FollowFragment();
        fragments.add(popularFragment);
        fragments.add(followFragment);
        // This order fixes the page indexes used elsewhere: PopularFragment is 0 and
        // FollowFragment is 1. The pages live in this fragment's child fragment manager.
        Seventeen_CommonFragmentPagerAdapter adapter = new Seventeen_CommonFragmentPagerAdapter(getChildFragmentManager(), fragments);
        vpHost.setAdapter(adapter);
        // The limit equals the page count of two, so both pages stay created while swiping instead
        // of being rebuilt.
        vpHost.setOffscreenPageLimit(adapter.getCount());
        //页面联动
        vpHost.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab-click colouring so a swipe updates the header the same way; any
                // position other than 0 is treated as the follow page.
                if (position == 0) {
                    tvPopular.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
                    tvFollow.setTextColor(getResources().getColor(R.color.color_text_unselected));
                } else {
                    tvPopular.setTextColor(getResources().getColor(R.color.color_text_unselected));
                    tvFollow.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getAreaList() {
        UserApi.getCrossAreaList2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object msg) {
                // The cast assumes the observer delivers an AreaListReply; any other type would
                // throw here.
                User.AreaListReply areaListReply = (User.AreaListReply) msg;
                areaList = areaListReply.getAreasList();
                // Cross-region switching is enabled only when there is more than one area. A null
                // list, 0 areas or 1 area store false; 2 areas store true.
                if (areaList != null && areaList.size() > 1) {
                    AppSettings.getInstance().setCanTransRegional(true);
                } else {
                    AppSettings.getInstance().setCanTransRegional(false);
                }
            }
        });
    }

    private void showDialog() {
        // Shows a VIP banner dialog with type 6. A chosen commodity's SKU is handed to googlePay,
        // and closing the dialog does nothing.
        VipBannerDialog vipBannerDialog = new VipBannerDialog(getActivity(), 6, new VipBannerDialog.VipBannerListener() {
            @Override
            public void onPurchase(Usertype.Commodity item) {
                googlePay(item.getSku());
            }

            @Override
            public void onClose() {

            }
        });
        vipBannerDialog.show();
    }

    private void googlePay(String skuItem) {
        // Starts the Google Play billing purchase flow for the SKU from the current activity.
        GoogleBillingHelper.launchPurchaseFlow(getActivity(), skuItem, "");
    }
}
