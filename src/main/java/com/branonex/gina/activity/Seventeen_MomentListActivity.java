/*
 * Shows one user's moments, chosen by the int extra extra_uid, in a RecyclerView inside a
 * SmartRefreshLayout. getAnchorList requests up to 20 moments from the given cursor. It drops
 * those whose entity id is in the stored reported-host or blocked-host strings, then either
 * replaces the adapter's data (empty cursor) or appends to it. Finally it saves the reply's cursor
 * for the next page. Pull-to-refresh resets the cursor to empty, and load-more reuses the saved
 * one. EventBus events reload the first page after a follow, or close the screen when a loaded
 * moment's entity is reported or blocked.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.adapter.Seventeen_DetailMomentAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.HostBlockedEvent;
import com.branonex.gina.event.ReportHostEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * 某个用户的动态列表，支持下拉刷新和加载更多
 */

public class Seventeen_MomentListActivity extends BaseActivity_Seventeen {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private Seventeen_DetailMomentAdapter mAdapter;
    /**
     * This empty list is handed to the adapter at construction. Later data reaches the adapter
     * through refresh and add, not through this list.
     */
    private List<Usertype.Moment> anchorBeanList;
    private int uid;
    /**
     * Holds the paging cursor from the last reply. The empty string means the first page, which
     * getAnchorList treats as a full replace instead of an append.
     */
    private String cursor = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_seventeen_momentlist;
    }

    @Override
    public void initData() {
        initEvent();
        initDate();
        setPullRefresher();
    }

    /**
     * cursorStr is compared with "" through equals, so it must not be null. Any exception while
     * handling the reply is printed and swallowed, and because the cursor is saved last it then
     * stays unchanged.
     */
    private void getAnchorList(String cursorStr) {
        UserApi.getMomentList2(User.MomentListRequest.newBuilder().setEntityId(uid).setCount(20).setCursor(cursorStr).build(),
                new SimpleStreamObserver() {
                    @Override
                    protected void onSuccess(Object obj) {
                        User.MomentListReply anchorListRep = (User.MomentListReply) obj;
                        try {
                            List<Usertype.Moment> newMoments = anchorListRep.getMomentsList();
                            List<Usertype.Moment> reportHostList = new ArrayList<>();
                            String reportHosts = UserStore.getInstance().getReportHosts();
                            // With no stored reported hosts, every moment passes. Otherwise the
                            // string is split on runs of non-digits, so "12,34" gives "12" and
                            // "34". A moment is kept only when the decimal text of its entity id
                            // is not among those tokens. A leading comma just adds an empty token,
                            // which matches no id.
                            if (TextUtils.isEmpty(reportHosts)){
                                reportHostList.addAll(newMoments);
                            }else {
                                for (Usertype.Moment moment: newMoments){
                                    if (!Arrays.asList(reportHosts.split("\\D+")).contains(moment.getEntityId()+"")){
                                        reportHostList.add(moment);
                                    }
                                }
                            }

                            //屏蔽的用户
                            String blackHosts = UserStore.getInstance().getBlackHosts();
                            List<Usertype.Moment> blakcHostList = new ArrayList<>();
                            // The blocked list is applied the same way to the moments that
                            // survived the report filter, so a moment must be absent from both
                            // lists to be shown.
                            if (TextUtils.isEmpty(blackHosts)){
                                blakcHostList.addAll(reportHostList);
                            }else {
                                for (Usertype.Moment moment: reportHostList){
                                    if (!Arrays.asList(blackHosts.split("\\D+")).contains(moment.getEntityId()+"")){
                                        blakcHostList.add(moment);
                                    }
                                }
                            }
                            // On the first page, an empty result hides the RecyclerView instead of
                            // clearing the adapter, so earlier rows stay in the adapter but out of
                            // sight. A non-empty result shows the view again and replaces the
                            // data. Later pages are appended, even when empty.
                            if (cursorStr.equals("")) {
                                if (blakcHostList.size() == 0) {
                                    recycleview.setVisibility(View.GONE);
                                } else {
                                    recycleview.setVisibility(View.VISIBLE);
                                    mAdapter.refresh(blakcHostList);
                                }
                            } else {
                                mAdapter.add(blakcHostList);
                            }
                            // The cursor is saved only after the list is updated, so the next
                            // load-more continues from this reply.
                            cursor = anchorListRep.getCursor();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void initDate() {
        // getExtras() must be non-null, and a missing extra_uid reads as 0.
        uid = getIntent().getExtras().getInt("extra_uid");
        anchorBeanList = new ArrayList<>();
        // The request is sent before the adapter exists. Its callback uses mAdapter, so the reply
        // must arrive after the assignment below.
        getAnchorList("");
        mAdapter = new Seventeen_DetailMomentAdapter(this, anchorBeanList, new AnchorClickListener() {
            @Override
            public void onAnchorClick(Usertype.AnchorInfo anchor) {
                // A call starts only when CommonUtils.canCallAnchor allows it. The anchor uid is
                // sent as a string extra along with extra_type 1118481.
                if (CommonUtils.canCallAnchor(Seventeen_MomentListActivity.this, anchor)) {
                    Intent callIntent = new Intent(Seventeen_MomentListActivity.this, Seventeen_VideoCallActivity.class);
                    callIntent.putExtra("extra_type", 1118481);
                    callIntent.putExtra("extra_uid", anchor.getUid() + "");
                    startActivity(callIntent);
                }
            }

            @Override
            public void onPositionClick(int position) {
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(mAdapter);

    }

    private void setPullRefresher() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor makes the reply replace the list instead of appending to
                // it.
                cursor = "";
                getAnchorList(cursor);
                // finishRefresh(500) ends the spinner after a fixed 500 ms, whenever the request
                // actually returns; load-more does the same.
                refreshLayout.finishRefresh(500);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getAnchorList(cursor);
                smartrefreshlayout.finishLoadMore(500);
            }
        });
    }

    //事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ReportHostEvent valueEvent) {
        // The screen finishes when any moment now in the adapter has the event's value as its
        // entity id.
        if (valueEvent != null) {
            int feedid = valueEvent.getValue();
            List<Usertype.Moment> anchorListRep = mAdapter.getDatas();
            for (int i = 0; i < anchorListRep.size(); i++) {
                if (feedid == anchorListRep.get(i).getEntityId()) {
                    finish();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_FollowHostEvent event) {
        // Any follow change reloads the first page, which replaces the list.
        getAnchorList("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HostBlockedEvent valueEvent) {
        // This is the same check as for ReportHostEvent. A HostBlockedEvent posted by
        // Seventeen_PhotoListActivity.pullBlack for an id present in the adapter closes this
        // screen.
        if (valueEvent != null) {
            int feedid = valueEvent.getValue();
            List<Usertype.Moment> anchorListRep = mAdapter.getDatas();
            for (int i = 0; i < anchorListRep.size(); i++) {
                if (feedid == anchorListRep.get(i).getEntityId()) {
                    finish();
                }
            }
        }
    }

}
