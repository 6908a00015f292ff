/*
 * Shows the daily ranking in a pull-to-refresh RecyclerView and keeps each row's host status
 * current. initData registers with EventBus, builds the adapter over rankInfoList, wires the
 * refresh listener and requests the ranking; each pull repeats the request. A successful reply
 * swaps the adapter data and toggles the empty layout. It then records the shown anchor ids under
 * a shared key in BaseApplication.anchorMap and subscribes to status for the union of all ids in
 * that map. Status messages, delivered on the main thread, update the matching row's data and, if
 * that row is laid out, its status views.
 */
package com.branonex.gina.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.adapter.RankListAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * The annotated views are injected by the base class's ButterKnife bind in onCreateView, so they
 * can be used from initData onward.
 */
public class RankDayFragment extends Seventeen_BaseFragment{

    @BindView(R.id.recycle_view)
    RecyclerView recycleview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    /**
     * Created in initData. onSuccess refills it, and onMessage reads and edits its list.
     */
    private RankListAdapter mAdapter;

    /**
     * Starts empty so the adapter can be built before any reply arrives; afterwards it holds the
     * last reply's list.
     */
    private List<Usertype.RankInfo> rankInfoList = new ArrayList<>();

    /**
     * Anchor ids of the rows from the last successful reply, rebuilt on each one.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Union of every id list in BaseApplication.anchorMap with repeats removed; this is the list
     * that gets subscribed.
     */
    private List<Integer> allIds = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_rank_list;
    }


    /**
     * Fetches the ranking and applies it. Called once from initData and again on every pull. The
     * loading dialog is shown first and hidden in both callbacks.
     */
    private void getRankList() {
        showLoading();
        // RankWeekFragment makes the same call and reads the weekly list from the reply instead.
        UserApi.getRank2(new SimpleStreamObserver() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
                // Called off the main thread; a delay makes the layout post it to its own handler.
                smartrefreshlayout.finishRefresh(500);
            }

            @Override
            protected void onSuccess(Object response) {
                // onSuccess receives an untyped Object; the cast relies on getRank2 delivering a
                // GetRankReply.
                User.GetRankReply getRankReply = (User.GetRankReply) response;
                hideLoading();
                // Ends the pull animation at once, unlike the delayed finish in onError.
                smartrefreshlayout.finishRefresh();
                // Replaces the field with the reply's daily list, which the adapter
                // then shows.
                rankInfoList = getRankReply.getDailyList();

                // Both branches pass the list to the adapter, so an empty reply also clears rows
                // left over from an earlier load. Only the visibility of the empty layout and the
                // refresh layout differs.
                if (rankInfoList != null && !rankInfoList.isEmpty()) {
                    emptyLayout.setVisibility(View.GONE);
                    smartrefreshlayout.setVisibility(View.VISIBLE);
                    //添加到显示UI集合里面
                    mAdapter.refresh(rankInfoList);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    smartrefreshlayout.setVisibility(View.GONE);
                    mAdapter.refresh(rankInfoList);
                }

                // On an empty reply the adapter is emptied too, so these ids are the reply's. ids
                // is the same list object stored in anchorMap, so clearing it also empties the map
                // entry until it is refilled. RankWeekFragment writes the
                // same "HotHost_data" key, so whichever reply arrives last owns it.
                ids.clear();
                for (Usertype.RankInfo item : mAdapter.getDatas()) {
                    ids.add(item.getAnchorId());
                }
                BaseApplication.anchorMap.put("HotHost_data", ids);
                allIds.clear();
                // Merges every list in the map, not only this fragment's, skipping repeats with a
                // linear contains check. For example, lists [7, 3] and [3, 9] yield three ids,
                // with 3 kept once. The order follows the map's iteration order.
                for (List<Integer> value : BaseApplication.anchorMap.values()) {
                    for (Integer item : value) {
                        if (!allIds.contains(item)) {
                            allIds.add(item);
                        }
                    }
                }
                //订阅房间信息
                GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
            }
        });
    }

    //初始化刷新控件
    private void setPullRefresher() {
        // Each pull calls getRankList again; its onSuccess or onError ends the refresh animation.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRankList();
            }
        });
        smartrefreshlayout.setEnableLoadMore(false);//禁用加载更多
    }



    @Override
    public void initData(View view) {
        // Registration is skipped when this fragment is already registered, so a second initData
        // does not duplicate deliveries.
        initEvent();

        // The adapter starts on the still-empty list; rows arrive later through refresh.
        mAdapter = new RankListAdapter(getActivity(),rankInfoList);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(mAdapter);
        setPullRefresher();

        // The first load; later loads come only from pulls.
        getRankList();
    }


    /**
     * Runs on the main thread, so views can be touched directly. A message whose entity id matches
     * no row changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody message) {
        if ( message == null) {
            return;
        }
        int entityId = message.getEntityId();

        List<Usertype.RankInfo> rankInfels = mAdapter.getDatas();

        for (int i = 0; i < rankInfels.size(); i++) {
            if(entityId == rankInfels.get(i).getAnchorId()){
                Usertype.OnlineStatus onlineStatus = message.getStatus();
                // Protobuf messages are immutable, so the row is rebuilt with the new status and
                // written back at the same index.
                rankInfels.set(i, Usertype.RankInfo.newBuilder(rankInfels.get(i)).setOnlineStatus(onlineStatus).build());

                // This return and the next leave the whole method, so rows after i are not checked
                // once one of them triggers.
                if (recycleview == null) return;

                // Null when position i is not currently laid out, for example when it is scrolled
                // off screen.
                RankListAdapter.ViewHolder viewHolder = (RankListAdapter.ViewHolder) recycleview.findViewHolderForLayoutPosition(i);
                if (viewHolder == null) return;

                // These defaults stay in place for ordinal 0 and for any ordinal above 3.
                String hostStatus = getResources().getString(R.string.call_host);
                int statusColor = ContextCompat.getColor(getActivity(), R.color.cl_call);
                Drawable statusBg = getResources().getDrawable(R.drawable.shape_host_status_call);

                // statuses are matched by their position in the enum
                switch (onlineStatus.ordinal()) {
                    case 1:
                        hostStatus = getResources().getString(R.string.busy);
                        statusColor = ContextCompat.getColor(getActivity(), R.color.cl_busy);
                        statusBg = getResources().getDrawable(R.drawable.shape_host_status_busy);
                        break;
                    // Case 2 assigns the same three values as the defaults.
                    case 2:
                        hostStatus = getResources().getString(R.string.call_host);
                        statusColor = ContextCompat.getColor(getActivity(), R.color.cl_call);
                        statusBg = getResources().getDrawable(R.drawable.shape_host_status_call);
                        break;
                    // Case 3 pairs the gray text colour with the busy background.
                    case 3:
                        hostStatus = getResources().getString(R.string.giveMessage);
                        statusColor = ContextCompat.getColor(getActivity(), R.color.cl_gray);
                        statusBg = getResources().getDrawable(R.drawable.shape_host_status_busy);
                        break;
                    default:
                        break;
                }

                // This check compares against the Online constant itself, not an ordinal. Online
                // shows the animation; every other status shows the static icon.
                if (onlineStatus == Usertype.OnlineStatus.Online) {
                    viewHolder.iv_video_call.setVisibility(View.GONE);
                    viewHolder.lottie_video_call.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_video_call.setVisibility(View.VISIBLE);
                    viewHolder.lottie_video_call.setVisibility(View.GONE);
                }

                // Applied after the switch, so colour, text and background always come from the
                // same case.
                viewHolder.tv_host_status.setTextColor(statusColor);
                viewHolder.tv_host_status.setText(hostStatus);
                viewHolder.tv_host_status.setBackground(statusBg);

            }
        }

    }

}
