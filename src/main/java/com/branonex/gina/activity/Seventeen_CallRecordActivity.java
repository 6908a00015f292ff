/*
 * Shows the user's call records as a paged, pull-to-refresh list and keeps each row's online state
 * current. getCallRecordList sends a gRPC page request with the current cursor. Its reply handler
 * drops anchors listed in the stored report and block strings, then replaces or appends the
 * adapter rows and advances the cursor. It also resubscribes the long link to every anchor id
 * cached in BaseApplication.anchorMap. initData, pull-to-refresh and the report/block events reset
 * the cursor to empty before fetching, while load-more and the list-refresh event keep it and so
 * fetch the next page. StatusBody events patch the matching rows' status and, for rows on screen,
 * swap the call icon for the animation.
 */
package com.branonex.gina.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_CallRecordlistAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.CallRecordListRefreshEvent;
import com.branonex.gina.event.AnchorReportedEvent;
import com.branonex.gina.event.AnchorBlockedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype.CallRecord;
import pb.Usertype.OnlineStatus;
import pb.Usertype.StreamMessage.StatusBody;
import pb.user.User.CallRecordListReply;
import pb.user.User.CallRecordListRequest;

public class Seventeen_CallRecordActivity extends BaseActivity_Seventeen {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    /**
     * Created in initData. The reply handler and every event handler read the shown rows through
     * mAdapter.getDatas() rather than through callRecordList.
     */
    private Seventeen_CallRecordlistAdapter mAdapter;
    /**
     * Initial list handed to the adapter. onRecordItemClick indexes into this list by the clicked
     * position.
     */
    private List<CallRecord> callRecordList = new ArrayList<>();
    /**
     * Paging cursor taken from the last reply. An empty string means the next fetch is a first
     * page, whose reply replaces the rows. A non-empty cursor makes the reply append.
     */
    private String curson = "";

