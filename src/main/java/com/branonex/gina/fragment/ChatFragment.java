/*
 * Lists the signed-in user's conversations from Sugar ORM tables, plus a system-message entry
 * whose animated logo and tip dot appear when the latest system message is unread. initData
 * creates the adapter before queryAllMessage fills it. The EventBus subscribers for
 * ChatRefreshEvent, MessageChangedEvent and MessageRefreshEvent re-run that same query on the main
 * thread. Deleting, clearing and marking read all write to the database and then post
 * MessageChangedEvent, so the list is rebuilt through that subscriber. After each load the
 * conversation target ids are published in BaseApplication.anchorMap under "Msg_data".
 */
package com.branonex.gina.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_CallRecordActivity;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.activity.Seventeen_ChatSysActivity;
import com.branonex.gina.activity.Seventeen_ChatSystemEmptyActivity;
import com.branonex.gina.activity.Seventeen_FollowedActivity;
import com.branonex.gina.adapter.Seventeen_MsgListAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.bean.msg.Seventeen_SystemMsgRecord;
import com.branonex.gina.event.MessageChangedEvent;
import com.branonex.gina.event.ChatRefreshEvent;
import com.branonex.gina.event.MessageRefreshEvent;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.event.DeleteChatEvent;
import com.branonex.gina.event.RemoveChatEvent;
import com.branonex.gina.utils.ActionPopupWindow;
import com.branonex.gina.utils.AIHelpManager;
import com.branonex.gina.utils.UserStore;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

/**
 * Description:消息页
 */
