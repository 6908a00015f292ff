/*
 * Shows a full-screen pager of image URLs from the extra_data string list. It starts at
 * extra_position, or at the position saved across recreation, and shows an indicator text with the
 * page number and count. The report icon appears only when extra_isvideoplay_detail is true. It
 * opens a bottom sheet offering report, which opens Dialog_report, or block, which asks for
 * confirmation. A successful block or report appends the extra_uid id to a stored host string in
 * UserStore, posts an EventBus event and closes the screen.
 */
package com.branonex.gina.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.event.HostBlockedEvent;
import com.branonex.gina.event.HostReportedEvent;
import com.branonex.gina.fragment.PhotoDetailFragment;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.LayoutDialog;
import com.branonex.gina.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;
import pb.user.User;

/**
 * 大图浏览页，可举报或拉黑该用户
 */
public class Seventeen_PhotoListActivity extends BaseActivity_Seventeen {
    /**
     * Bundle key for the current page, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    @BindView(R.id.mPager)
    HackyViewPager mPager;
    @BindView(R.id.indicator)
    TextView indicator;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_report)
    ImageView ivReport;

    private int pagerPosition;
    private boolean isFromDetail = false; // 是否从详情页点击进入查看大图 如果不是则隐藏举报
    private String nickname;
    int uid;//举报的时候需要的uid

    private Dialog_report reportDialog;//举报弹窗

    /**
     * Dispatches by view id: iv_return closes the screen, and iv_report opens the bottom sheet.
     */
    @OnClick({R.id.iv_return, R.id.iv_report})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_report:
                showBottomReport();
                break;
        }
    }

    //底部的举报
    private void showBottomReport() {
        // Each of the sheet's buttons dismisses it first, so only the chosen follow-up dialog
        // stays on screen.
        final LayoutDialog dialog = new BottomDialogBuilder(
                Seventeen_PhotoListActivity.this, R.layout.widget_dialog_bottom_report)
                .build();


        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        // The title is the report string, a space and the nickname. A missing nickname extra shows
        // as "null".
        tv_title.setText(getResources().getString(R.string.report1) + " " + nickname);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Inside this handler, this is the ReportHandler rather than the activity, so
        // ReportDialogCallback receives the handler, which holds the activity.
        dialog.findViewById(R.id.btn_report).setOnClickListener(new ReportHandler(this) {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportDialog = new Dialog_report(Seventeen_PhotoListActivity.this, nickname,
                        new ReportDialogCallback(this));
                reportDialog.show();
            }
        });
        dialog.findViewById(R.id.btn_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new Dialog_Tips(Seventeen_PhotoListActivity.this,
                        getString(R.string.black1),
                        new Dialog_Tips.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                pullBlack(uid);
                            }
                        }).show();
            }
        });

    }



    /**
     * On success, the blocked string gains a comma and the id: "12" becomes "12,34" for uid 34,
     * and "" becomes ",34". Seventeen_MomentListActivity splits on non-digits, so both forms
     * filter id 34 out of its moments. Its HostBlockedEvent handler also closes a list that shows
     * that id.
     */
    private void pullBlack(int uid) {
        UserApi.changeAnchorRelation2(User.AnchorRelationRequest.newBuilder().setAnchorId(uid)
                .setOpType(User.RelationOpType.RelationBlock).build(), new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object obj) {
                String str = UserStore.getInstance().getBlackHosts();
                String s = new StringBuilder().append(str).append(",").
                        append(uid).toString();
                UserStore.getInstance().setBlackHosts(s);
                CommonUtils.showShortToast(getString(R.string.black2));
                EventBus.getDefault().post(new HostBlockedEvent(uid));
                finish();
            }
        });
    }

    /**
     * Follows the same pattern for reports. The id is appended to the stored report string, which
     * the moment list also filters by, and a HostReportedEvent is posted before the screen closes.
     */
    final void reportHost(int uid, Usertype.ViolationType type) {
        UserApi.reportViolation2(uid, type, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object obj) {
                String s = new StringBuilder().append(UserStore.getInstance().getReportHosts()).append(",").
                        append(uid).toString();
                UserStore.getInstance().setReportHosts(s);
                EventBus.getDefault().post(new HostReportedEvent(uid));
                CommonUtils.showLongToast(getString(R.string.toast_block_success));
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All extras are read through getExtras(), which must be non-null. Missing int keys read
        // as 0, and the missing boolean reads as false.
        isFromDetail =  getIntent().getExtras().getBoolean("extra_isvideoplay_detail", false);
        nickname = getIntent().getExtras().getString("extra_nick_name");
        uid = getIntent().getExtras().getInt("extra_uid");
        // 获取图片地址和当前位置
        ArrayList<String> imageList = getIntent().getExtras().getStringArrayList("extra_data");
        pagerPosition = getIntent().getExtras().getInt("extra_position");

        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(
                getSupportFragmentManager(), imageList);
        mPager.setAdapter(pagerAdapter);
        indicator = (TextView) findViewById(R.id.indicator);
        // The text starts with page 1 of getCount(); for five images it is formatted with 1 and 5.
        // onPageSelected later formats position + 1, so page index 2 shows as 3.
        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager
                .getAdapter().getCount());
        indicator.setText(text);
        // 更新下标
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                CharSequence text = getString(R.string.viewpager_indicator,
                        position + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
            }

        });
        // A position saved by a recreated activity takes precedence over extra_position.
        if (bundle != null) {
            pagerPosition = bundle.getInt(STATE_POSITION);
        }

        mPager.setCurrentItem(pagerPosition);
        // Report stays hidden unless the screen came from a detail page.
        if (isFromDetail)ivReport.setVisibility(View.VISIBLE);
        else ivReport.setVisibility(View.GONE);
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_seventeen_photo;
    }

    @Override
    public void initData() {

    }

    /**
     * Click handler of the report button. It keeps this screen for the ReportDialogCallback that
     * reports the shown user with the chosen violation.
     */
    abstract static class ReportHandler implements View.OnClickListener {
        final Seventeen_PhotoListActivity activity;

        ReportHandler(Seventeen_PhotoListActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Creates a PhotoDetailFragment for each URL on demand.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public List<String> imageList;

        public PhotoPagerAdapter(FragmentManager fm, List<String> imageList) {
            super(fm);
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            // A null list gives no pages.
            return imageList == null ? 0 : imageList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The empty-URL fallback covers a null or empty list; otherwise position indexes the
            // list directly.
            String url = (imageList != null && imageList.size() > 0) ? imageList
                    .get(position) : "";
            return PhotoDetailFragment.newInstance(url);
        }

        /**
         * Because super.destroyItem is not called, pages scrolled away are never removed from the
         * FragmentManager. Each visited page's fragment stays alive for the life of the screen.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面不销毁
        }

    }

}
