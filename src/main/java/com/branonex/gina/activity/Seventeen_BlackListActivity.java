/*
 * Shows the user's blocked anchors and lets each one be unblocked. `getBlackList` fetches up to
 * 100 blocked anchors over gRPC. On success it records their ids in the shared `anchorMap` and the
 * user store, subscribes to online status for every id across all lists in `anchorMap`, and
 * toggles between the list and the empty view. Unblocking calls the relation API, updates the chat
 * blacklist and fetches the list again. Status events from EventBus update matching rows as they
 * arrive.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_BlacklistAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.im.RongCloudHelper;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * @desc   :   黑名单界面
 */
public class Seventeen_BlackListActivity extends BaseActivity_Seventeen {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    private Seventeen_BlacklistAdapter mAdapter;
    /**
     * Replaced wholesale by each reply's list. The adapter gets the new list through `refresh`.
     */
    private List<Usertype.AnchorInfo> blackList = new ArrayList<>();
    /**
     * Ids from the latest reply. The same list object is stored in `BaseApplication.anchorMap`,
     * and it is cleared and refilled in place on each fetch.
     */
    private List<Integer> ids=new ArrayList<>();
    /**
     * Union of the ids in every list in `anchorMap`, without duplicates. It is the set sent to the
     * status subscription and the filter for `onMessage`.
     */
    private List<Integer> allIds=new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_blacklist;
    }

    @Override
    public void initData() {
        // Choosing an item in the adapter unblocks that anchor instead of opening it.
        mAdapter = new Seventeen_BlacklistAdapter(this, blackList, new Seventeen_BlacklistAdapter.OnBlacklistItemClickListener() {
            @Override
            public void onAnchorSelected(Usertype.AnchorInfo anchorInfo) {
                removeBlack(anchorInfo);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(mAdapter);

        // The pull-to-refresh listener is set before the first fetch so that refreshes can reuse
        // `getBlackList`.
        setPullRefresher();
        getBlackList();
    }
    private void getBlackList() {
        SimpleStreamObserver<User.AnchorListReply> ob = new SimpleStreamObserver<User.AnchorListReply>() {
            @Override
            protected void onSuccess(final User.AnchorListReply anchorListReply) {
                blackList = anchorListReply.getAnchorsList();
                List<Integer> hostList=new ArrayList<>();
                // Clearing instead of reallocating keeps the list object that `anchorMap` already
                // references.
                ids.clear();
                for (Usertype.AnchorInfo info : blackList) {
                    ids.add(info.getId());
                    hostList.add(info.getId());
                }
                // Overwrites this key in the shared map with the blocked ids, so the other lists
                // in the map are left as they are.
                BaseApplication.anchorMap.put("HotHost_data",ids);
                UserStore.getInstance().setBlackHosts(CheckOrderUtils.toJson2(hostList));
                allIds.clear();
                // Merges the ids from all lists, keeping the first time each id appears. For
                // example, lists [5, 7] and [7, 9] give [5, 7, 9], with the order following the
                // map's iteration order.
                Collection<List<Integer>> values = BaseApplication.anchorMap.values();
                for (List<Integer> allList:values) {
                    for (Integer id:allList) {
                        if (!allIds.contains(id)){
                            allIds.add(id);
                        }
                    }
                }
                // The subscription covers every id in the shared map, not only blocked anchors.
                GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
                // An empty reply shows the empty view and hides the refresh layout. In that case
                // the adapter is not refreshed, so it keeps its previous rows.
                if (null != blackList && !blackList.isEmpty()) {
                    emptyLayout.setVisibility(View.GONE);
                    smartrefreshlayout.setVisibility(View.VISIBLE);
                    mAdapter.refresh(blackList);
                } else {
                    // empty
                    emptyLayout.setVisibility(View.VISIBLE);
                    smartrefreshlayout.setVisibility(View.GONE);
                }
            }
        };

        // Asks for the block list only, in a single request of at most 100. Load more is turned
        // off in `setPullRefresher`, so no further page is ever requested.
        User.AnchorListRequest request = User.AnchorListRequest.newBuilder()
                .setType(User.AnchorListType.AnchorListBlock)
                .setCount(100)
                .setCursor("")
                .build();

        GrpcChannelManager.getOrCreateInstance().createStub().getAnchorList(request, ob);
    }

    private void removeBlack(Usertype.AnchorInfo anchorInfo) {
        final int anchorId = anchorInfo.getId();

        User.AnchorRelationRequest request = User.AnchorRelationRequest.newBuilder()
                .setAnchorId(anchorId)
                .setOpType(User.RelationOpType.RelationUnBlock)
                .build();

        // The chat blacklist is updated only after the server accepts the unblock. Only the
        // success path is handled here.
        UserApi.changeAnchorRelation2(request, new SimpleStreamObserver<Usertype.Empty>() {
            @Override
            protected void onSuccess(Usertype.Empty empty) {
                // 拉黑列表移除后，刷新黑名单列表
                RongCloudHelper.removeFromBlacklist("" + anchorId);
                getBlackList();
            }
        });
    }

    private void setPullRefresher() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //refresh
                getBlackList();
                // The header closes after 500 ms whether or not the fetch has finished by then.
                refreshLayout.finishRefresh(500);
            }
        });
        smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * EventBus delivers this on the main thread, so adapter updates are safe from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody event) {
        if (event == null) {
            return;
        }
        int entityId = event.getEntityId();
        // The `allIds` check skips ids that no list in the map contains, which avoids scanning the
        // rows.
        if (allIds.contains(entityId)) {
            List<Usertype.AnchorInfo> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                final Usertype.AnchorInfo anchorInfo = datas.get(i);
                if (entityId == anchorInfo.getId()) {
                    Usertype.OnlineStatus onlineStatus = event.getStatus();
                    Usertype.AnchorInfo newAnchorInfo = Usertype.AnchorInfo.newBuilder(anchorInfo)
                            .setStatus(onlineStatus)
                            .build();
                    // The updated info is passed only as a change payload. The adapter's stored
                    // item keeps its old status unless the adapter applies the payload.
                    mAdapter.notifyItemChanged(i, newAnchorInfo);
                }
            }
        }
    }
}
