/*
 * Holds one bidirectional gRPC stream to the server, sends heartbeat and host-subscription
 * messages up it, and turns pushed messages into shared state and EventBus posts. The request side
 * of the stream is opened in the constructor and reopened lazily by subscribeHostStatus or
 * sendHeartbeat whenever a disconnect has set it to null. Online-status pushes go into
 * onlineStatusMap, balance pushes go into UserStore, and ad rewards become a RewardNumEvent. When
 * the server completes or fails the stream, onDisconnect detaches the singleton, drops the status
 * map and closes the request side. It posts HeartbeatLostEvent only if a message had arrived since
 * the last loss.
 */
package com.branonex.gina.api;

import android.util.Log;

import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.event.HeartbeatLostEvent;
import com.branonex.gina.event.RewardNumEvent;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.prefs.AppSettings;

import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

public class GrpcLongLinkManager {
    /**
     * Shared manager. onDisconnect resets it to null, so the next getInstance builds a fresh
     * manager with a fresh stream.
     */
    private static GrpcLongLinkManager instance;
    /**
     * key:主播id
     * value:在线状态
     */
    public Map<Integer, Usertype.OnlineStatus> onlineStatusMap = new HashMap<>();

    /**
     * Request side of the stream, used for every outgoing message. It is null after onDisconnect
     * until a send on this manager recreates it.
     */
    private StreamObserver<Usertype.StreamMessage> streamObserver;

    /**
     * Set once the server has answered on the stream. Only a link that was up reports its loss, so
     * a server that cannot be reached is retried at the heartbeat interval, not in a tight loop.
     */
    private volatile boolean linked;


    private GrpcLongLinkManager() {
        // Opening the stream here means the first getInstance call already connects.
        streamObserver = createStream();
    }

    public static GrpcLongLinkManager getInstance() {
        if (instance == null) {
            instance = new GrpcLongLinkManager();
        }
        return instance;
    }

