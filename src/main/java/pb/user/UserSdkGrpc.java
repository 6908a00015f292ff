package pb.user;

import io.grpc.MethodDescriptor;
import io.grpc.d1.a.b;
import io.grpc.x0;

import pb.Usertype;

/**
 * Holds the gRPC method descriptors for the "pb.user.UserSdk" service. Every member is static, and
 * each descriptor is built at most once, on the first call to its getter.
 */
public final class UserSdkGrpc {

  /**
   * The method IDs are all distinct and cover 0 through 60 with no gaps. A new method should take
   * 61, because reusing a value would give two methods the same ID.
   */
  private static final int METHODID_BIND_AUTH = 6;
  private static final int METHODID_BUY_COMMODITY = 34;
  private static final int METHODID_BUY_VIP = 26;
  private static final int METHODID_CANCEL_USER = 49;
  private static final int METHODID_CHANGE_ANCHOR_RELATION = 21;
  private static final int METHODID_CHECKIN = 10;
  private static final int METHODID_CLAIM_TASK_REWARD = 52;
  private static final int METHODID_COIN_EXCHANGE = 54;
  private static final int METHODID_DEL_MOMENT = 39;
  private static final int METHODID_DO_TASK = 51;
  private static final int METHODID_FETCH_CALL = 30;
  private static final int METHODID_GET_AIBANCHOR = 44;
  private static final int METHODID_GET_ANCHOR_IDS = 20;
  private static final int METHODID_GET_ANCHOR_INFO = 18;
  private static final int METHODID_GET_ANCHOR_LIST = 17;
  private static final int METHODID_GET_AREA = 2;
  private static final int METHODID_GET_AREA_LIST = 0;
  private static final int METHODID_GET_BANNER = 45;
  private static final int METHODID_GET_BLOCK_INFO = 5;
  private static final int METHODID_GET_BROWSE_RECORD = 55;
  private static final int METHODID_GET_CALL_ANCHOR_LIST = 46;
  private static final int METHODID_GET_CALL_RECORD_LIST = 47;
  private static final int METHODID_GET_COMMODITY_LIST = 12;
  private static final int METHODID_GET_CONFIG = 9;
  private static final int METHODID_GET_CROSS_AREA_LIST = 1;
  private static final int METHODID_GET_GIFT_CONFIG = 14;
  private static final int METHODID_GET_GIFT_RECORD_COUNT = 19;
  private static final int METHODID_GET_GOODS_LIST = 13;
  private static final int METHODID_GET_MOMENT_LIST = 37;
  private static final int METHODID_GET_PAY_CHANNEL = 11;
  private static final int METHODID_GET_PAY_LIST = 35;
  private static final int METHODID_GET_RANK = 56;
  private static final int METHODID_GET_SIGN_URL = 41;
  private static final int METHODID_GET_TASK_RECORD = 53;
  private static final int METHODID_GET_TRANSACTION_LIST = 23;
  private static final int METHODID_GET_USER_INFO = 15;
  private static final int METHODID_GET_USER_LIST = 22;
  private static final int METHODID_GET_VIPCONFIG = 57;
  private static final int METHODID_HANG_CALL = 31;
  private static final int METHODID_LIKE = 40;
  private static final int METHODID_LOGIN = 4;
  private static final int METHODID_MAKE_CALL = 29;
  private static final int METHODID_NEW_USER_REWARD = 48;
  private static final int METHODID_RECORD_VIPACTION = 58;
  private static final int METHODID_REPORT_ATTRIBUTION = 8;
  private static final int METHODID_REPORT_CALL = 33;
  private static final int METHODID_REPORT_EVENT = 42;
  private static final int METHODID_REPORT_USAGE = 28;
  private static final int METHODID_REPORT_VIOLATION = 27;
  private static final int METHODID_SAVE_AD_RECORD = 50;
  private static final int METHODID_SAVE_MEDIA = 43;
  private static final int METHODID_SAVE_MOMENT = 38;
  private static final int METHODID_SEARCH_ANCHOR = 24;
  private static final int METHODID_SEND_EMAIL_CODE = 3;
  private static final int METHODID_SEND_GIFT = 25;
  private static final int METHODID_STREAM = 59;
  private static final int METHODID_UNBIND_AUTH = 7;
  private static final int METHODID_UPDATE_CALL = 32;
  private static final int METHODID_UPDATE_USER_INFO = 16;
  private static final int METHODID_UPLOAD_FILE = 60;
  private static final int METHODID_VERIFY_PAY_RECORD = 36;

  /**
   * The getters repeat this name as a string literal instead of using the constant, so renaming
   * the service means changing every literal as well.
   */
  public static final String SERVICE_NAME = "pb.user.UserSdk";

