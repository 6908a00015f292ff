/*
 * Shows task records, each with a name, progress as completed/total, a reward line and one action
 * button. The button's label, style and enabled state depend on the task type, the remaining count
 * and, for message and call tasks, the received status. Tapping the button hands the record to the
 * TaskButtonListener given at construction. A partial rebind may pass an updated record as a
 * payload, which is drawn in place of the list entry.
 */
package com.branonex.gina.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.R;

import shared.helper.text.util.StringBuilderHelper;

import java.util.List;

import pb.Usertype;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
    /**
     * This is the list object passed to the constructor, so add and refresh change it in place and
     * the caller's reference sees those changes.
     */
    private List<Usertype.TaskRecord> mList;
    private Context mContext;
    private TaskButtonListener taskButtonOnclick;

    public interface TaskButtonListener {
        void onTaskButtonClick(Usertype.TaskRecord taskRecord);
    }
    public TaskAdapter(Context context, List<Usertype.TaskRecord> datas,TaskButtonListener taskButtonOnclick) {
        this.mList = datas;
        this.mContext = context;
        this.taskButtonOnclick = taskButtonOnclick;
    }

    public List<Usertype.TaskRecord> getDatas() {
        return mList;
    }
    public void add(List<Usertype.TaskRecord> list){
        // Appends at the end and reports only the inserted range; with 5 items and 3 new ones,
        // positions 5 to 7 are reported.
        int p = mList.size() ;
        mList.addAll(p,list);
        notifyItemRangeInserted(p, list.size());
    }
    public void refresh(List<Usertype.TaskRecord> items){
        // Replaces the whole content and redraws every row.
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  StringBuilderHelper.inflate(parent, R.layout.item_task, null);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind from mList. Otherwise only the first payload is
        // cast to TaskRecord and drawn, so payloads must be TaskRecord and any extra ones are
        // ignored; mList itself is not updated.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            refreshData(holder,(Usertype.TaskRecord) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
         refreshData(holder,mList.get(position));
    }

    private void refreshData(ViewHolder holder,Usertype.TaskRecord taskRecord){
        holder.tv_task_name.setText(taskRecord.getTaskName());
        // For example, 2 completed out of 5 shows "2/5".
        holder.tv_num.setText(taskRecord.getCompletedNum()+"/"+taskRecord.getTaskNum());
        holder.tv_reward.setText(StringBuilderHelper.newBuilder("+ ").append(taskRecord.getReward()).toString());
        Usertype.TaskType taskType = taskRecord.getTaskType();

        // Ad and sign-in tasks switch only between GO and DONE. They show DONE once the completed
        // count reaches or passes the total (5 of 5, or 6 of 5), and GO otherwise.
        if (taskType == Usertype.TaskType.TaskAdRewardProfile || taskType == Usertype.TaskType.TaskAdOneMessageChat){
            if (taskRecord.getTaskNum()-taskRecord.getCompletedNum()<=0){
                setButtonType(ButtonType.DONE,holder.tv_task_type);
            }else{
                setButtonType(ButtonType.GO,holder.tv_task_type);
            }
        }else if (taskType == Usertype.TaskType.TaskSignIn){
            Log.d("tasksignin",StringBuilderHelper.newBuilder("tasknum").append(taskRecord.getTaskNum()).append(",completednum").append(taskRecord.getCompletedNum()).toString());
            if (taskRecord.getTaskNum()-taskRecord.getCompletedNum()<=0){
                setButtonType(ButtonType.DONE,holder.tv_task_type);
            }else{
                setButtonType(ButtonType.GO,holder.tv_task_type);
            }
        }else if (taskType == Usertype.TaskType.TaskMessage || taskType == Usertype.TaskType.TaskCall){
            // Message and call tasks add a GET state: the count is finished but the status is not
            // TaskStatusReceived. DONE needs both the finished count and the received status.
            if (taskRecord.getTaskNum()-taskRecord.getCompletedNum()<=0){
                if (taskRecord.getStatus() == Usertype.TaskStatus.TaskStatusReceived){
                    setButtonType(ButtonType.DONE,holder.tv_task_type);
                }else{
                    setButtonType(ButtonType.GET,holder.tv_task_type);
                }
            }else{
                setButtonType(ButtonType.GO,holder.tv_task_type);
            }
        }
        // Task types not matched above leave the button as the previous bind of this view set it.
        // The listener is replaced on every bind and captures this bind's record; a DONE button is
        // disabled, so it does not deliver taps.
        holder.tv_task_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskButtonOnclick.onTaskButtonClick(taskRecord);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks up the four text views of item_task once per created view, so binds avoid repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView tv_task_name,tv_num,tv_reward,tv_task_type;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_task_name = itemView.findViewById(R.id.tv_task_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_reward = itemView.findViewById(R.id.tv_reward);
            tv_task_type = itemView.findViewById(R.id.tv_task_type);
        }


    }

    /**
     * GO and GET give an enabled button; DONE gives a disabled one with the unselected text color.
     */
    public  enum ButtonType {
        GO,GET,DONE
    }
    /**
     * Text, background, color and enabled flag are set together so a recycled button never mixes
     * two states.
     */
    private void setButtonType(ButtonType buttonType,TextView textView){
        switch (buttonType){
            case GO:
                textView.setText(mContext.getResources().getString(R.string.task_go));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.task_bg_go));
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setEnabled(true);
                break;
            case GET:
                textView.setText(mContext.getResources().getString(R.string.task_get));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.task_bg_get));
                textView.setTextColor(mContext.getResources().getColor(R.color.color_task_get));
                textView.setEnabled(true);
                break;
            case DONE:
                textView.setText(mContext.getResources().getString(R.string.task_done));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.task_bg_done));
                textView.setTextColor(mContext.getResources().getColor(R.color.color_text_unselected));
                textView.setEnabled(false);

                break;
            default:break;
        }
    }

}