    private StreamObserver<Usertype.StreamMessage> createStream() {
        GrpcChannelManager.getOrCreateInstance().createStub();
        // stream() returns the request observer, while the observer passed in receives the
        // server's pushes and its end-of-stream callbacks.
        return GrpcChannelManager.getOrCreateInstance().createStub().stream(new StreamObserver<Usertype.StreamMessage>() {
            @Override
            public void onNext(Usertype.StreamMessage value) {
                // Any incoming message marks the link as up, whatever its type, so a later loss
                // will be reported.
                linked = true;
                Log.d("GrpcLongLink", "onNext: 收到了 = " + value.getType() + ",ts = " + DateUtils.formatDate(value.getTs(), "MM-dd HH:mm:ss"));
                switch (value.getType()) {
                    case Status: {//在线状态
                        Usertype.StreamMessage.StatusBody status = value.getStatus();
                        int entityId = status.getEntityId();
                        Usertype.OnlineStatus onlineStatus = status.getStatus();
                        // The map is null once onDisconnect has run. A status arriving late on a
                        // dropped manager is therefore not stored, but it is still posted.
                        if (onlineStatusMap != null) {
                            onlineStatusMap.put(entityId, onlineStatus);
                        }
                        EventBus.getDefault().post(status);
                        break;
                    }
                    case Balance: {
                        Usertype.StreamMessage.BalanceStatusBody balance = value.getBalance();
                        // The balance is stored before posting, so subscribers that read UserStore
                        // see the new value.
                        UserStore.getInstance().setUserBalance(balance.getBalance());
                        EventBus.getDefault().post(balance);
                        break;
                    }
                    case Reward: {
                        Usertype.StreamMessage.NewUserRewardBody reward = value.getReward();
                        boolean isAd = reward.getIsAd();
                        // Only ad rewards produce a RewardNumEvent; other rewards are dropped
                        // after marking the link up.
                        if (isAd) {
                            EventBus eventBus = EventBus.getDefault();
                            eventBus.post(new RewardNumEvent(reward.getNum()));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onCompleted() {
                // A normal end of stream and an error are handled alike, and both tear the link
                // down.
                onDisconnect();
            }

            @Override
            public void onError(Throwable e) {
                onDisconnect();
            }
        });
    }

    /**
     * Sends one SubscribeStatus message carrying every id in idList, and an empty list sends one
     * with no ids. idList must not be null, because the log line reads its size first.
     */
    public void subscribeHostStatus(List<Integer> idList) {
        Log.d("GrpcLongLink", "observerHostStatus: 订阅主播总数有" + idList.size());
        if (streamObserver == null) {
            Log.d("GrpcLongLink", "observerHostStatus: requestStreamObserver = null");
            streamObserver = createStream();
        }
        try {
            if (streamObserver != null) {
                Usertype.StreamMessage.SubscribeBody subscribeBody = Usertype.StreamMessage.SubscribeBody.newBuilder()
                        .addAllIds(idList)
                        .build();
                streamObserver.onNext(Usertype.StreamMessage.newBuilder()
                        .setTs(System.currentTimeMillis())
                        .setType(Usertype.StreamMessage.MessageType.SubscribeStatus)
                        .setSubscribe(subscribeBody)
                        .build());
            } else {
                Log.d("GrpcLongLink", "observerHostStatus: requestStreamObserver = null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 心跳断开，需要重连
     */
    public void onDisconnect() {
        // Marks the long link as off in AppSettings before tearing down local state.
        Log.e("GrpcLongLink", "心跳断了，需要重连");
        AppSettings.getInstance().setLongLink(false);
        // Only the current singleton is cleared, so a late disconnect on an older manager leaves a
        // newer one in place.
        if (instance == this) {
            instance = null;
        }
        if (onlineStatusMap != null) {
            onlineStatusMap = null;
        }
        if (streamObserver != null) {
            StreamObserver<Usertype.StreamMessage> old = streamObserver;
            // The field is cleared before closing, so a reentrant onDisconnect finds nothing left
            // to close.
            streamObserver = null;
            try {
                old.onCompleted();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The main screen rebuilds the link on this event.
        if (linked) {
            // Resetting before posting lets each loss post exactly one event.
            linked = false;
            EventBus.getDefault().post(new HeartbeatLostEvent());
        }
    }

    public void sendHeartbeat() {
        Log.d("GrpcLongLink", "sendLonglinkStream: 发送心跳 " + DateUtils.formatDate(System.currentTimeMillis(), "MM-dd HH:mm:ss"));
        // A logged-out user tears the link down instead of sending, and no stream is reopened.
        if (!AppSettings.getInstance().isLogin()) {
            onDisconnect();
            Log.d("GrpcLongLink", "sendLonglinkStream: 用户退出登录，停止心跳推流");
            return;
        }
        if (streamObserver == null) {
            // Recreates the stream after a disconnect, so a heartbeat on this manager also reopens
            // the link.
            streamObserver = createStream();
        }
        if (streamObserver != null) {
            try {
                Log.d("GrpcLongLink", "发送心跳，调接口isBackGround：" + BaseApplication.inited);
                Usertype.StreamMessage.HeartbeatBody heartbeatBody = Usertype.StreamMessage.HeartbeatBody.newBuilder()
                        .setStandby(BaseApplication.inited)
                        .build();
                streamObserver.onNext(Usertype.StreamMessage.newBuilder()
                        .setTs(System.currentTimeMillis())
                        .setType(Usertype.StreamMessage.MessageType.Heartbeat)
                        .setBeat(heartbeatBody)
                        .build());
            } catch (Exception e) {
                // Send errors are printed and swallowed here.
                e.printStackTrace();
            }
        } else {
            Log.d("GrpcLongLink", "sendLonglinkStream: requestStreamObserver = null");
        }
    }
}
