/*
 * Shows the home screen: a banner carousel from stored config, the user's balance, and a
 * two-column grid of recommended anchors loaded page by page with a cursor. Each page is filtered
 * against the stored reported and blacklisted host ids. Its ids are then merged with every other
 * list in BaseApplication.anchorMap into allIds, which is sent to GrpcLongLinkManager to subscribe
 * to online status. StatusBody events for those ids update matching rows, and report or block
 * events reload the first page. Pull-to-refresh restarts from an empty cursor, and load-more
 * continues from the last reply's cursor.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_GemStoreActivity;
import com.branonex.gina.activity.Seventeen_MatchActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.adapter.AnchorActionListener;
import com.branonex.gina.adapter.Seventeen_AnchorAdapter;
import com.branonex.gina.adapter.Seventeen_HomeBannerAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.AnchorReportedEvent;
import com.branonex.gina.event.AnchorBlockedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.view.banner.BannerViewPager;
import com.branonex.gina.view.banner.ShapeIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.Usertype.AnchorInfo;
import pb.Usertype.StreamMessage.StatusBody;
import pb.user.User;

/**
 * 主页面
 */
public class MainFragment extends Seventeen_BaseFragment {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_banner_container)
    RelativeLayout rlBannerContainer;
    @BindView(R.id.ll_dimonds)
    LinearLayout llDimonds;
    @BindView(R.id.rl_match)
    RelativeLayout rlMatch;
    @BindView(R.id.banner)
    BannerViewPager bannerView;
    @BindView(R.id.indicator_circle)
    ShapeIndicator indicatorCircle;
    private Seventeen_HomeBannerAdapter bannerAdapter;
    private Seventeen_AnchorAdapter mAdapter;
    private List<Usertype.AnchorInfo> anchorBeanList;
    /**
     * Paging token from the last reply. An empty string means the next request fetches the first
     * page and replaces the grid.
     */
    private String cursor = "";
    /**
     * ids holds the ids of anchors shown here. allIds is the deduplicated union of all lists in
     * BaseApplication.anchorMap and gates which status events are handled.
     */
    private List<Integer> ids = new ArrayList<>();
    private List<Integer> allIds = new ArrayList<>();
    private boolean isPause;
    /**
     * Multiplier for the banner's starting item; see refreshBanner.
     */
    private int ITEM_RATIO = 100;

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_fragment_main_v1;
    }

    @Override
    public void initData(View view) {
        initEvent();
        initDate();
        initBanner();
        refreshDiamonds();
        setPullRefresher();
        initDialog();
    }

    @OnClick({R.id.ll_dimonds, R.id.rl_match})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dimonds://红钻
                startActivity(new Intent(getActivity(), Seventeen_GemStoreActivity.class));
                break;
            case R.id.rl_match://匹配
                startActivity(new Intent(getActivity(), Seventeen_MatchActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorReportedEvent intValue) {
        // If the reported anchor is among the shown rows, the first page is reloaded, where
        // getAnchorList applies the stored report and block filters. One request is sent per
        // matching row.
        if (intValue != null) {
            int value = intValue.getValue();
            List<Usertype.AnchorInfo> anchorList = mAdapter.getDatas();
            for (int i = 0; i < anchorList.size(); i++) {
                if (value == anchorList.get(i).getId()) {
                    getAnchorList("");
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorBlockedEvent intValue) {
        // Same handling as a report, for a blocked anchor.
        if (intValue != null) {
            int value = intValue.getValue();
            List<Usertype.AnchorInfo> anchorList = mAdapter.getDatas();
            for (int i = 0; i < anchorList.size(); i++) {
                if (value == anchorList.get(i).getId()) {
                    getAnchorList("");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StatusBody item) {
        if (item != null) {
            int userId = item.getEntityId();
            // Status events for ids outside allIds are ignored before the adapter data is scanned.
            if (!allIds.contains(userId)) {
                return;
            }
            List<AnchorInfo> infos = mAdapter.getDatas();
            for (int i = 0; i < infos.size(); i++) {
                Usertype.AnchorInfo anchorInfo = infos.get(i);
                if (userId == anchorInfo.getId()) {
                    Usertype.OnlineStatus status = item.getStatus();
                    // Protobuf messages are immutable, so a copy carrying the new status is built
                    // from the old entry.
                    AnchorInfo info = AnchorInfo.newBuilder(anchorInfo).setStatus(status).build();
                    // When isPause is set, the entry is swapped in the adapter's list and the
                    // whole grid is redrawn. Otherwise only row i is notified, with the new info
                    // as the change payload, and the list entry itself is not replaced here.
                    if (isPause) {
                        mAdapter.getDatas().remove(i);
                        mAdapter.getDatas().add(i, info);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyItemChanged(i, info);
                    }
                }
            }
        }
    }

    private void initDialog() {
    }

    /**
     * 获取主播列表
     */
    private void getAnchorList(String cursor) {
        // The reply is filtered in two passes, reported hosts and then blacklisted hosts, before
        // it reaches the adapter; an empty stored string skips its pass.
        UserApi.getRecommendAnchorList(cursor, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object msg) {
                User.AnchorListReply anchorListReply = (User.AnchorListReply) msg;
                List<Usertype.AnchorInfo> anchorsList2 = anchorListReply.getAnchorsList();
                List<Usertype.AnchorInfo> anchorsList3 = new ArrayList<>();
                List<Usertype.AnchorInfo> anchorList = new ArrayList<>();

                //屏蔽后台列表里面的主播
                String reportHosts = UserStore.getInstance().getReportHosts();
                if (TextUtils.isEmpty(reportHosts)) {
                    anchorList.addAll(anchorsList2);
                } else {
                    for (AnchorInfo anchorInfo2 : anchorsList2) {
                        // The id is compared with the whole numbers in the stored reportHosts
                        // string.
                        if (!Arrays.asList(reportHosts.split("\\D+")).contains("" + anchorInfo2.getId())) {
                            anchorList.add(anchorInfo2);
                        }
                    }
                }
                //屏蔽黑名单列表里面的主播
                String blackHosts = UserStore.getInstance().getBlackHosts();
                if (TextUtils.isEmpty(blackHosts)) {
                    anchorsList3.addAll(anchorList);
                } else {
                    for (AnchorInfo anchorInfo3 : anchorList) {
                        // Whole strings are compared: blackHosts "7, 42" splits into "7" and "42",
                        // so an anchor with id 42 is dropped while id 4 is kept.
                        if (!Arrays.asList(blackHosts.split("\\D+")).contains("" + anchorInfo3.getId())) {
                            anchorsList3.add(anchorInfo3);
                        }
                    }
                }

                // This tests the cursor parameter, not the field. A request made with "" replaces
                // the grid, and any other cursor appends the filtered page.
                if (cursor.equals("")) {
                    mAdapter.refresh(anchorsList3);
                } else {
                    mAdapter.add(anchorsList3);
                }
                // The reply's cursor is saved for the next load-more call.
                MainFragment.this.cursor = anchorListReply.getCursor();
                // ids is rebuilt from every row now in the adapter, not just this page, and stored
                // under "HotHost_data" in the shared map.
                ids.clear();
                for (AnchorInfo bean : mAdapter.getDatas()) {
                    ids.add(bean.getId());
                }
                BaseApplication.anchorMap.put("HotHost_data", ids);
                // Merges every list in anchorMap, keeping each id once; lists [1,2] and [2,3] give
                // [1,2,3], the full set sent for status subscription.
                allIds.clear();
                Collection<List<Integer>> collection = BaseApplication.anchorMap.values();
                for (List<Integer> list : collection) {
                    for (Integer id : list) {
                        if (!allIds.contains(id)) {
                            allIds.add(id);
                        }
                    }
                }
                GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only logged and the grid keeps its rows; String.valueOf keeps a null
                // message from reaching Log.e.
                Log.e("error", String.valueOf(throwable.getMessage()));
            }
        });
    }


    /**
     * 初始化banner数据
     */
    private void initBanner() {
        bannerAdapter = new Seventeen_HomeBannerAdapter(getContext());
        bannerView.setAdapter(bannerAdapter);
        refreshBanner();
        bannerAdapter.setOnBannerItemClickListener(new BannerClickListener(this));
    }

    /**
     * 初始化显示数据
     */
    private void initDate() {
        anchorBeanList = new ArrayList<>();
        getAnchorList("");
        mAdapter = new Seventeen_AnchorAdapter(getActivity(), anchorBeanList, new AnchorActionListener() {
            @Override
            public void onPositionClick(int position) {
                // The clicked position indexes anchorBeanList, the list the adapter was created
                // with.
                AnchorInfo anchor = anchorBeanList.get(position);
                int id = anchor.getId();
                Intent intent = new Intent(getActivity(), Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", id);
                startActivity(intent);
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public void onAnchorClick(AnchorInfo item) {
                // A call starts only when CommonUtils.canCallAnchor approves. The id goes as a
                // string extra here, while the detail screen receives it as an int.
                if (CommonUtils.canCallAnchor(getActivity(), item)) {
                    Intent intent = new Intent(getActivity(), Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    intent.putExtra("extra_uid", item.getId() + "");
                    startActivity(intent);
                }
            }
        });
        recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycleview.setAdapter(mAdapter);
    }

    /**
     * 刷新banner数据
     */
    private void refreshBanner() {
        User.ConfigReply configReply = UserStore.getInstance().getConfig();
        // A missing config or an empty banner list hides the whole banner container.
        if (configReply != null && configReply.getBannerConfigsList().size() > 0) {
            List<Usertype.BannerConfig> dataList = configReply.getBannerConfigsList();
            bannerAdapter.setData(dataList);
            // Starts at dataList.size() * ITEM_RATIO, a multiple of the banner count: three
            // banners start at item 300.
            bannerView.setCurrentItem(dataList.size() * ITEM_RATIO);
            indicatorCircle.attachPager(bannerView, dataList.size());
            bannerView.startScorll();
            rlBannerContainer.setVisibility(View.VISIBLE);
        } else {
            rlBannerContainer.setVisibility(View.GONE);
        }
    }

    //刷新红钻
    private void refreshDiamonds() {
        //当前账户金额
        tvMoney.setText(UserStore.getInstance().getUserBalance() + "");
    }

    private void setPullRefresher() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The field is reset before the request so that the reply replaces the grid.
                MainFragment.this.cursor = "";
                getAnchorList(MainFragment.this.cursor);
                // The spinner closes after 500 ms whenever the reply arrives; load-more does the
                // same.
                refreshLayout.finishRefresh(500);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the cursor saved from the last reply, and that reply's rows are appended.
                getAnchorList(MainFragment.this.cursor);
                smartrefreshlayout.finishLoadMore(500);
            }
        });
    }

}
