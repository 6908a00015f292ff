/*
 * Wires a vertical list to a FreeHistoryAdapter in initData, then makes one gRPC call in
 * getHistory whose callbacks fill the list. The loading overlay goes up before the call and comes
 * down in both the error and the success callback. Only the success path touches the adapter and
 * the empty layout.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.FreeHistoryAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.base.BaseActivity_Seventeen;

import java.util.ArrayList;

import pb.Usertype;
import pb.user.User;

/**
 * Reward history of the free-gems tasks, opened from iv_freecoins_history on
 * Seventeen_FreeGems1Activity. It lists the task records whose reward has been received
 * (GetTaskRecord with TaskStatusReceived); an empty reply shows the empty layout.
 */
public class FreeHistoryActivity extends BaseActivity_Seventeen {

    private RecyclerView recycleview;
    /**
     * Read later by the reply callback, so it must be assigned before getHistory runs.
     */
    private RelativeLayout emptyLayout;
    private FreeHistoryAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_free_history;
    }

    @Override
    public void initData() {
        recycleview = findViewById(R.id.recycleview);
        emptyLayout = findViewById(R.id.layout_empty);
        // Starts with no rows; rows arrive only through refresh once the reply comes back.
        adapter = new FreeHistoryAdapter(this, new ArrayList<>());
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
        // Called last so that adapter and emptyLayout are set before any callback can reach them.
        getHistory();
    }

    private void getHistory() {
        // Each outcome of the call clears this again, so the overlay does not stay up after a
        // failure.
        showLoading();
        User.TaskRecordRequest request = User.TaskRecordRequest.newBuilder()
                .setStatus(Usertype.TaskStatus.TaskStatusReceived).build();
        GrpcChannelManager.getOrCreateInstance().createStub().getTaskRecord(request, new SimpleStreamObserver<User.TaskRecordReply>() {
            @Override
            public void onError(Throwable throwable) {
                // The shared observer's error handling runs first; emptyLayout is not changed on
                // this path.
                super.onError(throwable);
                hideLoading();
            }

            @Override
            protected void onSuccess(User.TaskRecordReply reply) {
                hideLoading();
                adapter.refresh(reply.getRecordsList());
                // The count comes from the reply, not the adapter: 0 records gives VISIBLE, 3
                // records gives GONE.
                emptyLayout.setVisibility(reply.getRecordsCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