    /**
     * Anchor ids of every row in the adapter after the last reply. The list is cached in anchorMap
     * under the "HotHost_data" key.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Union of all id lists in anchorMap with duplicates removed. It is sent to
     * subscribeHostStatus, and the StatusBody handler uses it to ignore other entities.
     */
    private List<Integer> allIds = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_callrecord;
    }

    /**
     * Asks for 20 records asynchronously. The list, the cursor and the subscriptions change only
     * inside onSuccess, so nothing has changed yet when this method returns.
     */
    private void getCallRecordList() {

        // The request is built from this snapshot and the reply handler reads it, while the
        // handler advances the field itself.
        String cursor = curson;

        SimpleStreamObserver observer = new SimpleStreamObserver() {

            @Override
            protected void onSuccess(Object result) {

                CallRecordListReply callRecordListReply = (CallRecordListReply) result;
                List<CallRecord> recordsList = callRecordListReply.getRecordsList();

                //根据举报和黑名单过滤主播
                ArrayList<CallRecord> reportHostList = new ArrayList<>();
                // Stored report string. Splitting on runs of non-digits turns "[12, 34]" into "",
                // "12", "34", so a record with anchor id 34 is dropped and one with 56 is kept.
                String reportHosts = UserStore.getInstance().getReportHosts();
                if (TextUtils.isEmpty(reportHosts)) {
                    reportHostList.addAll(recordsList);
                } else {
                    for (CallRecord record : recordsList) {
                        // A record is dropped when its anchor id is one of the whole numbers in
                        // the stored string.
                        if(!Arrays.asList(reportHosts.split("\\D+")).contains(record.getAnchorId()+"")){
                            reportHostList.add(record);
                        }
                    }
                }

                // The same filter runs on the survivors using the block string, so a record stays
                // only if its anchor is in neither list.
                String blackHosts = UserStore.getInstance().getBlackHosts();
                ArrayList<CallRecord> blackHostList = new ArrayList<>();
                if (TextUtils.isEmpty(blackHosts)) {
                    blackHostList.addAll(reportHostList);
                } else {
                    for (CallRecord record : reportHostList) {
                        if(!Arrays.asList(blackHosts.split("\\D+")).contains(record.getAnchorId()+"")){
                            blackHostList.add(record);
                        }
                    }
                }


                // This check uses the cursor the request was sent with, because it decides between
                // replacing and appending. An empty first page shows the empty layout, while an
                // empty later page appends nothing.
                if (cursor.equals("")) {
                    if (blackHostList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        smartrefreshlayout.setVisibility(View.VISIBLE);
                        mAdapter.refresh(blackHostList);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        smartrefreshlayout.setVisibility(View.GONE);
                        // Refreshing with the empty list also clears the rows left from an earlier
                        // fetch.
                        mAdapter.refresh(blackHostList);
                    }
                } else {
                    // Later pages are appended after the filtering, so a page whose records were
                    // all filtered out adds nothing.
                    mAdapter.add(blackHostList);
                }

                // Advanced only after the adapter is updated, so the next load-more continues from
                // this reply's position.
                curson = callRecordListReply.getCursor();

                // Rebuilt from all adapter rows, not just this page. The cached list therefore
                // covers the whole shown list.
                ids.clear();
                for (CallRecord item : mAdapter.getDatas()) {
                    ids.add(item.getAnchorId());
                }

                //保存到缓存
                BaseApplication.anchorMap.put("HotHost_data", ids);

                // Merges every cached id list. For example, lists [1,2] and [2,3] give allIds
                // [1,2,3], because the contains check skips the repeated 2.
                allIds.clear();
                Collection<List<Integer>> values = BaseApplication.anchorMap.values();
                for (List<Integer> list : values) {
                    for (Integer id : list) {
                        if(!allIds.contains(id)){
                            allIds.add(id);
                        }
                    }
                }

                //订阅用户状态
                GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
            }
        };
        // Uses the snapshot, so the request and the replace-or-append decision agree even if
        // curson changes before the reply arrives.
        CallRecordListRequest request = CallRecordListRequest.newBuilder().setCount(20).setCursor(cursor).build();

        GrpcChannelManager.getOrCreateInstance().createStub().getCallRecordList(request, observer);

    }

    /**
     * 设置上下拉刷新
     */
    private void setPullRefresher() {

        // 刷新事件
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            // Clearing the cursor first makes the reply replace the list instead of appending to
            // it.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curson = "";
                getCallRecordList();
                // Closes the refresh indicator after 500 ms, whether or not the reply has arrived.
                refreshLayout.finishRefresh(500);
            }
        });

        // 加载事件
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the cursor from the last reply, so this fetches and appends the next page.
                getCallRecordList();
                smartrefreshlayout.finishLoadMore(500);
            }
        });

    }


    @Override
    public void initData() {
        initEvent();
        mAdapter = new Seventeen_CallRecordlistAdapter(this, callRecordList, new Seventeen_CallRecordlistAdapter.OnCallRecordItemClickListener() {
            @Override
            public void onOnlineRecordClick(CallRecord callRecordItem) {
                Context context = Seventeen_CallRecordActivity.this;
                boolean canCall = true;
                // If the balance is below the price, canCall stays true and the call screen still
                // opens.
                int balance = UserStore.getInstance().getUser().getBalance();
                int rateCoin = callRecordItem.getPrice();

                // the host's status is only checked when the balance covers the price
                if (balance >= rateCoin && callRecordItem.getOnlineStatus() != OnlineStatus.Online){
                    canCall = false;
                    if (callRecordItem.getOnlineStatus() == OnlineStatus.Busy){
                        CommonUtils.showShortToast(context.getString(R.string.text_host_status_busy));
                    }else if (callRecordItem.getOnlineStatus() == OnlineStatus.Offline){
                        CommonUtils.showShortToast(context.getString(R.string.text_host_status_offline));
                    }else {
                        CommonUtils.showShortToast(context.getString(R.string.text_host_status_offline));
                    }
                }

                if (canCall){
                    Intent intent = new Intent(Seventeen_CallRecordActivity.this, Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    // The anchor id is passed as a long here, while onRecordItemClick passes the
                    // same extra as an int.
                    intent.putExtra("extra_uid", Long.parseLong(callRecordItem.getAnchorId() + ""));
                    startActivity(intent);
                }
            }

            @Override
            public void onRecordItemClick(int id) {
                // The position from the adapter is used directly as an index into callRecordList.
                CallRecord callRecord = callRecordList.get(id);
                int anchorId = callRecord.getAnchorId();
                Intent intent = new Intent(Seventeen_CallRecordActivity.this, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", anchorId);
                startActivity(intent);
            }
        });

        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(mAdapter);

        //设置上下拉刷新
        setPullRefresher();

        // Starts from the first page, so the first reply replaces the list and sets the
        // empty-layout visibility.
        curson = "";
        getCallRecordList();

        // Set true while this screen exists and cleared again in onDestroy.
        BaseApplication.showMsgTop = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.showMsgTop = false;
    }

    /**
     * Does not reset the cursor. After a page with a cursor has loaded, this fetches and appends
     * the next page instead of reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CallRecordListRefreshEvent emptyMarkerC) {
        getCallRecordList();
    }


    /**
     * Compares the event value with each row's getId(). Every matching row triggers a reset to the
     * first page and a new fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorReportedEvent intValueEventF) {
        if (null == intValueEventF) {
            return;
        }
        int value = intValueEventF.getValue();
        List<CallRecord> datas = mAdapter.getDatas();

        for (int i = 0; i < datas.size(); i++) {
            CallRecord product = datas.get(i);
            if (value == product.getId()) {
                curson = "";
                getCallRecordList();
            }
        }
    }

    /**
     * Same handling as the report event, applied to blocked anchors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorBlockedEvent intValueEventR) {
        if (null == intValueEventR) {
            return;
        }
        int value = intValueEventR.getValue();
        List<CallRecord> datas = mAdapter.getDatas();

        for (int i = 0; i < datas.size(); i++) {
            CallRecord product = datas.get(i);
            if (value == product.getId()) {
                curson = "";
                getCallRecordList();
            }
        }
    }


    /**
     * Updates rows whose anchor matches the status event's entity id. Every matching row is
     * updated, not just the first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StatusBody statusBody) {
        if (null == statusBody) {
            return;
        }
        int entityId = statusBody.getEntityId();
        // Events for ids outside the last subscribed union are ignored without scanning the rows.
        if (!allIds.contains(entityId)) {
            return;
        }
        List<CallRecord> datas = mAdapter.getDatas();

        for (int i = 0; i < datas.size(); i++) {
            CallRecord product = datas.get(i);
            if (entityId == product.getAnchorId()) {
                OnlineStatus status = statusBody.getStatus();
                // CallRecord is immutable, so the row is replaced in the adapter's list by a
                // rebuilt copy carrying the new status.
                datas.set(i, CallRecord.newBuilder(product).setOnlineStatus(status).build());
                // Without the list view there is nothing to redraw, so the handler stops after the
                // data update.
                if (recycleview == null) {
                    return;
                }

                // Returns null for rows not currently laid out. Such rows are skipped and the
                // remaining rows are still checked for this event.
                Seventeen_CallRecordlistAdapter.ViewHolder viewHolder = (Seventeen_CallRecordlistAdapter.ViewHolder) recycleview.findViewHolderForLayoutPosition(i);
                if (viewHolder == null) {
                    continue;
                }
                // Online shows the animation and hides the static icon. Every other status does
                // the reverse.
                if (status == OnlineStatus.Online) {
                    viewHolder.iv_video_call.setVisibility(View.GONE);
                    viewHolder.lottie_video_call.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_video_call.setVisibility(View.VISIBLE);
                    viewHolder.lottie_video_call.setVisibility(View.GONE);
                }
            }
        }
    }
}
