package pb.user;

import io.grpc.MethodDescriptor;
import io.grpc.c;
import io.grpc.d_2;
import io.grpc.stub.ClientCalls;

import pb.Usertype;

/**
 * 用户端调用接口
 */
public final class UserSdkGrpc {

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<User.BindAuthRequest,
      Usertype.EntityAuth> getBindAuthMethod;

  /**
   * Every descriptor field is volatile, so a descriptor assigned by one thread is seen fully built
   * by any thread that later reads it as non-null.
   */
  private static volatile MethodDescriptor<User.BuyCommodityRequest,
      User.BuyCommodityReply> getBuyCommodityMethod;

  private static volatile MethodDescriptor<User.BuyVipRequest,
      Usertype.VipRecord> getBuyVipMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      Usertype.Empty> getCancelUserMethod;

  private static volatile MethodDescriptor<User.AnchorRelationRequest,
      Usertype.Empty> getChangeAnchorRelationMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      Usertype.CheckinRecord> getCheckinMethod;

  private static volatile MethodDescriptor<User.ClaimTaskRewardRequest,
      User.ClaimTaskRewardReply> getClaimTaskRewardMethod;

  private static volatile MethodDescriptor<User.CoinExchangeRequest,
      User.CoinExchangeReply> getCoinExchangeMethod;

  private static volatile MethodDescriptor<User.DelMomentRequest,
      Usertype.Empty> getDelMomentMethod;

  private static volatile MethodDescriptor<User.DoTaskRequest,
      Usertype.TaskRecord> getDoTaskMethod;

  private static volatile MethodDescriptor<User.FetchCallRequest,
      User.FetchCallReply> getFetchCallMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      Usertype.AnchorInfo> getGetAIBAnchorMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.AnchorIdsReply> getGetAnchorIdsMethod;

  private static volatile MethodDescriptor<User.AnchorInfoRequest,
      Usertype.AnchorInfo> getGetAnchorInfoMethod;

  private static volatile MethodDescriptor<User.AnchorListRequest,
      User.AnchorListReply> getGetAnchorListMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.BannerReply> getGetBannerMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.AreaListReply> getGetAreaListMethod;

  private static volatile MethodDescriptor<User.GetAreaRequest,
      Usertype.Area> getGetAreaMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.BlockInfo> getGetBlockInfoMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.BrowseRecordReply> getGetBrowseRecordMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.CallAnchorListReply> getGetCallAnchorListMethod;

  private static volatile MethodDescriptor<User.CallRecordListRequest,
      User.CallRecordListReply> getGetCallRecordListMethod;

  private static volatile MethodDescriptor<User.CommodityListRequest,
      User.CommodityListReply> getGetCommodityListMethod;

  private static volatile MethodDescriptor<User.ConfigRequest,
      User.ConfigReply> getGetConfigMethod;

  /**
   * Has the same Empty request and AreaListReply response as the area list descriptor above. The
   * two are kept as separate fields so each call reaches its own method.
   */
  private static volatile MethodDescriptor<Usertype.Empty,
      User.AreaListReply> getGetCrossAreaListMethod;

  private static volatile MethodDescriptor<User.GiftConfigRequest,
      User.GiftConfigReply> getGetGiftConfigMethod;

  private static volatile MethodDescriptor<User.GiftRecordCountRequest,
      User.GiftRecordCountReply> getGetGiftRecordCountMethod;

  /**
   * This field has the same PayChannelRequest and PayChannelReply types as the pay channel
   * descriptor below. Because the types match, swapping the two fields would still type-check but
   * would send each call to the other method.
   */
  private static volatile MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetGoodsListMethod;

  private static volatile MethodDescriptor<User.MomentListRequest,
      User.MomentListReply> getGetMomentListMethod;

  /**
   * Shares its message types with the goods list descriptor above. Keep the two fields apart,
   * since only the field chosen decides which method is called.
   */
  private static volatile MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetPayChannelMethod;

  private static volatile MethodDescriptor<User.PayListRequest,
      User.PayListReply> getGetPayListMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.GetRankReply> getGetRankMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.SignUrlReply> getGetSignUrlMethod;

  private static volatile MethodDescriptor<User.TaskRecordRequest,
      User.TaskRecordReply> getGetTaskRecordMethod;

  private static volatile MethodDescriptor<User.TransactionListRequest,
      User.TransactionListReply> getGetTransactionListMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      Usertype.User> getGetUserInfoMethod;

  private static volatile MethodDescriptor<User.UserListRequest,
      User.UserListReply> getGetUserListMethod;

  private static volatile MethodDescriptor<Usertype.Empty,
      User.GetVIPConfigReply> getGetVIPConfigMethod;

  private static volatile MethodDescriptor<User.HangCallRequest,
      User.HangCallReply> getHangCallMethod;

  private static volatile MethodDescriptor<User.LikeRequest,
      Usertype.Empty> getLikeMethod;

  private static volatile MethodDescriptor<User.LoginRequest,
      Usertype.User> getLoginMethod;

