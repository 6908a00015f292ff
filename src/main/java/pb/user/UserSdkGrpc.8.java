package pb.user;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import pb.Usertype;

/**
 * Holds the method descriptors for the user service together with the asynchronous client stub
 * that invokes them. The class is final and only groups static members.
 */
public final class UserSdkGrpc {

  /**
   * These fields are volatile so that a descriptor written by one thread is seen whole by any
   * other thread that reads it, without a lock. Each field holds null until something assigns it.
   */
  private static volatile MethodDescriptor<User.BindAuthRequest, Usertype.EntityAuth> getBindAuthMethod;
  private static volatile MethodDescriptor<User.BuyCommodityRequest, User.BuyCommodityReply> getBuyCommodityMethod;
  private static volatile MethodDescriptor<User.BuyVipRequest, Usertype.VipRecord> getBuyVipMethod;
  private static volatile MethodDescriptor<Usertype.Empty, Usertype.Empty> getCancelUserMethod;
  private static volatile MethodDescriptor<User.AnchorRelationRequest, Usertype.Empty> getChangeAnchorRelationMethod;
  private static volatile MethodDescriptor<Usertype.Empty, Usertype.CheckinRecord> getCheckinMethod;
  private static volatile MethodDescriptor<User.ClaimTaskRewardRequest, User.ClaimTaskRewardReply> getClaimTaskRewardMethod;
  private static volatile MethodDescriptor<User.CoinExchangeRequest, User.CoinExchangeReply> getCoinExchangeMethod;
  private static volatile MethodDescriptor<User.DelMomentRequest, Usertype.Empty> getDelMomentMethod;
  private static volatile MethodDescriptor<User.DoTaskRequest, Usertype.TaskRecord> getDoTaskMethod;
  private static volatile MethodDescriptor<User.FetchCallRequest, User.FetchCallReply> getFetchCallMethod;
  private static volatile MethodDescriptor<Usertype.Empty, Usertype.AnchorInfo> getGetAIBAnchorMethod;
  private static volatile MethodDescriptor<Usertype.Empty, User.AnchorIdsReply> getGetAnchorIdsMethod;
  private static volatile MethodDescriptor<User.AnchorInfoRequest, Usertype.AnchorInfo> getGetAnchorInfoMethod;
  private static volatile MethodDescriptor<User.AnchorListRequest, User.AnchorListReply> getGetAnchorListMethod;
  /**
   * getGetCrossAreaListMethod is typed Empty to AreaListReply as well, so the compiler will not
   * catch a mix-up between the two area-list calls.
   */
  private static volatile MethodDescriptor<Usertype.Empty, User.AreaListReply> getGetAreaListMethod;
  private static volatile MethodDescriptor<User.GetAreaRequest, Usertype.Area> getGetAreaMethod;
  private static volatile MethodDescriptor<Usertype.Empty, User.BannerReply> getGetBannerMethod;
  private static volatile MethodDescriptor<Usertype.Empty, User.BlockInfo> getGetBlockInfoMethod;
  private static volatile MethodDescriptor<Usertype.Empty, User.BrowseRecordReply> getGetBrowseRecordMethod;
  private static volatile MethodDescriptor<Usertype.Empty, User.CallAnchorListReply> getGetCallAnchorListMethod;
  private static volatile MethodDescriptor<User.CallRecordListRequest, User.CallRecordListReply> getGetCallRecordListMethod;
  private static volatile MethodDescriptor<User.CommodityListRequest, User.CommodityListReply> getGetCommodityListMethod;
  private static volatile MethodDescriptor<User.ConfigRequest, User.ConfigReply> getGetConfigMethod;
  /**
   * Same signature as getGetAreaListMethod. Only the descriptor's method name separates the two
   * calls on the wire.
   */
  private static volatile MethodDescriptor<Usertype.Empty, User.AreaListReply> getGetCrossAreaListMethod;
  private static volatile MethodDescriptor<User.GiftConfigRequest, User.GiftConfigReply> getGetGiftConfigMethod;
  private static volatile MethodDescriptor<User.GiftRecordCountRequest, User.GiftRecordCountReply> getGetGiftRecordCountMethod;
  /**
   * This descriptor has the same request and reply types as getGetPayChannelMethod. The types
   * alone cannot tell the two calls apart, so only the descriptor decides which server method a
   * request reaches. Keep each stub method paired with its own descriptor.
   */
  private static volatile MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetGoodsListMethod;
  private static volatile MethodDescriptor<User.MomentListRequest, User.MomentListReply> getGetMomentListMethod;
  /**
   * Shares PayChannelRequest and PayChannelReply with getGetGoodsListMethod. Swapping the two
   * getters still compiles, but each call would then reach the other server method.
   */
  private static volatile MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetPayChannelMethod;
  private static volatile MethodDescriptor<User.PayListRequest, User.PayListReply> getGetPayListMethod;
  private static volatile MethodDescriptor<Usertype.Empty, User.GetRankReply> getGetRankMethod;
  private static volatile MethodDescriptor<Usertype.Empty, User.SignUrlReply> getGetSignUrlMethod;
  private static volatile MethodDescriptor<User.TaskRecordRequest, User.TaskRecordReply> getGetTaskRecordMethod;
  private static volatile MethodDescriptor<User.TransactionListRequest, User.TransactionListReply> getGetTransactionListMethod;
  private static volatile MethodDescriptor<Usertype.Empty, Usertype.User> getGetUserInfoMethod;
  private static volatile MethodDescriptor<User.UserListRequest, User.UserListReply> getGetUserListMethod;
  private static volatile MethodDescriptor<Usertype.Empty, User.GetVIPConfigReply> getGetVIPConfigMethod;
  private static volatile MethodDescriptor<User.HangCallRequest, User.HangCallReply> getHangCallMethod;
  private static volatile MethodDescriptor<User.LikeRequest, Usertype.Empty> getLikeMethod;
  private static volatile MethodDescriptor<User.LoginRequest, Usertype.User> getLoginMethod;