  // Method descriptors, created lazily on first use.
  private static volatile MethodDescriptor<User.BindAuthRequest, Usertype.EntityAuth> getBindAuthMethod;
  /**
   * These fields must stay volatile because the getters read them outside the lock. Without
   * volatile, a thread could see the reference before it sees the finished descriptor behind it.
   */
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
  private static volatile MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetGoodsListMethod;
  private static volatile MethodDescriptor<User.MomentListRequest, User.MomentListReply> getGetMomentListMethod;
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
  private static volatile MethodDescriptor<User.MakeCallRequest, User.MakeCallReply> getMakeCallMethod;
  private static volatile MethodDescriptor<Usertype.Empty, Usertype.User> getNewUserRewardMethod;
  private static volatile MethodDescriptor<User.RecordVIPActionRequest, User.RecordVIPActionReply> getRecordVIPActionMethod;
  private static volatile MethodDescriptor<User.AttributionRequest, User.AttributionReply> getReportAttributionMethod;
  private static volatile MethodDescriptor<User.ReportCallRequest, Usertype.Empty> getReportCallMethod;
  private static volatile MethodDescriptor<User.ReportEventRequest, Usertype.Empty> getReportEventMethod;
  private static volatile MethodDescriptor<User.ReportUsageRequest, User.ReportUsageReply> getReportUsageMethod;
  private static volatile MethodDescriptor<User.ReportViolationRequest, Usertype.Empty> getReportViolationMethod;
  private static volatile MethodDescriptor<User.SaveAdRecordRequest, Usertype.AdConfig> getSaveAdRecordMethod;
  private static volatile MethodDescriptor<User.SaveMediaRequest, Usertype.FileRecord> getSaveMediaMethod;
  private static volatile MethodDescriptor<Usertype.Moment, Usertype.Moment> getSaveMomentMethod;
  private static volatile MethodDescriptor<User.SearchAnchorRequest, User.SearchAnchorReply> getSearchAnchorMethod;
  private static volatile MethodDescriptor<User.EmailCodeRequest, Usertype.Empty> getSendEmailCodeMethod;
  private static volatile MethodDescriptor<User.SendGiftRequest, Usertype.GiftRecord> getSendGiftMethod;
  private static volatile MethodDescriptor<Usertype.StreamMessage, Usertype.StreamMessage> getStreamMethod;
  private static volatile MethodDescriptor<User.UnbindAuthRequest, Usertype.Empty> getUnbindAuthMethod;
  private static volatile MethodDescriptor<User.UpdateCallRequest, User.UpdateCallReply> getUpdateCallMethod;
  private static volatile MethodDescriptor<Usertype.User, Usertype.User> getUpdateUserInfoMethod;
  private static volatile MethodDescriptor<Usertype.FileChunk, Usertype.FileRecord> getUploadFileMethod;
  private static volatile MethodDescriptor<User.VerifyPayRequest, User.VerifyPayReply> getVerifyPayRecordMethod;
  private static volatile x0 serviceDescriptor;

  /**
   * The class has only static members and is never instantiated.
   */
  private UserSdkGrpc() {}

