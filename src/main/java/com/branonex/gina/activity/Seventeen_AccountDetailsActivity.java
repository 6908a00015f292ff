/*
 * initData reads the view fields without looking them up, so the binding must already have filled
 * them. initData then gives the adapter its starting list, turns off load-more and makes a pull
 * reissue getTransactions. Each reply, success or failure, stops the refresh spinner and passes a
 * list to showList. showList swaps the adapter contents and toggles the empty layout.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_AccountAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.base.BaseActivity_Seventeen;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype;
import pb.user.User;

/**
 * Account details (Mine's rl_account_details): the user's balance transactions in a
 * Seventeen_AccountAdapter list, loaded with GetTransactionList and reloaded by pull-to-refresh.
 * The views are bound by Seventeen_AccountDetailsActivity_ViewBinding.
 */
public class Seventeen_AccountDetailsActivity extends BaseActivity_Seventeen {

    /**
     * Package-private, not private, so the binding class in the same package can assign them.
     */
    RecyclerView recycleview;
    SmartRefreshLayout smartrefreshlayout;
    TextView tvEmptyText;
    RelativeLayout emptyLayout;

    /**
     * Handed to the adapter as its starting list; this class never adds to it directly.
     */
    private final List<Usertype.Transaction> transactions = new ArrayList<>();
    private Seventeen_AccountAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_account_details;
    }

    @Override
    public void initData() {
        adapter = new Seventeen_AccountAdapter(this, transactions);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
        // Only full reloads exist; there is no paging.
        smartrefreshlayout.setEnableLoadMore(false);
        // A pull sends the same request again; both callbacks call finishRefresh to stop the
        // spinner.
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> getTransactions());
        getTransactions();
    }

    /** The newest transactions replace the list. */
    private void getTransactions() {
        // Asks for a count of 50 and sets no other field of the request.
        User.TransactionListRequest request = User.TransactionListRequest.newBuilder().setCount(50).build();
        GrpcChannelManager.getOrCreateInstance().createStub().getTransactionList(request, new SimpleStreamObserver<User.TransactionListReply>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                smartrefreshlayout.finishRefresh();
                // On failure the rows are cleared and the empty layout is shown, rather than
                // keeping the old rows.
                showList(new ArrayList<>());
            }

            @Override
            protected void onSuccess(User.TransactionListReply reply) {
                smartrefreshlayout.finishRefresh();
                showList(reply.getTransactionsList());
            }
        });
    }

    /**
     * Both callbacks end here, so success and failure leave the adapter and the empty layout in
     * the same kind of state. For example, an empty reply list shows emptyLayout.
     */
    private void showList(List<Usertype.Transaction> list) {
        adapter.refresh(list);
        // The refresh layout stays visible under the empty text, so an empty list can still be
        // pulled to reload.
        emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
