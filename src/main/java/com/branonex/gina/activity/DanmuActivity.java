package com.branonex.gina.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.adapter.DanmuAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;

import java.util.ArrayList;

import pb.user.User;

/**
 * The "danmu" strip opened from iv_danmu on the home tab: recommended anchors as an endless
 * horizontal row of DanmuAdapter cards. A tap on a card opens that anchor's detail page.
 */
public class DanmuActivity extends BaseActivity_Seventeen {

    private DanmuAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_danmu;
    }

    @Override
    public void initData() {
        RecyclerView recycleview = findViewById(R.id.recycleview);
        adapter = new DanmuAdapter(this, new ArrayList<>());
        recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleview.setAdapter(adapter);
        getAnchors();
    }

    private void getAnchors() {
        User.AnchorListRequest request = User.AnchorListRequest.newBuilder()
                .setType(User.AnchorListType.AnchorListRecommend).setCount(20).setCursor("").build();
        UserApi.getAnchorList2(request, new SimpleStreamObserver<User.AnchorListReply>() {
            @Override
            protected void onSuccess(User.AnchorListReply reply) {
                adapter.refresh(reply.getAnchorsList());
            }
        });
    }
}
