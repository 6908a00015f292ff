/*
 * Shows the user's top-up records with pull-to-refresh and cursor paging, and lets a row recheck
 * the state of its order. getTopupList("") reloads the first page and switches between the empty
 * layout and the list. Any other cursor appends the next page. Each reply stores the cursor for
 * the next load-more. Remind taps go through checkItem: Google orders trigger a pending-purchase
 * check, and other orders are verified with the server and the row is updated with the new status.
 * A ChargeRefreshEvent reloads from the first page.
 */
package com.branonex.gina.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_TopupRecordAdapter;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.event.ChargeRefreshEvent;
import com.branonex.gina.utils.google.GoogleOrderChecker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_TopupRecordActivity extends BaseActivity_Seventeen {
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycleview)
    RecyclerView layoutRecycler;
    @BindView(R.id.layout_empty)
    RelativeLayout emptyLayout;

    /**
     * Stays empty until the first reply. A load-more before then sends "" and takes the first-page
     * branch, which replaces the list.
     */
    protected String cursor = "";

    private Seventeen_TopupRecordAdapter mTopupRecordAdapter;

    /**
     * Hands the tapped position from checkItem to checkOrder.
     */
    private int checkPosition;

    /**
     * Replaced by each reply's page rather than accumulated; the adapter holds every row shown.
     */
    private List<Usertype.PayRecord> ordersList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_youngtopup_record;
    }


    @Override
    public void initData() {
        initEvent();
        // The adapter must exist before getTopupList runs, because replies write straight into it.
        mTopupRecordAdapter = new Seventeen_TopupRecordAdapter(this);
        layoutRecycler.setLayoutManager(new LinearLayoutManager(this));
        layoutRecycler.setAdapter(mTopupRecordAdapter);
        setPullRefresher();
        mTopupRecordAdapter.setOnRemindClickListener(new TopupRecordListener(this));
        getTopupList("");
    }


    /**
     * 充值列表
     *
     * @param come must 首次传 "" 字符串
     */
    private void getTopupList(String come) {
        // Requests pages of 20 records, starting after the given cursor.
        UserApi.getPayList2(come, 20, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object arg) {
                User.PayListReply mlist = (User.PayListReply) arg;
                ordersList = mlist.getOrdersList();
                // An empty cursor marks a first-page load, which replaces the adapter data or
                // shows the empty layout when no orders come back. An empty later page just
                // appends nothing.
                if (come.equals("")) {
                    if (ordersList == null || ordersList.isEmpty()) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        smartRefresh.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        smartRefresh.setVisibility(View.VISIBLE);
                        mTopupRecordAdapter.updateData(ordersList);
                    }
                } else {
                    mTopupRecordAdapter.addData(ordersList);
                }
                // Stored after each reply, including first-page reloads, so load-more continues
                // from the most recent response.
                cursor = mlist.getCursor();
            }
        });

    }


    private void setPullRefresher() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTopupList("");
                // The refresh animation ends after 500 ms whether or not the reply has arrived
                // yet.
                smartRefresh.finishRefresh(500);
            }

        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getTopupList(cursor);
                smartRefresh.finishLoadMore(500);
            }
        });
    }


    /**
     * A tap on a row's remind label (Seventeen_TopupRecordAdapter through TopupRecordListener)
     * rechecks that order.
     */
    public void onRemindClick(int position) {
        checkItem(position);
    }

    /**
     * The position is kept because checkOrder's reply arrives later and updates that row. checkOrder
     * copies it when the request is sent, so each reply updates its own row.
     */
    public void checkItem(int position) {
        checkPosition = position;
        Usertype.PayRecord payRecord = mTopupRecordAdapter.getItem(position);
        // Google orders are not sent to the server's verify call; their state is checked through
        // the pending-purchase query instead.
        if (payRecord.getPayType() == Usertype.PayType.Google) {
            //google 的订单需要主动查询.
            GoogleOrderChecker.checkPendingOrders();
        } else {
            checkOrder(payRecord.getId());
        }
    }

    private void checkOrder(long recordId) {
        final int position = checkPosition;
        User.VerifyPayRequest request = User.VerifyPayRequest.newBuilder().setRecordId(recordId).build();
        UserApi.verifyPayRecord2(request, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object arg) {
                User.VerifyPayReply verifyPayReply = (User.VerifyPayReply) arg;
                Usertype.PayRecord payRecord = verifyPayReply.getRecord();
                // Builds a copy of the row's current record with only the server's pay status, and
                // passes it as the change payload. notifyItemChanged does not replace the item
                // stored in the adapter.
                Usertype.PayRecord payRecordtemp = Usertype.PayRecord.newBuilder(mTopupRecordAdapter.getItem(position)).setPayStatus(payRecord.getPayStatus()).build();
                mTopupRecordAdapter.notifyItemChanged(position, payRecordtemp);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChargeRefreshEvent event) {
        // A full first-page reload, so paging starts again from the returned cursor.
        if (event != null) {
            //不需要做条件判断, 因为只要一来, 就是需要刷新的.
            getTopupList("");
        }
    }
}
