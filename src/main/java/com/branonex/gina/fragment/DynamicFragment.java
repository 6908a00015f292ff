/*
 * Hosts a two-page ViewPager with a moments page and a nearby page under a header of two tabs,
 * each made of a text label and an indicator view. Both paths that change the page style the
 * header the same way: tapping a tab moves the pager, and swiping fires onPageSelected. The pager
 * adapter is built on the child fragment manager, so the pages belong to this fragment.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_CommonFragmentPagerAdapter;

import java.util.ArrayList;

public class DynamicFragment extends Seventeen_BaseFragment {
    @BindView(R.id.tvMoments)
    TextView      tvMoments;
    @BindView(R.id.vMoments)
    View          vMoments;
    @BindView(R.id.llMoments)
    LinearLayout  llMoments;
    @BindView(R.id.tvNearby)
    TextView      tvNearby;
    @BindView(R.id.vNearby)
    View          vNearby;
    @BindView(R.id.llNearby)
    LinearLayout  llNearby;
    @BindView(R.id.vp)
    ViewPager     vp;

    /**
     * The list order fixes what the indexes mean: 0 is moments and 1 is nearby. onPageSelected and
     * onClick both depend on this order.
     */
    private void initFragment(){
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MomentsFragment());
        fragmentList.add(new NearbyFragment());

        Seventeen_CommonFragmentPagerAdapter pagerAdapter = new Seventeen_CommonFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        vp.setAdapter(pagerAdapter);
        // With the limit equal to the page count (2), the page that is off screen is kept alive,
        // so swiping back does not rebuild it.
        vp.setOffscreenPageLimit(pagerAdapter.getCount());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 0 gets the moments styling. Any other index is styled as the
                // nearby tab.
                if(position == 0){
                    tvMoments.setTextColor(getResources().getColor(R.color.color_tab_selected));
                    tvNearby.setTextColor(getResources().getColor(R.color.color_text_gray));
                    vMoments.setVisibility(View.VISIBLE);
                    vNearby.setVisibility(View.GONE);
                }else{
                    tvMoments.setTextColor(getResources().getColor(R.color.color_text_gray));
                    tvNearby.setTextColor(getResources().getColor(R.color.color_tab_selected));
                    vMoments.setVisibility(View.GONE);
                    vNearby.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initData(View view) {
        initFragment();
    }

    /**
     * The header is styled directly here as well as in onPageSelected. ViewPager fires no
     * selection event when the tapped tab's page is already current, so the direct styling still
     * keeps the header correct in that case.
     */
    @OnClick({R.id.llMoments, R.id.llNearby})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llMoments:
                vp.setCurrentItem(0);
                tvMoments.setTextColor(getResources().getColor(R.color.color_tab_selected));
                tvNearby.setTextColor(getResources().getColor(R.color.color_text_gray));
                vMoments.setVisibility(View.VISIBLE);
                vNearby.setVisibility(View.GONE);
                break;
            case R.id.llNearby:
                vp.setCurrentItem(1);
                tvMoments.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvNearby.setTextColor(getResources().getColor(R.color.color_tab_selected));
                vMoments.setVisibility(View.GONE);
                vNearby.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
