/*
 * Shows a paged grid of recommended anchors beneath a full-width first row, and keeps each card's
 * online status current. getAnchorList fetches a page by cursor, drops anchors that match the
 * stored report and block words, then replaces or appends the adapter list and saves the next
 * cursor. After each page it publishes the adapter's list and ids into shared BaseApplication
 * state, merges every id list there into allIds and subscribes the long link to their status.
 * Pull-to-refresh, load-more and the report, block and refresh events all go back through
 * getAnchorList. Status messages for ids in allIds patch both the list entry and the visible card
 * in place.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.adapter.AnchorActionListener;
import com.branonex.gina.adapter.Seventeen_AnchorAdapter;
import com.branonex.gina.adapter.Seventeen_HomeBannerAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.HotListRefreshEvent;
import com.branonex.gina.event.AnchorReportedEvent;
import com.branonex.gina.event.AnchorBlockedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import shared.helper.text.util.StringBuilderHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * 热门
 */
public class PopularFragment extends Seventeen_BaseFragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * List handed to the adapter at construction; onPositionClick reads anchors from it by
     * position.
     */
    private List<Usertype.AnchorInfo> anchorBeanList;
    private Seventeen_HomeBannerAdapter bannerAdapter;
    private Seventeen_AnchorAdapter mAdapter;

    /**
     * Paging cursor from the last reply; an empty string requests the first page and makes the
     * result replace the list rather than append to it.
     */
    private String cursor = "";

    /**
     * ids is the same list object stored in BaseApplication.anchorMap under "HotHost_data", so
     * clearing it also empties that map entry until it is refilled; allIds is the deduplicated
     * union of every list in the map and gates status updates.
     */
    private List<Integer> ids = new ArrayList<>(), allIds = new ArrayList<>();
    private boolean isPause;

    private int ITEM_RATIO = 100;
    @Override
    public int getContentViewId() {
        return R.layout.seventeen_fragment_popularfragment;
    }

    /**
     * The parameter shadows the cursor field: the parameter decides replace versus append, and the
     * field receives the reply's next cursor.
     */
    private void getAnchorList(String cursor) {
        UserApi.getRecommendAnchorList(cursor, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object obj) {
                User.AnchorListReply rsp = (User.AnchorListReply) obj;
                List<Usertype.AnchorInfo> anchorInfoList = rsp.getAnchorsList();
                ArrayList<Usertype.AnchorInfo> beans = new ArrayList<>();
                // First pass drops anchors that match the report words; an empty word string keeps
                // the whole page.
                String reportWords = UserStore.getInstance().getReportHosts();
                if (TextUtils.isEmpty(reportWords)) {
                    beans.addAll(anchorInfoList);
                } else {
                    for (Usertype.AnchorInfo ab : anchorInfoList) {
                        if (!StringBuilderHelper.containsKeyword(ab, new StringBuilder(), "", reportWords)) {
                            beans.add(ab);
                        }
                    }
                }

                // Second pass applies the block words to the anchors that survived the first pass.
                String bannwords = UserStore.getInstance().getBlackHosts();
                ArrayList<Usertype.AnchorInfo> beans2 = new ArrayList<>();
                if (TextUtils.isEmpty(bannwords)) {
                    beans2.addAll(beans);
                } else {
                    for (Usertype.AnchorInfo ab : beans) {
                        if (!StringBuilderHelper.containsKeyword(ab, new StringBuilder(), "", bannwords)) {
                            beans2.add(ab);
                        }
                    }
                }
                // An empty request cursor means first page, so the adapter list is replaced; any
                // other cursor appends the filtered page.
                if (cursor.equals("")) {
                    mAdapter.refresh(beans2);
                } else {
                    mAdapter.add(beans2);
                }
                PopularFragment.this.cursor = rsp.getCursor();

                // Rebuilt from the adapter's full data, not just this page, so the map entry lists
                // every anchor currently shown in this tab.
                ids.clear();
                BaseApplication.anchorInfos = mAdapter.getDatas();
                for (Usertype.AnchorInfo ai : BaseApplication.anchorInfos) {
                    ids.add(ai.getId());
                }
                BaseApplication.anchorMap.put("HotHost_data", ids);

                // Union of all id lists in the map with duplicates removed; for example, lists
                // [1,2] and [2,3] give [1,2,3], and that whole set is subscribed again.
                allIds.clear();
                for (List<Integer> ib : BaseApplication.anchorMap.values()) {
                    for(Integer integer:ib){
                       if(!allIds.contains(integer)){
                           allIds.add(integer);
                       }
                    }
                }
                GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
            }
        });
    }


    @Override
    public void initData(View view) {
        // initDate must run before setPullRefresher, because the refresh listeners reach
        // getAnchorList, whose callback writes into mAdapter.
        initEvent();
        initDate();
        setPullRefresher();
    }


    private void initDate() {
        anchorBeanList = new ArrayList<>();
        getAnchorList("");
        mAdapter = new Seventeen_AnchorAdapter(getActivity(), anchorBeanList, new AnchorActionListener() {
            @Override
            public void onAnchorClick(Usertype.AnchorInfo info) {
                if (CommonUtils.canCallAnchor(getActivity(),info)){
                    Intent intent = new Intent(getActivity(), Seventeen_VideoCallActivity.class);
                    StringBuilderHelper.putAnchorExtra(info, StringBuilderHelper.putTypeExtra(intent, "extra_type", 1118481), "", intent, "extra_uid");
                    startActivity(intent);
                }
            }
            @Override
            public void onRefresh() {

            }
            @Override
            public void onPositionClick(int position) {
                // Adapter positions are shifted by one for the header row at position 0, so
                // position 3 maps to anchorBeanList index 2.
                int id = anchorBeanList.get(position-1).getId();
                Intent intent = new Intent(getActivity(), Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", id);
                startActivity(intent);

            }

        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Position 0 spans both columns of the two-column grid as a header; every other position
        // takes one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (position < 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recycleview.setLayoutManager(gridLayoutManager);
        recycleview.setAdapter(mAdapter);


    }

    private void setPullRefresher() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the field first makes the refresh fetch the first page and replace the
                // list.
                PopularFragment.this.cursor = "";
                getAnchorList(cursor);
                // Closes the refresh indicator after 1000 ms without waiting for the reply.
                refreshLayout.finishRefresh(1000);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the cursor saved by the last reply; while no reply has arrived it is still
                // empty, so the first page is requested instead.
                getAnchorList(cursor);
                smartrefreshlayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isPause holds the inverse of the visibility hint.
        if (isVisibleToUser) {
            isPause = false;
        } else {
            isPause = true;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorReportedEvent event) {
        if (event != null) {
            int id = event.getValue();
            List<Usertype.AnchorInfo> data = mAdapter.getDatas();
            for (int i = 0; i < data.size(); i++) {
                if (id == data.get(i).getId()) {
                    getAnchorList("");
                }
            }
        }
    }

    /**
     * Any HotListRefreshEvent event reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HotListRefreshEvent event) {
        getAnchorList("");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorBlockedEvent event) {
        if (event != null) {
            int id = event.getValue();
            List<Usertype.AnchorInfo> data = mAdapter.getDatas();
            for (int i = 0; i < data.size(); i++) {
                if (id == data.get(i).getId()) {
                    getAnchorList("");
                }
            }
        }
    }

    //主播状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody msg) {
        // Entities not in allIds are ignored before the list is scanned.
        if (msg != null) {
            int entityID= msg.getEntityId();
            if(!allIds.contains(entityID)){
                return;
            }
            List<Usertype.AnchorInfo> data = mAdapter.getDatas();
            for (int i = 0; i < data.size(); i++) {
                if (entityID == data.get(i).getId()) {
                    Usertype.OnlineStatus status = msg.getStatus();
                    // AnchorInfo is an immutable protobuf message, so a copy with the new status
                    // replaces the entry in the adapter's list.
                    data.set(i, Usertype.AnchorInfo.newBuilder(data.get(i)).setStatus(status).build());
                    // These returns leave the whole method, not just this iteration: a missing
                    // view or an off-screen card skips the redraw, but the data change at this
                    // index is kept.
                    if(recycleview==null) return;
                    // The layout position is i + 1 because of the header row.
                    Seventeen_AnchorAdapter.NomalViewHolder holder = (Seventeen_AnchorAdapter.NomalViewHolder) recycleview.findViewHolderForLayoutPosition(i + 1);
                    if(holder==null) return;
                    // ordinals other than 1..3 keep this default text and color
                    String status_str = getActivity().getResources().getString(R.string.seventeen_mine_status_online);
                    int status_color = ContextCompat.getColor(getActivity(), R.color.cl_2acba6);
                    // Ordinal 1 shows offline, 2 shows online and 3 shows busy.
                    switch (status.ordinal()) {
                        case 1:
                            status_str = getActivity().getResources().getString(R.string.seventeen_mine_status_offline);
                            status_color = ContextCompat.getColor(getActivity(), R.color.cl_fba029);
                            break;
                        case 2:
                            status_str = getActivity().getResources().getString(R.string.seventeen_mine_status_online);
                            status_color = ContextCompat.getColor(getActivity(), R.color.cl_2acba6);
                            break;
                        case 3:
                            status_str = getActivity().getResources().getString(R.string.seventeen_mine_status_busy);
                            status_color = ContextCompat.getColor(getActivity(), R.color.cl_eb7b9c);
                            break;
                        default:
                            break;
                    }
                    // Only Online shows the animated call icon; every other status shows the
                    // static icon.
                    if(status==Usertype.OnlineStatus.Online){
                        holder.iv_video_call.setVisibility(View.GONE);
                        holder.lottie_video_call.setVisibility(View.VISIBLE);
                    }else {
                        holder.iv_video_call.setVisibility(View.VISIBLE);
                        holder.lottie_video_call.setVisibility(View.GONE);
                    }
                    holder.tv_status.setTextColor(status_color);
                    holder.tv_status.setText(status_str);
                }
            }
        }

    }
}
