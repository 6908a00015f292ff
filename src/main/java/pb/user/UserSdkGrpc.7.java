package pb.user;

import io.grpc.MethodDescriptor;
import io.grpc.c;
import io.grpc.d_2;
import io.grpc.stub.ClientCalls;

import pb.Usertype;

/**
 * Holds one method descriptor per user-service call and a blocking stub that sends each request
 * through the matching descriptor. The descriptor, not the Java method name, picks the remote
 * method, so a stub method paired with the wrong getter still compiles whenever the message types
 * line up.
 */
public final class UserSdkGrpc {

    /**
     * Volatile, so a descriptor stored by one thread is seen by every other thread without extra
     * locking. Each field is null until something assigns it.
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
    /**
     * The reply type matches getGetAnchorInfoMethod below. Only the descriptor, not the type,
     * tells the two calls apart.
     */
    private static volatile MethodDescriptor<Usertype.Empty, Usertype.AnchorInfo> getGetAIBAnchorMethod;
    private static volatile MethodDescriptor<Usertype.Empty, User.AnchorIdsReply> getGetAnchorIdsMethod;
    private static volatile MethodDescriptor<User.AnchorInfoRequest,
            Usertype.AnchorInfo> getGetAnchorInfoMethod;
    private static volatile MethodDescriptor<User.AnchorListRequest, User.AnchorListReply> getGetAnchorListMethod;
    /**
     * The request and reply types are the same as getGetCrossAreaListMethod. Swapping the two
     * fields would still compile and quietly call the other method.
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
    private static volatile MethodDescriptor<Usertype.Empty, User.AreaListReply> getGetCrossAreaListMethod;
    private static volatile MethodDescriptor<User.GiftConfigRequest, User.GiftConfigReply> getGetGiftConfigMethod;
    private static volatile MethodDescriptor<User.GiftRecordCountRequest, User.GiftRecordCountReply> getGetGiftRecordCountMethod;
    /**
     * The request and reply types are the same as getGetPayChannelMethod, so the compiler cannot
     * catch these two being swapped.
     */
    private static volatile MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetGoodsListMethod;
    private static volatile MethodDescriptor<User.MomentListRequest, User.MomentListReply> getGetMomentListMethod;
    private static volatile MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetPayChannelMethod;
    private static volatile MethodDescriptor<User.PayListRequest, User.PayListReply> getGetPayListMethod;
    private static volatile MethodDescriptor<Usertype.Empty, User.GetRankReply> getGetRankMethod;
    private static volatile MethodDescriptor<Usertype.Empty, User.SignUrlReply> getGetSignUrlMethod;
    private static volatile MethodDescriptor<User.TaskRecordRequest, User.TaskRecordReply> getGetTaskRecordMethod;
    private static volatile MethodDescriptor<User.TransactionListRequest, User.TransactionListReply> getGetTransactionListMethod;
    /**
     * Reply type matches getLoginMethod. Both calls return a full Usertype.User, so callers can
     * handle either reply the same way.
     */
    private static volatile MethodDescriptor<Usertype.Empty, Usertype.User> getGetUserInfoMethod;
    private static volatile MethodDescriptor<User.UserListRequest, User.UserListReply> getGetUserListMethod;
    private static volatile MethodDescriptor<Usertype.Empty, User.GetVIPConfigReply> getGetVIPConfigMethod;
    private static volatile MethodDescriptor<User.HangCallRequest, User.HangCallReply> getHangCallMethod;
    private static volatile MethodDescriptor<User.LikeRequest, Usertype.Empty> getLikeMethod;
    private static volatile MethodDescriptor<User.LoginRequest, Usertype.User> getLoginMethod;

