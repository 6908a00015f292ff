package com.branonex.gina.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.dialog.Dialog_report;

import java.util.List;

import pb.Usertype;

/**
 * Moment list of MomentsFragment. Each row shows the posting anchor, a like toggle with its count
 * (MomentLikeClickListener / LikeCallback), a report button (MomentHost / MomentReportListener)
 * and a call button. Tapping the row opens the anchor's detail page.
 */
public class Seventeen_MomentAdapter extends Seventeen_BaseMomentAdapter<Seventeen_MomentAdapter.MomentViewHolder> {

    public Seventeen_MomentAdapter(Context context, List<Usertype.Moment> list) {
        super(context, list);
    }

    @Override
    MomentViewHolder newHolder(View itemView) {
        return new MomentViewHolder(itemView);
    }

    @Override
    void bindRow(MomentViewHolder holder, Usertype.Moment moment, int position, boolean liked) {
        holder.liked = liked;
        holder.likeIcon.setBackground(mContext.getResources().getDrawable(holder.liked ? R.mipmap.seventeen_icon_like_red : R.mipmap.seventeen_icon_like));
        holder.likeIcon.setOnClickListener(new MomentLikeClickListener(this, moment, holder));
        holder.ivReport.setOnClickListener(new MomentHost(this, moment, position));
        holder.ivVideoCall.setOnClickListener(v -> withAnchor(moment.getEntityId(), anchor -> {
            if (CommonUtils.canCallAnchor(mContext, anchor)) {
                Intent intent = new Intent(mContext, Seventeen_VideoCallActivity.class);
                intent.putExtra("extra_type", 1118481);
                intent.putExtra("extra_uid", anchor.getId() + "");
                mContext.startActivity(intent);
            }
        }));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, Seventeen_AnchorDetailV4Activity.class);
            intent.putExtra("extra_uid", moment.getEntityId() + "");
            mContext.startActivity(intent);
        });
    }

    /**
     * Report button of one row: opens the report dialog for the row's anchor.
     */
    static class MomentHost extends ReportHost {

        MomentHost(Seventeen_MomentAdapter adapter, Usertype.Moment moment, int position) {
            super(adapter, moment, position);
        }

        @Override
        Dialog_report.ViolationCallback reportListener() {
            return new MomentReportListener(this, position, moment.getEntityId());
        }
    }

    /**
     * liked and likeCount hold the row's shown like state; LikeCallback changes them after a
     * confirmed request.
     */
    public static class MomentViewHolder extends RowHolder {
        boolean liked;
        final ImageView likeIcon;

        MomentViewHolder(View itemView) {
            super(itemView);
            likeIcon = itemView.findViewById(R.id.iv_like);
        }
    }
}
