package pb.user;

import pb.Usertype;

/**
 * Holds one method descriptor per call of the user service and the server-side base class that
 * binds them. The descriptor fields are declared bare and stay null until first needed. The
 * class's own getters are the way to reach them, not the fields.
 */
public final class UserSdkGrpc {

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<User.LoginRequest,
      Usertype.User> getLoginMethod;

  /**
   * Like every descriptor field here, this one is volatile. When one thread stores the descriptor,
   * other threads reading the field see the completed object rather than a partly constructed one.
   */
  private static volatile io.grpc.MethodDescriptor<User.BindAuthRequest,
      Usertype.EntityAuth> getBindAuthMethod;

  private static volatile io.grpc.MethodDescriptor<User.ConfigRequest,
      User.ConfigReply> getGetConfigMethod;

  private static volatile io.grpc.MethodDescriptor<User.BuyCommodityRequest,
      User.BuyCommodityReply> getBuyCommodityMethod;

  private static volatile io.grpc.MethodDescriptor<User.BuyVipRequest,
      Usertype.VipRecord> getBuyVipMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      Usertype.Empty> getCancelUserMethod;

  private static volatile io.grpc.MethodDescriptor<User.AnchorRelationRequest,
      Usertype.Empty> getChangeAnchorRelationMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      Usertype.CheckinRecord> getCheckinMethod;

  private static volatile io.grpc.MethodDescriptor<User.ClaimTaskRewardRequest,
      User.ClaimTaskRewardReply> getClaimTaskRewardMethod;

  private static volatile io.grpc.MethodDescriptor<User.CoinExchangeRequest,
      User.CoinExchangeReply> getCoinExchangeMethod;

  private static volatile io.grpc.MethodDescriptor<User.DelMomentRequest,
      Usertype.Empty> getDelMomentMethod;

  private static volatile io.grpc.MethodDescriptor<User.DoTaskRequest,
      Usertype.TaskRecord> getDoTaskMethod;

  private static volatile io.grpc.MethodDescriptor<User.FetchCallRequest,
      User.FetchCallReply> getFetchCallMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      Usertype.AnchorInfo> getGetAIBAnchorMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.AnchorIdsReply> getGetAnchorIdsMethod;

  private static volatile io.grpc.MethodDescriptor<User.AnchorInfoRequest,
      Usertype.AnchorInfo> getGetAnchorInfoMethod;

  private static volatile io.grpc.MethodDescriptor<User.AnchorListRequest,
      User.AnchorListReply> getGetAnchorListMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.AreaListReply> getGetAreaListMethod;

  private static volatile io.grpc.MethodDescriptor<User.GetAreaRequest,
      Usertype.Area> getGetAreaMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.BannerReply> getGetBannerMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.BlockInfo> getGetBlockInfoMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.BrowseRecordReply> getGetBrowseRecordMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.CallAnchorListReply> getGetCallAnchorListMethod;

  private static volatile io.grpc.MethodDescriptor<User.CallRecordListRequest,
      User.CallRecordListReply> getGetCallRecordListMethod;

  private static volatile io.grpc.MethodDescriptor<User.CommodityListRequest,
      User.CommodityListReply> getGetCommodityListMethod;

  /**
   * Same Empty-to-AreaListReply shape as getGetAreaListMethod. Only the descriptor distinguishes
   * the cross-area list from the plain one.
   */
  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.AreaListReply> getGetCrossAreaListMethod;

  private static volatile io.grpc.MethodDescriptor<User.GiftConfigRequest,
      User.GiftConfigReply> getGetGiftConfigMethod;

  private static volatile io.grpc.MethodDescriptor<User.GiftRecordCountRequest,
      User.GiftRecordCountReply> getGetGiftRecordCountMethod;

  /**
   * Same request and reply types as getPayChannelMethod. The two calls are told apart only by
   * their descriptors, not by their messages, so a handler cannot infer which one it is serving
   * from the request type.
   */
  private static volatile io.grpc.MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetGoodsListMethod;

  private static volatile io.grpc.MethodDescriptor<User.MomentListRequest,
      User.MomentListReply> getGetMomentListMethod;

  /**
   * Shares PayChannelRequest and PayChannelReply with getGoodsListMethod. Keep the two descriptors
   * distinct, or both calls collapse onto one method.
   */
  private static volatile io.grpc.MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetPayChannelMethod;