  /**
   * <pre>
   * 用户端调用接口
   * </pre>
   */
  public static final class UserSdkFutureStub extends io.grpc.stub.c<UserSdkFutureStub> {
    /**
     * Being private, this constructor can be called only from code inside UserSdkGrpc.
     */
    private UserSdkFutureStub(d_2 channel,
        c callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub rather than changing this one. A stub already held by one caller keeps
     * its own channel and options, while the copy gets the ones passed here.
     */
    @Override
    protected UserSdkFutureStub build(d_2 channel,
        c callOptions) {
      return new UserSdkFutureStub(channel, callOptions);
    }

    /**
     * Every method in this stub has the same shape. It pairs its own descriptor getter with this
     * stub's channel and call options, sends the single request, and returns a future typed by
     * that descriptor's response type. When adding a method, the parameter type and the future's
     * type argument must match the descriptor's request and response types.
     */
    public com.google.common.util.concurrent.a<Usertype.EntityAuth> bindAuth(
        User.BindAuthRequest request) {
      // The channel and call options are read on every call, so each call uses whatever this stub
      // instance was built with.
      return ClientCalls.g(
          getChannel().h(getBindAuthMethod(), getCallOptions()), request);
    }

    /**
     * Several methods here move coins, VIP status or payments, such as buyCommodity, buyVip,
     * coinExchange, sendGift and verifyPayRecord. Each goes through its own descriptor, so reusing
     * one getter for another method would send a different RPC with the same request object.
     */
    public com.google.common.util.concurrent.a<User.BuyCommodityReply> buyCommodity(
        User.BuyCommodityRequest request) {
      return ClientCalls.g(
          getChannel().h(getBuyCommodityMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.VipRecord> buyVip(
        User.BuyVipRequest request) {
      return ClientCalls.g(
          getChannel().h(getBuyVipMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> cancelUser(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getCancelUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> changeAnchorRelation(
        User.AnchorRelationRequest request) {
      return ClientCalls.g(
          getChannel().h(getChangeAnchorRelationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.CheckinRecord> checkin(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getCheckinMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.ClaimTaskRewardReply> claimTaskReward(
        User.ClaimTaskRewardRequest request) {
      return ClientCalls.g(
          getChannel().h(getClaimTaskRewardMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.CoinExchangeReply> coinExchange(
        User.CoinExchangeRequest request) {
      return ClientCalls.g(
          getChannel().h(getCoinExchangeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> delMoment(
        User.DelMomentRequest request) {
      return ClientCalls.g(
          getChannel().h(getDelMomentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.TaskRecord> doTask(
        User.DoTaskRequest request) {
      return ClientCalls.g(
          getChannel().h(getDoTaskMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.FetchCallReply> fetchCall(
        User.FetchCallRequest request) {
      return ClientCalls.g(
          getChannel().h(getFetchCallMethod(), getCallOptions()), request);
    }

    /**
     * Takes Usertype.Empty, unlike getAnchorInfo, which takes an AnchorInfoRequest. Both reply
     * with Usertype.AnchorInfo.
     */
    public com.google.common.util.concurrent.a<Usertype.AnchorInfo> getAIBAnchor(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetAIBAnchorMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.AnchorIdsReply> getAnchorIds(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetAnchorIdsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.AnchorInfo> getAnchorInfo(
        User.AnchorInfoRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetAnchorInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.AnchorListReply> getAnchorList(
        User.AnchorListRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetAnchorListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *轮播配置
     * </pre>
     */
    public com.google.common.util.concurrent.a<User.BannerReply> getBanner(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetBannerMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取所有地区
     * </pre>
     */
    public com.google.common.util.concurrent.a<User.AreaListReply> getAreaList(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetAreaListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取地区
     * </pre>
     */
    public com.google.common.util.concurrent.a<Usertype.Area> getArea(
        User.GetAreaRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetAreaMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.BlockInfo> getBlockInfo(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetBlockInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.BrowseRecordReply> getBrowseRecord(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetBrowseRecordMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.CallAnchorListReply> getCallAnchorList(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetCallAnchorListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.CallRecordListReply> getCallRecordList(
        User.CallRecordListRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetCallRecordListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.CommodityListReply> getCommodityList(
        User.CommodityListRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetCommodityListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.ConfigReply> getConfig(
        User.ConfigRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetConfigMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *跨地区列表
     * </pre>
     */
    public com.google.common.util.concurrent.a<User.AreaListReply> getCrossAreaList(
        Usertype.Empty request) {
      // Replies with the same AreaListReply as getAreaList, but goes through its own descriptor.
      return ClientCalls.g(
          getChannel().h(getGetCrossAreaListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.GiftConfigReply> getGiftConfig(
        User.GiftConfigRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetGiftConfigMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.GiftRecordCountReply> getGiftRecordCount(
        User.GiftRecordCountRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetGiftRecordCountMethod(), getCallOptions()), request);
    }

    /**
     * Takes and returns the pay channel message types, the same as getPayChannel. Only the
     * descriptor getter tells the two calls apart.
     */
    public com.google.common.util.concurrent.a<User.PayChannelReply> getGoodsList(
        User.PayChannelRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetGoodsListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.MomentListReply> getMomentList(
        User.MomentListRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetMomentListMethod(), getCallOptions()), request);
    }

    /**
     * Uses the same request and reply types as getGoodsList, with a different descriptor.
     */
    public com.google.common.util.concurrent.a<User.PayChannelReply> getPayChannel(
        User.PayChannelRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetPayChannelMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.PayListReply> getPayList(
        User.PayListRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetPayListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.GetRankReply> getRank(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetRankMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.SignUrlReply> getSignUrl(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetSignUrlMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.TaskRecordReply> getTaskRecord(
        User.TaskRecordRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetTaskRecordMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.TransactionListReply> getTransactionList(
        User.TransactionListRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetTransactionListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.User> getUserInfo(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetUserInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.UserListReply> getUserList(
        User.UserListRequest request) {
      return ClientCalls.g(
          getChannel().h(getGetUserListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.GetVIPConfigReply> getVIPConfig(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getGetVIPConfigMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.HangCallReply> hangCall(
        User.HangCallRequest request) {
      return ClientCalls.g(
          getChannel().h(getHangCallMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> like(
        User.LikeRequest request) {
      return ClientCalls.g(
          getChannel().h(getLikeMethod(), getCallOptions()), request);
    }

    /**
     * Replies with Usertype.User, the same type returned by getUserInfo, newUserReward and
     * updateUserInfo.
     */
    public com.google.common.util.concurrent.a<Usertype.User> login(
        User.LoginRequest request) {
      return ClientCalls.g(
          getChannel().h(getLoginMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.MakeCallReply> makeCall(
        User.MakeCallRequest request) {
      return ClientCalls.g(
          getChannel().h(getMakeCallMethod(), getCallOptions()), request);
    }

    /**
     * Takes Usertype.Empty and replies with Usertype.User, not with a separate reward record type.
     */
    public com.google.common.util.concurrent.a<Usertype.User> newUserReward(
        Usertype.Empty request) {
      return ClientCalls.g(
          getChannel().h(getNewUserRewardMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.RecordVIPActionReply> recordVIPAction(
        User.RecordVIPActionRequest request) {
      return ClientCalls.g(
          getChannel().h(getRecordVIPActionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.AttributionReply> reportAttribution(
        User.AttributionRequest request) {
      return ClientCalls.g(
          getChannel().h(getReportAttributionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> reportCall(
        User.ReportCallRequest request) {
      return ClientCalls.g(
          getChannel().h(getReportCallMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> reportEvent(
        User.ReportEventRequest request) {
      return ClientCalls.g(
          getChannel().h(getReportEventMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.ReportUsageReply> reportUsage(
        User.ReportUsageRequest request) {
      return ClientCalls.g(
          getChannel().h(getReportUsageMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> reportViolation(
        User.ReportViolationRequest request) {
      return ClientCalls.g(
          getChannel().h(getReportViolationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.AdConfig> saveAdRecord(
        User.SaveAdRecordRequest request) {
      return ClientCalls.g(
          getChannel().h(getSaveAdRecordMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.FileRecord> saveMedia(
        User.SaveMediaRequest request) {
      return ClientCalls.g(
          getChannel().h(getSaveMediaMethod(), getCallOptions()), request);
    }

    /**
     * The request and the reply are both Usertype.Moment.
     */
    public com.google.common.util.concurrent.a<Usertype.Moment> saveMoment(
        Usertype.Moment request) {
      return ClientCalls.g(
          getChannel().h(getSaveMomentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.SearchAnchorReply> searchAnchor(
        User.SearchAnchorRequest request) {
      return ClientCalls.g(
          getChannel().h(getSearchAnchorMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> sendEmailCode(
        User.EmailCodeRequest request) {
      return ClientCalls.g(
          getChannel().h(getSendEmailCodeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.GiftRecord> sendGift(
        User.SendGiftRequest request) {
      return ClientCalls.g(
          getChannel().h(getSendGiftMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<Usertype.Empty> unbindAuth(
        User.UnbindAuthRequest request) {
      return ClientCalls.g(
          getChannel().h(getUnbindAuthMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.UpdateCallReply> updateCall(
        User.UpdateCallRequest request) {
      return ClientCalls.g(
          getChannel().h(getUpdateCallMethod(), getCallOptions()), request);
    }

    /**
     * The request and the reply are both Usertype.User.
     */
    public com.google.common.util.concurrent.a<Usertype.User> updateUserInfo(
        Usertype.User request) {
      return ClientCalls.g(
          getChannel().h(getUpdateUserInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.a<User.VerifyPayReply> verifyPayRecord(
        User.VerifyPayRequest request) {
      return ClientCalls.g(
          getChannel().h(getVerifyPayRecordMethod(), getCallOptions()), request);
    }
  }
}
