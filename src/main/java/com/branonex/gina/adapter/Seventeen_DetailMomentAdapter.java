package com.branonex.gina.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.branonex.gina.R;
import com.branonex.gina.utils.dialog.Dialog_report;

import java.util.List;

import pb.Usertype;

/**
 * Moments of one anchor (DetailMomentFragment, Seventeen_MomentListActivity). Each row has a like
 * toggle with its count (LikeClickListener / LikeResponseCallback), a report button
 * (DetailMomentHost / DetailReportListener) and a call button. Row taps and call taps go to the
 * AnchorClickListener: onPositionClick(position) and onAnchorClick(anchor).
 */
public class Seventeen_DetailMomentAdapter extends Seventeen_BaseMomentAdapter<Seventeen_DetailMomentAdapter.MomentViewHolder> {

    private final AnchorClickListener listener;

    public Seventeen_DetailMomentAdapter(Context context, List<Usertype.Moment> list, AnchorClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    MomentViewHolder newHolder(View itemView) {
        return new MomentViewHolder(itemView);
    }

    @Override
    void bindRow(MomentViewHolder holder, Usertype.Moment moment, int position, boolean liked) {
        holder.isLiked = liked;
        holder.likeView.setBackground(mContext.getResources().getDrawable(holder.isLiked ? R.mipmap.moments_zan : R.mipmap.moments_nozan));
        holder.likeView.setOnClickListener(new LikeClickListener(this, moment, holder));
        holder.ivReport.setOnClickListener(new DetailMomentHost(this, moment, position));
        holder.ivVideoCall.setOnClickListener(v -> {
            if (listener != null) {
                withAnchor(moment.getEntityId(), listener::onAnchorClick);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Report button of one row: opens the report dialog for the row's anchor.
     */
    static class DetailMomentHost extends ReportHost {

        DetailMomentHost(Seventeen_DetailMomentAdapter adapter, Usertype.Moment moment, int position) {
            super(adapter, moment, position);
        }

        @Override
        Dialog_report.ViolationCallback reportListener() {
            return new DetailReportListener(this, position, moment.getEntityId());
        }
    }

    /**
     * isLiked and likeCount hold the row's shown like state; LikeResponseCallback changes them
     * after a confirmed request.
     */
    public static class MomentViewHolder extends RowHolder {
        boolean isLiked;
        final ImageView likeView;

        MomentViewHolder(View itemView) {
            super(itemView);
            likeView = itemView.findViewById(R.id.iv_like);
        }
    }
}
