/*
 * Loads a list of browse records, each naming a host and its online status, over a gRPC stub and
 * shows them in a vertical list, or an empty layout when the reply has none. Tapping a record
 * opens the host's detail page, while the call control starts a video call only for an online host
 * and otherwise shows a tip. A bottom unlock bar, shown only to non-VIP users, opens the get-VIP
 * screen, and VIP state events re-check that bar and redraw the rows. Live status messages update
 * the matching records only while the user is VIP.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;
import com.branonex.gina.adapter.BrowseRecordListener;
import com.branonex.gina.adapter.Seventeen_SawmeAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.event.VipStateEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype.BrowseRecord;
import pb.Usertype.Empty;
import pb.Usertype.OnlineStatus;
import pb.Usertype.StreamMessage.StatusBody;
import pb.user.User;

public class Seventeen_SawmeActivity extends BaseActivity_Seventeen {

    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    /**
     * Given to the adapter at construction and then replaced by each successful reply's list,
     * which the position click indexes.
     */
    private List<BrowseRecord> browseRecordList;
    private Seventeen_SawmeAdapter mAdapter = null;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.rl_unlock_all)
    RelativeLayout rlUnlockAll;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private void getBrowseRecord() {
        SimpleStreamObserver streamObserver = new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object gResponse) {
                User.BrowseRecordReply reply = (User.BrowseRecordReply) gResponse;
                Seventeen_SawmeActivity.this.browseRecordList = reply.getRecordsList();
                // An empty reply hides the recycler and shows the empty layout without refreshing
                // the adapter, so the adapter keeps any rows it had.
                if (Seventeen_SawmeActivity.this.browseRecordList.size() == 0) {
                    Seventeen_SawmeActivity.this.recycleview.setVisibility(View.GONE);
                    Seventeen_SawmeActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                Seventeen_SawmeActivity.this.emptyLayout.setVisibility(View.GONE);
                Seventeen_SawmeActivity.this.recycleview.setVisibility(View.VISIBLE);
                Seventeen_SawmeActivity.this.mAdapter.refresh(Seventeen_SawmeActivity.this.browseRecordList);
            }
        };
        // Results arrive through the observer, and no onError is overridden here, so failures take
        // SimpleStreamObserver's default path.
        GrpcChannelManager.getOrCreateInstance().createStub().getBrowseRecord(Empty.newBuilder().build(), streamObserver);
    }

    private void initBottomUnlock() {
        // The bar is shown exactly when the stored user is not VIP, and this check runs again on
        // every VipStateEvent.
        if (UserStore.getInstance().isVip()) {
            this.rlUnlockAll.setVisibility(View.GONE);
        } else {
            this.rlUnlockAll.setVisibility(View.VISIBLE);
        }
    }

    private void initDate() {
        this.browseRecordList = new ArrayList();
        getBrowseRecord();
        this.mAdapter = new Seventeen_SawmeAdapter(this, this.browseRecordList, new BrowseRecordListener() {
            @Override
            public void onPositionClick(int position) {
                int anchorId = ((BrowseRecord) Seventeen_SawmeActivity.this.browseRecordList.get(position)).getAnchorId();
                Intent intent = new Intent(Seventeen_SawmeActivity.this, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", anchorId);
                Seventeen_SawmeActivity.this.startActivity(intent);
            }

            @Override
            public void onRecordClick(BrowseRecord record) {
                // Online is the only status that allows a call. Busy shows the first tip, while
                // Offline and every other status share the second tip.
                boolean isOk = false;
                if (record.getOnlineStatus() == OnlineStatus.Online) {
                    isOk = true;
                } else if (record.getOnlineStatus() == OnlineStatus.Busy) {
                    CommonUtils.showShortToast(Seventeen_SawmeActivity.this.getString(R.string.sawme_tip_1));
                } else if (record.getOnlineStatus() == OnlineStatus.Offline) {
                    CommonUtils.showShortToast(Seventeen_SawmeActivity.this.getString(R.string.sawme_tip_2));
                } else {
                    CommonUtils.showShortToast(Seventeen_SawmeActivity.this.getString(R.string.sawme_tip_2));
                }
                if (isOk) {
                    Intent intent = new Intent(Seventeen_SawmeActivity.this, Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    // The uid goes out as a long here, but as an int on a position click.
                    intent.putExtra("extra_uid", Long.parseLong(record.getAnchorId() + ""));
                    Seventeen_SawmeActivity.this.startActivity(intent);
                }
            }
        });
        this.recycleview.setLayoutManager(new LinearLayoutManager(this));
        this.recycleview.setAdapter(this.mAdapter);
    }

    private void setPullRefresher() {
        // Both pull-to-refresh and load-more are off, so the list is loaded once per initData.
        this.smartrefreshlayout.setEnableRefresh(false);
        this.smartrefreshlayout.setEnableLoadMore(false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_sawme;
    }

    @Override
    public void initData() {
        initEvent();
        initDate();
        setPullRefresher();
        initBottomUnlock();
    }

    @OnClick({R.id.rl_unlock_all})
    public void onClick() {
        Intent intent = new Intent(this, Seventeen_GetVipActivity.class);
        intent.putExtra("extra_position_getvip", 7);
        startActivity(intent);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(VipStateEvent msg) {
        // Re-evaluates the unlock bar, then asks the adapter to rebind every row. The null check
        // covers an event that arrives before initDate has built the adapter.
        initBottomUnlock();
        Seventeen_SawmeAdapter seventeen_SawmeAdapter = this.mAdapter;
        if (seventeen_SawmeAdapter != null) {
            seventeen_SawmeAdapter.notifyDataSetChanged();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StatusBody msg) {
        // Non-VIP users get no live status updates, so their rows keep the status from the fetched
        // reply.
        if (!UserStore.getInstance().isVip()) {
            return;
        }
        if (msg == null) {
            return;
        }
        int hostId = msg.getEntityId();
        List<BrowseRecord> datas = this.mAdapter.getDatas();
        // Every record for the host is replaced in the adapter's list by a rebuilt copy, since the
        // protobuf record itself cannot be changed.
        for (int i = 0; i < datas.size(); i++) {
            BrowseRecord anchor = datas.get(i);
            if (hostId == anchor.getAnchorId()) {
                OnlineStatus onlineStatus = msg.getStatus();
                datas.set(i, BrowseRecord.newBuilder(anchor).setOnlineStatus(onlineStatus).build());
                if (this.recycleview == null) {
                    return;
                }
                Seventeen_SawmeAdapter.ViewHolder holder = (Seventeen_SawmeAdapter.ViewHolder) this.recycleview.findViewHolderForLayoutPosition(i);
                // A row that is not laid out is skipped and the loop goes on, whereas a missing
                // recycler ends the method.
                if (holder == null) {
                    continue;
                }
                // Only Online shows lottie_video_call, and every other status shows the static
                // call icon.
                if (onlineStatus == OnlineStatus.Online) {
                    holder.iv_video_call.setVisibility(View.GONE);
                    holder.lottie_video_call.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_video_call.setVisibility(View.VISIBLE);
                    holder.lottie_video_call.setVisibility(View.GONE);
                }
            }
        }
    }
}
