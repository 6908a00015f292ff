/*
 * Shows a vertical feed of anchors, one snapped card per page, with autoplaying videos, and keeps
 * each card's online status current. initData requests the first page and sets up the
 * RecyclerView. Each reply is filtered against the stored report and block lists. Its ids are
 * merged with the other lists in BaseApplication.anchorMap and subscribed for status messages, and
 * the result goes to the adapter. Reaching the third item from the end requests the next page with
 * the saved cursor, while report and block events reset the cursor and reload. Jzvd playback
 * follows the settled page, fragment pause and resume, and user visibility.
 */
package com.branonex.gina.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.danikula.videocache.HttpProxyCacheServer;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_ListVideoAdapter;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.HostBlockedEvent;
import com.branonex.gina.event.ReportHostEvent;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.prefs.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class VideoFragmet extends Seventeen_BaseFragment {
    @BindView(R.id.airrcview)
    RecyclerView recycler;
    /**
     * Adapter position of the page last settled on. It starts at 0 and is compared on each idle
     * scroll to detect a page change.
     */
    private int currentPosition;
    private PagerSnapHelper snapHelper;
    private int lastPosition;
    private int itemCount;
    /**
     * Item count recorded when the last page was requested. A new request is blocked until the
     * adapter's count differs from it.
     */
    private int lastItemCount;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager recyclerLayoutManager;
    private Seventeen_ListVideoAdapter videoAdapter;
    /**
     * Paging cursor taken from the last reply. The empty literal marks a fresh load, which makes
     * showMatchHost replace anchorInfoList instead of extending it.
     */
    private String curson = "";
    /**
     * Filtered anchors accumulated across pages. The whole list is handed to the adapter on every
     * reply.
     */
    private List<Usertype.AnchorInfo> anchorInfoList = new ArrayList<>();
    private boolean isVis = false;
    /**
     * True until the fragment first becomes visible. That first time starts the top card's video
     * directly instead of resuming Jzvd.
     */
    private boolean isFirstenter = true;
    /**
     * Ids of the latest filtered page only, stored in BaseApplication.anchorMap under
     * "Video_data".
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Deduplicated union of every id list in anchorMap. Status messages for ids outside it are
     * dropped.
     */
    private List<Integer> allIds = new ArrayList<>();
    @BindView(R.id.lottie)
    LottieAnimationView lottie;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initData(View view) {
        // showMatchHost uses videoAdapter, which addListeners creates below, so the reply to
        // getMatchHost must be handled after initData has finished.
        initEvent();
        getMatchHost();
        addListeners();
        initSVG();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody body) {

        if (body != null) {

            // Updates the stored AnchorInfo for the anchor in a status message. If that card is
            // laid out, its status label and chat or video button are updated too.
            int entityId = body.getEntityId();
            if (!allIds.contains(entityId)) {
                return;
            }

            List<Usertype.AnchorInfo> videoData = videoAdapter.getDatas();
            for (int i = 0; i < videoData.size(); i++) {
                if (entityId == videoData.get(i).getId()) {
                    Usertype.OnlineStatus status = body.getStatus();
                    // Protobuf messages are immutable, so the entry is replaced with a rebuilt
                    // copy that carries the new status.
                    videoData.set(i, Usertype.AnchorInfo.newBuilder(videoData.get(i)).setStatus(status).build());
                    if (recycler == null) {
                        return;
                    }
                    Seventeen_ListVideoAdapter.ViewHolder holder = (Seventeen_ListVideoAdapter.ViewHolder) recycler.findViewHolderForLayoutPosition(i);
                    // If the card isn't laid out, the data change is kept and the method returns,
                    // skipping any later entry with the same id.
                    if (holder == null) {
                        return;
                    }

                    // These defaults apply to any status other than the three handled cases.
                    String status_text = getResources().getString(R.string.idle);
                    int status_color = ContextCompat.getColor(getActivity(), R.color.color_status_online);
                    Drawable status_bg = getResources().getDrawable(R.drawable.shape_radius50_11f694);
                    switch (status) {
                        case Offline:
                            status_text = getResources().getString(R.string.chatting);
                            status_color = ContextCompat.getColor(getActivity(), R.color.color_status_offline);
                            status_bg = getResources().getDrawable(R.drawable.shape_radius50_ff_3d);
                            break;
                        case Chatting:
                            status_text = getResources().getString(R.string.busy);
                            status_color = ContextCompat.getColor(getActivity(), R.color.color_status_busy);
                            status_bg = getResources().getDrawable(R.drawable.shape_radius50_ff_3d);
                            break;
                        case Online:
                            status_text = getResources().getString(R.string.idle);
                            status_color = ContextCompat.getColor(getActivity(), R.color.color_status_online);
                            status_bg = getResources().getDrawable(R.drawable.shape_radius50_11f694);
                            break;
                    }
                    // Only Online shows the video button. Every other status shows the chat button
                    // instead.
                    if (status == Usertype.OnlineStatus.Online) {
                        holder.iv_chat.setVisibility(View.GONE);
                        holder.iv_video.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_chat.setVisibility(View.VISIBLE);
                        holder.iv_video.setVisibility(View.GONE);
                    }
                    holder.tv_host_status.setTextColor(status_color);
                    holder.tv_host_status.setText(status_text);
                    holder.tv_host_status.setBackground(status_bg);
                }
            }
        }
    }

    private void addListeners() {
        // The PagerSnapHelper makes each fling settle on a single card. The idle-state logic below
        // depends on it to find the page being shown.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycler);
        videoAdapter = new Seventeen_ListVideoAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(videoAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(snapView);
                    // Jzvd.releaseAllVideos() runs on every page change, before the snapView null check.
                    if (currentPosition != position) {
                        Jzvd.releaseAllVideos();
                        if (snapView == null) return;
                        RecyclerView.ViewHolder viewHolder = recyclerView.
                                getChildViewHolder(snapView);
                        if (viewHolder != null && viewHolder instanceof Seventeen_ListVideoAdapter.ViewHolder) {
                            Seventeen_ListVideoAdapter.ViewHolder new_videoViewHolder = (Seventeen_ListVideoAdapter.ViewHolder) viewHolder;
                            // mp_video.startVideo() is only called when the card's mp_video is visible.
                            if (new_videoViewHolder.mp_video.getVisibility() == View.VISIBLE) {
                                new_videoViewHolder.mp_video.startVideo();

                            }
                        }
                    }
                    // Recorded even when no video starts, so the next idle state on the same page
                    // is not treated as a change.
                    currentPosition = position;
                    // The first settled scroll hides the lottie hint for good by setting the flag
                    // that initSVG reads.
                    if (!AppSettings.getInstance().isFirstVideoFragment()){
                        lottie.setVisibility(View.GONE);
                        AppSettings.getInstance().setFirstVideoFragment(true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    recyclerLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    itemCount = layoutManager.getItemCount();
                    lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // load the next page once the third item from the end is fully shown
                    if (lastItemCount != itemCount) {
                        if (lastPosition == itemCount - 3) {
                            // For example, with 20 items, fully showing position 17 requests the
                            // next page and records 20. Later scrolls back to 17 don't request
                            // again until a reply changes the count.
                            lastItemCount = itemCount;
                            getMatchHost();
                        }
                    }
                } else {
                    Log.e("OnLoadMoreListener", "The OnLoadMoreListener only support LinearLayoutManager");
                }
            }
        });


    }

    private void getMatchHost() {
        // Sends the current cursor. A successful reply is cast to AnchorListReply and passed to
        // showMatchHost.
        UserApi.getMatchAnchorList(curson, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object object) {
                User.AnchorListReply res = ((User.AnchorListReply) object);
                showMatchHost(res);

            }
        });
    }

    private void initSVG(){
        // The hint stays shown on every entry until a settled scroll sets the settings flag.
        if (!AppSettings.getInstance().isFirstVideoFragment()) {
            lottie.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Jzvd.goOnPlayOnPause() and Jzvd.goOnPlayOnResume() are paired with pause/resume here and with visibility in
     * setUserVisibleHint.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Called by the framework outside the view lifecycle, so recycler may still be null. If
        // anything throws, the catch below leaves isFirstenter true and the next visible call
        // tries again.
        isVis = isVisibleToUser;
        try {
            if (isVis) {
                if (isFirstenter) {
                    // On the first visible call no scroll has settled yet to start a video, so the
                    // top card's video is started here.
                    Seventeen_ListVideoAdapter.ViewHolder holder = (Seventeen_ListVideoAdapter.ViewHolder) recycler.findViewHolderForLayoutPosition(0);
                    if (holder != null) {
                        if (holder.mp_video.getVisibility() == View.VISIBLE) {
                            holder.mp_video.startVideo();
                        }
                    }
                    isFirstenter = false;
                } else {
                    Jzvd.goOnPlayOnResume();
                }
            } else {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showMatchHost(User.AnchorListReply res) {
        // Filters a reply, refreshes the shared id map and the status subscription, feeds the
        // adapter, and then keeps the reply's cursor for the next request.
        HttpProxyCacheServer proxy = BaseApplication.getVideoCache(getActivity());
        if (res != null) {
            if (res.getAnchorsList() != null) {
                List<Usertype.AnchorInfo> recoms = res.getAnchorsList();
                ArrayList<Usertype.AnchorInfo> list1 = new ArrayList<>();
                String reportHosts = UserStore.getInstance().getReportHosts();

                if (TextUtils.isEmpty(reportHosts)) {
                    list1.addAll(recoms);
                } else {
                    for (Usertype.AnchorInfo anchor : recoms) {
                        // The stored string is split on runs of non-digits and ids are compared as
                        // decimal strings. For example, "12,34" gives ["12","34"], so anchor 34 is
                        // dropped.
                        if (!Arrays.asList(reportHosts.split("\\D+")).contains(anchor.getId() + "")) {
                            list1.add(anchor);
                        }
                    }
                }
                String blackHosts = UserStore.getInstance().getBlackHosts();
                ArrayList<Usertype.AnchorInfo> list2 = new ArrayList<>();
                if (TextUtils.isEmpty(blackHosts)) {
                    list2.addAll(list1);
                } else {
                    for (Usertype.AnchorInfo anchor : list1) {
                        // Block filtering runs on the report-filtered list, so an anchor that
                        // appears in either list is excluded.
                        if (!Arrays.asList(blackHosts.split("\\D+")).contains(anchor.getId() + "")) {
                            list2.add(anchor);
                        }
                    }
                }
                // An empty filtered page leaves ids, anchorMap and the status subscription
                // unchanged.
                if (list2.size() > 0) {
                    ids.clear();
                    for (Usertype.AnchorInfo anchor : list2) {
                        ids.add(anchor.getId());
                        if(anchor.getVideosCount()>0){
                            // Only each anchor's first video uri is passed to proxy.getProxyUrl. Anchors
                            // without videos are skipped.
                            proxy.getProxyUrl(anchor.getVideos(0).getUri());
                        }
                    }
                    // ids is cleared for each page, so "Video_data" holds only the latest page's
                    // ids.
                    BaseApplication.anchorMap.put("Video_data", ids);
                    allIds.clear();
                    // allIds is rebuilt as the deduplicated union of every list in the map. For
                    // example, {Video_data:[1,2], other:[2,3]} gives [1,2,3], and that whole set
                    // is then subscribed.
                    Collection<List<Integer>> values = BaseApplication.anchorMap.values();
                    for(List<Integer> value : values){

                        for(Integer item : value){
                            if(!allIds.contains(item)){
                                allIds.add(item);
                            }

                        }
                    }
                    GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);
                }
                // After a reset to the empty literal, the accumulated list is replaced by this
                // page. Otherwise the page is appended to it.
                if(curson  == ""){
                    anchorInfoList.clear();
                    anchorInfoList.addAll(list2);
                }else {
                    anchorInfoList.addAll(list2);
                }
                videoAdapter.addData(anchorInfoList);
                // Saved last, after the page has been merged. The report and block handlers set it
                // back to empty to force a fresh load.
                curson= res.getCursor();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ReportHostEvent data) {
        // If the reported anchor is in the adapter, the cursor is reset and the feed reloaded so
        // showMatchHost filters and replaces the list. The reload runs once for each matching
        // entry.
        if (data != null) {
            int aid = data.getValue();
            List<Usertype.AnchorInfo> videoData = videoAdapter.getDatas();
            for(int i=0;i<videoData.size();i++){
                if(aid == videoData.get(i).getId()){
                    curson = "";
                    getMatchHost();
                }
            }
        }
    }

    /**
     * This behaves the same as the ReportHostEvent handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HostBlockedEvent data) {
        if (data != null) {
            int aid = data.getValue();
            List<Usertype.AnchorInfo> videoData = videoAdapter.getDatas();
            for(int i=0;i<videoData.size();i++){
                if(aid == videoData.get(i).getId()){
                    curson = "";
                    getMatchHost();
                }
            }
        }
    }
}