  private static volatile io.grpc.MethodDescriptor<User.PayListRequest,
      User.PayListReply> getGetPayListMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.GetRankReply> getGetRankMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.SignUrlReply> getGetSignUrlMethod;

  private static volatile io.grpc.MethodDescriptor<User.TaskRecordRequest,
      User.TaskRecordReply> getGetTaskRecordMethod;

  private static volatile io.grpc.MethodDescriptor<User.TransactionListRequest,
      User.TransactionListReply> getGetTransactionListMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      Usertype.User> getGetUserInfoMethod;

  private static volatile io.grpc.MethodDescriptor<User.UserListRequest,
      User.UserListReply> getGetUserListMethod;

  private static volatile io.grpc.MethodDescriptor<Usertype.Empty,
      User.GetVIPConfigReply> getGetVIPConfigMethod;

  private static volatile io.grpc.MethodDescriptor<User.HangCallRequest,
      User.HangCallReply> getHangCallMethod;

  private static volatile io.grpc.MethodDescriptor<User.LikeRequest,
      Usertype.Empty> getLikeMethod;

  /**
   * Base class for a server-side implementation of the user service. Every handler defaults to
   * replying UNIMPLEMENTED, so a subclass overrides only the calls it serves. Calls it leaves
   * alone still get a well-formed error instead of hanging. An override of a unary handler must
   * finish the call on the observer: one onNext followed by onCompleted, or a single onError.
   * Otherwise the client waits until its deadline.
   */
  public static abstract class UserSdkImplBase {

    public void bindAuth(User.BindAuthRequest request,
        io.grpc.stub.StreamObserver<Usertype.EntityAuth> responseObserver) {
      // Default for every unary handler in this class. It closes the call with status
      // UNIMPLEMENTED and never reads the request.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBindAuthMethod(), responseObserver);
    }