public class ChatFragment extends Seventeen_BaseFragment {
    @BindView(R.id.iv_msgset)
    ImageView ivMsgset;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Created in initMsgList and null before it, which is why the UserInfoUpdatedEvent handler and
     * setUserVisibleHint check for null.
     */
    private Seventeen_MsgListAdapter msgListAdapter;
    /**
     * Target ids from the latest query. The same list object is cleared, refilled and stored in
     * BaseApplication.anchorMap on every load, so holders of that map entry see the new ids.
     */
    private List<Integer> ids = new ArrayList<>();
    private List<Integer> allIds = new ArrayList<>();
    @BindView(R.id.iv_msg_logo)
    ImageView iv_msg_logo;
    @BindView(R.id.lottie_msg_logo)
    LottieAnimationView lottie_msg_logo;
    @BindView(R.id.iv_msg_tips)
    ImageView iv_msg_tips;
    /**
     * In-memory row for the system conversation. Each queryAllMessage overwrites its fields from
     * the stored Seventeen_SystemMsgRecord, and it is the record that rl_system_msg passes to the
     * opened screen; this class does not save it.
     */
    private Seventeen_MessageRecord sysMsgRecord = new Seventeen_MessageRecord();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat;
    }


    /**
     * Order matters: initMsgList must create the adapter before queryAllMessage hands rows to
     * updateData. getReawTask only starts a request whose reply arrives later.
     */
    @Override
    public void initData(View mParent) {
        initEvent();
        initMsgMenu();
        initMsgList();
        queryAllMessage();
        initRefresh();
        getReawTask();
    }

    private void initRefresh() {
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setEnableLoadMore(false);
    }

    private void initMsgList() {
        msgListAdapter = new Seventeen_MsgListAdapter(getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(msgListAdapter);


        // Rows with target id 9999 open a system screen instead of a chat: the empty-state screen
        // when there is no last message, otherwise the system chat. Every destination gets the
        // same four extras, including the whole record.
        msgListAdapter.setOnMessageItemClickListener(new Seventeen_MsgListAdapter.MessageItemClickListener() {
            @Override
            public void onItemClick(Seventeen_MessageRecord msgRecord) {
                Intent intent = new Intent(getActivity(), Seventeen_ChatActivity.class);
                if (msgRecord.getTargetId() == 9999) {
                    if (TextUtils.isEmpty(msgRecord.getLastMessage())) {
                        intent = new Intent(getActivity(), Seventeen_ChatSystemEmptyActivity.class);
                    } else {
                        intent = new Intent(getActivity(), Seventeen_ChatSysActivity.class);
                    }

                }
                intent.putExtra("extra_uid", msgRecord.getTargetId());
                intent.putExtra("extra_nick_name", msgRecord.getNickName());
                intent.putExtra("extra_Serializable", msgRecord);
                intent.putExtra("extra_user_logo", msgRecord.getUserLogo());
                startActivity(intent);
            }
        });

        msgListAdapter.setOnRemoveItemClickListener(new ChatMessageItemListener(this));
        msgListAdapter.setOnAvatarClickListener(new ChatMessageListener(this));
    }

    private void initMsgMenu() {
    }


    protected void updateData(List<Seventeen_MessageRecord> datas, boolean isClear) {
        int size = datas.size();
        msgListAdapter.updateList(datas);
    }

    /**
     * Reads two sources. The first is the system record, whose primary key is the current user id;
     * Long.parseLong throws NumberFormatException if that id is not numeric. The second is at most
     * 100 conversation rows for the user, newest message_time first.
     */
    private void queryAllMessage() {
        Seventeen_SystemMsgRecord systemMsgRecord = SugarRecord.findById(Seventeen_SystemMsgRecord.class, Long.parseLong(UserStore.getInstance().getUserId()));
        List<Seventeen_MessageRecord> datas = SugarRecord.find(Seventeen_MessageRecord.class, "local_id=?", new String[]{UserStore.getInstance().getUser().getId() + ""}, null, "message_time desc", "100");
        // 9999 is the target id of the system message conversation
        sysMsgRecord.setTargetId(9999);
        sysMsgRecord.setNickName(BaseApplication.getApp().getResources().getString(R.string.sys));
        if (systemMsgRecord != null) {
            sysMsgRecord.setLastMessage(systemMsgRecord.getLastMessage());
            sysMsgRecord.setMessageTime(systemMsgRecord.getMessageTime());
            // A readState of 0 means unread and gives a count of 1, while any other value gives 0,
            // so the system entry never shows more than one unread.
            sysMsgRecord.setUnReadCount(systemMsgRecord.getReadState() != 0 ? 0 : 1);
            sysMsgRecord.setUrl(systemMsgRecord.getUrl());
        } else {
            // With no stored system record the entry is blanked, and the empty last message later
            // routes a tap to the empty-state screen.
            sysMsgRecord.setLastMessage("");
            sysMsgRecord.setUnReadCount(0);
            sysMsgRecord.setMessageTime(0);
        }
        updateData(datas, false);
        // The animated logo and tip dot appear only when there is a last message and readState was
        // 0; otherwise the static logo shows.
        if (sysMsgRecord != null && !TextUtils.isEmpty(sysMsgRecord.getLastMessage()) && sysMsgRecord.getUnReadCount() > 0) {
            iv_msg_logo.setVisibility(View.GONE);
            lottie_msg_logo.setVisibility(View.VISIBLE);
            iv_msg_tips.setVisibility(View.VISIBLE);
        } else {
            iv_msg_logo.setVisibility(View.VISIBLE);
            lottie_msg_logo.setVisibility(View.GONE);
            iv_msg_tips.setVisibility(View.GONE);
        }


        // Rebuilt from scratch on each load. The (int) cast keeps only the low 32 bits of each
        // long target id.
        ids.clear();
        if (!datas.isEmpty()) {
            for (Seventeen_MessageRecord record : datas) {
                ids.add((int) record.getTargetId());
            }
        }

        BaseApplication.anchorMap.put("Msg_data", ids);
    }

    /**
     * Unlike queryAllMessage, this loads all of the user's rows with no 100-row limit, zeroes each
     * unread count and saves the rows one by one. The system record is not touched, so its badge
     * stays as it was.
     */
    private void setReadMessage() {
        List<Seventeen_MessageRecord> datas = SugarRecord.find(Seventeen_MessageRecord.class, "local_id = ?", UserStore.getInstance().getUserId());
        if (datas != null && datas.size() > 0) {
            for (Seventeen_MessageRecord messageRecord : datas) {
                messageRecord.setUnReadCount(0);
                messageRecord.save();
            }
        }
        EventBus.getDefault().post(new MessageChangedEvent());
    }

    /**
     * Removes the user's conversation rows and only those chat records whose message_type is "1";
     * chat records of other types stay. The system entry reappears on reload because it is rebuilt
     * from its own table.
     */
    private void deleteAllMessage() {
        SugarRecord.deleteAll(Seventeen_MessageRecord.class, "local_id=?", UserStore.getInstance().getUserId());
        SugarRecord.deleteAll(Seventeen_ChatRecord.class, "local_id=? and message_type =? ", UserStore.getInstance().getUserId(), "1");
        EventBus.getDefault().post(new MessageChangedEvent());
    }

    @OnClick({R.id.iv_msgset, R.id.rl_call_record, R.id.rl_followed, R.id.rl_system_msg})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_call_record:
                intent = new Intent(getActivity(), Seventeen_CallRecordActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_followed:
                intent = new Intent(getActivity(), Seventeen_FollowedActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_system_msg:

                if (TextUtils.isEmpty(sysMsgRecord.getLastMessage())) {
                    intent = new Intent(getActivity(), Seventeen_ChatSystemEmptyActivity.class);
                } else {
                    intent = new Intent(getActivity(), Seventeen_ChatSysActivity.class);
                }
                intent.putExtra("extra_uid", sysMsgRecord.getTargetId());
                intent.putExtra("extra_nick_name", sysMsgRecord.getNickName());
                intent.putExtra("extra_Serializable", sysMsgRecord);
                intent.putExtra("extra_user_logo", sysMsgRecord.getUserLogo());
                startActivity(intent);

                // This clears the badge in memory only. The next queryAllMessage reads the stored
                // system record again and restores the dot if its message is non-empty and its
                // readState is still 0.
                sysMsgRecord.setLastMessage("");
                iv_msg_logo.setVisibility(View.VISIBLE);
                lottie_msg_logo.setVisibility(View.GONE);
                iv_msg_tips.setVisibility(View.GONE);
                break;
            case R.id.iv_msgset:
                new ActionPopupWindow(getActivity(), new ActionPopupWindow.ActionListener() {
                    @Override
                    public void clear() {
                        deleteAllMessage();
                    }

                    @Override
                    public void read() {
                        setReadMessage();
                    }
                }).showAsDropDown(ivMsgset);
                break;
        }
    }

    public void removeMessage(Seventeen_MessageRecord record) {
        deleteMessage(record);
        this.msgListAdapter.getDatas().remove(record);
        this.msgListAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new MessageChangedEvent());
    }

    /**
     * Deletes the chat history that matches both this record's target id and local id, so other
     * users' history with the same target stays, then deletes the conversation row itself. The
     * adapter list is edited at once, and the posted event reloads it afterwards.
     */
    private void deleteMessage(Seventeen_MessageRecord record) {
        SugarRecord.deleteAll(Seventeen_ChatRecord.class, "target_id = ? and local_id = ?", record.getTargetId() + "", record.getLocalId() + "");
        record.delete();
        msgListAdapter.getDatas().remove(record);
        msgListAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new MessageChangedEvent());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChatRefreshEvent message) {
        queryAllMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageChangedEvent message) {
        queryAllMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageRefreshEvent message) {
        queryAllMessage();
    }

    /**
     * Deletes every listed conversation whose target id, cast to int, equals the event value, so a
     * target listed twice loses both rows. The loop runs over a copy because deleteMessage removes
     * entries from the adapter list, and a null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RemoveChatEvent removeEvent) {
        if (removeEvent != null) {
            int targetId = removeEvent.getValue();
            // iterate over a copy, deleteMessage removes entries from the adapter list
            for (Seventeen_MessageRecord record : new ArrayList<>(msgListAdapter.getDatas())) {
                if ((int) record.getTargetId() == targetId) {
                    deleteMessage(record);
                }
            }
        }
    }

    /**
     * Same handling as RemoveChatEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DeleteChatEvent deleteEvent) {
        if (deleteEvent != null) {
            int targetId = deleteEvent.getValue();
            // iterate over a copy, deleteMessage removes entries from the adapter list
            for (Seventeen_MessageRecord record : new ArrayList<>(msgListAdapter.getDatas())) {
                if ((int) record.getTargetId() == targetId) {
                    deleteMessage(record);
                }
            }
        }
    }

    /**
     * A profile change only redraws the rows; nothing is queried again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UserInfoUpdatedEvent userEvent) {
        if (msgListAdapter != null) {
            msgListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps BaseApplication.showMsgTop as the inverse of whether this page is visible. The hint
     * can arrive before initData, so the adapter may still be null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Fragment处于用户可见状态，执行数据刷新逻辑
            BaseApplication.showMsgTop = false;
            if (msgListAdapter != null) {
                msgListAdapter.notifyDataSetChanged();
            }
        } else {
            // Fragment退到后台，处于对用户不可见的状态
            BaseApplication.showMsgTop = true;
        }
    }

    /**
     * Shows the FAQ sections first, then syncs the cached user into the help manager.
     */
    private void initAIHelp() {
        AIHelpManager instance = AIHelpManager.getInstance(getActivity());
        instance.showFaqSections();
        instance.syncUserInfo(UserStore.getInstance().getUser());
    }

    /**
     * On success, replaces the cached user and posts UserInfoUpdatedEvent, which this fragment's
     * subscriber turns into a redraw of the rows.
     */
    private void getUserInfo() {
        UserApi.getUserInfo2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                Usertype.User user = (Usertype.User) o;
                UserStore.getInstance().setUser(user);//将新的用户信息更新到缓存中
                EventBus.getDefault().post(new UserInfoUpdatedEvent());
            }
        });
    }

    /**
     * Stores the reply's task records in BaseApplication.taskRecords. Only the success path is
     * handled here, so a failed request leaves the previous value.
     */
    private void getReawTask() {
        UserApi.getTaskRecord2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object o) {
                BaseApplication.taskRecords = ((User.TaskRecordReply) o).getRecordsList();
            }
        });
    }
}