  /**
   * Returns the descriptor for the unary BindAuth call, which takes a BindAuthRequest and answers
   * with an EntityAuth. It uses double-checked locking so the descriptor is built once, even when
   * many threads ask at the same time.
   */
  public static MethodDescriptor<User.BindAuthRequest, Usertype.EntityAuth> getBindAuthMethod() {
    // Copying the volatile field into a local means that, once the descriptor exists, each call
    // costs a single volatile read and no locking.
    MethodDescriptor<User.BindAuthRequest, Usertype.EntityAuth> getBindAuthMethod = UserSdkGrpc.getBindAuthMethod;
    if (getBindAuthMethod == null) {
      // Every getter locks on the class object, so building one descriptor briefly blocks the
      // building of any other.
      synchronized (UserSdkGrpc.class) {
        // The field is read again under the lock because another thread may have built and stored
        // the descriptor while this one waited. Skipping this re-read would build a second,
        // separate instance.
        getBindAuthMethod = UserSdkGrpc.getBindAuthMethod;
        if (getBindAuthMethod == null) {
          MethodDescriptor.b<User.BindAuthRequest, Usertype.EntityAuth> builder = MethodDescriptor.f();
          // Every descriptor built in this file so far is UNARY: exactly one request message and
          // one reply message per call.
          builder.f(MethodDescriptor.MethodType.UNARY);
          // Nothing checks the method name at compile time. A name that does not match what the
          // server registers under "pb.user.UserSdk" only shows up when a call is made.
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "BindAuth"));
          builder.e(true);
          builder.c(b.a(User.BindAuthRequest.getDefaultInstance()));
          builder.d(b.a(Usertype.EntityAuth.getDefaultInstance()));
          getBindAuthMethod = builder.a();
          // The field is assigned only after the descriptor is complete. Assigning it earlier
          // would let the unlocked check at the top hand out an unfinished value.
          UserSdkGrpc.getBindAuthMethod = getBindAuthMethod;
        }
      }
    }
    // Once set, the field is never reassigned, so every later call returns this same instance.
    return getBindAuthMethod;
  }

  /**
   * Returns the descriptor for the unary BuyCommodity call, from BuyCommodityRequest to
   * BuyCommodityReply. It follows the same build-once locking pattern as getBindAuthMethod.
   */
  public static MethodDescriptor<User.BuyCommodityRequest, User.BuyCommodityReply> getBuyCommodityMethod() {
    MethodDescriptor<User.BuyCommodityRequest, User.BuyCommodityReply> getBuyCommodityMethod = UserSdkGrpc.getBuyCommodityMethod;
    if (getBuyCommodityMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getBuyCommodityMethod = UserSdkGrpc.getBuyCommodityMethod;
        if (getBuyCommodityMethod == null) {
          MethodDescriptor.b<User.BuyCommodityRequest, User.BuyCommodityReply> builder = MethodDescriptor.f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "BuyCommodity"));
          builder.e(true);
          builder.c(b.a(User.BuyCommodityRequest.getDefaultInstance()));
          builder.d(b.a(User.BuyCommodityReply.getDefaultInstance()));
          getBuyCommodityMethod = builder.a();
          UserSdkGrpc.getBuyCommodityMethod = getBuyCommodityMethod;
        }
      }
    }
    return getBuyCommodityMethod;
  }

  /**
   * Returns the descriptor for the unary BuyVip call, which takes a BuyVipRequest and answers with
   * a VipRecord. It is built once under the class lock, like the other getters.
   */
  public static MethodDescriptor<User.BuyVipRequest, Usertype.VipRecord> getBuyVipMethod() {
    MethodDescriptor<User.BuyVipRequest, Usertype.VipRecord> getBuyVipMethod = UserSdkGrpc.getBuyVipMethod;
    if (getBuyVipMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getBuyVipMethod = UserSdkGrpc.getBuyVipMethod;
        if (getBuyVipMethod == null) {
          MethodDescriptor.b<User.BuyVipRequest, Usertype.VipRecord> builder = MethodDescriptor.f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "BuyVip"));
          builder.e(true);
          builder.c(b.a(User.BuyVipRequest.getDefaultInstance()));
          builder.d(b.a(Usertype.VipRecord.getDefaultInstance()));
          getBuyVipMethod = builder.a();
          UserSdkGrpc.getBuyVipMethod = getBuyVipMethod;
        }
      }
    }
    return getBuyVipMethod;
  }

  /**
   * Returns the descriptor for CancelUser, which both sends and receives Empty. The call itself is
   * the whole request, and a successful reply carries no data.
   */
  public static MethodDescriptor<Usertype.Empty, Usertype.Empty> getCancelUserMethod() {
    MethodDescriptor<Usertype.Empty, Usertype.Empty> getCancelUserMethod = UserSdkGrpc.getCancelUserMethod;
    if (getCancelUserMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getCancelUserMethod = UserSdkGrpc.getCancelUserMethod;
        if (getCancelUserMethod == null) {
          MethodDescriptor.b<Usertype.Empty, Usertype.Empty> builder = MethodDescriptor.f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "CancelUser"));
          builder.e(true);
          builder.c(b.a(Usertype.Empty.getDefaultInstance()));
          builder.d(b.a(Usertype.Empty.getDefaultInstance()));
          getCancelUserMethod = builder.a();
          UserSdkGrpc.getCancelUserMethod = getCancelUserMethod;
        }
      }
    }
    return getCancelUserMethod;
  }

  /**
   * Returns the descriptor for ChangeAnchorRelation, which takes an AnchorRelationRequest. The
   * reply is Empty, so only the call's status tells the caller whether the change went through.
   */
  public static MethodDescriptor<User.AnchorRelationRequest, Usertype.Empty> getChangeAnchorRelationMethod() {
    MethodDescriptor<User.AnchorRelationRequest, Usertype.Empty> getChangeAnchorRelationMethod = UserSdkGrpc.getChangeAnchorRelationMethod;
    if (getChangeAnchorRelationMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getChangeAnchorRelationMethod = UserSdkGrpc.getChangeAnchorRelationMethod;
        if (getChangeAnchorRelationMethod == null) {
          MethodDescriptor.b<User.AnchorRelationRequest, Usertype.Empty> builder = MethodDescriptor.f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "ChangeAnchorRelation"));
          builder.e(true);
          builder.c(b.a(User.AnchorRelationRequest.getDefaultInstance()));
          builder.d(b.a(Usertype.Empty.getDefaultInstance()));
          getChangeAnchorRelationMethod = builder.a();
          UserSdkGrpc.getChangeAnchorRelationMethod = getChangeAnchorRelationMethod;
        }
      }
    }
    return getChangeAnchorRelationMethod;
  }

  /**
   * Returns the descriptor for Checkin, which sends Empty and answers with a CheckinRecord. The
   * request carries no fields.
   */
  public static MethodDescriptor<Usertype.Empty, Usertype.CheckinRecord> getCheckinMethod() {
    MethodDescriptor<Usertype.Empty, Usertype.CheckinRecord> getCheckinMethod = UserSdkGrpc.getCheckinMethod;
    if (getCheckinMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getCheckinMethod = UserSdkGrpc.getCheckinMethod;
        if (getCheckinMethod == null) {
          MethodDescriptor.b<Usertype.Empty, Usertype.CheckinRecord> builder = MethodDescriptor.f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "Checkin"));
          builder.e(true);
          builder.c(b.a(Usertype.Empty.getDefaultInstance()));
          builder.d(b.a(Usertype.CheckinRecord.getDefaultInstance()));
          getCheckinMethod = builder.a();
          UserSdkGrpc.getCheckinMethod = getCheckinMethod;
        }
      }
    }
    return getCheckinMethod;
  }

  /**
   * Returns the descriptor for the unary ClaimTaskReward call, from ClaimTaskRewardRequest to
   * ClaimTaskRewardReply. It is built once under the class lock.
   */
  public static MethodDescriptor<User.ClaimTaskRewardRequest, User.ClaimTaskRewardReply> getClaimTaskRewardMethod() {
    MethodDescriptor<User.ClaimTaskRewardRequest, User.ClaimTaskRewardReply> getClaimTaskRewardMethod = UserSdkGrpc.getClaimTaskRewardMethod;
    if (getClaimTaskRewardMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getClaimTaskRewardMethod = UserSdkGrpc.getClaimTaskRewardMethod;
        if (getClaimTaskRewardMethod == null) {
          MethodDescriptor.b<User.ClaimTaskRewardRequest, User.ClaimTaskRewardReply> builder = MethodDescriptor.f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "ClaimTaskReward"));
          builder.e(true);
          builder.c(b.a(User.ClaimTaskRewardRequest.getDefaultInstance()));
          builder.d(b.a(User.ClaimTaskRewardReply.getDefaultInstance()));
          getClaimTaskRewardMethod = builder.a();
          UserSdkGrpc.getClaimTaskRewardMethod = getClaimTaskRewardMethod;
        }
      }
    }
    return getClaimTaskRewardMethod;
  }

  /**
   * Returns the descriptor for the unary CoinExchange call, from CoinExchangeRequest to
   * CoinExchangeReply. It is built once under the class lock.
   */
  public static MethodDescriptor<User.CoinExchangeRequest, User.CoinExchangeReply> getCoinExchangeMethod() {
    MethodDescriptor<User.CoinExchangeRequest, User.CoinExchangeReply> getCoinExchangeMethod = UserSdkGrpc.getCoinExchangeMethod;
    if (getCoinExchangeMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getCoinExchangeMethod = UserSdkGrpc.getCoinExchangeMethod;
        if (getCoinExchangeMethod == null) {
          MethodDescriptor.b<User.CoinExchangeRequest, User.CoinExchangeReply> builder = MethodDescriptor.f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "CoinExchange"));
          builder.e(true);
          builder.c(b.a(User.CoinExchangeRequest.getDefaultInstance()));
          builder.d(b.a(User.CoinExchangeReply.getDefaultInstance()));
          getCoinExchangeMethod = builder.a();
          UserSdkGrpc.getCoinExchangeMethod = getCoinExchangeMethod;
        }
      }
    }
    return getCoinExchangeMethod;
  }

  /**
   * Returns the descriptor for DelMoment, which takes a DelMomentRequest and answers with Empty,
   * so success is signalled only by the call's status.
   */
  public static MethodDescriptor<User.DelMomentRequest, Usertype.Empty> getDelMomentMethod() {
    MethodDescriptor<User.DelMomentRequest, Usertype.Empty> getDelMomentMethod = UserSdkGrpc.getDelMomentMethod;
    if (getDelMomentMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getDelMomentMethod = UserSdkGrpc.getDelMomentMethod;
        if (getDelMomentMethod == null) {
          MethodDescriptor.b<User.DelMomentRequest, Usertype.Empty> builder = MethodDescriptor.f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "DelMoment"));
          builder.e(true);
          builder.c(b.a(User.DelMomentRequest.getDefaultInstance()));
          builder.d(b.a(Usertype.Empty.getDefaultInstance()));
          getDelMomentMethod = builder.a();
          UserSdkGrpc.getDelMomentMethod = getDelMomentMethod;
        }
      }
    }
    return getDelMomentMethod;
  }
}
