/*
 * Shows a scrolling list whose first row is a banner carousel and whose remaining rows are anchors
 * from mList. Because mHeaderCount is 1, adapter position p maps to mList index p - 1. Both the
 * plain bind and the payload bind go through refreshData, which branches on the holder's class.
 * Banner clicks either open an external view, open the in-app web view, open the gem store or VIP
 * screens, or call onRefresh on the listener. Row and call-icon clicks are passed to the same
 * AnchorActionListener. The list given to the constructor is kept by reference and changed in
 * place by add and refresh.
 */
package com.branonex.gina.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.activity.Seventeen_CommonWebViewActivity;
import com.branonex.gina.activity.Seventeen_GemStoreActivity;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.view.banner.BannerViewPager;
import com.branonex.gina.view.banner.ShapeIndicator;

import java.util.List;

import pb.Usertype;
import pb.user.User;

public class Seventeen_AnchorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied: add and refresh mutate it in place, and getDatas returns this
     * same object.
     */
    private List<Usertype.AnchorInfo> mList;
    private Context mContext;
    private AnchorActionListener onItemClick;

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_NOMAL = 1;

    public Seventeen_AnchorAdapter(Context context, List<Usertype.AnchorInfo> list, AnchorActionListener onItemClick){
        this.mList = list;
        this.mContext=context;
        this.onItemClick=onItemClick;
    }

    /**
     * Number of header rows before the anchors. getItemCount adds it and onBindViewHolder
     * subtracts one. For example, with 3 anchors there are 4 items, and position 2 binds
     * mList.get(1).
     */
    private int mHeaderCount=1;

    @Override
    public int getItemViewType(int position) {
        if(position < mHeaderCount){
            return ITEM_TYPE_HEADER;
        }else{
            return ITEM_TYPE_NOMAL;
        }
    }

    @Override
    public int getItemCount() {
        // An empty anchor list still yields one item, the banner row, which hides itself when no
        // banners are configured.
        return mList.size()+mHeaderCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ITEM_TYPE_NOMAL gets the banner layout, so position 0 always
        // inflates the banner item.
        if(viewType==ITEM_TYPE_NOMAL){
            NomalViewHolder holder = new NomalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vc_fragment_anchor_info_item, parent, false));
            return holder;
        }else{
            BannerViewHolder holder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vc_fragment_anchor_banner_item, parent, false));
            return holder;
        }
    }

    /**
     * Multiplier for the pager's starting page. With 3 banners the pager starts at page 300, which
     * is a multiple of the banner count.
     */
    private int ITEM_RATIO = 100;

    /**
     * info is null for the banner row and is only read for anchor rows. position is captured by
     * the row click listener and passed back through onPositionClick.
     */
    private void refreshData(RecyclerView.ViewHolder holder, Usertype.AnchorInfo info, int position) {
        if (holder instanceof BannerViewHolder) {
            //设置轮播图
            BannerViewHolder mHolder = (BannerViewHolder)holder;
            // The banner is rebuilt on every bind from the config held by UserStore. When there is
            // no config or no banners, the whole container is set to GONE.
            User.ConfigReply reply= UserStore.getInstance().getConfig();
            if (reply!=null&&reply.getBannerConfigsList().size()>0){//配置了广告
                List<Usertype.BannerConfig> bannerConfigsList= reply.getBannerConfigsList();
                // A new banner adapter is created on each bind, replacing the one the pager had
                // before.
                Seventeen_HomeBannerAdapter bannerAdapter = new Seventeen_HomeBannerAdapter(mContext);
                mHolder.bannerViewPager.setAdapter(bannerAdapter);
                bannerAdapter.setData(bannerConfigsList);
                bannerAdapter.setOnBannerItemClickListener(new Seventeen_HomeBannerAdapter.OnBannerItemClickListener() {
                    @Override
                    public void onBannerClick(Usertype.BannerConfig bannerConfig) {
                        if (bannerConfig!=null){
                            // A banner with an empty target is not clickable; the click returns
                            // with no effect.
                            if(TextUtils.isEmpty(bannerConfig.getTarget())){
                                return;
                            }
                            if(bannerConfig.getExternal()){//打开外部浏览器，或者唤起app
                                // External targets go to whatever app handles ACTION_VIEW for the
                                // URI. If none exists, the ActivityNotFoundException is logged, so
                                // the click does nothing instead of crashing.
                                Uri uri = Uri.parse(bannerConfig.getTarget());
                                Intent webIntent = new Intent();
                                webIntent.setAction(Intent.ACTION_VIEW);
                                webIntent.setData(uri);
                                try {
                                    mContext.startActivity(webIntent);
                                } catch (ActivityNotFoundException e) {
                                    Log.w("banner", "no activity for banner target", e);
                                }
                            }else{//内部 webview
                                // Internal targets are checked in order: any target starting with
                                // "http" (which includes "https") opens the web view through the
                                // "web_url" extra. Three exact paths map to screens or to
                                // onRefresh. Any other internal target does nothing.
                                if(bannerConfig.getTarget().startsWith("http")){
                                    Intent webIntent = new Intent(mContext, Seventeen_CommonWebViewActivity.class);
                                    webIntent.putExtra("web_url",bannerConfig.getTarget());
                                    mContext.startActivity(webIntent);
                                }else if(bannerConfig.getTarget().equals("/app/pay")){
                                    mContext.startActivity(new Intent(mContext, Seventeen_GemStoreActivity.class));
                                }else if(bannerConfig.getTarget().equals("/app/vip")){
                                    mContext.startActivity(new Intent(mContext, Seventeen_GetVipActivity.class));
                                }else if(bannerConfig.getTarget().equals("/app/fastcharge")){
                                    onItemClick.onRefresh();
                                }
                            }
                        }

                    }
                });
                // The data is set before the start page is chosen and before the indicator is
                // attached. The indicator receives the real banner count, not the page index.
                mHolder.bannerViewPager.setCurrentItem(bannerConfigsList.size() *ITEM_RATIO);
                mHolder.bannerIndicator.attachPager(mHolder.bannerViewPager, bannerConfigsList.size());
                mHolder.bannerViewPager.startScorll();
                ((BannerViewHolder) holder).bannerContainer.setVisibility(View.VISIBLE);
            }else{
                ((BannerViewHolder) holder).bannerContainer.setVisibility(View.GONE);
            }
        } else if (holder instanceof NomalViewHolder) {
            NomalViewHolder mHolder = (NomalViewHolder) holder;
            // The text is the price followed directly by the per-gem resource string, for example
            // 60 plus that text.
            mHolder.title.setText(info.getNickname());
            mHolder.tv_price.setText(info.getPrice()+mContext.getString(R.string.vc_charge_anchorlist_pergem));
            ImageLoader.loadImage(mContext,info.getAvatar(),mHolder.iv_head);
            //判断在线状态显示on busy offline
            String status=mContext.getResources().getString(R.string.vc_chat_profile_online);
            // These are the defaults: a status other than Online, Busy or Offline keeps the online
            // text and color.
            int color = ContextCompat.getColor(mContext, R.color.vc_online_color);
            // Statuses are switched on every bind, so a recycled holder never keeps the previous
            // anchor's text or color.
            switch (info.getStatus()){
                case Online:
                    status= mContext.getResources().getString(R.string.vc_chat_profile_online);
                    color=ContextCompat.getColor(mContext, R.color.vc_online_color);
                    break;
                case Busy:
                    status=mContext.getResources().getString(R.string.vc_chat_profile_busy);
                    color=ContextCompat.getColor(mContext, R.color.vc_busy_color);
                    break;
                case Offline:
                    status=mContext.getResources().getString(R.string.vc_chat_profile_offline);
                    color=ContextCompat.getColor(mContext, R.color.vc_offline_color);
                    break;
            }
            //根据不同的状态去让视频电话字体闪烁,
            if(info.getStatus()==Usertype.OnlineStatus.Online){
                mHolder.iv_video_call.setVisibility(View.GONE);
                mHolder.lottie_video_call.setVisibility(View.VISIBLE);
            }else{//不在线就是视频通话图标
                mHolder.iv_video_call.setVisibility(View.VISIBLE);
                mHolder.lottie_video_call.setVisibility(View.GONE);
            }
            mHolder.tv_status.setTextColor(color);
            mHolder.tv_status.setText(status);
            // Listeners are replaced on each bind, so they always use this bind's position and
            // info.
            mHolder.myView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onPositionClick(position);
                }
            });
            mHolder.iv_video_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, Seventeen_ChatActivity.class);
                    intent.putExtra("extra_user_logo",info.getAvatar());
                    // The int id is turned into a long by way of a string, so "extra_uid" is
                    // carried as a long extra.
                    intent.putExtra("extra_uid",Long.parseLong(""+info.getId()));
                    intent.putExtra("extra_nick_name",info.getNickname());
                    mContext.startActivity(intent);
                }
            });
            mHolder.lottie_video_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onAnchorClick(info);
                }
            });
            String icon=info.getCountryIcon();
            Log.d("countryicon", "icon=" + icon);
            // The area row shows only when the icon is non-null, non-empty and starts with "http".
            // The country name is hidden separately when empty, so the flag can appear without
            // text.
            if(icon!=null&&!icon.equals("")&&icon.startsWith("http")) {
                mHolder.ll_area.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, info.getCountryIcon(), mHolder.iv_area_icon);
                String address=info.getCountry();
                if(address!=null&&!address.equals("")){
                    mHolder.tv_area.setVisibility(View.VISIBLE);
                    mHolder.tv_area.setText(address);
                }else{
                    mHolder.tv_area.setVisibility(View.GONE);
                }
            }else{
                mHolder.ll_area.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends to the shared list and redraws every row, including the banner.
     */
    public void add(List<Usertype.AnchorInfo> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the shared list rather than the reference, then redraws everything.
     */
    public void refresh(List<Usertype.AnchorInfo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<Usertype.AnchorInfo> getDatas(){
        return mList;
    }


    /**
     * Caches the three banner views, found once per inflated header.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout bannerContainer;
        private BannerViewPager bannerViewPager;
        private ShapeIndicator bannerIndicator;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerContainer = itemView.findViewById(R.id.bannerContainer);
            bannerViewPager = itemView.findViewById(R.id.bannerViewPager);
            bannerIndicator = itemView.findViewById(R.id.bannerIndicator);
        }
    }

    /**
     * myView is the whole row and carries the row click. The other fields are looked up once by id
     * when the holder is created.
     */
    public class NomalViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tv_price;
        ImageView iv_head;
        public TextView tv_status;
        public ImageView iv_status;
        public ImageView iv_video_call;
        public LottieAnimationView lottie_video_call;
        View myView;
        LinearLayout ll_area;
        ImageView iv_area_icon;
        TextView tv_area;

        public NomalViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            iv_video_call = (ImageView) itemView.findViewById(R.id.iv_video_call);
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
            lottie_video_call=(LottieAnimationView) itemView.findViewById(R.id.lottie_video_call);
            ll_area=(LinearLayout) itemView.findViewById(R.id.ll_area);
            iv_area_icon=(ImageView) itemView.findViewById(R.id.iv_area_icon);
            tv_area=(TextView) itemView.findViewById(R.id.tv_area);
        }
    }


    /**
     * In a partial bind, the first payload must be an AnchorInfo and is drawn in place of the list
     * entry. Any other payload type throws ClassCastException. For the banner row the payload is
     * ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if(payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else{
            refreshData(holder, (Usertype.AnchorInfo) payloads.get(0), position);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Subtracting one skips the header. For example, position 1 binds the first anchor.
        if(getItemViewType(position)==ITEM_TYPE_NOMAL){
            refreshData(holder, mList.get(position-1), position);
        }else{
            refreshData(holder,null, position);
        }
    }
}
