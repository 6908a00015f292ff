/*
 * Static wrappers for the user gRPC service. Each method builds or takes a protobuf request, gets
 * a stub from the GrpcChannelManager singleton, and starts an asynchronous call whose reply goes
 * to the given observer. Most methods use createStub; getRecommendAnchorList uses
 * createStubFallbackArea and getGiftConfig2 uses createStubForArea. A few add local logic: doTask2
 * checks and rewrites the shared BaseApplication.taskRecords list, and hangCall2 adds a 15-second
 * deadline. The attribution, usage and VIP-action reports supply their own observers, which store
 * results in AppSettings or UserStore or drop them.
 */
package com.branonex.gina.api;

import com.adjust.sdk.AdjustAttribution;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.prefs.AppSettings;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import pb.Usertype;
import pb.user.User;

public class UserApi {

    /**
     * The anchor id is only set when aId is non-zero; with aId 0 the builder keeps the field's
     * default.
     */
    public static void buyCommodity2(int commdityId, final String currencySymbol, int payType, String payChannel, int aId, SimpleStreamObserver<User.BuyCommodityReply> streamObserver) {

        User.BuyCommodityRequest request;

        if (aId != 0)
            request = User.BuyCommodityRequest.newBuilder()
                    .setCommodityId(commdityId)
                    .setCurrency(currencySymbol)
                    .setPayChannel(payChannel)
                    .setPayTypeValue(payType)
                    .setAnchorId(aId)
                    .build();
        else
            request = User.BuyCommodityRequest.newBuilder()
                    .setCommodityId(commdityId)
                    .setCurrency(currencySymbol)
                    .setPayChannel(payChannel)
                    .setPayTypeValue(payType)
                    .build();

        GrpcChannelManager.getOrCreateInstance().createStub().buyCommodity(request, streamObserver);
    }

    public static void changeAnchorRelation2(User.AnchorRelationRequest anchorRelationRequest, SimpleStreamObserver<Usertype.Empty> streamObserver) {
        GrpcChannelManager.getOrCreateInstance().createStub().changeAnchorRelation(anchorRelationRequest, streamObserver);
    }

    /**
     * Sends a task only if the locally cached record for its type still has quota, then replaces
     * that cached record with the reply before notifying the caller.
     */
    public static void doTask2(Usertype.TaskRecord taskRecord, final SimpleStreamObserver<Usertype.TaskRecord> taskRecordSimpleStreamObserver) {

        Usertype.TaskRecord record = null;

        // The loop does not break, so if several cached records share the task type, the last one
        // wins.
        for(int i = 0; i < BaseApplication.taskRecords.size(); i++) {
            if (taskRecord.getTaskType() == BaseApplication.taskRecords.get(i).getTaskType())
                record = BaseApplication.taskRecords.get(i);
        }

        // For example, taskNum 3 with completedNum 3 returns here with no request sent and neither
        // observer called. An unknown task type (record null) also returns silently, so callers
        // get no callback in either case.
        if (record == null || record.getTaskNum() <= record.getCompletedNum()) {//达到上限，不再执行任务
            return;
        }

        // Wraps the caller's observer so the cache is updated before the caller's onSuccess, both
        // on the main thread. Errors go through the default SimpleStreamObserver handling, not the
        // caller's onError.
        final SimpleStreamObserver<Usertype.TaskRecord> streamObserver = new SimpleStreamObserver<Usertype.TaskRecord>() {
            @Override
            protected void onSuccess(Usertype.TaskRecord taskRecord) {
                //更新本地任务记录
                ArrayList<Usertype.TaskRecord> currentRecords = new ArrayList<Usertype.TaskRecord>();
                // Builds a new list in the same order and then swaps the static reference, leaving
                // the old list object unchanged.
                for (Usertype.TaskRecord rec : BaseApplication.taskRecords) {
                    if (rec.getTaskType() == taskRecord.getTaskType()) {
                        Usertype.TaskRecord newRecord = Usertype.TaskRecord.newBuilder(taskRecord).build();//getTaskType()相同的记录使用最新的覆盖
                        currentRecords.add(newRecord);
                    }
                    else {
                        currentRecords.add(rec);
                    }
                }
                BaseApplication.taskRecords = currentRecords;
                taskRecordSimpleStreamObserver.onSuccess(taskRecord);
            }

        };
        // Only the task type and task code from the argument are sent.
        User.DoTaskRequest doTaskRequest = User.DoTaskRequest.newBuilder()
                .setType(taskRecord.getTaskType())
                .setTaskCode(taskRecord.getTaskCode())
                .build();

        GrpcChannelManager.getOrCreateInstance().createStub().doTask(doTaskRequest, streamObserver);
    }