  /**
   * Asynchronous client stub; results are delivered to the given response observers.
   */
  public static final class UserSdkStub extends io.grpc.stub.AbstractStub<UserSdkStub> {
    /**
     * The constructor is private, so instances come only from build and from the factory methods
     * of UserSdkGrpc.
     */
    private UserSdkStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with... methods, such as withDeadlineAfter, to build a new
     * stub over the same channel with the changed options. A stub is never changed in place, so
     * one instance can be shared. A derived stub keeps any options it was built with.
     */
    @java.lang.Override
    protected UserSdkStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new UserSdkStub(channel, callOptions);
    }

    /**
     * Each unary method below follows one pattern: one request in, one reply or an error out
     * through responseObserver. The method itself does not block, and it returns nothing.
     */
    public void bindAuth(pb.user.User.BindAuthRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.EntityAuth> responseObserver) {
      // A fresh ClientCall is made from the current call options on every invocation, so no state
      // carries over between calls. The method returns before the server answers. On success
      // responseObserver gets one onNext and then onCompleted. On failure it gets only onError
      // with the gRPC status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBindAuthMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The reply comes back as BuyCommodityReply through responseObserver. A failed call delivers a
     * status to onError and no reply.
     */
    public void buyCommodity(pb.user.User.BuyCommodityRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.BuyCommodityReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBuyCommodityMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The reply is a VipRecord, delivered through onNext before onCompleted. A failed purchase
     * arrives only through onError.
     */
    public void buyVip(pb.user.User.BuyVipRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.VipRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBuyVipMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Usertype.Empty carries no fields, so the request itself names no target. The server decides
     * what the call acts on.
     */
    public void cancelUser(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCancelUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void changeAnchorRelation(pb.user.User.AnchorRelationRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getChangeAnchorRelationMethod(), getCallOptions()), request, responseObserver);
    }

    public void checkin(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.CheckinRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCheckinMethod(), getCallOptions()), request, responseObserver);
    }

