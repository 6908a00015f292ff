/*
 * Shows the user's coin balance and a list of reward tasks, and lets the user act on each task or
 * exchange coins for diamonds. initData paints the balance from UserStore, then asks the server
 * for task records. The reply is filtered to the records flagged for list display, stored in
 * isShowtask and BaseApplication.taskRecords, and wrapped in a new TaskAdapter. Each successful
 * task, claim or exchange call shows a result dialog and reloads the user, which updates
 * UserStore, posts UserBalanceRefreshedEvent and repaints the balance. Task and claim calls also
 * reload the task list.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import com.allcallwork.yalik.utils.ad.ADUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.branonex.gina.R;
import com.branonex.gina.adapter.TaskAdapter;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.MainTabSwitchEvent;
import com.branonex.gina.event.UserBalanceRefreshedEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Rules;
import com.branonex.gina.utils.dialog.Dialog_Task_get;
import com.branonex.gina.utils.dialog.Dialog_coinexchange;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;
import pb.user.User;

public class Seventeen_FreeGems1Activity extends BaseActivity_Seventeen {
    @BindView(R.id.iv_freecoins_history)
    ImageView ivFreecoinsHistory;
    @BindView(R.id.tv_coins)
    TextView tvCoins;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.iv_gantan)
    ImageView ivGantan;
    private TaskAdapter mAdapter;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Holds the task records whose list-display flag is set. BaseApplication.taskRecords is
     * pointed at this same list object, so it sees every clear and refill done here.
     */
    private List<Usertype.TaskRecord> isShowtask =new ArrayList<>();
    /**
     * Shows the loading indicator, fetches all task records and keeps only those whose isListShow
     * is true, in server order. For example, records A (shown), B (hidden) and C (shown) leave [A,
     * C]. On success it hides loading and rebuilds the adapter.
     */
    private void getRewardTask() {
        showLoading();
        UserApi.getTaskRecord2(new SimpleStreamObserver<User.TaskRecordReply>() {
            @Override
            protected void onSuccess(User.TaskRecordReply reply) {
                hideLoading();
                List<Usertype.TaskRecord> recordsList = reply.getRecordsList();
                // Cleared before refilling, so a reload after a task or claim does not append
                // duplicates of rows already listed.
                isShowtask.clear();
                for (int i = 0; i <recordsList.size() ; i++) {
                    if (recordsList.get(i).getIsListShow()){
                        isShowtask.add(recordsList.get(i));
                    }

                }
                BaseApplication.taskRecords=isShowtask;
                // A new adapter and layout manager are created on every reload rather than
                // updating the previous adapter.
                initAdapter();
            }
        });
    }

    /**
     * Stores the fresh user in UserStore before posting UserBalanceRefreshedEvent, so subscribers
     * that read UserStore see the new balance. It then repaints this screen's coin label.
     */
    private void getUserInfo() {
        UserApi.getUserInfo2(new SimpleStreamObserver<Usertype.User>() {
            @Override
            protected void onSuccess(Usertype.User reply) {
                UserStore.getInstance().setUser(reply);
                EventBus.getDefault().post(new UserBalanceRefreshedEvent());
                refreshCoins();
            }
        });
    }


    private void initAdapter() {
        // The click handler picks an action by task type, using remaining = taskNum -
        // completedNum. For example, 5 and 3 leave 2, so the profile-ad and sign-in branches
        // proceed; 5 and 5 leave 0, and those two branches do nothing.
        mAdapter = new TaskAdapter(this, isShowtask, new TaskAdapter.TaskButtonListener() {
            @Override
            public void onTaskButtonClick(Usertype.TaskRecord record) {
                Usertype.TaskType type = record.getTaskType();
                if (type == Usertype.TaskType.TaskAdRewardProfile) {
                    if (record.getTaskNum() - record.getCompletedNum() > 0) {
                        ADUtil adUtil = ADUtil.instance;
                        // The profile ad is shown only when it is ready; otherwise a long toast
                        // appears and no task is sent. The reward callback passes the record it
                        // receives, not the clicked one, to onDoTask.
                        if (adUtil.isProfileRewardAdReady(Seventeen_FreeGems1Activity.this)) {
                            adUtil.showProfileRewardAd(Seventeen_FreeGems1Activity.this, new ADUtil.AdRewardListener() {
                                @Override
                                public void onRewarded(Usertype.TaskRecord record) {
                                    onDoTask(record);
                                }
                            });
                        } else {
                            CommonUtils.showLongToast(getResources().getString(R.string.text_rebiwelinklimit));
                        }
                    }

                }else if (type == Usertype.TaskType.TaskAdOneMessageChat){
                    if (record.getTaskNum() - record.getCompletedNum() > 0){
                        ADUtil adUtil = ADUtil.instance;
                        // Same flow as the profile ad, but using the chat reward ad. When that ad
                        // is not ready, nothing happens.
                        if (adUtil.isChatRewardAdReady(Seventeen_FreeGems1Activity.this)){
                            adUtil.showChatRewardAd(Seventeen_FreeGems1Activity.this, new ADUtil.AdRewardListener() {
                                @Override
                                public void onRewarded(Usertype.TaskRecord record) {
                                    onDoTask(record);
                                }
                            });
                        }
                    }else {
                        CommonUtils.showLongToast(getResources().getString(R.string.text_rebiwelinklimit));
                    }
                } else if (type == Usertype.TaskType.TaskSignIn) {
                    // Sign-in needs no ad: the reward is claimed directly while any count remains.
                    if (record.getTaskNum() - record.getCompletedNum() > 0) {
                        onReceiveTaskReward(record);
                    }
                } else if (type == Usertype.TaskType.TaskMessage || type == Usertype.TaskType.TaskCall) {
                    // Message and call tasks: once completedNum reaches taskNum, the reward is
                    // claimed unless its status is already TaskStatusReceived. While some remain,
                    // a MainTabSwitchEvent(0) is posted and this screen closes.
                    if (record.getTaskNum() - record.getCompletedNum() <= 0) {
                        if (record.getStatus() != Usertype.TaskStatus.TaskStatusReceived) {
                            onReceiveTaskReward(record);
                        }
                    } else {
                        EventBus.getDefault().post(new MainTabSwitchEvent(0));
                        finish();
                    }
                }
            }
        });
        // The default LinearLayoutManager lays the records out as a single vertical list.
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The balance comes from the cached UserStore user, so it appears before any network reply
        // arrives. getRewardTask then loads the task rows.
        refreshCoins();
        getRewardTask();
    }

    /**
     * Sends a coin exchange request through a stub from the shared channel manager. On success it
     * shows the reply's diamond count and reloads the user, so the label shows the server's new
     * balance.
     */
    private void onCoinExchange() {
        SimpleStreamObserver<User.CoinExchangeReply> listener = new SimpleStreamObserver<User.CoinExchangeReply>() {
            @Override
            protected void onSuccess(User.CoinExchangeReply reply) {
                //兑换完成后，展示获得的钻石数量
                Dialog_Task_get dialog_task_get = new Dialog_Task_get(Seventeen_FreeGems1Activity.this, reply.getDiamond());
                dialog_task_get.show();
                getUserInfo();
            }
        };

        User.CoinExchangeRequest request = User.CoinExchangeRequest.newBuilder().setCoin(0).build();
        GrpcChannelManager.getOrCreateInstance().createStub().coinExchange(request, listener);
    }

    @OnClick({R.id.iv_freecoins_history, R.id.tv_exchange, R.id.iv_gantan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_freecoins_history:
                startActivity(new Intent(this, FreeHistoryActivity.class));
                break;
            case R.id.tv_exchange:
                // Exchange is attempted only when the cached coin balance is at least the
                // configured coinExchangeDiamond threshold. For example, with a threshold of 100,
                // a balance of 100 proceeds and 99 shows a short toast.
                int coinExchangeDiamond = UserStore.getInstance().getConfig().getCoinExchangeDiamond();
                if (UserStore.getInstance().getUser().getCoin() >= coinExchangeDiamond){
                    onCoinExchange();
                }else {
                    ToastUtils.showShort(getResources().getString(R.string.text_allcoin_lengh));
                }

                break;
            case R.id.iv_gantan:
                Dialog_Rules dialog_rules = new Dialog_Rules(this);
                dialog_rules.show();
                break;
        }
    }

    private void refreshCoins() {
        // Appending "" turns the number into a String, so setText takes the CharSequence overload
        // and not the int overload, which would read the number as a string resource id.
        tvCoins.setText(UserStore.getInstance().getUser().getCoin() + "");
    }




    //激励视频看完后完成任务
    private void onDoTask(Usertype.TaskRecord mRecord){
        boolean isLogin = BaseApplication.inited;
        // Reports the task to the server. On success it shows the reward from the returned record,
        // then reloads both the task list and the user so the counts and balance follow the
        // server.
        UserApi.doTask2(mRecord, new SimpleStreamObserver<Usertype.TaskRecord>() {
            @Override
            protected void onSuccess(Usertype.TaskRecord reply) {
                boolean isLogin = BaseApplication.inited;
                Dialog_coinexchange dialog_coinexchange = new Dialog_coinexchange(Seventeen_FreeGems1Activity.this,reply.getReward());
                dialog_coinexchange.show();
                getRewardTask();
                getUserInfo();
            }
        });

    }

    /**
     * Claims a task's reward by its type and task code. The reward shown is read from the record
     * inside the reply, and both the task list and the user are then reloaded.
     */
    private void onReceiveTaskReward(Usertype.TaskRecord record) {
        SimpleStreamObserver<User.ClaimTaskRewardReply> listener = new SimpleStreamObserver<User.ClaimTaskRewardReply>() {
            @Override
            protected void onSuccess(User.ClaimTaskRewardReply reply) {
                Dialog_coinexchange dialog_coinexchange = new Dialog_coinexchange(Seventeen_FreeGems1Activity.this,reply.getRecord().getReward());
                dialog_coinexchange.show();
                getRewardTask();
                getUserInfo();
            }
        };

        User.ClaimTaskRewardRequest claimTaskRewardRequest = User.ClaimTaskRewardRequest.newBuilder().setType(record.getTaskType()).setTaskCode(record.getTaskCode()).build();

        GrpcChannelManager.getOrCreateInstance().createStub().claimTaskReward(claimTaskRewardRequest, listener);
    }

    @Override
    public int getContentViewId() {
        return R.layout.d_activity_freegems;
    }
}
