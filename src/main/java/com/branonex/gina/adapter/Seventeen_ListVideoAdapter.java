/*
 * Binds a full-height feed of AnchorInfo entries, one host per row, and handles the actions each
 * row offers. refreshData fills a row with the name, price, age, status badge, a video player or
 * still picture and the country. It also wires taps to the detail, chat and call screens. Follow,
 * block and report requests go through UserApi, and on success each one updates UserStore and
 * posts an EventBus event for other screens. Block and report start from a bottom menu built in
 * showBottomReport, whose helper listeners in this package call back into pullBlack_click and
 * reportHost.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.HostBlockedEvent;
import com.branonex.gina.event.ReportHostEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.MyVideoPlayer;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.LayoutDialog;
import com.branonex.gina.view.CircleImageView_Stroke;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;
import pb.Usertype.AnchorInfo;
import pb.Usertype.FileRecord;
import pb.user.User;

public class Seventeen_ListVideoAdapter extends RecyclerView.Adapter<Seventeen_ListVideoAdapter.ViewHolder> {

    /**
     * The adapter owns this list: addData and updateData clear it and copy the given items in, so
     * the caller's list object is not kept.
     */
    private List<AnchorInfo> data;

    protected Seventeen_ListVideoAdapter.OnItemClickListener mOnItemClickListener;

    private OnVideoCallListener onVideoCallListener;

    /**
     * Package-visible because the block and report listeners use it to build their dialogs.
     */
    Context context;

    public Seventeen_ListVideoAdapter(Context context) {
        this.data = new ArrayList<>();
        this.context = context;
    }

    /**
     * Replaces the whole list rather than appending, exactly as updateData does, and then redraws
     * every row.
     */
    public void addData(List<AnchorInfo> data) {
        this.data.clear();
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so a caller's change to it shows up at the next bind.
     */
    public List<AnchorInfo> getDatas(){
        return data;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size-1.
     */
    public AnchorInfo getItem(int pos) {
        return data.get(pos);
    }

    public interface OnItemClickListener {
    }


    public interface OnVideoCallListener {
    }

    public void setOnItemClickListener(Seventeen_ListVideoAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnVideoCallListener(OnVideoCallListener onVideoCallListener) {
        this.onVideoCallListener = onVideoCallListener;
    }

    @Override
    public int getItemCount() {

        int size = data.size();

        return size;
    }


    /**
     * 替换为新数据
     * @param newData 新数据列表
     */
    public void updateData(List<Usertype.AnchorInfo> newData) {
        data.clear();
        data.addAll(newData);

        notifyDataSetChanged(); // 刷新整个列表
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.c_activity_video_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnchorInfo anchor = data.get(position);
        refreshData(holder,anchor,position);
    }

    /**
     * RecyclerView calls this overload for item changes that carry payloads. The first payload is
     * cast to AnchorInfo and bound in place of the stored entry, which stays unchanged, so a later
     * full bind reads the list again. A payload of another type throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 带payload的局部刷新

        if (payloads.isEmpty()){
            // An empty payload list means a full rebind from the stored entry.
            onBindViewHolder(holder,position);
            Log.d("HotHostListFragment", "\u5355\u4e2a\u5237\u65b0\u5bf9\u8c61\u4e3a\u7a7a");
        }
        else {
            AnchorInfo anchor = (AnchorInfo) payloads.get(0);
            refreshData(holder,anchor,position);
            Log.d("HotHostListFragment", "id =" + anchor.getId() +  ", \u5237\u65b0\u72b6\u6001 status = " + anchor.getStatus().toString());
        }
    }

    /**
     * Runs for both full and payload binds, and every view and click listener is set again on each
     * call. A view left out here would keep the state of the row it was recycled from.
     */
    private void refreshData(@NonNull ViewHolder holder, AnchorInfo anchor, final int position) {

        // 设置列表项高度为父容器高度
        holder.rootView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // 设置主播昵称
        holder.tv_username.setText(anchor.getNickname());

        // 设置主播价格
        holder.tv_price.setText(anchor.getPrice() + context.getString(R.string.VIDEO_CALL_PRICE_FMT));

        // 设置主播签名描述
        holder.tv_des.setText(anchor.getSignature());

        Log.e("video",position+"");

        // 转换生日时间戳为年龄（时间戳为毫秒单位）
        int age = DateUtils.getYearsSince(anchor.getBirthday() * 1000L);
        // Because of the 1000L, the product above is computed as a long: a birthday of
        // 1,000,000,000 seconds becomes 1,000,000,000,000 ms, far past the int limit of
        // 2,147,483,647.
        holder.tv_age.setText(age + "");

        // 使用Glide加载主播头像
        Glide.with(context).load(anchor.getAvatar())
                .placeholder(R.mipmap.avatar_default2)
                .error(R.mipmap.avatar_default2)
                .into(holder.iv_user_logo);


        // 点击头像跳转到主播详情页
        holder.iv_user_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // anchor is the entry captured at this bind; the next bind replaces the listener
                // with one that holds the new entry.
                Intent intent = new Intent(context, Seventeen_AnchorDetailV4Activity.class);
                intent.putExtra("extra_uid", anchor.getId());
                context.startActivity(intent);
            }
        });


        // 判断是否已关注（状态为关注者或好友时）
        holder.isFollow = anchor.getFollowStatus() == Usertype.FollowStatus.FollowStatusFollower
                || anchor.getFollowStatus() == Usertype.FollowStatus.FollowStatusFriend;
        // 设置关注图标显示状态（已关注隐藏图标，未关注显示图标）
        holder.iv_follow.setVisibility(holder.isFollow ? View.GONE: View.VISIBLE);

        // 点击关注按钮切换关注状态
        holder.iv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and icon change right away, before setFollowHost gets a reply, and the
                // next bind resets both from the anchor's follow status.
                holder.isFollow = !holder.isFollow; // 切换关注状态
                setFollowHost(anchor.getId(), holder.isFollow); // 调用关注接口
                holder.iv_follow.setVisibility(holder.isFollow ? View.GONE:View.VISIBLE);
            }
        });

        // 初始化主播状态显示（默认值）
        String status = context.getResources().getString(R.string.VIDEO_CALL_DND);
        // These defaults stay in place for any status other than Online, Dnd and Offline.
        int color = ContextCompat.getColor(context, R.color.findBlue);
        Drawable bg = context.getResources().getDrawable(R.drawable.round_corner_new_style_blue2);

        // 根据主播在线状态设置不同文本、颜色和背景
        switch (anchor.getStatus()) {
            // Dnd repeats the default values; Offline switches to the gray text colour but keeps
            // the same background as Online.
            case Online:
                status = context.getResources().getString(R.string.VIDEO_CALL_ONLINE);
                color = ContextCompat.getColor(context, R.color.findBlue2);
                bg = context.getResources().getDrawable(R.drawable.round_corner_new_style_blue);
                break;
            case Dnd:
                status = context.getResources().getString(R.string.VIDEO_CALL_DND);
                color = ContextCompat.getColor(context, R.color.findBlue);
                bg = context.getResources().getDrawable(R.drawable.round_corner_new_style_blue2);
                break;
            case Offline:
                status = context.getResources().getString(R.string.VIDEO_CALL_OFF_LINE);
                color = ContextCompat.getColor(context, R.color.colorTextGray2);
                bg = context.getResources().getDrawable(R.drawable.round_corner_new_style_blue);
                break;
        }

        // 根据在线状态显示不同操作按钮
        if (anchor.getStatus() == Usertype.OnlineStatus.Online) {
            holder.iv_chat.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.VISIBLE);
        }
        else {
            holder.iv_chat.setVisibility(View.VISIBLE);
            holder.iv_video.setVisibility(View.GONE);
        }

        // 设置状态文本属性
        holder.tv_host_status.setTextColor(color);
        holder.tv_host_status.setText(status);
        holder.tv_host_status.setBackground(bg);


        Log.e("mimimiad", anchor.getId()+"---"+position+"---"+ anchor.getStatus());


        // 如果主播有视频，显示视频播放器
        if (anchor.getVideosCount() > 0) {
            // Index 0 used below exists because this branch requires at least one video.
            holder.mp_video.setVisibility(View.VISIBLE);
            holder.iv_pic.setVisibility(View.GONE);
            // 设置视频缩略图缩放类型为居中裁剪
            holder.mp_video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 设置视频图像显示类型
            Jzvd.setVideoImageDisplayType(2);
            // 获取第一个视频记录（索引0）
            FileRecord vid = anchor.getVideos(0);
            // 使用Glide加载视频缩略图
            Glide.with(context).load(vid.getThumb())
                    .placeholder(R.mipmap.anchor_default)
                    .error(R.mipmap.anchor_default)
                    .into(holder.mp_video.posterImageView);

            // 设置视频播放地址和标题（包含位置描述）
            holder.mp_video.playUrl(vid.getUri(), "\u7b2c" + (position) + "\u4e2a\u89c6\u9891", 0);
        }
        else {

            // 隐藏视频播放器，显示图片
            holder.mp_video.setVisibility(View.GONE);
            holder.iv_pic.setVisibility(View.VISIBLE);

            // 判断是否有照片
            if (anchor.getPhotosCount() > 0) {
                // 使用Glide加载第一张照片
                Glide.with(context).load(anchor.getPhotos(0).getUri())
                        .placeholder(R.mipmap.anchor_default)
                        .error(R.mipmap.anchor_default)
                        .into(holder.iv_pic);
            }
            else {
                // 使用Glide加载头像作为图片
                Glide.with(context).load(anchor.getAvatar())
                        .placeholder(R.mipmap.anchor_default)
                        .error(R.mipmap.anchor_default)
                        .into(holder.iv_pic);
            }
        }

        // 聊天按钮点击事件
        holder.iv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Seventeen_ChatActivity.class);
                intent.putExtra("extra_user_logo", anchor.getAvatar()); // 传递头像URL
                intent.putExtra("extra_uid", anchor.getId() + ""); // 传递主播ID
                intent.putExtra("extra_nick_name", anchor.getNickname()); // 传递昵称
                context.startActivity(intent);
            }
        });

        // 视频通话按钮点击事件
        holder.iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查是否可以发起视频通话
                if (CommonUtils.canCallAnchor(context,anchor)) {
                    // When canCallAnchor returns false, this tap does nothing more here.
                    Intent intent = new Intent(context, Seventeen_VideoCallActivity.class);
                    intent.putExtra("extra_uid", anchor.getId() + "");
                    intent.putExtra("extra_type", 1118481);
                    context.startActivity(intent);
                }
            }
        });

        // 举报按钮点击事件，显示底部举报菜单
        holder.iv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示底部举报弹窗
                showBottomReport(anchor.getId(), holder.iv_report, anchor.getNickname(), position);
            }
        });


        // The country block shows only when the icon starts with http, which also covers https. A
        // null, empty or other value hides the whole block, and the null check runs before equals
        // so it cannot throw. Inside the block, the country text is hidden on its own when it is
        // null or empty.
        String icon=anchor.getCountryIcon();
        Log.d("countryicon","icon="+icon);
        if (icon==null||icon.equals("")||!icon.startsWith("http")) {
            holder.ll_area.setVisibility(View.GONE);
        }
        else {
            holder.ll_area.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context,anchor.getCountryIcon(),holder.iv_area_icon);
            String country=anchor.getCountry();
            if (country==null||country.equals("")){
                holder.tv_area.setVisibility(View.GONE);
            }else {
                holder.tv_area.setVisibility(View.VISIBLE);
                holder.tv_area.setText(country);
            }
        }

    }

    // 拉黑主播
    final void pullBlack_click(int rid,int position) {
        // Sends a block request for rid. Only on success does it update UserStore, show the
        // message and post HostBlockedEvent.
        User.AnchorRelationRequest req = User.AnchorRelationRequest.newBuilder()
                .setAnchorId(rid).setOpType(User.RelationOpType.RelationBlock).build();
        UserApi.changeAnchorRelation2(req, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object response) {
                // Appends to a comma-separated string: a stored "3,8" becomes "3,8,12" for rid 12.
                // The existing ids are not checked, so blocking the same rid twice adds it twice.
                String strBlackHosts = UserStore.getInstance().getBlackHosts() + "," + rid;

                UserStore.getInstance().setBlackHosts(strBlackHosts);
                CommonUtils.showShortToast(context.getString(R.string.IDS_2873));
                EventBus.getDefault().post(new HostBlockedEvent(rid));
            }
        });
    }

    /**
     * Sends the report for rid with the chosen violation type. As with blocking, UserStore,
     * ReportHostEvent and the toast change only in onSuccess.
     */
    final void reportHost(int rid, Usertype.ViolationType type,int position) {
        UserApi.reportViolation2(rid, type, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object response) {
                String str = UserStore.getInstance().getReportHosts();
                // The same append as for blocked hosts: a stored "4" becomes "4,9" for rid 9.
                String strFollowHosts = str + "," + rid;

                UserStore.getInstance().setReportHosts(strFollowHosts);

                EventBus.getDefault().post(new ReportHostEvent(rid));
                CommonUtils.showLongToast(context.getString(R.string.report_success));

            }
        });
    }

    /**
     * Set by ReportClickListener on each tap of the report item and left holding the latest report
     * dialog.
     */
    Dialog_report reportDialog;

    /**
     * Builds a new bottom menu on each tap. Cancel only closes it. Report and block each get their
     * own listener, which holds this adapter, the menu, rid and position so it can close the menu
     * and continue the flow.
     */
    private void showBottomReport(int rid, View view, final String hostName,final int position) {
        LayoutDialog dialog = new BottomDialogBuilder(context,R.layout.bottom_dialog)
                .create();
        TextView tv_reace_dialog = dialog.findViewById(R.id.tv_reace_dialog);
        // The header is the report prompt, a space and then the nickname.
        tv_reace_dialog.setText(context.getResources().getString(R.string.report_dialog_content) + " " + hostName);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.tv_report).setOnClickListener(new ReportClickListener(this, dialog, hostName, rid, position));
        dialog.findViewById(R.id.tv_block).setOnClickListener(new BlockClickListener(this, dialog, rid, position));
    }

    /**
     * followStatus true sends RelationFollow and false sends RelationUnFollow. On success it posts
     * Seventeen_FollowHostEvent with the same id and flag, then records the change through
     * UserStore.toggleFollowHost.
     */
    private void setFollowHost(int rid, boolean followStatus) {
        User.RelationOpType type = followStatus ? User.RelationOpType.RelationFollow : User.RelationOpType.RelationUnFollow;
        User.AnchorRelationRequest req = User.AnchorRelationRequest.newBuilder().setAnchorId(rid)
                .setOpType(type)
                .build();
        UserApi.changeAnchorRelation2(req, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object response) {
                EventBus.getDefault().post(new Seventeen_FollowHostEvent(rid, followStatus));
                UserStore.getInstance().toggleFollowHost(rid, followStatus);

            }
        });
    }

    /**
     * Holds a row's views and isFollow, the follow state that the follow button flips between
     * binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public MyVideoPlayer mp_video;

        public ImageView iv_chat;
        public LottieAnimationView iv_video;
        public ImageView iv_pic;
        public CircleImageView_Stroke iv_user_logo;
        public TextView tv_username;

        public ImageView iv_follow;

        /**
         * Set from the anchor's follow status on each bind and flipped by the follow button.
         */
        public boolean isFollow;

        public TextView tv_age;
        private TextView tv_price;
        private TextView tv_des;
        public ImageView iv_report;
        public TextView tv_host_status;

        LinearLayout ll_area;
        ImageView iv_area_icon;
        TextView tv_area;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            mp_video = (MyVideoPlayer) itemView.findViewById(R.id.videoplayer);

            iv_chat = (ImageView) itemView.findViewById(R.id.iv_chat);
            iv_video = (LottieAnimationView) itemView.findViewById(R.id.iv_video);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);

            iv_user_logo = (CircleImageView_Stroke) itemView.findViewById(R.id.iv_user_logo);
            tv_username = (TextView) itemView.findViewById(R.id.tv_username);

            iv_follow = (ImageView) itemView.findViewById(R.id.iv_follow);

            tv_age = (TextView) itemView.findViewById(R.id.tv_age);

            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_des = (TextView) itemView.findViewById(R.id.tv_des);

            iv_report = (ImageView) itemView.findViewById(R.id.iv_report);
            tv_host_status = (TextView) itemView.findViewById(R.id.tv_host_status);

            ll_area=itemView.findViewById(R.id.ll_area);
            iv_area_icon=itemView.findViewById(R.id.iv_area_icon);
            tv_area=itemView.findViewById(R.id.tv_area);


        }

    }
}
