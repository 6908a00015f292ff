/*
 * Shows a ranking screen with a daily page and a weekly page in a ViewPager, plus two text tabs
 * above it. The tabs and the pager stay in step both ways: tapping a tab moves the pager and
 * restyles the tabs, and swiping the pager restyles the tabs through the page-change listener. The
 * selected tab gets the highlight colour and the white rounded background, and the other gets
 * white text and the other rounded background. initData runs initEvent and then builds the pages.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mbridge.msdk.R;
import com.branonex.gina.adapter.Seventeen_CommonFragmentPagerAdapter;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.fragment.RankDayFragment;
import com.branonex.gina.fragment.RankWeekFragment;

import java.util.ArrayList;

public class Seventeen_RankActivity extends BaseActivity_Seventeen {

    @BindView(R.id.tv_day)
    TextView tvDaily;

    @BindView(R.id.tv_week)
    TextView tvWeekly;

    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Fragment order sets the page indices the rest of the class relies on: index 0 is the daily
     * fragment and index 1 the weekly one.
     */
    private void initFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new RankDayFragment());
        fragments.add(new RankWeekFragment());
        Seventeen_CommonFragmentPagerAdapter adapter = new Seventeen_CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        this.vp.setAdapter(adapter);
        // The limit equals the page count, two, so neither fragment is destroyed while the other
        // is shown.
        this.vp.setOffscreenPageLimit(adapter.getCount());
        this.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                // Any position other than 0 styles the weekly tab, so a third page would also
                // highlight the weekly tab.
                if (position == 0) {
                    Seventeen_RankActivity.this.tvDaily.setTextColor(Seventeen_RankActivity.this.getResources().getColor(R.color.color_rank_tab_selected));
                    Seventeen_RankActivity.this.tvDaily.setBackground(Seventeen_RankActivity.this.getResources().getDrawable(R.drawable.shape_radius50_white));
                    Seventeen_RankActivity.this.tvWeekly.setTextColor(Seventeen_RankActivity.this.getResources().getColor(R.color.white));
                    Seventeen_RankActivity.this.tvWeekly.setBackground(Seventeen_RankActivity.this.getResources().getDrawable(R.drawable.shape_radius50_tr));
                    return;
                }
                Seventeen_RankActivity.this.tvWeekly.setTextColor(Seventeen_RankActivity.this.getResources().getColor(R.color.color_rank_tab_selected));
                Seventeen_RankActivity.this.tvWeekly.setBackground(Seventeen_RankActivity.this.getResources().getDrawable(R.drawable.shape_radius50_white));
                Seventeen_RankActivity.this.tvDaily.setTextColor(Seventeen_RankActivity.this.getResources().getColor(R.color.white));
                Seventeen_RankActivity.this.tvDaily.setBackground(Seventeen_RankActivity.this.getResources().getDrawable(R.drawable.shape_radius50_tr));
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_rank;
    }

    @Override
    public void initData() {
        initEvent();
        initFragment();
    }

    /**
     * Bound to both tabs through the generated binding, and the view id picks the branch.
     */
    @OnClick({R.id.tv_day, R.id.tv_week})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_day) {
            // setCurrentItem fires onPageSelected only when the page actually changes, so the tab
            // styles are also set here to cover a tap on the tab that is already selected.
            this.vp.setCurrentItem(0);
            this.tvDaily.setTextColor(getResources().getColor(R.color.color_rank_tab_selected));
            this.tvDaily.setBackground(getResources().getDrawable(R.drawable.shape_radius50_white));
            this.tvWeekly.setTextColor(getResources().getColor(R.color.white));
            this.tvWeekly.setBackground(getResources().getDrawable(R.drawable.shape_radius50_tr));
            return;
        }
        if (id == R.id.tv_week) {
            this.vp.setCurrentItem(1);
            this.tvWeekly.setTextColor(getResources().getColor(R.color.color_rank_tab_selected));
            this.tvWeekly.setBackground(getResources().getDrawable(R.drawable.shape_radius50_white));
            this.tvDaily.setTextColor(getResources().getColor(R.color.white));
            this.tvDaily.setBackground(getResources().getDrawable(R.drawable.shape_radius50_tr));
        }
    }
}