    /**
     * Builds the definition a gRPC server needs to route calls to this object. The builder is
     * seeded with the service descriptor, and build() fails if a method of that descriptor is
     * never added or a method is added twice. Every getter used below must therefore appear
     * exactly once. The method is final, so subclasses supply behaviour by overriding the
     * per-method handlers, never by changing this registration.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // Each MethodHandlers gets this service instance and an index, and the index picks which
      // method a call is forwarded to. Two entries with the same number would send both methods'
      // calls to one implementation. Indices 0 to 58 go to the unary methods and 59 and 60 to the
      // two streaming ones. The index order is therefore not the order of the addMethod calls:
      // stream (59) and uploadFile (60) are registered between 40 and 41. The two type arguments
      // of each MethodHandlers must match the request and response types of the descriptor beside
      // it, because addMethod ties them together at compile time. Changing a method's message
      // types means changing both places.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetAreaListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.AreaListReply>(
                  this, 0)))
          .addMethod(
            getGetCrossAreaListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.AreaListReply>(
                  this, 1)))
          .addMethod(
            getGetAreaMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.GetAreaRequest,
                Usertype.Area>(
                  this, 2)))
          .addMethod(
            getSendEmailCodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.EmailCodeRequest,
                Usertype.Empty>(
                  this, 3)))
          .addMethod(
            getLoginMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.LoginRequest,
                Usertype.User>(
                  this, 4)))
          .addMethod(
            getGetBlockInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.BlockInfo>(
                  this, 5)))
          .addMethod(
            getBindAuthMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.BindAuthRequest,
                Usertype.EntityAuth>(
                  this, 6)))
          .addMethod(
            getUnbindAuthMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.UnbindAuthRequest,
                Usertype.Empty>(
                  this, 7)))
          .addMethod(
            getReportAttributionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.AttributionRequest,
                User.AttributionReply>(
                  this, 8)))
          .addMethod(
            getGetConfigMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.ConfigRequest,
                User.ConfigReply>(
                  this, 9)))
          .addMethod(
            getCheckinMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                Usertype.CheckinRecord>(
                  this, 10)))
          .addMethod(
            getGetPayChannelMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.PayChannelRequest,
                User.PayChannelReply>(
                  this, 11)))
          .addMethod(
            getGetCommodityListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.CommodityListRequest,
                User.CommodityListReply>(
                  this, 12)))
          .addMethod(
            getGetGoodsListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.PayChannelRequest,
                User.PayChannelReply>(
                  this, 13)))
          .addMethod(
            getGetGiftConfigMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.GiftConfigRequest,
                User.GiftConfigReply>(
                  this, 14)))
          .addMethod(
            getGetUserInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                Usertype.User>(
                  this, 15)))
          .addMethod(
            getUpdateUserInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.User,
                Usertype.User>(
                  this, 16)))
          .addMethod(
            getGetAnchorListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.AnchorListRequest,
                User.AnchorListReply>(
                  this, 17)))
          .addMethod(
            getGetAnchorInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.AnchorInfoRequest,
                Usertype.AnchorInfo>(
                  this, 18)))
          .addMethod(
            getGetGiftRecordCountMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.GiftRecordCountRequest,
                User.GiftRecordCountReply>(
                  this, 19)))
          .addMethod(
            getGetAnchorIdsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.AnchorIdsReply>(
                  this, 20)))
          .addMethod(
            getChangeAnchorRelationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.AnchorRelationRequest,
                Usertype.Empty>(
                  this, 21)))
          .addMethod(
            getGetUserListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.UserListRequest,
                User.UserListReply>(
                  this, 22)))
          .addMethod(
            getGetTransactionListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.TransactionListRequest,
                User.TransactionListReply>(
                  this, 23)))
          .addMethod(
            getSearchAnchorMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.SearchAnchorRequest,
                User.SearchAnchorReply>(
                  this, 24)))
          .addMethod(
            getSendGiftMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.SendGiftRequest,
                Usertype.GiftRecord>(
                  this, 25)))
          .addMethod(
            getBuyVipMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.BuyVipRequest,
                Usertype.VipRecord>(
                  this, 26)))
          .addMethod(
            getReportViolationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.ReportViolationRequest,
                Usertype.Empty>(
                  this, 27)))
          .addMethod(
            getReportUsageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.ReportUsageRequest,
                User.ReportUsageReply>(
                  this, 28)))
          .addMethod(
            getMakeCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.MakeCallRequest,
                User.MakeCallReply>(
                  this, 29)))
          .addMethod(
            getFetchCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.FetchCallRequest,
                User.FetchCallReply>(
                  this, 30)))
          .addMethod(
            getHangCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.HangCallRequest,
                User.HangCallReply>(
                  this, 31)))
          .addMethod(
            getUpdateCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.UpdateCallRequest,
                User.UpdateCallReply>(
                  this, 32)))
          .addMethod(
            getReportCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.ReportCallRequest,
                Usertype.Empty>(
                  this, 33)))
          .addMethod(
            getBuyCommodityMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.BuyCommodityRequest,
                User.BuyCommodityReply>(
                  this, 34)))
          .addMethod(
            getGetPayListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.PayListRequest,
                User.PayListReply>(
                  this, 35)))
          .addMethod(
            getVerifyPayRecordMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.VerifyPayRequest,
                User.VerifyPayReply>(
                  this, 36)))
          .addMethod(
            getGetMomentListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.MomentListRequest,
                User.MomentListReply>(
                  this, 37)))
          .addMethod(
            getSaveMomentMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Moment,
                Usertype.Moment>(
                  this, 38)))
          .addMethod(
            getDelMomentMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.DelMomentRequest,
                Usertype.Empty>(
                  this, 39)))
          .addMethod(
            getLikeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.LikeRequest,
                Usertype.Empty>(
                  this, 40)))
          .addMethod(
            getStreamMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                Usertype.StreamMessage,
                Usertype.StreamMessage>(
                  this, 59)))
          .addMethod(
            getUploadFileMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                Usertype.FileChunk,
                Usertype.FileRecord>(
                  this, 60)))
          .addMethod(
            getGetSignUrlMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.SignUrlReply>(
                  this, 41)))
          .addMethod(
            getReportEventMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.ReportEventRequest,
                Usertype.Empty>(
                  this, 42)))
          .addMethod(
            getSaveMediaMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.SaveMediaRequest,
                Usertype.FileRecord>(
                  this, 43)))
          .addMethod(
            getGetAIBAnchorMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                Usertype.AnchorInfo>(
                  this, 44)))
          .addMethod(
            getGetBannerMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.BannerReply>(
                  this, 45)))
          .addMethod(
            getGetCallAnchorListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.CallAnchorListReply>(
                  this, 46)))
          .addMethod(
            getGetCallRecordListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.CallRecordListRequest,
                User.CallRecordListReply>(
                  this, 47)))
          .addMethod(
            getNewUserRewardMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                Usertype.User>(
                  this, 48)))
          .addMethod(
            getCancelUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                Usertype.Empty>(
                  this, 49)))
          .addMethod(
            getSaveAdRecordMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.SaveAdRecordRequest,
                Usertype.AdConfig>(
                  this, 50)))
          .addMethod(
            getDoTaskMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.DoTaskRequest,
                Usertype.TaskRecord>(
                  this, 51)))
          .addMethod(
            getClaimTaskRewardMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.ClaimTaskRewardRequest,
                User.ClaimTaskRewardReply>(
                  this, 52)))
          .addMethod(
            getGetTaskRecordMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.TaskRecordRequest,
                User.TaskRecordReply>(
                  this, 53)))
          .addMethod(
            getCoinExchangeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.CoinExchangeRequest,
                User.CoinExchangeReply>(
                  this, 54)))
          .addMethod(
            getGetBrowseRecordMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.BrowseRecordReply>(
                  this, 55)))
          .addMethod(
            getGetRankMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.GetRankReply>(
                  this, 56)))
          .addMethod(
            getGetVIPConfigMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Usertype.Empty,
                User.GetVIPConfigReply>(
                  this, 57)))
          .addMethod(
            getRecordVIPActionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User.RecordVIPActionRequest,
                User.RecordVIPActionReply>(
                  this, 58)))
          .build();
    }

    /**
     * Registered at index 34. Its reply type BuyCommodityReply differs from buyVip's VipRecord, so
     * the two purchase calls cannot share a response handler.
     */
    public void buyCommodity(User.BuyCommodityRequest request,
        io.grpc.stub.StreamObserver<User.BuyCommodityReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBuyCommodityMethod(), responseObserver);
    }

