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
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.prefs.AppSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

/**
 * What Seventeen_MomentAdapter and Seventeen_DetailMomentAdapter share: the moment list, rows of
 * seventeen_item_moment with the anchor id and like count, and reporting an anchor. A subclass
 * makes its row holder and binds the like state, icon and the row's listeners (bindRow).
 */
public abstract class Seventeen_BaseMomentAdapter<VH extends Seventeen_BaseMomentAdapter.RowHolder> extends RecyclerView.Adapter<VH> {

    final Context mContext;
    private final List<Usertype.Moment> mList;

    Seventeen_BaseMomentAdapter(Context context, List<Usertype.Moment> list) {
        this.mContext = context;
        // A copy, since replies hand over read-only protobuf lists.
        this.mList = new ArrayList<>(list);
    }

    abstract VH newHolder(View itemView);

    /** Shows liked on the row's like icon and sets the row's listeners. */
    abstract void bindRow(VH holder, Usertype.Moment moment, int position, boolean liked);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.seventeen_item_moment, parent, false);
        return newHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Usertype.Moment moment = mList.get(position);
        holder.tvUsername.setText("ID:" + moment.getEntityId());
        // The like state is the one stored by the last confirmed like request of this moment. A
        // Moment carries no like total, so the count shown is this user's own like (0 or 1).
        boolean liked = AppSettings.getInstance().isMomentsLike(moment.getId());
        holder.likeCount = liked ? 1 : 0;
        holder.likeCountView.setText("" + holder.likeCount);
        bindRow(holder, moment, position, liked);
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
                CommonUtils.showLongToast(mContext.getString(R.string.report_success));
            }
        });
    }

    /** Gets the anchor of anchorId as the backend holds it (status, price) and hands it to call. */
    final void withAnchor(int anchorId, java.util.function.Consumer<Usertype.AnchorInfo> call) {
        UserApi.getAnchorInfo2(anchorId, new SimpleStreamObserver<Usertype.AnchorInfo>() {
            @Override
            protected void onSuccess(Usertype.AnchorInfo anchor) {
                call.accept(anchor);
            }
        });
    }

    /**
     * Report button of one row: opens the report dialog for the row's anchor, with the subclass's
     * callback (reportListener), which reports through adapter.
     */
    abstract static class ReportHost implements View.OnClickListener {
        final Seventeen_BaseMomentAdapter<?> adapter;
        final Usertype.Moment moment;
        final int position;

        ReportHost(Seventeen_BaseMomentAdapter<?> adapter, Usertype.Moment moment, int position) {
            this.adapter = adapter;
            this.moment = moment;
            this.position = position;
        }

        abstract Dialog_report.ViolationCallback reportListener();

        @Override
        public void onClick(View v) {
            new Dialog_report(adapter.mContext, "ID:" + moment.getEntityId(), reportListener()).show();
        }
    }

    /**
     * The views every row has; likeCount holds the row's shown count. A subclass's holder adds the
     * like icon and the liked state.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        int likeCount;
        final TextView likeCountView;
        final TextView tvUsername;
        final ImageView ivReport;
        final ImageView ivVideoCall;

        RowHolder(View itemView) {
            super(itemView);
            tvUsername = itemView.findViewById(R.id.tv_username);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            ivReport = itemView.findViewById(R.id.iv_report);
            ivVideoCall = itemView.findViewById(R.id.iv_video_call);
        }
    }
}