    /**
     * Delegates to doTask2 and forwards success to the caller only when inited is true. With
     * inited false, the task still runs and the cache is still updated, but the caller gets no
     * callback.
     */
    public static void doTaskLogged(Usertype.TaskRecord taskRecord, boolean inited, final SimpleStreamObserver<Usertype.TaskRecord> taskRecordSimpleStreamObserver) {
        if (inited) {
            boolean appInited = BaseApplication.inited;
        }
        doTask2(taskRecord, new SimpleStreamObserver<Usertype.TaskRecord>() {
            @Override
            protected void onSuccess(Usertype.TaskRecord taskRecord) {
                if (inited) {
                    boolean appInited = BaseApplication.inited;
                    taskRecordSimpleStreamObserver.onSuccess(taskRecord);
                }

            }
        });
    }

    public static void getAnchorInfo2(int anchorId, SimpleStreamObserver<Usertype.AnchorInfo> streamObserver) {
        User.AnchorInfoRequest request = User.AnchorInfoRequest.newBuilder().setAnchorId(anchorId).build();
        GrpcChannelManager.getOrCreateInstance().createStub().getAnchorInfo(request, streamObserver);
    }

    public static void getAnchorList2(User.AnchorListRequest request, SimpleStreamObserver<User.AnchorListReply> streamObserver) {
        GrpcChannelManager.getOrCreateInstance().createStub().getAnchorList(request, streamObserver);
    }

    //匹配主播列表
    public static void getMatchAnchorList(String cursor, SimpleStreamObserver<User.AnchorListReply> streamObserver) {
        User.AnchorListRequest request = User.AnchorListRequest.newBuilder()
                .setType(User.AnchorListType.AnchorListMatch)
                .setCount(20)
                .setCursor(cursor)
                .build();
        getAnchorList2(request, streamObserver);
    }

    //推荐主播列表
    public static void getRecommendAnchorList(String cursor, SimpleStreamObserver<User.AnchorListReply> streamObserver) {
        User.AnchorListRequest request = User.AnchorListRequest.newBuilder()
                .setType(User.AnchorListType.AnchorListRecommend)
                .setCount(20)
                .setCursor(cursor)
                .build();
        // Unlike the match list, this call goes through createStubFallbackArea rather than the
        // default stub.
        GrpcChannelManager.getOrCreateInstance().createStubFallbackArea().getAnchorList(request, streamObserver);
    }

    /**
     * Accepts any StreamObserver, so replies arrive on the gRPC thread unless a
     * SimpleStreamObserver is passed.
     */
    public static void getBlockInfo2(StreamObserver<User.BlockInfo> streamObserver) {
        Usertype.Empty empty = Usertype.Empty.newBuilder().build();
        GrpcChannelManager.getOrCreateInstance().createStub().getBlockInfo(empty, streamObserver);
    }

    public static void getCrossAreaList2(SimpleStreamObserver<User.AreaListReply> streamObserver) {
        Usertype.Empty empty = Usertype.Empty.newBuilder().build();
        GrpcChannelManager.getOrCreateInstance().createStub().getCrossAreaList(empty, streamObserver);
    }

    public static void getGiftConfig2(String area, SimpleStreamObserver<User.GiftConfigReply> streamObserver) {
        User.GiftConfigRequest request = User.GiftConfigRequest.newBuilder().build();
        // The request carries no fields; area only chooses the stub through createStubForArea.
        GrpcChannelManager.getOrCreateInstance().createStubForArea(area).getGiftConfig(request, streamObserver);
    }

    //获取瞬间列表
    public static void getMomentList2(User.MomentListRequest request, SimpleStreamObserver<User.MomentListReply> streamObserver) {
        GrpcChannelManager.getOrCreateInstance().createStub().getMomentList(request, streamObserver);
    }

    public static void getPayChannel2(User.PayChannelRequest request, SimpleStreamObserver<User.PayChannelReply> streamObserver) {
        GrpcChannelManager.getOrCreateInstance().createStub().getPayChannel(request, streamObserver);
    }

    public static void getPayList2(String cursor, final int count, SimpleStreamObserver<User.PayListReply> streamObserver) {
        // Cursor-and-count paging, with count chosen by the caller.
        User.PayListRequest request = User.PayListRequest.newBuilder()
                .setCount(count)
                .setCursor(cursor)
                .build();
        GrpcChannelManager.getOrCreateInstance().createStub().getPayList(request, streamObserver);
    }

    public static void getRank2(SimpleStreamObserver<User.GetRankReply> streamObserver) {
        Usertype.Empty empty = Usertype.Empty.newBuilder().build();
        GrpcChannelManager.getOrCreateInstance().createStub().getRank(empty, streamObserver);
    }

    public static void getTaskRecord2(SimpleStreamObserver<User.TaskRecordReply> streamObserver) {
        // Only records in TaskStatusIng status are requested.
        User.TaskRecordRequest taskRecordRequest = User.TaskRecordRequest.newBuilder()
                .setStatus(Usertype.TaskStatus.TaskStatusIng).build();
        GrpcChannelManager.getOrCreateInstance().createStub().getTaskRecord(taskRecordRequest, streamObserver);
    }

    public static void getUserInfo2(SimpleStreamObserver<Usertype.User> streamObserver) {
        Usertype.Empty empty = Usertype.Empty.newBuilder().build();
        GrpcChannelManager.getOrCreateInstance().createStub().getUserInfo(empty, streamObserver);
    }

