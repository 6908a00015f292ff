/*
 * Shows the user's followed hosts in a two-column grid with pull-to-refresh and paging, lets the
 * user pick hosts to unfollow, and keeps each card's online status current. Each page request goes
 * through getFollowList. It drops hosts listed in the stored report and block strings, then
 * replaces or appends the adapter contents depending on whether the cursor is empty. It then
 * remembers the next cursor and resubscribes to status updates for every host id registered in
 * BaseApplication.anchorMap. Status, report and block events arrive through EventBus on the main
 * thread and either patch or reload the list.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_CollectAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_AnchorBean;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.AnchorReportedEvent;
import com.branonex.gina.event.AnchorBlockedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype.AnchorInfo;
import pb.Usertype.Empty;
import pb.Usertype.OnlineStatus;
import pb.Usertype.StreamMessage.StatusBody;
import pb.user.User.AnchorListReply;
import pb.user.User.AnchorListRequest;
import pb.user.User.AnchorListType;
import pb.user.User.AnchorRelationRequest;
import pb.user.User.RelationOpType;

public class Seventeen_CollectActivity extends BaseActivity_Seventeen {

    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @BindView(R.id.iv_uncollect)
    ImageView ivUncollect;
    private Seventeen_CollectAdapter mAdapter;
    private List<Seventeen_AnchorBean> mAnchorBeanList;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.tv_collect)
    TextView tvCollect;
    /**
     * Ids of every host currently in the adapter. The list is rebuilt after each page and stored
     * in BaseApplication.anchorMap under "FollowHost_data".
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Union of all id lists in anchorMap, without duplicates; this is the set passed to the status
     * subscription.
     */
    private List<Integer> allIds = new ArrayList<>();
    /**
     * Cursor returned by the last successful page. getFollowList treats an empty string as a
     * request for the first page.
     */
    private String curson = "";

    @Override // com.branonex.gina.base.BaseActivity_Seventeen
    public int getContentViewId() {
        return R.layout.seventeen_activity_collect;
    }

    @Override // com.branonex.gina.base.BaseActivity_Seventeen
    public void initData() {
        initEvent();
        initAdapter();
        // The adapter must exist before the first load, because the callback in getFollowList
        // writes into mAdapter.
        initDate();
        setPullRefresher();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated
        // Seventeen_CollectActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    private void initAdapter() {
        // A row tap opens the host's detail screen. The second callback starts a video call with
        // the host id and a fixed extra_type value, but only if the check below allows it.
        Seventeen_CollectAdapter seventeen_CollectAdapter = new Seventeen_CollectAdapter(this, new Seventeen_CollectAdapter.AnchorClickListener() {
            @Override // com.branonex.gina.adapter.Seventeen_CollectAdapter.AnchorClickListener
            public void onAnchorClick(AnchorInfo anchorInfo) {
                Intent intent = new Intent(Seventeen_CollectActivity.this, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", anchorInfo.getId());
                Seventeen_CollectActivity.this.startActivity(intent);
            }

            @Override // com.branonex.gina.adapter.Seventeen_CollectAdapter.AnchorClickListener
            public void onFollowClick(AnchorInfo anchorInfo) {
                // The call screen opens only when CommonUtils.canCallAnchor returns true. Otherwise the tap does
                // nothing.
                if (CommonUtils.canCallAnchor(Seventeen_CollectActivity.this, anchorInfo)) {
                    Intent intent = new Intent(Seventeen_CollectActivity.this, Seventeen_VideoCallActivity.class);
                    // Here the id is passed as a String, while the detail screen above receives it
                    // as an int.
                    intent.putExtra("extra_uid", "" + anchorInfo.getId());
                    intent.putExtra("extra_type", 1118481);
                    Seventeen_CollectActivity.this.startActivity(intent);
                }
            }
        });
        this.mAdapter = seventeen_CollectAdapter;
        this.recycleview.setLayoutManager(new GridLayoutManager(this, 2));
        this.recycleview.setAdapter(seventeen_CollectAdapter);
    }

    private void initDate() {
        getFollowList("");
    }

    /**
     * Requests up to 20 followed hosts after the given cursor. An empty cursor marks a first page,
     * which replaces the adapter contents; any other cursor appends to them.
     */
    private void getFollowList(final String cursor) {
        UserApi.getAnchorList2(AnchorListRequest.newBuilder().setType(AnchorListType.AnchorListFollow).setCount(20).setCursor(cursor).build(), new SimpleStreamObserver() {
            @Override // com.branonex.gina.api.SimpleStreamObserver
            protected void onSuccess(Object o) {
                AnchorListReply rsp = (AnchorListReply) o;
                List<AnchorInfo> anchorsList = rsp.getAnchorsList();
                List<AnchorInfo> list = new ArrayList<>();
                String idReportStr = UserStore.getInstance().getReportHosts();
                // Reported and then blacklisted hosts are dropped when their id is one of the
                // whole numbers in the stored string.
                if (!TextUtils.isEmpty(idReportStr)) {
                    for (AnchorInfo anchor : anchorsList) {
                        String uid = "" + anchor.getId();
                        // Splitting on runs of non-digits turns a stored string such as "12,34"
                        // into ["12", "34"], so host 34 is dropped and host 5 is kept. A leading
                        // separator yields an empty first element, which never matches an id. The
                        // split is redone for every host.
                        if (!Arrays.asList(idReportStr.split("\\D+")).contains(uid)) {
                            list.add(anchor);
                        }
                    }
                } else {
                    list.addAll(anchorsList);
                }
                // The block list is applied only to the hosts that survived the report filter,
                // using the same digit-splitting rule.
                String idstr = UserStore.getInstance().getBlackHosts();
                List<AnchorInfo> list2 = new ArrayList<>();
                if (TextUtils.isEmpty(idstr)) {
                    list2.addAll(list);
                } else {
                    for (AnchorInfo anchor2 : list) {
                        String uid2 = "" + anchor2.getId();
                        if (!Arrays.asList(idstr.split("\\D+")).contains(uid2)) {
                            list2.add(anchor2);
                        }
                    }
                }
                // If a first page filters down to nothing, the adapter is emptied and the list is
                // hidden.
                if (cursor.equals("")) {
                    if (list2.size() > 0) {
                        Seventeen_CollectActivity.this.smartrefreshlayout.setVisibility(View.VISIBLE);
                        Seventeen_CollectActivity.this.emptyLayout.setVisibility(View.GONE);
                        Seventeen_CollectActivity.this.mAdapter.refresh(list2);
                    } else {
                        Seventeen_CollectActivity.this.smartrefreshlayout.setVisibility(View.GONE);
                        Seventeen_CollectActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                        Seventeen_CollectActivity.this.mAdapter.refresh(list2);
                    }
                } else {
                    // Later pages are appended even when they filter down to nothing, and the
                    // empty layout is left as it is.
                    Seventeen_CollectActivity.this.mAdapter.add(list2);
                }
                // Saved for the next load-more call. A pull-to-refresh restarts paging because it
                // passes "" instead of this value.
                Seventeen_CollectActivity.this.curson = rsp.getCursor();
                // ids is rebuilt from the whole adapter, not just this page, so after paging it
                // lists every shown host.
                Seventeen_CollectActivity.this.ids.clear();
                for (AnchorInfo anchorInfo : Seventeen_CollectActivity.this.mAdapter.getDatas()) {
                    Seventeen_CollectActivity.this.ids.add(Integer.valueOf(anchorInfo.getId()));
                }
                BaseApplication.anchorMap.put("FollowHost_data", Seventeen_CollectActivity.this.ids);
                Seventeen_CollectActivity.this.allIds.clear();
                // Merges the id lists of every entry in anchorMap and keeps one copy of each id.
                // For example, lists [3, 5] and [5, 8] merge into the three ids 3, 5 and 8.
                for (List<Integer> list3 : BaseApplication.anchorMap.values()) {
                    for (Integer id : list3) {
                        if (!Seventeen_CollectActivity.this.allIds.contains(id)) {
                            Seventeen_CollectActivity.this.allIds.add(id);
                        }
                    }
                }
                // Passes the full merged set, not only the ids from this screen.
                GrpcLongLinkManager.getInstance().subscribeHostStatus(Seventeen_CollectActivity.this.allIds);
            }
        });
    }

    /**
     * Unfollows one host. On success it posts a Seventeen_FollowHostEvent with false and calls
     * UserStore.toggleFollowHost with false, leaving this adapter's rows unchanged.
     */
    private void cancelFollow(final int anchorId) {
        UserApi.changeAnchorRelation2(AnchorRelationRequest.newBuilder().setAnchorId(anchorId).setOpType(RelationOpType.RelationUnFollow).build(), new SimpleStreamObserver() {
            @Override // com.branonex.gina.api.SimpleStreamObserver
            protected void onSuccess(Object o) {
                Empty rsp = (Empty) o;
                EventBus.getDefault().post(new Seventeen_FollowHostEvent(anchorId, false));
                UserStore.getInstance().toggleFollowHost(anchorId, false);
            }
        });
    }

    private void setPullRefresher() {
        this.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
            public void onRefresh(RefreshLayout refreshLayout) {
                Seventeen_CollectActivity.this.getFollowList("");
                // The refresh indicator closes after 500 ms, whether or not the request has
                // returned.
                refreshLayout.finishRefresh(500);
            }
        });
        this.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Seventeen_CollectActivity seventeen_CollectActivity = Seventeen_CollectActivity.this;
                // Uses the cursor from the last successful page. If a previous load-more has not
                // returned yet, the same page is requested again.
                seventeen_CollectActivity.getFollowList(seventeen_CollectActivity.curson);
                Seventeen_CollectActivity.this.smartrefreshlayout.finishLoadMore(500);
            }
        });
    }

    /**
     * iv_uncollect enters selection mode. tv_collect leaves it, sends one unfollow request per
     * selected host, then clears the selection.
     */
    @OnClick({R.id.iv_uncollect, R.id.tv_collect})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_uncollect) {
            this.ivUncollect.setVisibility(View.GONE);
            this.tvCollect.setVisibility(View.VISIBLE);
            this.mAdapter.setIsAdd(true);
        } else if (viewId == R.id.tv_collect) {
            this.ivUncollect.setVisibility(View.VISIBLE);
            this.tvCollect.setVisibility(View.GONE);
            List<AnchorInfo> list = this.mAdapter.getSelectList();
            if (list.size() != 0) {
                for (AnchorInfo host : list) {
                    // Each request runs on its own, and each result is handled in the callback
                    // inside cancelFollow.
                    cancelFollow(host.getId());
                }
            }
            this.mAdapter.clearselect();
            this.mAdapter.setIsAdd(false);
        }
    }

    /**
     * Status pushes are matched to rows by host id. Protobuf messages are immutable, so a copy
     * carrying the new status replaces the entry. Only that row is redrawn, with the copy passed
     * as the change payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StatusBody statusBody) {
        if (statusBody != null) {
            int anchorId = statusBody.getEntityId();
            List<AnchorInfo> list = this.mAdapter.getDatas();
            for (int i = 0; i < list.size(); i++) {
                AnchorInfo info = list.get(i);
                if (anchorId == info.getId()) {
                    OnlineStatus status = statusBody.getStatus();
                    AnchorInfo equalsTest = AnchorInfo.newBuilder(info).setStatus(status).build();
                    list.set(i, equalsTest);
                    this.mAdapter.notifyItemChanged(i, equalsTest);
                }
            }
        }
    }

    /**
     * If a reported host is on screen, a fresh first-page load runs and re-applies the stored
     * filters. One reload is sent per matching row, so a host listed twice reloads twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorReportedEvent event) {
        if (event != null) {
            int id = event.getValue();
            List<AnchorInfo> anchorInfoList = this.mAdapter.getDatas();
            for (int i = 0; i < anchorInfoList.size(); i++) {
                if (id == anchorInfoList.get(i).getId()) {
                    getFollowList("");
                }
            }
        }
    }

    /**
     * Same as the report handler, but for block events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorBlockedEvent event) {
        if (event != null) {
            int id = event.getValue();
            List<AnchorInfo> anchorInfoList = this.mAdapter.getDatas();
            for (int i = 0; i < anchorInfoList.size(); i++) {
                if (id == anchorInfoList.get(i).getId()) {
                    getFollowList("");
                }
            }
        }
    }
}
