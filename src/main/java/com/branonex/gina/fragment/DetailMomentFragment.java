/*
 * Shows a short preview of one user's moments. initData clears the list and requests moments for
 * uid from the server, and the reply decides between the empty placeholder and a list with a
 * non-scrolling layout manager. The more row opens the full moment list for the same uid. Only the
 * int constructor sets uid, and the no-arg constructor leaves it 0.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_MomentListActivity;
import com.branonex.gina.adapter.Seventeen_DetailMomentAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pb.Usertype;
import pb.user.User;

public class DetailMomentFragment extends Seventeen_BaseFragment {

    @BindView(R.id.recycleview)
    MaxHeightRecyclerView recycleview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.rl_recycle)
    RelativeLayout rlRecycle;

    private Seventeen_DetailMomentAdapter mAdapter;
    /**
     * Replaced by a copy of the reply's moments on each successful reply, and cleared in initData
     * before the request.
     */
    List<Usertype.Moment> momentList = new ArrayList<>();
    private int uid;

    public DetailMomentFragment() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_detail_moment;
    }


    /**
     * The request asks for a count of one moment for the entity uid.
     */
    private void initMoments() {
        UserApi.getMomentList2(User.MomentListRequest.newBuilder()
                .setCount(1)
                .setCursor("")
                .setEntityId(uid)
                .build(), new MomentListCallback(this));
    }

    /**
     * Receives the moment page requested by initMoments. The list's layout manager and item
     * listener keep this callback to reach the fragment.
     */
    class MomentListCallback extends SimpleStreamObserver {
        final DetailMomentFragment fragment;

        MomentListCallback(DetailMomentFragment fragment) {
            this.fragment = fragment;
        }

            /**
             * As an inner class, this reaches the fragment's momentList, views and getActivity
             * directly. The reply's list is copied into an ArrayList because protobuf repeated
             * fields come back unmodifiable.
             */
            @Override
            protected void onSuccess(Object o) {
                User.MomentListReply reply = (User.MomentListReply) o;
                momentList = new ArrayList<>(reply.getMomentsList());
                // An empty reply shows the placeholder instead of the list.
                if (momentList.size() > 0) {
                    llEmpty.setVisibility(View.GONE);
                    rlRecycle.setVisibility(View.VISIBLE);
                    recycleview.setLayoutManager(new NonScrollLinearLayoutManager(this, getActivity()));
                    mAdapter = new Seventeen_DetailMomentAdapter(getActivity(), momentList, new MomentActionListener(this));
                    recycleview.setAdapter(mAdapter);
                } else {
                    rlRecycle.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }
            }
    }


    @Override
    public void initData(View mParent) {
        momentList.clear();
        initMoments();
    }

    /**
     * Passes the same uid as the preview, so it is 0 for a fragment built with the no-arg
     * constructor.
     */
    @OnClick({R.id.ll_more})
    public void onClick() {

        Intent intent = new Intent(getActivity(), Seventeen_MomentListActivity.class);
        intent.putExtra("extra_uid", uid);
        startActivity(intent);
    }

    public DetailMomentFragment(int uid) {
        this.uid = uid;
    }

}
