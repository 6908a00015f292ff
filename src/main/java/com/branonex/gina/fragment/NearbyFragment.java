/*
 * Shows recommended anchors in a RecyclerView, 30 per request, without those whose id appears in
 * the stored reported or blacklisted host strings. After each reply, the ids of every listed
 * anchor go into BaseApplication.anchorMap. They are merged with the other lists stored there and
 * passed to GrpcLongLinkManager.subscribeHostStatus, and the StatusBody events that follow update
 * the status icons of matching rows. Tapping a row opens the anchor detail screen; the anchor
 * action starts a video call when CommonUtils.canCallAnchor allows it. Only the first page is ever
 * requested, and follow events and matching host-id events reload it.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.adapter.Seventeen_NearbyAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.AnchorIdEvent;
import com.branonex.gina.event.HostIdEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class NearbyFragment extends Seventeen_BaseFragment {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    private Seventeen_NearbyAdapter mAdapter;
    private List<Usertype.AnchorInfo> anchorBeanList;
    private String cursor = "";
    /**
     * Ids of every row in the adapter, rebuilt after each reply.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Union of all lists in BaseApplication.anchorMap, without duplicates and in first-seen order.
     * StatusBody events for ids outside it are ignored.
     */
    private List<Integer> allIds = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_nearby;
    }

    private void getAnchorList(String req) {
        User.AnchorListRequest data = User.AnchorListRequest.newBuilder()
                .setType(User.AnchorListType.AnchorListRecommend)
                .setCount(30)
                .setCursor(req)
                .build();
        UserApi.getAnchorList2(data, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable tr) {
                // String.valueOf passes "null" to the log when the throwable has no message. An
                // error only logs, and the list keeps what it showed.
                Log.e("error", String.valueOf(tr.getMessage()));
            }

            @Override
            protected void onSuccess(Object o) {
                User.AnchorListReply result = (User.AnchorListReply) o;
                try {
                    List<Usertype.AnchorInfo> anchorsList = result.getAnchorsList();
                    ArrayList<Usertype.AnchorInfo> newReportList = new ArrayList<>();
                    String reportHosts = UserStore.getInstance().getReportHosts();
                    if (TextUtils.isEmpty(reportHosts)) {
                        newReportList.addAll(anchorsList);
                    } else {
                        for (Usertype.AnchorInfo bean : anchorsList) {
                            // Same whole-token text match as the blacklist pass below: the
                            // reported string is split on non-digit runs and compared against the
                            // id.
                            if (!Arrays.asList(reportHosts.split("\\D+")).contains("" + bean.getId())) {
                                newReportList.add(bean);
                            }
                        }
                    }

                    String blackHosts = UserStore.getInstance().getBlackHosts();
                    ArrayList<Usertype.AnchorInfo> newBlackList = new ArrayList<>();
                    if (TextUtils.isEmpty(blackHosts)) {
                        newBlackList.addAll(newReportList);
                    } else {
                        for (Usertype.AnchorInfo bean : newReportList) {
                            if (!Arrays.asList(blackHosts.split("\\D+")).contains("" + bean.getId())) {
                                newBlackList.add(bean);
                            }
                        }
                    }

                    // A first page replaces the adapter contents even when filtering left nothing,
                    // so an empty result also clears old rows. Later pages append.
                    if (req.equals("")) {
                        if (newBlackList.size() == 0) {
                            recycleview.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            mAdapter.refresh(newBlackList);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                            recycleview.setVisibility(View.VISIBLE);
                            mAdapter.refresh(newBlackList);
                        }
                    } else {
                        mAdapter.add(newBlackList);
                    }
                    cursor = result.getCursor();
                    // Rebuilt from mAdapter.getDatas(), meaning the whole list after refresh or
                    // append, not just this reply.
                    ids.clear();
                    List<Usertype.AnchorInfo> datas = mAdapter.getDatas();
                    for (Usertype.AnchorInfo bean : datas) {
                        ids.add(bean.getId());
                    }
                    // A fixed key means each reply replaces this list's earlier entry, while other
                    // keys in the shared map keep their own lists.
                    BaseApplication.anchorMap.put("HotHost_data", ids);
                    allIds.clear();
                    // Example: entries [5, 7] and [7, 9] give allIds [5, 7, 9].
                    for (List<Integer> temps : BaseApplication.anchorMap.values()) {
                        for (Integer id : temps) {
                            if (!allIds.contains(id)) {
                                allIds.add(id);
                            }
                        }
                    }
                    // The whole merged set is sent after each reply, not only this fragment's ids.
                    GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initDate() {
        anchorBeanList = new ArrayList<>();
        getAnchorList("");
        // onPositionClick looks up the clicked position in anchorBeanList, the list handed to the
        // adapter, and passes the id to the detail screen as an int extra.
        mAdapter = new Seventeen_NearbyAdapter(getActivity(), anchorBeanList, new AnchorClickListener() {
            @Override
            public void onPositionClick(int position) {
                int id = anchorBeanList.get(position).getId();
                Intent intent = new Intent(getActivity(), Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", id);
                startActivity(intent);
            }

            @Override
            public void onAnchorClick(Usertype.AnchorInfo bean) {
                if (CommonUtils.canCallAnchor(getActivity(), bean)) {
                    Intent intent = new Intent(getActivity(), Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    // The video call gets the uid as a String extra, unlike the int extra the
                    // detail screen receives.
                    intent.putExtra("extra_uid", bean.getId() + "");
                    startActivity(intent);
                }
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(mAdapter);
    }

    /**
     * Empty, so this list has no pull-to-refresh or load-more listeners.
     */
    private void setPullRefresher() {}

    @Override
    public void initData(View v) {
        initEvent();
        initDate();
        setPullRefresher();
    }

    /**
     * Reloads the first page when the event id equals a listed anchor's id, once for each matching
     * row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorIdEvent event) {
        if (event != null) {
            int uid = event.getValue();
            List<Usertype.AnchorInfo> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                int uidItem = datas.get(i).getId();
                if (uid == uidItem) {
                    getAnchorList("");
                }
            }
        }
    }

    /**
     * Any follow event reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_FollowHostEvent event) {
        getAnchorList("");
    }

    /**
     * Same id check and reload as the AnchorIdEvent handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HostIdEvent event) {
        if (event != null) {
            int uid = event.getValue();
            List<Usertype.AnchorInfo> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                int uidItem = datas.get(i).getId();
                if (uid == uidItem) {
                    getAnchorList("");
                }
            }
        }
    }

    /**
     * Handles status pushes for the ids subscribed in getAnchorList. Protobuf messages are
     * immutable, so the matching row is rebuilt with the new status and written back into the list
     * from getDatas. The icon is then set directly on the row's view holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody event) {
        if (event != null) {
            int uid = event.getEntityId();
            if (!allIds.contains(uid)) {
                return;
            }

            List<Usertype.AnchorInfo> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                int uidItem = datas.get(i).getId();
                if (uid == uidItem) {
                    Usertype.OnlineStatus status = event.getStatus();
                    datas.set(i, Usertype.AnchorInfo.newBuilder(datas.get(i)).setStatus(status).build());
                    // Returns null for rows that are not currently laid out, for example rows
                    // scrolled off screen.
                    Seventeen_NearbyAdapter.ViewHolder holder = (Seventeen_NearbyAdapter.ViewHolder) recycleview.findViewHolderForLayoutPosition(i);
                    // return ends the whole handler, so once a matching row is off screen no later
                    // row with the same id is updated.
                    if (holder==null) {return;}
                    // Status icon chosen by the enum's position; positions other than 1 and 3 share the default icon
                    int ordinal = status.ordinal();
                    int statusIcon = R.drawable.round18_green_bg;
                    if (ordinal == 1) {
                        statusIcon = R.drawable.round18_gray_bg;
                    } else if (ordinal == 3) {
                        statusIcon = R.drawable.round18_red_bg;
                    }
                    holder.iv_host_status.setImageResource(statusIcon);
                }
            }
        }
    }
}