    /**
     * Registered at index 26 and replies with a Usertype.VipRecord.
     */
    public void buyVip(User.BuyVipRequest request,
        io.grpc.stub.StreamObserver<Usertype.VipRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBuyVipMethod(), responseObserver);
    }

    /**
     * Request is Usertype.Empty, so the message carries nothing that tells one caller from
     * another.
     */
    public void cancelUser(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCancelUserMethod(), responseObserver);
    }

    public void changeAnchorRelation(User.AnchorRelationRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getChangeAnchorRelationMethod(), responseObserver);
    }

    /**
     * Checkin also takes Usertype.Empty and returns a CheckinRecord. As with cancelUser, nothing
     * in the request distinguishes callers.
     */
    public void checkin(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.CheckinRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCheckinMethod(), responseObserver);
    }

    public void claimTaskReward(User.ClaimTaskRewardRequest request,
        io.grpc.stub.StreamObserver<User.ClaimTaskRewardReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getClaimTaskRewardMethod(), responseObserver);
    }

    public void coinExchange(User.CoinExchangeRequest request,
        io.grpc.stub.StreamObserver<User.CoinExchangeReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCoinExchangeMethod(), responseObserver);
    }

    public void delMoment(User.DelMomentRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDelMomentMethod(), responseObserver);
    }

    /**
     * Replies with a Usertype.TaskRecord, registered at index 51. claimTaskReward (52) and
     * getTaskRecord (53) use their own reply types.
     */
    public void doTask(User.DoTaskRequest request,
        io.grpc.stub.StreamObserver<Usertype.TaskRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDoTaskMethod(), responseObserver);
    }

    public void fetchCall(User.FetchCallRequest request,
        io.grpc.stub.StreamObserver<User.FetchCallReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFetchCallMethod(), responseObserver);
    }

    /**
     * Empty request returning a single AnchorInfo, the same response type as getAnchorInfo,
     * registered at index 44.
     */
    public void getAIBAnchor(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.AnchorInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAIBAnchorMethod(), responseObserver);
    }

    /**
     * Empty request and AnchorIdsReply response, registered at index 20.
     */
    public void getAnchorIds(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.AnchorIdsReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAnchorIdsMethod(), responseObserver);
    }

    /**
     * Returns the same AnchorInfo type as getAIBAnchor but takes an AnchorInfoRequest. It is
     * registered at index 18.
     */
    public void getAnchorInfo(User.AnchorInfoRequest request,
        io.grpc.stub.StreamObserver<Usertype.AnchorInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAnchorInfoMethod(), responseObserver);
    }

    public void getAnchorList(User.AnchorListRequest request,
        io.grpc.stub.StreamObserver<User.AnchorListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAnchorListMethod(), responseObserver);
    }

    public void getArea(User.GetAreaRequest request,
        io.grpc.stub.StreamObserver<Usertype.Area> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAreaMethod(), responseObserver);
    }

    /**
     * Same signature as getCrossAreaList. Each has its own descriptor and index (0 and 1).
     */
    public void getAreaList(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.AreaListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAreaListMethod(), responseObserver);
    }

    public void getBanner(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.BannerReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBannerMethod(), responseObserver);
    }

    public void getBlockInfo(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.BlockInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBlockInfoMethod(), responseObserver);
    }

    public void getBrowseRecord(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.BrowseRecordReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBrowseRecordMethod(), responseObserver);
    }

    public void getCallAnchorList(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.CallAnchorListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCallAnchorListMethod(), responseObserver);
    }

    public void getCallRecordList(User.CallRecordListRequest request,
        io.grpc.stub.StreamObserver<User.CallRecordListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCallRecordListMethod(), responseObserver);
    }

    public void getCommodityList(User.CommodityListRequest request,
        io.grpc.stub.StreamObserver<User.CommodityListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCommodityListMethod(), responseObserver);
    }

    public void getConfig(User.ConfigRequest request,
        io.grpc.stub.StreamObserver<User.ConfigReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetConfigMethod(), responseObserver);
    }

    /**
     * Reached through index 1, separately from getAreaList at index 0, even though both take Empty
     * and return AreaListReply.
     */
    public void getCrossAreaList(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.AreaListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCrossAreaListMethod(), responseObserver);
    }

    public void getGiftConfig(User.GiftConfigRequest request,
        io.grpc.stub.StreamObserver<User.GiftConfigReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGiftConfigMethod(), responseObserver);
    }

    public void getGiftRecordCount(User.GiftRecordCountRequest request,
        io.grpc.stub.StreamObserver<User.GiftRecordCountReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGiftRecordCountMethod(), responseObserver);
    }

    /**
     * Takes and returns the same types as getPayChannel. An override must not assume a
     * PayChannelRequest came through getPayChannel.
     */
    public void getGoodsList(User.PayChannelRequest request,
        io.grpc.stub.StreamObserver<User.PayChannelReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGoodsListMethod(), responseObserver);
    }

    public void getMomentList(User.MomentListRequest request,
        io.grpc.stub.StreamObserver<User.MomentListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMomentListMethod(), responseObserver);
    }

    /**
     * Shares its message types with getGoodsList. Routing comes from the descriptor, not from the
     * request type.
     */
    public void getPayChannel(User.PayChannelRequest request,
        io.grpc.stub.StreamObserver<User.PayChannelReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPayChannelMethod(), responseObserver);
    }

    public void getPayList(User.PayListRequest request,
        io.grpc.stub.StreamObserver<User.PayListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPayListMethod(), responseObserver);
    }

    public void getRank(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.GetRankReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRankMethod(), responseObserver);
    }

    public void getSignUrl(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.SignUrlReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSignUrlMethod(), responseObserver);
    }

    public void getTaskRecord(User.TaskRecordRequest request,
        io.grpc.stub.StreamObserver<User.TaskRecordReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTaskRecordMethod(), responseObserver);
    }

    public void getTransactionList(User.TransactionListRequest request,
        io.grpc.stub.StreamObserver<User.TransactionListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTransactionListMethod(), responseObserver);
    }

    public void getUserInfo(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserInfoMethod(), responseObserver);
    }

    public void getUserList(User.UserListRequest request,
        io.grpc.stub.StreamObserver<User.UserListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserListMethod(), responseObserver);
    }

    public void getVIPConfig(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.GetVIPConfigReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVIPConfigMethod(), responseObserver);
    }

    public void hangCall(User.HangCallRequest request,
        io.grpc.stub.StreamObserver<User.HangCallReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getHangCallMethod(), responseObserver);
    }

    public void like(User.LikeRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLikeMethod(), responseObserver);
    }

    /**
     * Login, getUserInfo, newUserReward and updateUserInfo all reply with Usertype.User. A change
     * to that message affects all four calls.
     */
    public void login(User.LoginRequest request,
        io.grpc.stub.StreamObserver<Usertype.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLoginMethod(), responseObserver);
    }

    public void makeCall(User.MakeCallRequest request,
        io.grpc.stub.StreamObserver<User.MakeCallReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMakeCallMethod(), responseObserver);
    }

    public void newUserReward(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getNewUserRewardMethod(), responseObserver);
    }

    public void recordVIPAction(User.RecordVIPActionRequest request,
        io.grpc.stub.StreamObserver<User.RecordVIPActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRecordVIPActionMethod(), responseObserver);
    }

    /**
     * Registered at index 8 with an AttributionRequest and AttributionReply.
     */
    public void reportAttribution(User.AttributionRequest request,
        io.grpc.stub.StreamObserver<User.AttributionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportAttributionMethod(), responseObserver);
    }

    public void reportCall(User.ReportCallRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportCallMethod(), responseObserver);
    }

    public void reportEvent(User.ReportEventRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportEventMethod(), responseObserver);
    }

    public void reportUsage(User.ReportUsageRequest request,
        io.grpc.stub.StreamObserver<User.ReportUsageReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportUsageMethod(), responseObserver);
    }

    public void reportViolation(User.ReportViolationRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportViolationMethod(), responseObserver);
    }

    /**
     * Replies with a Usertype.AdConfig rather than a record of the saved ad. Index 50.
     */
    public void saveAdRecord(User.SaveAdRecordRequest request,
        io.grpc.stub.StreamObserver<Usertype.AdConfig> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveAdRecordMethod(), responseObserver);
    }

    /**
     * Unary counterpart to uploadFile: both reply with a Usertype.FileRecord, but this one takes a
     * single SaveMediaRequest. Index 43.
     */
    public void saveMedia(User.SaveMediaRequest request,
        io.grpc.stub.StreamObserver<Usertype.FileRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveMediaMethod(), responseObserver);
    }

    /**
     * Takes a Moment and returns a Moment of the same type. As with updateUserInfo, the returned
     * message is the result of the save.
     */
    public void saveMoment(Usertype.Moment request,
        io.grpc.stub.StreamObserver<Usertype.Moment> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveMomentMethod(), responseObserver);
    }

    /**
     * Index 24, SearchAnchorRequest to SearchAnchorReply.
     */
    public void searchAnchor(User.SearchAnchorRequest request,
        io.grpc.stub.StreamObserver<User.SearchAnchorReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSearchAnchorMethod(), responseObserver);
    }

    public void sendEmailCode(User.EmailCodeRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendEmailCodeMethod(), responseObserver);
    }

    /**
     * Replies with the Usertype.GiftRecord produced by the send. Index 25.
     */
    public void sendGift(User.SendGiftRequest request,
        io.grpc.stub.StreamObserver<Usertype.GiftRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendGiftMethod(), responseObserver);
    }

    /**
     * Bidirectional stream of StreamMessage in both directions. The returned observer receives the
     * client's messages, and responseObserver carries the server's messages for as long as the
     * call is open. The two directions are independent, so neither has to wait for the other to
     * finish.
     */
    public io.grpc.stub.StreamObserver<Usertype.StreamMessage> stream(
        io.grpc.stub.StreamObserver<Usertype.StreamMessage> responseObserver) {
      // The default rejects the call with UNIMPLEMENTED and returns an observer that discards
      // anything the client still sends. Without that, the caller would have no request observer
      // to hand incoming messages to.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getStreamMethod(), responseObserver);
    }

    public void unbindAuth(User.UnbindAuthRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnbindAuthMethod(), responseObserver);
    }

    public void updateCall(User.UpdateCallRequest request,
        io.grpc.stub.StreamObserver<User.UpdateCallReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateCallMethod(), responseObserver);
    }

    /**
     * Request and reply are both Usertype.User, so the reply can be a different value from the one
     * sent. Callers should use the returned message, not the one they passed in.
     */
    public void updateUserInfo(Usertype.User request,
        io.grpc.stub.StreamObserver<Usertype.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserInfoMethod(), responseObserver);
    }

    /**
     * Client-streaming upload: the client sends any number of FileChunk messages and gets back one
     * FileRecord. An override should reply only after the returned observer sees onCompleted. A
     * client that sends no chunks still completes and must still get a reply or an error.
     */
    public io.grpc.stub.StreamObserver<Usertype.FileChunk> uploadFile(
        io.grpc.stub.StreamObserver<Usertype.FileRecord> responseObserver) {
      // Rejects the upload with UNIMPLEMENTED. Chunks that arrive afterwards go to an observer
      // that drops them.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getUploadFileMethod(), responseObserver);
    }

    /**
     * Index 36, VerifyPayRequest to VerifyPayReply.
     */
    public void verifyPayRecord(User.VerifyPayRequest request,
        io.grpc.stub.StreamObserver<User.VerifyPayReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyPayRecordMethod(), responseObserver);
    }
  }

}