    /**
     * <pre>
     * 用户服务
     * </pre>
     */
    public static final class UserSdkBlockingStub extends io.grpc.stub.b<UserSdkBlockingStub> {
        /**
         * Private, so only code inside UserSdkGrpc can create a stub directly. Everything else
         * gets one through build.
         */
        private UserSdkBlockingStub(d_2 channel,
                                    c callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns a new stub instead of changing this one. A copy made with other call options
         * never alters the stub it came from.
         */
        @Override
        protected UserSdkBlockingStub build(io.grpc.d_2 channel,
                                            c callOptions) {
            return new UserSdkBlockingStub(channel, callOptions);
        }

        /**
         * <pre>
         * 登录
         * </pre>
         */
        public Usertype.User login(User.LoginRequest request) {
            // Every stub method fetches its descriptor and the current call options at call time
            // rather than keeping them, so options set through build apply to each later call.
            return ClientCalls.e(getChannel(), getLoginMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 发送邮箱验证码
         * </pre>
         */
        public Usertype.Empty sendEmailCode(User.EmailCodeRequest request) {
            return ClientCalls.e(getChannel(), getSendEmailCodeMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 更新资料
         * </pre>
         */
        public Usertype.User updateUserInfo(Usertype.User request) {
            // Sends a whole Usertype.User as the request and gets the same type back, so callers
            // should use the reply rather than their own request as the latest profile.
            return ClientCalls.e(getChannel(), getUpdateUserInfoMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 注销
         * </pre>
         */
        public Usertype.Empty cancelUser(Usertype.Empty request) {
            // Both request and reply are Empty. Nothing in the request names the user, so the call
            // acts on whatever the channel and call options carry.
            return ClientCalls.e(getChannel(), getCancelUserMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获得个人资料
         * </pre>
         */
        public Usertype.User getUserInfo(Usertype.Empty request) {
            // The request is Empty, like cancelUser. Which user's profile comes back depends only
            // on the channel and call options.
            return ClientCalls.e(getChannel(), getGetUserInfoMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取主播详情
         * </pre>
         */
        public Usertype.AnchorInfo getAnchorInfo(User.AnchorInfoRequest request) {
            return ClientCalls.e(getChannel(), getGetAnchorInfoMethod(), getCallOptions(), request);
        }

        /**
         * Takes no request fields and returns the same AnchorInfo type as getAnchorInfo, but goes
         * through its own descriptor.
         */
        public Usertype.AnchorInfo getAIBAnchor(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetAIBAnchorMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 修改主播关系
         * </pre>
         */
        public Usertype.Empty changeAnchorRelation(User.AnchorRelationRequest request) {
            return ClientCalls.e(getChannel(), getChangeAnchorRelationMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取主播列表
         * </pre>
         */
        public User.AnchorListReply getAnchorList(User.AnchorListRequest request) {
            return ClientCalls.e(getChannel(), getGetAnchorListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取主播id列表
         * </pre>
         */
        public User.AnchorIdsReply getAnchorIds(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetAnchorIdsMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取用户列表
         * </pre>
         */
        public User.UserListReply getUserList(User.UserListRequest request) {
            return ClientCalls.e(getChannel(), getGetUserListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取跨区区域列表
         * </pre>
         */
        public User.AreaListReply getCrossAreaList(Usertype.Empty request) {
            // Same request and reply types as getAreaList. The two differ only by the descriptor
            // each one fetches.
            return ClientCalls.e(getChannel(), getGetCrossAreaListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取通话主播列表
         * </pre>
         */
        public User.CallAnchorListReply getCallAnchorList(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetCallAnchorListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 搜索主播
         * </pre>
         */
        public User.SearchAnchorReply searchAnchor(User.SearchAnchorRequest request) {
            return ClientCalls.e(getChannel(), getSearchAnchorMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取排行
         * </pre>
         */
        public User.GetRankReply getRank(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetRankMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取广告列表
         * </pre>
         */
        public User.BannerReply getBanner(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetBannerMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 用户签到
         * </pre>
         */
        public Usertype.CheckinRecord checkin(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getCheckinMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取签名地址
         * </pre>
         */
        public User.SignUrlReply getSignUrl(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetSignUrlMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 创建文件记录
         * </pre>
         */
        public Usertype.FileRecord saveMedia(User.SaveMediaRequest request) {
            return ClientCalls.e(getChannel(), getSaveMediaMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 创建动态
         * </pre>
         */
        public Usertype.Moment saveMoment(Usertype.Moment request) {
            // The request and reply are both Usertype.Moment, so the reply can carry fields the
            // caller never set.
            return ClientCalls.e(getChannel(), getSaveMomentMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 喜欢
         * </pre>
         */
        public Usertype.Empty like(User.LikeRequest request) {
            return ClientCalls.e(getChannel(), getLikeMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取动态列表
         * </pre>
         */
        public User.MomentListReply getMomentList(User.MomentListRequest request) {
            return ClientCalls.e(getChannel(), getGetMomentListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 通话记录
         * </pre>
         */
        public User.CallRecordListReply getCallRecordList(User.CallRecordListRequest request) {
            return ClientCalls.e(getChannel(), getGetCallRecordListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取服务配置
         * </pre>
         */
        public User.ConfigReply getConfig(User.ConfigRequest request) {
            return ClientCalls.e(getChannel(), getGetConfigMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 发起通话
         * </pre>
         */
        public User.MakeCallReply makeCall(User.MakeCallRequest request) {
            return ClientCalls.e(getChannel(), getMakeCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 更新通话
         * </pre>
         */
        public User.UpdateCallReply updateCall(User.UpdateCallRequest request) {
            return ClientCalls.e(getChannel(), getUpdateCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取通话
         * </pre>
         */
        public User.FetchCallReply fetchCall(User.FetchCallRequest request) {
            return ClientCalls.e(getChannel(), getFetchCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 挂断通话
         * </pre>
         */
        public User.HangCallReply hangCall(User.HangCallRequest request) {
            return ClientCalls.e(getChannel(), getHangCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 上报通话
         * </pre>
         */
        public Usertype.Empty reportCall(User.ReportCallRequest request) {
            return ClientCalls.e(getChannel(), getReportCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 送礼
         * </pre>
         */
        public Usertype.GiftRecord sendGift(User.SendGiftRequest request) {
            return ClientCalls.e(getChannel(), getSendGiftMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 礼物配置
         * </pre>
         */
        public User.GiftConfigReply getGiftConfig(User.GiftConfigRequest request) {
            return ClientCalls.e(getChannel(), getGetGiftConfigMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 礼物记录总数
         * </pre>
         */
        public User.GiftRecordCountReply getGiftRecordCount(User.GiftRecordCountRequest request) {
            return ClientCalls.e(getChannel(), getGetGiftRecordCountMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         */
        public User.AreaListReply getAreaList(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetAreaListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        public Usertype.Area getArea(User.GetAreaRequest request) {
            return ClientCalls.e(getChannel(), getGetAreaMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取商品列表
         * </pre>
         */
        public User.CommodityListReply getCommodityList(User.CommodityListRequest request) {
            return ClientCalls.e(getChannel(), getGetCommodityListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 支付渠道
         * </pre>
         */
        public User.PayChannelReply getPayChannel(User.PayChannelRequest request) {
            // Shares PayChannelRequest and PayChannelReply with getGoodsList. Keep each method
            // paired with its own getter, since the types alone allow either one.
            return ClientCalls.e(getChannel(), getGetPayChannelMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 商品列表
         * </pre>
         */
        public User.PayChannelReply getGoodsList(User.PayChannelRequest request) {
            // Takes PayChannelRequest and returns PayChannelReply, the same types as
            // getPayChannel, yet calls through getGetGoodsListMethod.
            return ClientCalls.e(getChannel(), getGetGoodsListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 支付列表
         * </pre>
         */
        public User.PayListReply getPayList(User.PayListRequest request) {
            return ClientCalls.e(getChannel(), getGetPayListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * vip下单
         * </pre>
         */
        public Usertype.VipRecord buyVip(User.BuyVipRequest request) {
            return ClientCalls.e(getChannel(), getBuyVipMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 绑定第三方用户
         * </pre>
         */
        public Usertype.EntityAuth bindAuth(User.BindAuthRequest request) {
            return ClientCalls.e(getChannel(), getBindAuthMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 解绑第三方用户
         * </pre>
         */
        public Usertype.Empty unbindAuth(User.UnbindAuthRequest request) {
            return ClientCalls.e(getChannel(), getUnbindAuthMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 商品下单
         * </pre>
         */
        public User.BuyCommodityReply buyCommodity(User.BuyCommodityRequest request) {
            return ClientCalls.e(getChannel(), getBuyCommodityMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 交易列表
         * </pre>
         */
        public User.TransactionListReply getTransactionList(User.TransactionListRequest request) {
            return ClientCalls.e(getChannel(), getGetTransactionListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 支付凭据检测
         * </pre>
         */
        public User.VerifyPayReply verifyPayRecord(User.VerifyPayRequest request) {
            return ClientCalls.e(getChannel(), getVerifyPayRecordMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取任务记录
         * </pre>
         */
        public User.TaskRecordReply getTaskRecord(User.TaskRecordRequest request) {
            return ClientCalls.e(getChannel(), getGetTaskRecordMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 完成任务
         * </pre>
         */
        public Usertype.TaskRecord doTask(User.DoTaskRequest request) {
            return ClientCalls.e(getChannel(), getDoTaskMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 新用户奖励
         * </pre>
         */
        public Usertype.User newUserReward(Usertype.Empty request) {
            // Empty request, full Usertype.User reply, the same reply type as login and
            // getUserInfo.
            return ClientCalls.e(getChannel(), getNewUserRewardMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * vip配置
         * </pre>
         */
        public User.GetVIPConfigReply getVIPConfig(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetVIPConfigMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 金币兑换
         * </pre>
         */
        public User.CoinExchangeReply coinExchange(User.CoinExchangeRequest request) {
            return ClientCalls.e(getChannel(), getCoinExchangeMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 领取任务奖励
         * </pre>
         */
        public User.ClaimTaskRewardReply claimTaskReward(User.ClaimTaskRewardRequest request) {
            return ClientCalls.e(getChannel(), getClaimTaskRewardMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 上报事件
         * </pre>
         */
        public Usertype.Empty reportEvent(User.ReportEventRequest request) {
            return ClientCalls.e(getChannel(), getReportEventMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 屏蔽数据
         * </pre>
         */
        public User.BlockInfo getBlockInfo(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetBlockInfoMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取浏览记录
         * </pre>
         */
        public User.BrowseRecordReply getBrowseRecord(Usertype.Empty request) {
            return ClientCalls.e(getChannel(), getGetBrowseRecordMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 归因上报
         * </pre>
         */
        public User.AttributionReply reportAttribution(User.AttributionRequest request) {
            return ClientCalls.e(getChannel(), getReportAttributionMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 记录vip行为
         * </pre>
         */
        public User.RecordVIPActionReply recordVIPAction(User.RecordVIPActionRequest request) {
            return ClientCalls.e(getChannel(), getRecordVIPActionMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 删除动态
         * </pre>
         */
        public Usertype.Empty delMoment(User.DelMomentRequest request) {
            return ClientCalls.e(getChannel(), getDelMomentMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 上报违规
         * </pre>
         */
        public Usertype.Empty reportViolation(User.ReportViolationRequest request) {
            return ClientCalls.e(getChannel(), getReportViolationMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 保存广告记录
         * </pre>
         */
        public Usertype.AdConfig saveAdRecord(User.SaveAdRecordRequest request) {
            return ClientCalls.e(getChannel(), getSaveAdRecordMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 上报使用情况
         * </pre>
         */
        public User.ReportUsageReply reportUsage(User.ReportUsageRequest request) {
            return ClientCalls.e(getChannel(), getReportUsageMethod(), getCallOptions(), request);
        }
    }
}
