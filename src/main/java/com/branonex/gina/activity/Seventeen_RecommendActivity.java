/*
 * Shows a two-column grid of recommended hosts fetched from the user API, with a headline and body
 * text that depend on whether the screen was opened from the VIP flow. The fetched list is
 * filtered against the locally stored reported and blacklisted host ids and added to the adapter.
 * Its ids are then merged with the lists held in the shared BaseApplication.anchorMap to subscribe
 * to live status for every host found there. Status messages delivered on the main thread update
 * the matching row's data and, if that row is laid out, its status text, colour and call icon,
 * while finish and quit events close the screen.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.adapter.Seventeen_RecommendAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.FinishEvent;
import com.branonex.gina.event.QuitEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype.AnchorInfo;
import pb.Usertype.OnlineStatus;
import pb.Usertype.StreamMessage.StatusBody;
import pb.user.User;

public class Seventeen_RecommendActivity extends BaseActivity_Seventeen {
    /**
     * Handed to the adapter when it is built, and the position click reads hosts from this list by
     * index.
     */
    private List<AnchorInfo> anchorBeanList;

    @BindView(R.id.recycleview)
    MaxHeightRecyclerView recycleview;
    private Seventeen_RecommendAdapter mAdapter = null;
    /**
     * Ids of the hosts in this screen's adapter, rebuilt on each successful fetch and stored in
     * the shared map.
     */
    private List<Integer> ids = new ArrayList();
    /**
     * Union of every id list in the shared map, without duplicates, and status messages for hosts
     * outside it are ignored.
     */
    private List<Integer> allIds = new ArrayList();
    private boolean isOpenVip = false;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private void getAnchorList() {
        // Requests up to 20 recommended hosts in a single call, and no further pages are requested
        // here.
        UserApi.getAnchorList2(User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListRecommend).setCount(20).setCursor("").build(), new SimpleStreamObserver() {
            @Override
            public void onError(Throwable t) {
                // Failures are only logged, and the grid keeps whatever it already shows.
                Log.e("error", String.valueOf(t.getMessage()));
            }

            @Override
            protected void onSuccess(Object gResponse) {
                User.AnchorListReply reply = (User.AnchorListReply) gResponse;
                // Any exception while filtering or subscribing is caught and printed, leaving the
                // adapter with whatever was added before the failure.
                try {
                    List<AnchorInfo> anchors = reply.getAnchorsList();
                    ArrayList<AnchorInfo> data = new ArrayList<>();
                    String hosts = UserStore.getInstance().getReportHosts();
                    // Reported hosts are removed when their id is one of the whole numbers in the
                    // stored string.
                    if (TextUtils.isEmpty(hosts)) {
                        data.addAll(anchors);
                    } else {
                        for (AnchorInfo info : anchors) {
                            // For example, a stored value of "12,345" splits into "12" and "345",
                            // so a host with id 12 is dropped while one with id 123 is kept. The
                            // split runs again for every anchor.
                            if (!Arrays.asList(hosts.split("\\D+")).contains(info.getId() + "")) {
                                data.add(info);
                            }
                        }
                    }
                    // Blacklisted hosts are then removed when their id is one of the whole numbers
                    // in the stored string, applied only to anchors that passed the first filter.
                    String hosts2 = UserStore.getInstance().getBlackHosts();
                    ArrayList<AnchorInfo> data2 = new ArrayList<>();
                    if (TextUtils.isEmpty(hosts2)) {
                        data2.addAll(data);
                    } else {
                        for (AnchorInfo info2 : data) {
                            if (!Arrays.asList(hosts2.split("\\D+")).contains(info2.getId() + "")) {
                                data2.add(info2);
                            }
                        }
                    }
                    // The id list below is read back from the adapter's data after this call, not
                    // from data2.
                    Seventeen_RecommendActivity.this.mAdapter.add(data2);
                    Seventeen_RecommendActivity.this.ids.clear();
                    for (AnchorInfo anchorInfo : Seventeen_RecommendActivity.this.mAdapter.getDatas()) {
                        Seventeen_RecommendActivity.this.ids.add(Integer.valueOf(anchorInfo.getId()));
                    }
                    // Storing this screen's ids under its own key replaces the list it put there
                    // on an earlier fetch, while lists under other keys are kept.
                    BaseApplication.anchorMap.put("HotHost_data", Seventeen_RecommendActivity.this.ids);
                    Seventeen_RecommendActivity.this.allIds.clear();
                    // For example, lists [1, 2] and [2, 3] in the map give allIds [1, 2, 3] when
                    // iterated in that order, so a host in several lists is subscribed once.
                    for (List<Integer> integers : BaseApplication.anchorMap.values()) {
                        for (Integer id : integers) {
                            if (!Seventeen_RecommendActivity.this.allIds.contains(id)) {
                                Seventeen_RecommendActivity.this.allIds.add(id);
                            }
                        }
                    }
                    // Subscribes to status for hosts from every list in the map, not only this
                    // screen's.
                    GrpcLongLinkManager.getInstance().subscribeHostStatus(Seventeen_RecommendActivity.this.allIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initDate() {
        this.anchorBeanList = new ArrayList();
        getAnchorList();
        this.mAdapter = new Seventeen_RecommendAdapter(this, this.anchorBeanList, new AnchorClickListener() {
            @Override
            public void onPositionClick(int position) {
                // The position indexes anchorBeanList, the list given to the adapter at
                // construction.
                int anchorId = ((AnchorInfo) Seventeen_RecommendActivity.this.anchorBeanList.get(position)).getId();
                Intent intent = new Intent(Seventeen_RecommendActivity.this, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", anchorId);
                Seventeen_RecommendActivity.this.startActivity(intent);
            }

            @Override
            public void onAnchorClick(AnchorInfo anchor) {
                // A call starts only when CommonUtils.canCallAnchor returns true for this anchor. The uid goes
                // out as a string here but as an int on a position click.
                if (CommonUtils.canCallAnchor(Seventeen_RecommendActivity.this, anchor)) {
                    Intent intent = new Intent(Seventeen_RecommendActivity.this, Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    intent.putExtra("extra_uid", anchor.getId() + "");
                    Seventeen_RecommendActivity.this.startActivity(intent);
                }
            }
        });
        // Two columns, with vertical scrolling turned off in the layout manager, so the recycler
        // never scrolls its rows itself.
        this.recycleview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.recycleview.setAdapter(this.mAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_recommend;
    }

    @Override
    public void initData() {
        initEvent();
        // Defaults to false when the extra is absent, which picks the plain recommend title and
        // content.
        this.isOpenVip = getIntent().getBooleanExtra("extra_is_open_vip", false);
        if (this.isOpenVip) {
            this.tvTitle.setText(getResources().getString(R.string.recommend_title_open_vip));
            this.tvContent.setText(getResources().getString(R.string.recommend_content_open_vip));
        } else {
            this.tvTitle.setText(getResources().getString(R.string.recommend_title));
            this.tvContent.setText(getResources().getString(R.string.recommend_content));
        }
        initDate();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StatusBody msg) {
        if (msg == null) {
            return;
        }
        int hostId = msg.getEntityId();
        // Messages for hosts outside allIds are dropped before the adapter data is searched.
        if (!this.allIds.contains(Integer.valueOf(hostId))) {
            return;
        }
        List<AnchorInfo> datas = this.mAdapter.getDatas();
        // Every row whose id matches is updated. Protobuf messages are immutable, so a copy with
        // the new status replaces the row in the adapter's list.
        for (int i = 0; i < datas.size(); i++) {
            AnchorInfo anchor = datas.get(i);
            if (hostId == anchor.getId()) {
                OnlineStatus onlineStatus = msg.getStatus();
                AnchorInfo anchor2 = AnchorInfo.newBuilder(anchor).setStatus(onlineStatus).build();
                datas.set(i, anchor2);
                // If the recycler is gone or the row is not laid out, the method returns with only
                // the data updated, and later rows are not checked.
                if (this.recycleview == null) {
                    return;
                }
                Seventeen_RecommendAdapter.ViewHolder holder = (Seventeen_RecommendAdapter.ViewHolder) this.recycleview.findViewHolderForLayoutPosition(i);
                if (holder == null) {
                    return;
                }
                String text = getResources().getString(R.string.idle);
                int color = ContextCompat.getColor(this, R.color.color_status_idle);
                // status text and colour chosen by the enum position
                int ordinal = onlineStatus.ordinal();
                if (ordinal == 1) {
                    text = getResources().getString(R.string.chatting);
                    color = ContextCompat.getColor(this, R.color.color_status_offline);
                } else if (ordinal == 2) {
                    text = getResources().getString(R.string.idle);
                    color = ContextCompat.getColor(this, R.color.color_status_idle);
                } else if (ordinal == 3) {
                    text = getResources().getString(R.string.busy);
                    color = ContextCompat.getColor(this, R.color.color_status_busy);
                }
                // The icon choice compares the enum value itself, separately from the ordinal
                // mapping above: only Online hides the static call icon and shows
                // lottie_video_call.
                if (onlineStatus == OnlineStatus.Online) {
                    holder.iv_video_call.setVisibility(View.GONE);
                    holder.lottie_video_call.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_video_call.setVisibility(View.VISIBLE);
                    holder.lottie_video_call.setVisibility(View.GONE);
                }
                holder.tv_status.setTextColor(color);
                holder.tv_status.setText(text);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FinishEvent msg) {
        if (msg == null) {
            return;
        }
        // FinishEvent and QuitEvent both close this screen the same way.
        finish();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(QuitEvent msg) {
        if (msg == null) {
            return;
        }
        finish();
    }
}
