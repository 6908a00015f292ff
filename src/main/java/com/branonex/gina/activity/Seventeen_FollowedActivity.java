/*
 * Lists the anchors the user follows, 20 per page, paged by a server cursor, and keeps their
 * online status current. getAnchorList fetches a page and drops anchors whose ids appear in the
 * stored report or block lists. It then replaces the list on the first page, showing the empty
 * layout when nothing is left, or appends to it on later pages. After each page it publishes the
 * shown ids in BaseApplication.anchorMap, merges every list in that map into allIds and subscribes
 * those ids for status messages. Pull-to-refresh, follow changes, and report or block events on a
 * shown anchor reload from the first page. Status messages patch the stored item and, when it is
 * on screen, its row.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.adapter.Seventeen_FollowAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.AnchorReportedEvent;
import com.branonex.gina.event.AnchorBlockedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_FollowedActivity extends BaseActivity_Seventeen {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    private Seventeen_FollowAdapter mAdapter;
    private List<Usertype.AnchorInfo> anchorBeanList;
    /**
     * An empty cursor means the first page. Each successful reply replaces it with the cursor for
     * the next page.
     */
    private String cursor = "";
    /**
     * The same list object is stored in anchorMap, so clearing and refilling it also changes that
     * map entry.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Holds the union of every id list in anchorMap, without duplicates. Status messages for any
     * other id are ignored.
     */
    private List<Integer> allIds = new ArrayList<>();
    private boolean isPause;

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_fragment_followhost_3;
    }

    private void getAnchorList(String cursor) {
        User.AnchorListRequest request = User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListFollow).setCount(20).setCursor(cursor).build();
        UserApi.getAnchorList2(request, new SimpleStreamObserver() {

            @Override
            protected void onSuccess(Object value) {
                User.AnchorListReply anchorListReply = (User.AnchorListReply) value;
                try {
                    List<Usertype.AnchorInfo> anchorList = anchorListReply.getAnchorsList();
                    // drop anchors whose ids appear in the stored report list
                    List<Usertype.AnchorInfo> reportList = new ArrayList<>();
                    String reportHosts = UserStore.getInstance().getReportHosts();

                    if (TextUtils.isEmpty(reportHosts)) {
                        reportList.addAll(anchorList);
                    } else {
                        for (Usertype.AnchorInfo anchor : anchorList) {
                            // Splitting on runs of non-digits turns a stored string such as
                            // "12,34" into "12" and "34", so an anchor with id 34 is dropped. Ids
                            // are compared as decimal strings.
                            if (!Arrays.asList(reportHosts.split("\\D+")).contains(anchor.getId() + "")) {
                                reportList.add(anchor);
                            }
                        }
                    }

                    // drop anchors whose ids appear in the stored block list
                    String blackHosts = UserStore.getInstance().getBlackHosts();
                    List<Usertype.AnchorInfo> filterBlackList = new ArrayList<>();
                    if (TextUtils.isEmpty(blackHosts)) {
                        filterBlackList.addAll(reportList);
                    } else {
                        for (Usertype.AnchorInfo anchor : reportList) {
                            // This is the same digit-run match as above, applied only to the
                            // anchors that passed the report filter.
                            if (!Arrays.asList(blackHosts.split("\\D+")).contains(anchor.getId() + "")) {
                                filterBlackList.add(anchor);
                            }
                        }
                    }

                    // Here cursor is the captured parameter, not the field, so the branch follows
                    // the page this request asked for even if the field has changed meanwhile.
                    if (cursor.equals("")) {
                        // An empty first page swaps the list for the empty layout. The adapter is
                        // still emptied, so no old rows remain.
                        if (filterBlackList.size() == 0){
                            smartrefreshlayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            mAdapter.refresh(filterBlackList);
                      }else{
                            emptyLayout.setVisibility(View.GONE);
                            smartrefreshlayout.setVisibility(View.VISIBLE);
                            mAdapter.refresh(filterBlackList);
                        }
                    } else {
                        // Filtering can shorten a later page, even to nothing, and the page is
                        // appended as it is.
                        mAdapter.add(filterBlackList);
                    }
                    // The parameter shadows the field, hence the qualified name. The next
                    // load-more continues from this cursor.
                    Seventeen_FollowedActivity.this.cursor = anchorListReply.getCursor();
                    ids.clear();
                    // Ids come from all adapter rows, not only this page, so the map entry covers
                    // the whole list.
                    for (Usertype.AnchorInfo item : mAdapter.getDatas()) {
                        ids.add(item.getId());
                    }
                    BaseApplication.anchorMap.put("HotHost_data", ids);

                    allIds.clear();
                    for (List<Integer> list:BaseApplication.anchorMap.values()){
                        for (Integer id:list){
                            if (!allIds.contains(id)){
                                allIds.add(id);
                            }
                        }
                    }
                    // The subscription is sent again with the merged ids after every page.
                    GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable t) {
                // A failed request is only logged, and the list, the cursor and the subscription
                // stay as they were.
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });
    }

    private void initDate() {
        anchorBeanList = new ArrayList<>();
        getAnchorList("");
        mAdapter = new Seventeen_FollowAdapter(this, anchorBeanList, new AnchorClickListener() {

            @Override
            public void onPositionClick(int position) {

                // position indexes anchorBeanList, the list given to the adapter when it was
                // built.
                int id = anchorBeanList.get(position).getId();
                Intent intent = new Intent(Seventeen_FollowedActivity.this, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", id);
                startActivity(intent);
            }

            @Override
            public void onAnchorClick(Usertype.AnchorInfo anchor) {
                // The call screen opens only when canCallAnchor allows calling this anchor.
                if (CommonUtils.canCallAnchor(Seventeen_FollowedActivity.this, anchor)) {
                    Intent intent = new Intent(Seventeen_FollowedActivity.this, Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    intent.putExtra("extra_address", "");
                    intent.putExtra("extra_uid", anchor.getId());
                    startActivity(intent);
                }
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(mAdapter);
    }

    private void setPullRefresher() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cursor = "";
                getAnchorList(cursor);
                // finishRefresh(500) ends the refresh animation after 500 ms, whether or not the
                // reply has arrived.
                refreshLayout.finishRefresh(500);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Continues from the last reply's cursor. Before any reply the cursor is still
                // empty, so this reloads the first page.
                getAnchorList(cursor);
                smartrefreshlayout.finishLoadMore(500);
            }
        });
    }

    @Override
    public void initData() {
        initEvent();
        initDate();
        setPullRefresher();
        // showMsgTop stays true while this screen exists and is reset in onDestroy.
        BaseApplication.showMsgTop = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.showMsgTop = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorReportedEvent event) {
        if (event != null) {
            int id = event.getValue();
            List<Usertype.AnchorInfo> list = mAdapter.getDatas();
            for (int i = 0; i < list.size(); i++) {
                // A reload runs only when the reported anchor is shown, and it reapplies the
                // stored report filter from the first page.
                if (id == list.get(i).getId()) {
                    getAnchorList("");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_FollowHostEvent event) {
        // Any follow change reloads the first page, whichever anchor it concerns.
        getAnchorList("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorBlockedEvent event) {
        if (event != null) {
            int id = event.getValue();
            List<Usertype.AnchorInfo> list = mAdapter.getDatas();
            for (int i = 0; i < list.size(); i++) {
                if (id == list.get(i).getId()) {
                    getAnchorList("");
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody event) {
        if (event != null) {
            int id = event.getEntityId();
            // allIds also holds ids from the other lists in anchorMap, so passing this check does
            // not mean the anchor is in this list.
            if (!allIds.contains(id)){
                return;
            }
            List<Usertype.AnchorInfo> list = mAdapter.getDatas();
            for (int i = 0; i < list.size(); i++) {
                Usertype.AnchorInfo anchorInfo = list.get(i);
                if (id == anchorInfo.getId()) {
                    Usertype.OnlineStatus status = event.getStatus();
                    // The protobuf message is immutable, so a copy with the new status replaces
                    // the item in the list returned by getDatas().
                    anchorInfo = Usertype.AnchorInfo.newBuilder(anchorInfo).setStatus(status).build();
                    list.set(i, anchorInfo);
                    // The bound views are null after unbinding, so a late message stops here.
                    if (recycleview == null) {
                        return;
                    }
                    // The holder is null when the row is not laid out, for example when it is
                    // scrolled out of view. In that case only the stored item changes.
                    Seventeen_FollowAdapter.ViewHolder holder = (Seventeen_FollowAdapter.ViewHolder) recycleview.findViewHolderForLayoutPosition(i);
                    if (holder == null) {
                        return;
                    }
                    String getStatus = getResources().getString(R.string.event_offline);
                    int colorResource = ContextCompat.getColor(Seventeen_FollowedActivity.this, R.color.offline);
                    // Offline is the default for any status that is not listed.
                    Drawable drawable = getResources().getDrawable(R.drawable.event_offline_bg);
                    switch (status) {
                        // Online uses the seventeen_gone color with the busy background rather
                        // than a background of its own.
                        case Online:
                            getStatus = getResources().getString(R.string.event_gone);
                            colorResource = ContextCompat.getColor(Seventeen_FollowedActivity.this, R.color.seventeen_gone);
                            drawable = getResources().getDrawable(R.drawable.event_busy_bg);
                            break;
                        case Offline:
                            getStatus = getResources().getString(R.string.event_offline);
                            colorResource = ContextCompat.getColor(Seventeen_FollowedActivity.this, R.color.offline);
                            drawable = getResources().getDrawable(R.drawable.event_offline_bg);
                            break;
                        case Busy:
                            getStatus = getResources().getString(R.string.event_busy);
                            colorResource = ContextCompat.getColor(Seventeen_FollowedActivity.this, R.color.seventeen_busy);
                            drawable = getResources().getDrawable(R.drawable.event_busy_bg);
                            break;
                    }
                    // The call icon or the animation depends only on Online, separately from the
                    // switch.
                    if (status == Usertype.OnlineStatus.Online) {
                        holder.iv_video_call.setVisibility(View.GONE);
                        holder.lottie_video_call.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_video_call.setVisibility(View.VISIBLE);
                        holder.lottie_video_call.setVisibility(View.GONE);
                    }
                    holder.tv_status.setTextColor(colorResource);
                    holder.tv_status.setText(getStatus);
                    holder.tv_status.setBackground(drawable);
                }
            }
        }
    }
}