    public static void hangCall2(final int aId, final long callId, final int callDuration, final Usertype.HangType hangType, final SimpleStreamObserver<User.HangCallReply> streamObserver) {
        User.HangCallRequest request;

        // As in buyCommodity2, the anchor id is set only when non-zero.
        if (aId != 0)
            request = User.HangCallRequest.newBuilder()
                    .setCallId(callId)
                    .setAnchorId(aId)
                    .setCallDuration(callDuration)
                    .setHangType(hangType)
                    .build();
        else
            request = User.HangCallRequest.newBuilder()
                    .setCallId(callId)
                    .setCallDuration(callDuration)
                    .setHangType(hangType)
                    .build();

        // The deadline applies to this call only. On expiry gRPC reports DEADLINE_EXCEEDED, which
        // SimpleStreamObserver.onError just logs, unless the connectivity probe fails first.
        GrpcChannelManager.getOrCreateInstance().createStub().withDeadlineAfter(15, TimeUnit.SECONDS ).hangCall(request, streamObserver);
    }

    public static void likeMoment(final long momentId, final boolean like, final SimpleStreamObserver<Usertype.Empty> streamObserver) {
        // A like is sent as count +1 and an unlike as -1 on a moment entity.
        User.LikeRequest request = User.LikeRequest.newBuilder()
                .setEntityType(Usertype.EntityType.EntityMoment)
                .setEntityId(momentId)
                .setCount(like ? 1 : -1)
                .build();
        GrpcChannelManager.getOrCreateInstance().createStub().like(request, streamObserver);
    }

    public static void login2(User.LoginRequest request, SimpleStreamObserver<Usertype.User> streamObserver) {
        GrpcChannelManager.getOrCreateInstance().createStub().login(request, streamObserver);
    }

    /**
     * The caller passes no observer; AttributionObserver stores the returned install id and
     * ignores errors.
     */
    public static void reportAttribution2(AdjustAttribution attribution){

        AttributionObserver attributionObserver = new AttributionObserver();

        // Protobuf string setters reject null, so every attribution string field read here must be
        // non-null or build throws before any call is made.
        User.AttributionRequest request = User.AttributionRequest.newBuilder()
                .setDeviceId(AppSettings.getInstance().getDeviceId())
                .setTrackerName(attribution.trackerName)
                .setTrackerToken(attribution.trackerToken)
                .setNetwork(attribution.network)
                .setCampaign(attribution.campaign)
                .setAdgroup(attribution.adgroup)
                .setCreative(attribution.creative)
                .setClickLabel(attribution.clickLabel)
                .setAdid(attribution.adid)
                .setCostType(attribution.costType)
                .setCostAmount(attribution.costAmount == null ? 0f : Float.parseFloat(attribution.costAmount + ""))
                .build();
        GrpcChannelManager.getOrCreateInstance().createStub().reportAttribution(request, attributionObserver);
    }

    public static void reportUsage2(int messageCount) {

        // The reply and any error are dropped by UsageReportObserver.
        UsageReportObserver observer = new UsageReportObserver();

        User.ReportUsageRequest request = User.ReportUsageRequest.newBuilder()
                .setMessageCount(messageCount)
                .build();

        GrpcChannelManager.getOrCreateInstance().createStub().reportUsage(request, observer);
    }

    public static void recordVipAction(User.VipActionType vipActionType) {
        User.RecordVIPActionRequest request = User.RecordVIPActionRequest.newBuilder()
                .setActionType(vipActionType)
                .build();
        // On success, the balance of the returned user replaces the cached UserStore balance;
        // errors get the default SimpleStreamObserver handling.
        GrpcChannelManager.getOrCreateInstance().createStub().recordVIPAction(request, new SimpleStreamObserver<User.RecordVIPActionReply>() {
            @Override
            protected void onSuccess(User.RecordVIPActionReply recordVIPActionReply) {
                UserStore.getInstance().setUserBalance(recordVIPActionReply.getUser().getBalance());
            }
        });
    }

    public static void reportViolation2(final int anchorId, final Usertype.ViolationType type, SimpleStreamObserver<Usertype.Empty> streamObserver) {
        // The scene is fixed to ViolationProfile; only the anchor and violation type vary.
        User.ReportViolationRequest request = User.ReportViolationRequest.newBuilder()
                .setAnchorId(anchorId)
                .setScene(Usertype.ViolationScene.ViolationProfile)
                .setType(type)
                .build();
        GrpcChannelManager.getOrCreateInstance().createStub().reportViolation(request, streamObserver);
    }

    public static void updateUserInfo2(Usertype.User user, SimpleStreamObserver<Usertype.User> streamObserver) {
        GrpcChannelManager.getOrCreateInstance().createStub().updateUserInfo(user, streamObserver);
    }

    public static void verifyPayRecord2(User.VerifyPayRequest request, SimpleStreamObserver<User.VerifyPayReply> streamObserver) {
        GrpcChannelManager.getOrCreateInstance().createStub().verifyPayRecord(request, streamObserver);
    }
}