    public void claimTaskReward(pb.user.User.ClaimTaskRewardRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.ClaimTaskRewardReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClaimTaskRewardMethod(), getCallOptions()), request, responseObserver);
    }

    public void coinExchange(pb.user.User.CoinExchangeRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.CoinExchangeReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCoinExchangeMethod(), getCallOptions()), request, responseObserver);
    }

    public void delMoment(pb.user.User.DelMomentRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDelMomentMethod(), getCallOptions()), request, responseObserver);
    }

    public void doTask(pb.user.User.DoTaskRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.TaskRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDoTaskMethod(), getCallOptions()), request, responseObserver);
    }

    public void fetchCall(pb.user.User.FetchCallRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.FetchCallReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFetchCallMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAIBAnchor(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.AnchorInfo> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAIBAnchorMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAnchorIds(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.AnchorIdsReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAnchorIdsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAnchorInfo(pb.user.User.AnchorInfoRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.AnchorInfo> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAnchorInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAnchorList(pb.user.User.AnchorListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.AnchorListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAnchorListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getArea(pb.user.User.GetAreaRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Area> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAreaMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Has the same signature as getCrossAreaList, and both take Usertype.Empty. The descriptor
     * decides which list comes back.
     */
    public void getAreaList(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.AreaListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAreaListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getBanner(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.BannerReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBannerMethod(), getCallOptions()), request, responseObserver);
    }

    public void getBlockInfo(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.BlockInfo> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBlockInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getBrowseRecord(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.BrowseRecordReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBrowseRecordMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCallAnchorList(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.CallAnchorListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCallAnchorListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCallRecordList(pb.user.User.CallRecordListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.CallRecordListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCallRecordListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCommodityList(pb.user.User.CommodityListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.CommodityListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCommodityListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getConfig(pb.user.User.ConfigRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.ConfigReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Takes the same Empty request and returns the same AreaListReply as getAreaList. It is routed
     * by getGetCrossAreaListMethod.
     */
    public void getCrossAreaList(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.AreaListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCrossAreaListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getGiftConfig(pb.user.User.GiftConfigRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.GiftConfigReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGiftConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void getGiftRecordCount(pb.user.User.GiftRecordCountRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.GiftRecordCountReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGiftRecordCountMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The request and reply types are PayChannelRequest and PayChannelReply, the same ones
     * getPayChannel uses. The descriptor getGetGoodsListMethod is what routes this call.
     */
    public void getGoodsList(pb.user.User.PayChannelRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.PayChannelReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGoodsListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMomentList(pb.user.User.MomentListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.MomentListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMomentListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Shares its message types with getGoodsList. Only getGetPayChannelMethod sends this call to
     * the pay-channel method.
     */
    public void getPayChannel(pb.user.User.PayChannelRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.PayChannelReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPayChannelMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPayList(pb.user.User.PayListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.PayListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPayListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getRank(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.GetRankReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRankMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSignUrl(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.SignUrlReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSignUrlMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTaskRecord(pb.user.User.TaskRecordRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.TaskRecordReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTaskRecordMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTransactionList(pb.user.User.TransactionListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.TransactionListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTransactionListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserInfo(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.User> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserList(pb.user.User.UserListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.UserListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVIPConfig(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.GetVIPConfigReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVIPConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Like every unary method here, this returns at once. Whether the hang-up succeeded is known
     * only once responseObserver gets a reply or an error.
     */
    public void hangCall(pb.user.User.HangCallRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.HangCallReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHangCallMethod(), getCallOptions()), request, responseObserver);
    }

    public void like(pb.user.User.LikeRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLikeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The reply is a Usertype.User, the same type returned by getUserInfo, updateUserInfo and
     * newUserReward.
     */
    public void login(pb.user.User.LoginRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.User> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    public void makeCall(pb.user.User.MakeCallRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.MakeCallReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMakeCallMethod(), getCallOptions()), request, responseObserver);
    }

    public void newUserReward(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.User> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNewUserRewardMethod(), getCallOptions()), request, responseObserver);
    }

    public void recordVIPAction(pb.user.User.RecordVIPActionRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.RecordVIPActionReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordVIPActionMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportAttribution(pb.user.User.AttributionRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.AttributionReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportAttributionMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportCall(pb.user.User.ReportCallRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportCallMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportEvent(pb.user.User.ReportEventRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportEventMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportUsage(pb.user.User.ReportUsageRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.ReportUsageReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportUsageMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportViolation(pb.user.User.ReportViolationRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportViolationMethod(), getCallOptions()), request, responseObserver);
    }

    public void saveAdRecord(pb.user.User.SaveAdRecordRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.AdConfig> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveAdRecordMethod(), getCallOptions()), request, responseObserver);
    }

    public void saveMedia(pb.user.User.SaveMediaRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.FileRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveMediaMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The same Moment type is used for the request and the reply.
     */
    public void saveMoment(pb.Usertype.Moment request,
        io.grpc.stub.StreamObserver<pb.Usertype.Moment> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveMomentMethod(), getCallOptions()), request, responseObserver);
    }

    public void searchAnchor(pb.user.User.SearchAnchorRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.SearchAnchorReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSearchAnchorMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendEmailCode(pb.user.User.EmailCodeRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendEmailCodeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * On success the server's GiftRecord arrives in a single onNext.
     */
    public void sendGift(pb.user.User.SendGiftRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.GiftRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendGiftMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Opens a bidirectional message stream; the returned observer sends messages to the server.
     */
    public io.grpc.stub.StreamObserver<pb.Usertype.StreamMessage> stream(
        io.grpc.stub.StreamObserver<pb.Usertype.StreamMessage> responseObserver) {
      // The call starts right away. Messages written to the returned observer go out in the order
      // written, and server messages arrive on responseObserver independently of that. Calls to
      // either observer must not overlap across threads, since a StreamObserver is not safe for
      // concurrent use. The caller must call onCompleted on the returned observer to half-close.
      // Otherwise the stream stays open until the deadline passes or the call is cancelled.
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getStreamMethod(), getCallOptions()), responseObserver);
    }

    public void unbindAuth(pb.user.User.UnbindAuthRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnbindAuthMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateCall(pb.user.User.UpdateCallRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.UpdateCallReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateCallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The request is a whole Usertype.User message, and the server replies with a Usertype.User.
     */
    public void updateUserInfo(pb.Usertype.User request,
        io.grpc.stub.StreamObserver<pb.Usertype.User> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateUserInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Client-streaming upload; file chunks are written to the returned observer.
     */
    public io.grpc.stub.StreamObserver<pb.Usertype.FileChunk> uploadFile(
        io.grpc.stub.StreamObserver<pb.Usertype.FileRecord> responseObserver) {
      // Chunks are sent in the order they are written to the returned observer. The single
      // FileRecord reply normally arrives after onCompleted half-closes the upload. Calling
      // onError on the returned observer cancels the call, and the server's status then reaches
      // responseObserver.onError. No FileRecord follows in that case.
      return ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getUploadFileMethod(), getCallOptions()), responseObserver);
    }

    public void verifyPayRecord(pb.user.User.VerifyPayRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.VerifyPayReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyPayRecordMethod(), getCallOptions()), request, responseObserver);
    }
  }

}
