package com.branonex.gina.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.event.ReportHostEvent;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.prefs.AppSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

/**
 * Moments of one anchor (DetailMomentFragment, Seventeen_MomentListActivity). Each row has a like
 * toggle with its count (LikeClickListener / LikeResponseCallback), a report button
 * (DetailMomentHost / DetailReportListener) and a call button. Row taps and call taps go to the
 * AnchorClickListener: onPositionClick(position) and onAnchorClick(anchor).
 */
public class Seventeen_DetailMomentAdapter extends RecyclerView.Adapter<Seventeen_DetailMomentAdapter.MomentViewHolder> {

    final Context mContext;
    private final List<Usertype.Moment> mList;
    private final AnchorClickListener listener;

    public Seventeen_DetailMomentAdapter(Context context, List<Usertype.Moment> list, AnchorClickListener listener) {
        this.mContext = context;
        // A copy, since replies hand over read-only protobuf lists.
        this.mList = new ArrayList<>(list);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MomentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.seventeen_item_moment, parent, false);
        return new MomentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MomentViewHolder holder, int position) {
        Usertype.Moment moment = mList.get(position);
        holder.tvUsername.setText("ID:" + moment.getEntityId());
        // The like state is the one stored by the last confirmed like request of this moment. A
        // Moment carries no like total, so the count shown is this user's own like (0 or 1).
        holder.isLiked = AppSettings.getInstance().isMomentsLike(moment.getId());
        holder.likeCount = holder.isLiked ? 1 : 0;
        holder.likeCountView.setText("" + holder.likeCount);
        holder.likeView.setBackground(mContext.getResources().getDrawable(holder.isLiked ? 2131558753 : 2131558751));
        holder.likeView.setOnClickListener(new LikeClickListener(this, moment, holder));
        holder.ivReport.setOnClickListener(new DetailMomentHost(this, moment, position));
        holder.ivVideoCall.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAnchorClick(Usertype.AnchorInfo.newBuilder().setId(moment.getEntityId()).build());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void add(List<Usertype.Moment> list) {
        int size = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public void refresh(List<Usertype.Moment> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list.
     */
    public List<Usertype.Moment> getDatas() {
        return mList;
    }

    /**
     * Reports anchorId. On success it is appended to the stored report list, its moments leave the
     * list and ReportHostEvent is posted.
     */
    final void reportHost(int position, Usertype.ViolationType type, int anchorId) {
        UserApi.reportViolation2(anchorId, type, new SimpleStreamObserver<Usertype.Empty>() {
            @Override
            protected void onSuccess(Usertype.Empty response) {
                String str = UserStore.getInstance().getReportHosts();
                UserStore.getInstance().setReportHosts(str + "," + anchorId);
                for (int i = mList.size() - 1; i >= 0; i--) {
                    if (mList.get(i).getEntityId() == anchorId) {
                        mList.remove(i);
                    }
                }
                notifyDataSetChanged();
                EventBus.getDefault().post(new ReportHostEvent(anchorId));
                coil.util.a.t0(mContext.getString(R.string.report_success));
            }
        });
    }

    /**
     * Report button of one row: opens the report dialog for the row's anchor.
     */
    static class DetailMomentHost implements View.OnClickListener {
        final Seventeen_DetailMomentAdapter adapter;
        final Usertype.Moment moment;
        final int position;

        DetailMomentHost(Seventeen_DetailMomentAdapter adapter, Usertype.Moment moment, int position) {
            this.adapter = adapter;
            this.moment = moment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            new Dialog_report(adapter.mContext, "ID:" + moment.getEntityId(),
                    new DetailReportListener(this, position, moment.getEntityId())).show();
        }
    }

    /**
     * isLiked and likeCount hold the row's shown like state; LikeResponseCallback changes them
     * after a confirmed request.
     */
    public static class MomentViewHolder extends RecyclerView.ViewHolder {
        boolean isLiked;
        int likeCount;
        final TextView likeCountView;
        final ImageView likeView;
        final TextView tvUsername;
        final ImageView ivReport;
        final ImageView ivVideoCall;

        MomentViewHolder(View itemView) {
            super(itemView);
            tvUsername = itemView.findViewById(R.id.tv_username);
            likeView = itemView.findViewById(R.id.iv_like);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            ivReport = itemView.findViewById(R.id.iv_report);
            ivVideoCall = itemView.findViewById(R.id.iv_video_call);
        }
    }
}
