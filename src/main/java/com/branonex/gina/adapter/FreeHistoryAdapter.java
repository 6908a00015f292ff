/*
 * Lists task reward records, one row per record showing the task name, the reward with a plus sign
 * and the creation time. Rows can be appended with a range notification or replaced wholesale. A
 * bind that carries a payload draws the payload record instead of the list entry.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.branonex.gina.R;

import java.util.List;

import pb.Usertype.TaskRecord;

public class FreeHistoryAdapter extends RecyclerView.Adapter<FreeHistoryAdapter.ViewHolder> {

    private List<TaskRecord> mList;
    private Context mContext;

    public FreeHistoryAdapter(Context context, List<TaskRecord> list) {
        this.mList = list;
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_task_name,tv_reward,tv_date;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_task_name=itemView.findViewById(R.id.tv_task_name);
            tv_reward=itemView.findViewById(R.id.tv_reward);
            tv_date=itemView.findViewById(R.id.tv_date);
        }
    }




    /**
     * Appends at the end and notifies only the new range; for example, 10 rows plus 5 new ones
     * inserts positions 10 to 14.
     */
    public void add(List<TaskRecord> l) {
        int index = mList.size();
        this.mList.addAll(index, l);

        this.notifyItemRangeInserted(index, l.size());
    }

    public void refresh(List<TaskRecord> l) {
        mList.clear();
        mList.addAll(l);
        notifyDataSetChanged();
    }

    public List<TaskRecord> getDatas() {
        return mList;
    }

    private void refreshData(ViewHolder holder, TaskRecord taskRecord) {
        holder.tv_task_name.setText(taskRecord.getTaskName());
        holder.tv_reward.setText("+ "+taskRecord.getTotalReward());
        // createdAt is read as seconds and multiplied by 1000L, which makes the product a long in
        // milliseconds before it is formatted.
        holder.tv_date.setText(TimeUtils.millis2String(taskRecord.getCreatedAt()*1000L,"yyyy/MM/dd HH:mm"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_history, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the full bind runs; otherwise the first payload must be a TaskRecord,
        // because it is cast and drawn in place of the list item.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            refreshData(holder, (TaskRecord) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        refreshData(holder, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
