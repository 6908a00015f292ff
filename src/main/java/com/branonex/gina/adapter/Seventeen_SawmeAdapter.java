/*
 * Binds browse records into rows that show a nickname, avatar, age and description line. Each bind
 * branches on whether UserStore reports the current user as VIP. VIP users get readable rows whose
 * call control is a Lottie animation for online records and a static icon otherwise. Other users
 * get a blurred avatar and title, a tip picked from five variants, a disabled row and no call
 * control. Full binds go through onBindViewHolder(holder, position), which attaches the row click
 * and calls refreshData, while payload binds call refreshData alone. The tip number chosen for
 * each anchor id is kept in the static BaseApplication.intCounts map, which reaches beyond this
 * adapter.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.RandomUtils;
import com.branonex.gina.utils.ShuffledIntRange;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.view.CircleImageView_Stroke;

import java.util.List;

import net.center.blurview.ShapeBlurView;

import pb.Usertype;

public class Seventeen_SawmeAdapter extends RecyclerView.Adapter<Seventeen_SawmeAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference. add and refresh change it in place, so it must support
     * addAll and clear, and the caller sees every change.
     */
    private List<Usertype.BrowseRecord> mList;
    private Context mContext;
    /**
     * Receives the row click (onPositionClick) and the click on the animated call control
     * (onRecordClick).
     */
    private BrowseRecordListener onItemClick;
    /**
     * Supplies tip numbers for anchors that have no entry in BaseApplication.intCounts yet; each
     * adapter has its own instance.
     */
    private ShuffledIntRange noRepeatRandom;

    public Seventeen_SawmeAdapter(Context context, List<Usertype.BrowseRecord> mList, BrowseRecordListener onItemClick) {
        this.mList = mList;
        this.mContext = context;
        this.onItemClick = onItemClick;
        noRepeatRandom = new ShuffledIntRange(1, 5);
    }

    /**
     * Appends after the current last row and notifies the inserted rows from the old size.
     */
    public void add(List<Usertype.BrowseRecord> item) {
        // With 20 rows and 5 new records, the insert starts at 20 and positions 20 to 24 are
        // notified.
        int position = mList.size();
        mList.addAll(position, item);
        this.notifyItemRangeInserted(position, item.size());
    }

    /**
     * Returns the live backing list, so changes made through it reach the screen only after a
     * separate notify call.
     */
    public List<Usertype.BrowseRecord> getDatas() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * datas must not be the held list itself, because clear would empty both and leave the adapter
     * empty. Copying keeps the held reference, so lists obtained from getDatas still match what is
     * shown.
     */
    public void refresh(final List<Usertype.BrowseRecord> datas) {
        mList.clear();
        mList.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seventeen_item_sawme, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Does a full bind when no payload arrives and a field-only redraw otherwise.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 若payloads为空，则进行完整绑定
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新
            Usertype.BrowseRecord data = (Usertype.BrowseRecord) payloads.get(0);
            // Payload element 0 must be a Usertype.BrowseRecord or the cast throws. Only
            // refreshData runs here, so the row click listener and its captured position stay from
            // the last full bind.
            refreshData(holder, data, position);
        }

    }

    /**
     * Fills the row from one record for both bind paths. The VIP and non-VIP branches set the same
     * set of visibilities and the enabled state, so a recycled row never keeps the other branch's
     * look.
     */
    private void refreshData(ViewHolder holder, final Usertype.BrowseRecord data, int position) {
        holder.title.setText(data.getNickname());
        ImageLoader.loadImage(mContext, data.getAvatar(), holder.iv_head);
        // Birthday is in seconds and is scaled to milliseconds. The long literal keeps the product
        // in long arithmetic, so 1,000,000,000 becomes 1,000,000,000,000 rather than overflowing
        // int.
        int age = DateUtils.getYearsSince(data.getBirthday() * 1000L);
        holder.tv_age.setText(age + "");
        // The static call icon opens the chat screen directly, passing avatar, uid and nickname as
        // extras.
        holder.iv_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Seventeen_ChatActivity.class);
                intent.putExtra("extra_user_logo", data.getAvatar());
                // The id goes through its string form into a long, and a string that is not a
                // plain integer throws NumberFormatException.
                intent.putExtra("extra_uid", Long.parseLong(data.getId() + ""));
                intent.putExtra("extra_nick_name", data.getNickname());
                mContext.startActivity(intent);
            }
        });
        // The animated call control hands the whole record to the listener instead of starting a
        // screen itself.
        holder.lottie_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onRecordClick(data);
            }
        });

        // Membership is read from UserStore on every bind, so a change shows once the list is
        // rebound.
        if (UserStore.getInstance().isVip()) {
            //判断是否是vip
            holder.tv_des.setText(CommonUtils.getVisitorTip(mContext, data));
            // Online records show the animated control and all others the static icon; exactly one
            // of the two is visible.
            if (data.getOnlineStatus() == Usertype.OnlineStatus.Online) {
                //判断是否在线
                holder.iv_video_call.setVisibility(View.GONE);
                holder.lottie_video_call.setVisibility(View.VISIBLE);
            } else {
                holder.iv_video_call.setVisibility(View.VISIBLE);
                holder.lottie_video_call.setVisibility(View.GONE);
            }
            // VIP rows clear every blur overlay, enable the row and hide the bottom toast, undoing
            // what a non-VIP bind may have left on a recycled view.
            holder.blurview_head.setVisibility(View.GONE);
            holder.blurview_title.setVisibility(View.GONE);
            holder.blurview_des.setVisibility(View.GONE);
            holder.myView.setEnabled(true);
            holder.rl_bottom_toast.setVisibility(View.GONE);
        } else {
            int currentNumber;
            // The tip number is cached per anchor id in the shared map, so an anchor keeps the
            // same tip across rebinds and across adapter instances. A new number is drawn only
            // when the entry is missing.
            if (BaseApplication.intCounts != null && BaseApplication.intCounts.get(data.getAnchorId()) != null) {
                currentNumber = BaseApplication.intCounts.get(data.getAnchorId());
            } else {
                currentNumber = noRepeatRandom.nextValue();
                BaseApplication.intCounts.put(data.getAnchorId(), currentNumber);
            }
            String tipsDes = "";
            Context context = mContext;
            // Numbers 1 to 5 pick a tip, and any other value leaves tipsDes empty. Tip 2 takes a
            // fresh RandomUtils.randomInRange(1, 6) value on every bind, so its figure can change
            // while scrolling. Tip 3 reuses the visitor text that VIP users see.
            switch (currentNumber) {
                case 1:
                    tipsDes = context.getResources().getString(R.string.sawme_tips_1);
                    break;
                case 2:
                    tipsDes = context.getResources().getString(R.string.sawme_tips_2, RandomUtils.randomInRange(1, 6) + "");
                    break;
                case 3:
                    tipsDes = CommonUtils.getVisitorTip(mContext, data);
                    break;
                case 4:
                    tipsDes = context.getResources().getString(R.string.sawme_tips_4);
                    break;
                case 5:
                    tipsDes = context.getResources().getString(R.string.sawme_tips_5);
                    break;
            }
            holder.tv_des.setText(tipsDes);
            // Non-VIP rows offer no call control at all.
            holder.iv_video_call.setVisibility(View.GONE);
            holder.lottie_video_call.setVisibility(View.GONE);
            holder.blurview_head.setVisibility(View.VISIBLE);
            holder.blurview_title.setVisibility(View.VISIBLE);
            // Rows 0 to 4 keep the description readable and later rows blur it: position 4 is
            // clear, position 5 is blurred.
            if (position < 5) {
                holder.blurview_des.setVisibility(View.GONE);
            } else {
                holder.blurview_des.setVisibility(View.VISIBLE);
            }
            // A disabled view does not deliver clicks to its OnClickListener, so non-VIP rows
            // never reach onPositionClick.
            holder.myView.setEnabled(false);
            // The bottom toast appears only on the last row of a list of exactly 20 records. Size
            // 20 at position 19 shows it; size 25 at position 19, or size 12 at position 11, does
            // not.
            if (mList.size() - 1 == position && position == 19) {
                //该用户数据的最后一条
                holder.rl_bottom_toast.setVisibility(View.VISIBLE);
            } else {
                holder.rl_bottom_toast.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Usertype.BrowseRecord data = mList.get(position);
        refreshData(holder, data, position);
        // Set only on full binds. The listener reports the position captured at bind time, not the
        // holder's current adapter position.
        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onPositionClick(position);
            }
        });
    }

    /**
     * Holds a row's views, looked up once per inflated row; iv_video_call is the view with id
     * iv_like.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View myView;
        TextView title;
        TextView tv_age;
        CircleImageView_Stroke iv_head;
        public ImageView iv_video_call;
        public ImageView iv_status;
        public LottieAnimationView lottie_video_call;

        LinearLayout ll_area;
        ImageView iv_area_icon;
        TextView tv_area;

        TextView tv_des;

        ShapeBlurView blurview_head, blurview_title, blurview_des;

        LinearLayout rl_bottom_toast;

        public ViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            title = itemView.findViewById(R.id.tv_title);
            tv_age = itemView.findViewById(R.id.tv_age);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_video_call = itemView.findViewById(R.id.iv_like);
            iv_status = itemView.findViewById(R.id.iv_status);
            lottie_video_call = itemView.findViewById(R.id.lottie_video_call);

            ll_area = itemView.findViewById(R.id.ll_area);
            iv_area_icon = itemView.findViewById(R.id.iv_area_icon);
            tv_area = itemView.findViewById(R.id.tv_area);

            tv_des = itemView.findViewById(R.id.tv_des);

            blurview_head = itemView.findViewById(R.id.blurview_head);
            blurview_title = itemView.findViewById(R.id.blurview_title);
            blurview_des = itemView.findViewById(R.id.blurview_des);
            rl_bottom_toast = itemView.findViewById(R.id.rl_bottom_toast);
        }
    }

}
