/*
 * Shows a paged list of moments from UserApi.getMomentList2 in a RecyclerView, with
 * pull-to-refresh and load-more. Moments whose entity id appears in the stored reported or
 * blacklisted host strings are hidden. initData must run once the views are bound, because it
 * creates the adapter and sets the refresh listeners. Paging state lives in cursor: an empty
 * cursor fetches the first page and replaces the adapter contents, any other value appends a page,
 * and each reply stores the server's next cursor. Event-bus messages about a listed host, and any
 * follow event, reload the first page.
 */
package com.branonex.gina.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_MomentAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.AnchorIdEvent;
import com.branonex.gina.event.HostIdEvent;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class MomentsFragment extends Seventeen_BaseFragment {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    private Seventeen_MomentAdapter mAdapter;
    private List<Usertype.Moment> anchorBeanList;
    /**
     * Server paging token, where empty means the first page. It is written last in onSuccess, so
     * an exception while filtering or showing a reply leaves it unchanged.
     */
    private String cursor = "";
    private List<Integer> ids = new ArrayList<>();
    private List<Integer> allIds = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_moments;
    }

    /**
     * Requests 20 moments starting at req, where an empty req means the first page. Reported hosts
     * are filtered out first, then blacklisted ones. An entity is dropped when its id is one of the
     * whole numbers in the stored string.
     */
    private void getAnchorList(String req) {
        User.MomentListRequest data = User.MomentListRequest.newBuilder()
                .setCount(20)
                .setCursor(req)
                .build();
        // Filtering and display happen when the reply arrives in onSuccess, not when this call
        // returns.
        UserApi.getMomentList2(data, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                User.MomentListReply result = (User.MomentListReply) o;
                try {
                    List<Usertype.Moment> momentsList = result.getMomentsList();
                    ArrayList<Usertype.Moment> newReportList = new ArrayList<>();
                    String reportHosts = UserStore.getInstance().getReportHosts();
                    if (TextUtils.isEmpty(reportHosts)) {
                        newReportList.addAll(momentsList);
                    } else {
                        for (Usertype.Moment bean : momentsList) {
                            // Splitting on runs of non-digits turns a stored string such as
                            // "12,345;7" into the tokens 12, 345 and 7. The id is compared as text
                            // against whole tokens, so id 34 is kept while 345 is dropped. The
                            // split is redone for every moment.
                            if (!Arrays.asList(reportHosts.split("\\D+")).contains("" + bean.getEntityId())) {
                                newReportList.add(bean);
                            }
                        }
                    }

                    // This second pass runs over the report-filtered list, so a moment survives
                    // only if its id is in neither string.
                    String blackHosts = UserStore.getInstance().getBlackHosts();
                    ArrayList<Usertype.Moment> newBlackList = new ArrayList<>();
                    if (TextUtils.isEmpty(blackHosts)) {
                        newBlackList.addAll(newReportList);
                    } else {
                        for (Usertype.Moment bean : newReportList) {
                            if (!Arrays.asList(blackHosts.split("\\D+")).contains("" + bean.getEntityId())) {
                                newBlackList.add(bean);
                            }
                        }
                    }

                    // An empty request means a first-page load, which replaces the list instead of
                    // appending. When filtering leaves nothing, only visibility changes, so the
                    // adapter keeps its earlier rows behind the empty layout.
                    if (req.equals("")) {
                        if (newBlackList.size() == 0) {
                            recycleview.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                            recycleview.setVisibility(View.VISIBLE);
                            mAdapter.refresh(newBlackList);
                        }
                    } else {
                        // Later pages are appended even if filtering removed every item, and the
                        // empty layout is not touched.
                        mAdapter.add(newBlackList);
                    }
                    cursor = result.getCursor();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The first-page request is sent before the adapter is created. The adapter is built around
     * anchorBeanList, which starts empty here.
     */
    private void initDate() {
        anchorBeanList = new ArrayList<>();
        getAnchorList("");
        mAdapter = new Seventeen_MomentAdapter(getActivity(), anchorBeanList);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(mAdapter);
    }

    private void setPullRefresher() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging from the first page.
                cursor = "";
                getAnchorList(cursor);
                // The refresh spinner closes 500 ms later whether or not the reply has arrived.
                refreshLayout.finishRefresh(500);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes the cursor left by the last handled reply.
                getAnchorList(cursor);
                smartrefreshlayout.finishLoadMore(500);
            }
        });
    }

    /**
     * Must run after the views are bound, since initDate and setPullRefresher use recycleview and
     * smartrefreshlayout.
     */
    @Override
    public void initData(View v) {
        initEvent();
        initDate();
        setPullRefresher();
    }

    /**
     * Reloads the first page when the event id equals a listed moment's entity id. The loop does
     * not stop at a match, so an id listed twice sends two requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorIdEvent event) {
        if (event != null) {
            int uid = event.getValue();
            List<Usertype.Moment> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                int uidItem = datas.get(i).getEntityId();
                if (uid == uidItem) {
                    getAnchorList("");
                }
            }
        }
    }

    /**
     * Any follow event reloads the first page, whichever host it concerns.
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
            List<Usertype.Moment> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                int uidItem = datas.get(i).getEntityId();
                if (uid == uidItem) {
                    getAnchorList("");
                }
            }
        }
    }
}
