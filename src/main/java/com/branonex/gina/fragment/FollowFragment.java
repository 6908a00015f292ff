/*
 * Lists the anchors the user follows in a two-column grid, loaded 20 at a time with a server
 * cursor, and keeps each card's online status up to date. getAnchorList drops anchors whose ids
 * appear in the reported-host or blocked-host strings in UserStore. It then replaces the adapter
 * data on a first-page load or appends on a later page, saves the next cursor, and writes the
 * shown ids into BaseApplication.anchorMap. Finally it subscribes host status for the deduplicated
 * union of every id list in that map. Pull-to-refresh and the reported, blocked and follow events
 * reload from an empty cursor. StatusBody events patch the matching anchor and its visible card.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.adapter.Seventeen_FollowAdapter;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.AnchorReportedEvent;
import com.branonex.gina.event.AnchorBlockedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class FollowFragment extends Seventeen_BaseFragment {
    private List<Usertype.AnchorInfo> anchorBeanList;
    private Seventeen_FollowAdapter mAdapter;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.emptyLayout)
    RelativeLayout emptyLayout;

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_fragment_follow;
    }

    /**
     * The cursor from the last successful reply. An empty string means the next load starts from
     * the first page.
     */
    private String cursor = "";
    /**
     * The ids currently in the adapter. The same list object is cleared, refilled and stored in
     * anchorMap after each reply.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * The union of all id lists in anchorMap. The status handler uses it to ignore ids that nobody
     * on screen is showing.
     */
    private List<Integer> allIds = new ArrayList<>();

    private void getAnchorList(String cursor) {
        User.AnchorListRequest request = User.AnchorListRequest.newBuilder()
                .setType(User.AnchorListType.AnchorListFollow)
                .setCount(20)
                .setCursor(cursor)
                .build();
        UserApi.getAnchorList2(request, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable throwable) {
                // On failure the error is only logged. The cursor and the adapter data stay
                // unchanged.
                String responseStr = throwable.getMessage();
                Log.e("error",responseStr);
            }

            @Override
            protected void onSuccess(Object obj) {
                User.AnchorListReply reply = (User.AnchorListReply) obj;
                try {
                    // Inside this observer, cursor refers to the method parameter, because it
                    // shadows the field. The first-page check below therefore tests the cursor
                    // this request was sent with, not the updated field.
                    List<Usertype.AnchorInfo> data = reply.getAnchorsList();
                    ArrayList <Usertype.AnchorInfo> infoList = new ArrayList<>();
                    String hosts = UserStore.getInstance().getReportHosts();
                    if(TextUtils.isEmpty(hosts)){
                        infoList.addAll(data);
                    }else{
                        for(Usertype.AnchorInfo info:data){
                            // Splitting on runs of non-digits accepts any separator. For example,
                            // "12,34;56" gives 12, 34 and 56, so an anchor with id 34 is dropped.
                            // A leading separator only adds an empty element, which never matches
                            // an id.
                            if(!Arrays.asList(hosts.split("\\D+")).contains(info.getId()+"")){
                                infoList.add(info);
                            }
                        }
                    }
                    String blackHosts = UserStore.getInstance().getBlackHosts();
                    ArrayList <Usertype.AnchorInfo> infoList2 = new ArrayList<>();
                    if(TextUtils.isEmpty(blackHosts)){
                        infoList2.addAll(infoList);
                    }else{
                        for(Usertype.AnchorInfo info:infoList){
                            if(!Arrays.asList(blackHosts.split("\\D+")).contains(info.getId()+"")){
                                infoList2.add(info);
                            }
                        }
                    }
                    // An empty request cursor means a first-page load: the data is replaced, and
                    // the empty layout is shown when no anchors are left after filtering. Any
                    // other cursor appends the new anchors to the existing data.
                    if(cursor.equals("")){
                       if(infoList2.size() == 0 ){
                            recycleview.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            mAdapter.refresh(infoList2);
                        }else{
                            emptyLayout.setVisibility(View.GONE);
                            recycleview.setVisibility(View.VISIBLE);
                            mAdapter.refresh(infoList2);
                        }
                    }else{
                        mAdapter.add(infoList2);
                    }

                    // The field is qualified explicitly because the parameter shadows it.
                    // Load-more sends this value next time. If an exception is thrown earlier in
                    // this block, this assignment is skipped and the old cursor is kept.
                    FollowFragment.this.cursor = reply.getCursor();
                    ids.clear();
                    for(Usertype.AnchorInfo info: mAdapter.getDatas()){
                        ids.add(info.getId());
                    }
                    // Other lists may be stored in this shared map under other keys, and all of
                    // them are merged below.
                    BaseApplication.anchorMap.put("HotHost_data",ids);
                    // Rebuilt from scratch with contains checks, so each id appears once. For
                    // example, [1,2] and [2,3] give [1,2,3].
                    allIds.clear();
                    Collection<List<Integer>> values = BaseApplication.anchorMap.values();
                    Iterator <List<Integer>> it = values.iterator();
                    while (it.hasNext()){
                        List<Integer> list = it.next();
                        for(Integer i:list){
                            if(!allIds.contains(i)){
                                allIds.add(i);
                            }
                        }
                    }
                    GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData(View view) {
        initEvent();
        initDate();
        setPullRefresher();
    }

    private boolean isPause;
    private void initDate() {
        anchorBeanList = new ArrayList<>();
       // The first-page request is sent before mAdapter is assigned two lines below, and onSuccess
       // uses mAdapter once the reply arrives.
       getAnchorList("");
        mAdapter = new Seventeen_FollowAdapter(getActivity(), anchorBeanList, new AnchorClickListener() {
            @Override
            public void onPositionClick(int position) {
                // The position is looked up in anchorBeanList, the list the adapter was
                // constructed with.
                int anchorId = anchorBeanList.get(position).getId();
                Intent videoIntent = new Intent(getActivity(), Seventeen_AnchorDetailV4Activity.class);
                videoIntent.putExtra("extra_uid", anchorId);
                startActivity(videoIntent);
            }

            @Override
            public void onAnchorClick(Usertype.AnchorInfo anchorInfo) {
                // The call screen opens only when CommonUtils.canCallAnchor allows it. Otherwise
                // nothing happens here.
                if (CommonUtils.canCallAnchor(getActivity(), anchorInfo)) {
                    Intent videoIntent = new Intent(getActivity(), Seventeen_VideoCallActivity.class);

                    videoIntent.putExtra("extra_type", 1118481);
                    // The uid extra is sent as a String here, whereas the detail screen above
                    // receives an int.
                    videoIntent.putExtra("extra_uid", anchorInfo.getId() + "");
                    startActivity(videoIntent);
                }
            }


        });

        recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycleview.setAdapter(mAdapter);
    }

    /**
     * Neither spinner waits for the network. Each one is closed after a 500 ms delay, however long
     * the reply takes.
     */
    private void setPullRefresher() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the field as well makes a later load-more continue from the newly
                // loaded first page.
                cursor = "";
                getAnchorList(cursor);
                refreshLayout.finishRefresh(500);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the cursor saved from the last reply. If no reply has arrived yet, that
                // cursor is still empty and this acts as a first-page load.
                getAnchorList(cursor);
                smartrefreshlayout.finishLoadMore(500);
            }
          });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage (AnchorReportedEvent intValueEvent) {
        if(intValueEvent != null){
            int userId = intValueEvent.getValue();
            List<Usertype.AnchorInfo> list = mAdapter.getDatas();
            // A reload from the first page is triggered only when the reported anchor is currently
            // in the list. The server reply is then filtered against the updated stored host
            // strings.
            for(int i = 0; i < list.size(); i ++){
                if(userId == list.get(i).getId()){
                    getAnchorList("");
                }
            }

        }
    }
    /**
     * Any follow change reloads the first page, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage (Seventeen_FollowHostEvent followHostEvent) {
        getAnchorList("");
    }

    /**
     * Works like the reported-anchor handler, but for blocked anchors: the list is reloaded only
     * when the blocked id is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage (AnchorBlockedEvent intValueEvent) {
        if(intValueEvent != null){
            int userId = intValueEvent.getValue();
            List<Usertype.AnchorInfo> list = mAdapter.getDatas();
            for(int i = 0; i < list.size(); i ++){
                if(userId == list.get(i).getId()){
                    getAnchorList("");
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody body) {
        if(body != null){
            int entityId = body.getEntityId();
           // Status updates for ids outside the subscribed union are ignored before the adapter
           // data is scanned.
           if (!allIds.contains(entityId)) return;

            List <Usertype.AnchorInfo> list = mAdapter.getDatas();
            for(int i = 0; i < list.size(); i ++){
                Usertype.AnchorInfo anchor = list.get(i);
                if(entityId == anchor.getId()){
                    Usertype.OnlineStatus status = body.getStatus();
                    // The rebuilt anchor is stored back into the adapter data so later binds
                    // show the new status.
                    anchor = Usertype.AnchorInfo.newBuilder(anchor)
                            .setStatus(status).build();
                    list.set(i, anchor);
                    // The handler stops here once the views have been unbound, after the new
                    // status has already been stored in the data.
                    if(recycleview == null){
                        return;
                    }
                    // This returns null when the row is not laid out, for example when it is
                    // scrolled off screen. In that case only the stored data carries the new
                    // status.
                    RecyclerView.ViewHolder holder = recycleview.findViewHolderForLayoutPosition(i);
                    if(holder == null){
                        return;
                    }
                    // These defaults remain in place for any ordinal that no case below matches.
                    String statusStr = getActivity().getResources().getString(R.string.idle);
                    int color = ContextCompat.getColor(getActivity(), R.color.color_status_online2);
                    // cases follow the declaration order of OnlineStatus
                    switch (status.ordinal()){
                        // Ordinal 1 uses the chatting text with a white colour taken from a
                        // library resource class.
                        case 1:
                            statusStr = getActivity().getResources().getString(R.string.chatting);
                           color = ContextCompat.getColor(getActivity(), com.mbridge.msdk.R.color.white);
                            break;
                        case 2:
                            statusStr = getActivity().getResources().getString(R.string.idle);
                           color = ContextCompat.getColor(getActivity(), R.color.color_status_online2);
                            break;

                        case 3:
                            statusStr = getActivity().getResources().getString(R.string.busy);
                            color = ContextCompat.getColor(getActivity(), R.color.color_status_busy2);
                            break;
                        default:
                            break;

                    }
                    // Only the Online status shows the animated call view and hides the static
                    // icon. Every other status does the reverse.
                    if(status == Usertype.OnlineStatus.Online){
                        ((Seventeen_FollowAdapter.ViewHolder)holder).iv_video_call.setVisibility(View.GONE);
                        ((Seventeen_FollowAdapter.ViewHolder)holder).lottie_video_call.setVisibility(View.VISIBLE);
                    }else{
                        ((Seventeen_FollowAdapter.ViewHolder)holder).iv_video_call.setVisibility(View.VISIBLE);
                        ((Seventeen_FollowAdapter.ViewHolder)holder).lottie_video_call.setVisibility(View.GONE);
                    }
                    ((Seventeen_FollowAdapter.ViewHolder)holder).tv_status.setTextColor(color);
                    ((Seventeen_FollowAdapter.ViewHolder)holder).tv_status.setText(statusStr);
                }
            }
        }
    }
}
