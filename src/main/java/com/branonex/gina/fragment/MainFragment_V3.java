/*
 * Shows a home screen of recommended anchors in a two-column grid under a full-width header, with
 * a horizontal area picker and pull-to-refresh paging. initData fetches the area list, which
 * becomes the picker, and the anchor list, which is loaded page by page through a cursor and
 * filtered against the user's reported and blocked ids. Each loaded page stores the shown ids in
 * BaseApplication.anchorMap and resubscribes the long link to the union of every id there, so
 * StatusBody events can patch rows in place. EventBus events reload the areas or the first page,
 * and an adapter callback opens a recharge flow that ends in Google billing or a server-created
 * order.
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.branonex.gina.R;
import com.branonex.gina.activity.DanmuActivity;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.activity.Seventeen_PayWebviewActivity;
import com.branonex.gina.activity.Seventeen_RankActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.adapter.Seventeen_AnchorAdapter;
import com.branonex.gina.adapter.Seventeen_FlexboxAdapter;
import com.branonex.gina.adapter.AnchorClickListener;
import com.branonex.gina.adapter.AnchorActionListener;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_OrderInfo;
import com.branonex.gina.event.AreaChooseEvent;
import com.branonex.gina.event.AnchorUpdateEvent;
import com.branonex.gina.event.AnchorChangeEvent;
import com.branonex.gina.event.AreaListEvent;
import com.branonex.gina.utils.CheckOrderUtils;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_MorePay;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;
import com.branonex.gina.utils.dialog.InvestPayDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.utils.prefs.AppSettings;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class MainFragment_V3 extends Seventeen_BaseFragment {

    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;

    private int ITEM_RATIO = 100;
    private Seventeen_FlexboxAdapter flexboxAdapter;
    private Seventeen_AnchorAdapter mAdapter;
    private List<Usertype.AnchorInfo> anchorBeanList;
    private Handler handler = new Handler();
    private int numTime = 5000;
    /**
     * Paging token for getAnchorList; an empty string asks for the first page and makes the reply
     * replace the list instead of being appended.
     */
    private String cursor = "";
    /**
     * Ids of the anchors currently in the adapter; this same list object is stored under
     * "HotHost_data" in BaseApplication.anchorMap, so clearing it also empties that entry until it
     * is refilled.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Union of the ids in every anchorMap entry, without duplicates; it is both the set passed to
     * subscribeHostStatus and the filter applied to incoming StatusBody events.
     */
    private List<Integer> allIds = new ArrayList<>();
    private List<Usertype.Area> areaList = new ArrayList<>(); //地区



    @Override
    public int getContentViewId() {
        return R.layout.seventeen_fragment_main;
    }

    @Override
    public void initData(View rootView) {
        initEvent();
        showLoading();
        // resfreshArea runs before any area list has arrived, so flexboxAdapter is still null here
        // and only the area label is set; initArea applies the picker highlight once the areas
        // load.
        resfreshArea();
        getAreaList();
        initDate();
        setPullRefresher();
    }


    //获取地区列表
    private void getAreaList() {
        UserApi.getCrossAreaList2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object res) {
                User.AreaListReply reply = (User.AreaListReply) res;
                areaList = reply.getAreasList();
                // Regional switching is allowed only when the server returns more than one area;
                // with zero or one area the flag is cleared and initArea hides the picker.
                if (areaList != null && areaList.size() > 1) {
                    AppSettings.getInstance().setCanTransRegional(true);
                } else {
                    AppSettings.getInstance().setCanTransRegional(false);
                }
                initArea();
            }
        });
    }

    /**
     * If GoogleBillingHelper reports no pending purchases, any saved order record keyed by the
     * numeric user id is deleted and a new purchase for the sku is started; otherwise the pending
     * purchases go to payPurchases and no new purchase starts.
     */
    private void googlePay(String sku) {
        List<Purchase> list = GoogleBillingHelper.getPurchases(getActivity());
        if (list == null || list.isEmpty()) {
            showLoading();
            Seventeen_OrderInfo orderInfo1 = SugarRecord.findById(Seventeen_OrderInfo.class, Long.parseLong(UserStore.getInstance().getUserId()));
            if (orderInfo1 != null) {
                orderInfo1.delete();
            }
            GoogleBillingHelper.purchaseProduct(getActivity(), sku, "");
        } else {
            GoogleBillingHelper.payPurchases(list);
        }
    }

    /**
     * Asks the server to create an order, saves its record id with CheckOrderUtils before leaving
     * the screen, then opens the returned pay url either in another app or in
     * Seventeen_PayWebviewActivity together with the record id.
     */
    private void createOrder(int goodsId, String currency, int payType, String payChannel) {
        showLoading();
        UserApi.buyCommodity2(goodsId, currency, payType, payChannel, 0, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object res) {
                User.BuyCommodityReply reply = (User.BuyCommodityReply) res;
                hideLoading();
                CheckOrderUtils.saveOrderInfo(reply.getRecordId());

                String url = reply.getPayUrl();
                long rechargeId = reply.getRecordId();
                // External urls go to whatever app handles ACTION_VIEW; an exception while
                // starting it, such as having no handler, is caught and only printed.
                if (reply.getExternal()) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(getActivity(), Seventeen_PayWebviewActivity.class);
                    intent.putExtra("extra_data", rechargeId);
                    intent.putExtra("web_url", url);
                    startActivity(intent);
                }
            }
        });
    }

    private void initArea() {
        // Returns without change while no area list has arrived or the view is not bound.
        if (areaList == null)
            return;
        if (rvArea == null)
            return;
        if (areaList.size() > 1) {
            rvArea.setVisibility(View.VISIBLE);
            LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rvArea.setLayoutManager(mLinearLayoutManager1);
            flexboxAdapter = new Seventeen_FlexboxAdapter(getActivity(),
                    areaList,
                    new AnchorClickListener() {
                        @Override
                        public void onPositionClick(int position) {
                            // VIP users may pick any area; other users may only re-pick their own
                            // area from getAreaId, and any other choice opens the VIP page with
                            // position extra 8.
                            if (UserStore.getInstance().isVip()) {
                                AppSettings.getInstance().setAreaIdChoose("" + areaList.get(position).getId());
                                AppSettings.getInstance().setAreaNameChoose(areaList.get(position).getName());
                                // The choice is stored before posting because this fragment's
                                // AreaChooseEvent handler reads it back to relabel the header and
                                // reload the first page.
                                EventBus.getDefault().post(new AreaChooseEvent());
                            } else {
                                if (AppSettings.getInstance().getAreaId().equals("" + areaList.get(position).getId())) {
                                    AppSettings.getInstance().setAreaIdChoose("" + areaList.get(position).getId());
                                    AppSettings.getInstance().setAreaNameChoose(areaList.get(position).getName());
                                    EventBus.getDefault().post(new AreaChooseEvent());
                                } else {
                                    Intent intent = new Intent(getActivity(), Seventeen_GetVipActivity.class);
                                    intent.putExtra("extra_position_getvip", 8);
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onAnchorClick(@Nullable Usertype.AnchorInfo anchor) {

                        }
                    }
            );
            rvArea.setAdapter(flexboxAdapter);
            // With no stored choice the home area is highlighted; for example, choose "" and area
            // id "3" select the entry whose id is 3, and if no entry matches, no position is set.
            String choose_areaId = AppSettings.getInstance().getAreaIdChoose().equals("") ? AppSettings.getInstance().getAreaId() : AppSettings.getInstance().getAreaIdChoose();
            for (int i = 0; i < areaList.size(); i++) {
                if (("" + areaList.get(i).getId()).equals(choose_areaId)) {
                    flexboxAdapter.setChoosePos(i);
                }
            }
        } else {
            if (rvArea != null) {
                rvArea.setVisibility(View.GONE);
            }
        }
    }

    private void initDate() {
        anchorBeanList = new ArrayList<>();
        //热门主播
        getAnchorList(cursor);
        mAdapter = new Seventeen_AnchorAdapter(getActivity(), anchorBeanList, new AnchorActionListener() {
            @Override
            public void onPositionClick(int position) {
                // Adapter position 0 is the full-width header, so position n maps to index n - 1
                // of anchorBeanList; tapping position 3 opens the anchor at index 2.
                int anchorId = anchorBeanList.get(position - 1).getId();
                Intent intent = new Intent(getActivity(), Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", anchorId);
                startActivity(intent);
            }

            @Override
            public void onAnchorClick(Usertype.AnchorInfo anchor) {
                // The call screen opens only when CommonUtils.canCallAnchor allows it; the id is
                // passed as a string here, unlike the int id sent to the detail page.
                if (CommonUtils.canCallAnchor(getActivity(), anchor)) {
                    Intent intent = new Intent(getActivity(), Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_type", 1118481);
                    intent.putExtra("extra_uid", anchor.getId() + "");
                    startActivity(intent);
                }
            }

            @Override
            public void onRefresh() {
                // This adapter callback opens the quick recharge dialog; it does not reload the
                // list.
                showQuickCharge();
            }
        });
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // A span size of 2 gives the first item the full width of the two-column grid; every later
        // item takes one column, so anchors pair up two per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(mAdapter);
    }

    private void showQuickCharge() {
        // Only the first offer opens the pay dialog marked as recommended; the other three open it
        // unmarked, and cancel does nothing.
        Dialog_QuickRecharge dialog_rechargePackage = new Dialog_QuickRecharge(getActivity(), false, true, new Dialog_QuickRecharge.QuickRechargeListener() {
            @Override
            public void onPayFirst(Usertype.Commodity commodity) {
                showInvestDialog(commodity,true);
            }

            @Override
            public void onPayTwo(Usertype.Commodity commodity) {
                showInvestDialog(commodity,false);
            }

            @Override
            public void onPayThree(Usertype.Commodity commodity) {
                showInvestDialog(commodity,false);
            }

            @Override
            public void onPayOne(Usertype.Commodity commodity) {
                showInvestDialog(commodity,false);
            }

            @Override
            public void cancel() {

            }
        });
        dialog_rechargePackage.show();
    }

    private void showInvestDialog(Usertype.Commodity commodity, boolean isRecmommend) {
        InvestPayDialog payDialog = new InvestPayDialog(getActivity(),commodity.getId(), isRecmommend,new Dialog_MorePay.OnPayListener() {
            @Override
            public void onPay(Usertype.PayChannel payChannel, Usertype.Commodity commodity) {
                // A tap that fastClick reports as too quick is ignored, so one choice cannot start
                // two payments.
                if (fastClick())
                    return;
                //创建订单
                if (payChannel.getPayType() == Usertype.PayType.Google) {
                    googlePay(commodity.getSku());
                } else {
                    createOrder(commodity.getId(), commodity.getCurrency(), payChannel.getPayTypeValue(), payChannel.getChannel());
                }
            }
            @Override
            public void onCancel() {

            }

        });
        payDialog.show();
    }


    /**
     * The parameter shadows the field: it decides whether this reply replaces or extends the list,
     * and the field then takes the server's next cursor.
     */
    private void getAnchorList(String cursor) {
        showLoading();
        // 获取推荐主播列表
        UserApi.getRecommendAnchorList(cursor, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object res) {
                User.AnchorListReply reply = (User.AnchorListReply) res;
                hideLoading();
                List<Usertype.AnchorInfo> list = reply.getAnchorsList();
                ArrayList<Usertype.AnchorInfo> filterList2 = new ArrayList<>();
                // The report and block lists are id strings split on any run of non-digits; for
                // example, "12,34" gives "12" and "34", so an anchor with id 34 is dropped, while
                // a null or empty string keeps every anchor.
                String filterHosts2 = UserStore.getInstance().getReportHosts();
                if (!TextUtils.isEmpty(filterHosts2)) {
                    for (Usertype.AnchorInfo info : list) {
                        if (Arrays.asList(filterHosts2.split("\\D+")).contains("" + info.getId())) {
                            continue;
                        }
                        filterList2.add(info);
                    }
                } else {
                    filterList2.addAll(list);
                }
                // The block list is applied to what survived the report list, so an id found in
                // either list is removed.
                String filterHosts = UserStore.getInstance().getBlackHosts();
                ArrayList<Usertype.AnchorInfo> filterList = new ArrayList<>();
                if (!TextUtils.isEmpty(filterHosts)) {
                    for (Usertype.AnchorInfo info : filterList2) {
                        if (Arrays.asList(filterHosts.split("\\D+")).contains("" + info.getId())) {
                            continue;
                        }
                        filterList.add(info);
                    }
                } else {
                    filterList.addAll(filterList2);
                }
                // An empty cursor marks a first page, which replaces the adapter data; any other
                // cursor appends the page.
                if (cursor.equals("")) {
                    mAdapter.refresh(filterList);
                } else {
                    mAdapter.add(filterList);
                }
                MainFragment_V3.this.cursor = reply.getCursor();

                // ids is rebuilt from the whole adapter data, not only the new page, so its
                // anchorMap entry mirrors what the grid holds.
                ids.clear();
                BaseApplication.anchorInfos = mAdapter.getDatas();
                List<Usertype.AnchorInfo> ids2 = BaseApplication.anchorInfos;
                for (Usertype.AnchorInfo info : ids2) {
                    ids.add(info.getId());
                }
                BaseApplication.anchorMap.put("HotHost_data", ids);
                // allIds merges every anchorMap entry, skipping duplicates through contains,
                // before resubscribing; entries other than HotHost_data keep their ids in the
                // subscription as well.
                allIds.clear();
                Collection<List<Integer>> values = BaseApplication.anchorMap.values();
                for (List<Integer> ids : values) {
                    for (Integer id : ids) {
                        if (!allIds.contains(id)) {
                            allIds.add(id);
                        }
                    }
                }
                GrpcLongLinkManager.getInstance().subscribeHostStatus(allIds);


            }
        });
    }

    private void setPullRefresher() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor makes the reply replace the list; both spinners close after
                // 1000 ms whatever the outcome of the request.
                cursor = "";

                getAnchorList(cursor);
                refreshLayout.finishRefresh(1000);
            }

        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the cursor saved from the last reply, so the next page is
                // appended.
                getAnchorList(cursor);
                smartrefreshlayout.finishLoadMore(1000);
            }
        });
    }

    private void resfreshArea() {
        // The label and highlighted area fall back to the home area name and id while no choice is
        // stored.
        tvLanguage.setText(AppSettings.getInstance().getAreaNameChoose().equals("") ? AppSettings.getInstance().getAreaName() : AppSettings.getInstance().getAreaNameChoose());
        String choose_areaId = AppSettings.getInstance().getAreaIdChoose().equals("") ? AppSettings.getInstance().getAreaId() : AppSettings.getInstance().getAreaIdChoose();
        // Highlighting is skipped until initArea has built flexboxAdapter.
        if (areaList != null && flexboxAdapter != null) {
            for (int i = 0; i < areaList.size(); i++) {
                if (("" + areaList.get(i).getId()).equals(choose_areaId)) {
                    flexboxAdapter.setChoosePos(i);
                }
            }
        }
    }

    //初始化banner
    private void initBanner() {
    }

    //初始化卡片位置
    private void initCardView() {
    }

    @OnClick({R.id.ll_language, R.id.iv_rank, R.id.iv_danmu})
    public void onClick(View view) {
        // The rank and danmu buttons open their screens; the language row has no action.
        switch (view.getId()) {
            case R.id.ll_language:
                break;
            case R.id.iv_rank:
                Intent intent = new Intent(getActivity(), Seventeen_RankActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_danmu:
                Intent intent1 = new Intent(getActivity(), DanmuActivity.class);
                startActivity(intent1);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AreaListEvent placeholderEvent) {
        // Reloads the areas from the server, and the reply rebuilds the picker through initArea.
        getAreaList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AreaChooseEvent ServiceEvent) {
        // Relabels and re-highlights from the stored choice, then reloads the first page of
        // anchors.
        resfreshArea();
        getAnchorList("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorUpdateEvent anchorEvent) {
        // Reloads the first page only when the changed anchor is in the current list; the loop
        // does not stop early, so each matching entry starts its own load.
        if (null != anchorEvent) {
            int uid = anchorEvent.getValue();
            List<Usertype.AnchorInfo> anchorList = mAdapter.getDatas();
            for (int i = 0; i < anchorList.size(); i++) {
                if (uid == anchorList.get(i).getId()) {
                    getAnchorList("");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorChangeEvent anchorEvent) {
        if (null != anchorEvent) {
            // Uses the same rule as the AnchorUpdateEvent handler.
            int uid = anchorEvent.getValue();
            List<Usertype.AnchorInfo> anchorList = mAdapter.getDatas();
            for (int i = 0; i < anchorList.size(); i++) {
                if (uid == anchorList.get(i).getId()) {
                    getAnchorList("");
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody statusBody) {
        if (statusBody != null) {
            int uid = statusBody.getEntityId();
            // Only ids in the current subscription set are handled; any other id is ignored at
            // once.
            if (!allIds.contains(uid))
                return;
            List<Usertype.AnchorInfo> anchorList = mAdapter.getDatas();
            for (int i = 0; i < anchorList.size(); i++) {
                if (uid == anchorList.get(i).getId()) {
                    Usertype.OnlineStatus status = statusBody.getStatus();
                    // AnchorInfo is immutable, so the entry is replaced by a copy that carries the
                    // new status; this updates the data even when the row is off screen.
                    anchorList.set(i, Usertype.AnchorInfo.newBuilder(anchorList.get(i)).setStatus(status).build());
                    if (recycleview == null)
                        return;
                    // The layout position is i + 1 because of the header row; a null holder means
                    // the row is not laid out, and the method returns with only the data changed.
                    Seventeen_AnchorAdapter.NomalViewHolder holder = (Seventeen_AnchorAdapter.NomalViewHolder) recycleview.findViewHolderForLayoutPosition(i + 1);
                    if (holder == null)
                        return;
                    // The idle text and color are the defaults, kept for ordinal 0 and for any
                    // ordinal above 3.
                    String Str_status_v2 = getActivity().getResources().getString(R.string.idle);
                    int color = ContextCompat.getColor(getActivity(), R.color.color_status_idle);
                    // status text and color chosen by the enum's ordinal
                    switch (status.ordinal()) {
                        case 1:
                            Str_status_v2 = getActivity().getResources().getString(R.string.chatting);
                            color = ContextCompat.getColor(getActivity(), R.color.color_status_offline);
                            break;
                        case 2:
                            Str_status_v2 = getActivity().getResources().getString(R.string.idle);
                            color = ContextCompat.getColor(getActivity(), R.color.color_status_idle);
                            break;
                        case 3:
                            Str_status_v2 = getActivity().getResources().getString(R.string.busy);
                            color = ContextCompat.getColor(getActivity(), R.color.color_status_busy);
                            break;
                    }
                    // Online anchors show the animated call button in place of the static icon;
                    // every other status shows the icon.
                    if (status == Usertype.OnlineStatus.Online) {
                        holder.iv_video_call.setVisibility(View.GONE);
                        holder.lottie_video_call.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_video_call.setVisibility(View.VISIBLE);
                        holder.lottie_video_call.setVisibility(View.GONE);
                    }
                    holder.tv_status.setTextColor(color);
                    holder.tv_status.setText(Str_status_v2);
                }
            }
        }
    }


}
