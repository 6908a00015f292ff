package pb.user;

/**
 * Holds the gRPC method descriptors for the "pb.user.UserSdk" service and the service descriptor
 * that groups them. Each descriptor is built on first request and then shared through a static
 * volatile field, so every caller gets the same instance.
 */
public final class UserSdkGrpc {

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pb.user.User.BindAuthRequest,
      pb.Usertype.EntityAuth> getBindAuthMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.BuyCommodityRequest,
      pb.user.User.BuyCommodityReply> getBuyCommodityMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.BuyVipRequest,
      pb.Usertype.VipRecord> getBuyVipMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.Usertype.Empty> getCancelUserMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.AnchorRelationRequest,
      pb.Usertype.Empty> getChangeAnchorRelationMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.Usertype.CheckinRecord> getCheckinMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ClaimTaskRewardRequest,
      pb.user.User.ClaimTaskRewardReply> getClaimTaskRewardMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.CoinExchangeRequest,
      pb.user.User.CoinExchangeReply> getCoinExchangeMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.DelMomentRequest,
      pb.Usertype.Empty> getDelMomentMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.DoTaskRequest,
      pb.Usertype.TaskRecord> getDoTaskMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.FetchCallRequest,
      pb.user.User.FetchCallReply> getFetchCallMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.Usertype.AnchorInfo> getGetAIBAnchorMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AnchorIdsReply> getGetAnchorIdsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.AnchorInfoRequest,
      pb.Usertype.AnchorInfo> getGetAnchorInfoMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.AnchorListRequest,
      pb.user.User.AnchorListReply> getGetAnchorListMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AreaListReply> getGetAreaListMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.GetAreaRequest,
      pb.Usertype.Area> getGetAreaMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BannerReply> getGetBannerMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BlockInfo> getGetBlockInfoMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BrowseRecordReply> getGetBrowseRecordMethod;

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.CallAnchorListReply> getGetCallAnchorListMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.CallRecordListRequest,
      pb.user.User.CallRecordListReply> getGetCallRecordListMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.CommodityListRequest,
      pb.user.User.CommodityListReply> getGetCommodityListMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ConfigRequest,
      pb.user.User.ConfigReply> getGetConfigMethod;

  /**
   * GetCrossAreaList and GetAreaList share the same request and reply types (Empty in,
   * AreaListReply out). Only the rpc name tells them apart.
   */
  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AreaListReply> getGetCrossAreaListMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.GiftConfigRequest,
      pb.user.User.GiftConfigReply> getGetGiftConfigMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.GiftRecordCountRequest,
      pb.user.User.GiftRecordCountReply> getGetGiftRecordCountMethod;

  /**
   * The getter name and field say GoodsList, but the request and reply types are PayChannelRequest
   * and PayChannelReply. Go by the types when building calls.
   */
  private static volatile io.grpc.MethodDescriptor<pb.user.User.PayChannelRequest,
      pb.user.User.PayChannelReply> getGetGoodsListMethod;

  private static volatile io.grpc.MethodDescriptor<pb.user.User.MomentListRequest,
      pb.user.User.MomentListReply> getGetMomentListMethod;

  /**
   * Stays null until getReportAttributionMethod() first runs. It is written only inside the
   * synchronized block there.
   */
  private static volatile io.grpc.MethodDescriptor<pb.user.User.AttributionRequest,
      pb.user.User.AttributionReply> getReportAttributionMethod;

  /**
   * The service and method name strings below must match the rpc declared on the server. A
   * mismatch still builds here, but calls fail at the remote end. Every unary getter in this class
   * follows the same double-checked pattern.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.AttributionRequest,
      pb.user.User.AttributionReply> getReportAttributionMethod() {
    // The local copy lets the method read the volatile field once per check and return exactly the
    // value it tested.
    io.grpc.MethodDescriptor<pb.user.User.AttributionRequest, pb.user.User.AttributionReply> getReportAttributionMethod;
    // Unlocked fast path: once the descriptor exists, callers read the volatile field once and
    // never take the class lock.
    if ((getReportAttributionMethod = UserSdkGrpc.getReportAttributionMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        // Read the field again under the lock. Another thread may have built the descriptor
        // between the unlocked check and getting the lock, and without this re-check a second,
        // different instance would replace the first.
        if ((getReportAttributionMethod = UserSdkGrpc.getReportAttributionMethod) == null) {
          // The static field is written only after the whole builder chain has finished. Because
          // the field is volatile, a thread that sees it non-null also sees a fully built
          // descriptor.
          UserSdkGrpc.getReportAttributionMethod = getReportAttributionMethod =
              io.grpc.MethodDescriptor.<pb.user.User.AttributionRequest, pb.user.User.AttributionReply>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "ReportAttribution"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.AttributionRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.user.User.AttributionReply.getDefaultInstance()))
              .a();
        }
      }
    }
    // Returns the local copy rather than re-reading the static field, so the value returned is the
    // one that passed the null check.
    return getReportAttributionMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ReportCallRequest,
      pb.Usertype.Empty> getReportCallMethod;

  /**
   * ReportCall, ReportEvent, ReportViolation, SendEmailCode, DelMoment and CancelUser all reply
   * with Empty. Only their request types differ.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.ReportCallRequest,
      pb.Usertype.Empty> getReportCallMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ReportCallRequest, pb.Usertype.Empty> getReportCallMethod;
    if ((getReportCallMethod = UserSdkGrpc.getReportCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportCallMethod = UserSdkGrpc.getReportCallMethod) == null) {
          // The reply type is Empty, so a successful call carries no data beyond completing
          // without error.
          UserSdkGrpc.getReportCallMethod = getReportCallMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ReportCallRequest, pb.Usertype.Empty>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "ReportCall"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.ReportCallRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.Empty.getDefaultInstance()))
              .a();
        }
      }
    }
    return getReportCallMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ReportEventRequest,
      pb.Usertype.Empty> getReportEventMethod;

  public static io.grpc.MethodDescriptor<pb.user.User.ReportEventRequest,
      pb.Usertype.Empty> getReportEventMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ReportEventRequest, pb.Usertype.Empty> getReportEventMethod;
    if ((getReportEventMethod = UserSdkGrpc.getReportEventMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportEventMethod = UserSdkGrpc.getReportEventMethod) == null) {
          UserSdkGrpc.getReportEventMethod = getReportEventMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ReportEventRequest, pb.Usertype.Empty>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "ReportEvent"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.ReportEventRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.Empty.getDefaultInstance()))
              .a();
        }
      }
    }
    return getReportEventMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ReportUsageRequest,
      pb.user.User.ReportUsageReply> getReportUsageMethod;

  public static io.grpc.MethodDescriptor<pb.user.User.ReportUsageRequest,
      pb.user.User.ReportUsageReply> getReportUsageMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ReportUsageRequest, pb.user.User.ReportUsageReply> getReportUsageMethod;
    if ((getReportUsageMethod = UserSdkGrpc.getReportUsageMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportUsageMethod = UserSdkGrpc.getReportUsageMethod) == null) {
          UserSdkGrpc.getReportUsageMethod = getReportUsageMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ReportUsageRequest, pb.user.User.ReportUsageReply>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "ReportUsage"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.ReportUsageRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.user.User.ReportUsageReply.getDefaultInstance()))
              .a();
        }
      }
    }
    return getReportUsageMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ReportViolationRequest,
      pb.Usertype.Empty> getReportViolationMethod;

  public static io.grpc.MethodDescriptor<pb.user.User.ReportViolationRequest,
      pb.Usertype.Empty> getReportViolationMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ReportViolationRequest, pb.Usertype.Empty> getReportViolationMethod;
    if ((getReportViolationMethod = UserSdkGrpc.getReportViolationMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportViolationMethod = UserSdkGrpc.getReportViolationMethod) == null) {
          UserSdkGrpc.getReportViolationMethod = getReportViolationMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ReportViolationRequest, pb.Usertype.Empty>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "ReportViolation"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.ReportViolationRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.Empty.getDefaultInstance()))
              .a();
        }
      }
    }
    return getReportViolationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.SaveAdRecordRequest,
      pb.Usertype.AdConfig> getSaveAdRecordMethod;

  /**
   * The request is a SaveAdRecordRequest, but the reply is an AdConfig rather than a record echo.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.SaveAdRecordRequest,
      pb.Usertype.AdConfig> getSaveAdRecordMethod() {
    io.grpc.MethodDescriptor<pb.user.User.SaveAdRecordRequest, pb.Usertype.AdConfig> getSaveAdRecordMethod;
    if ((getSaveAdRecordMethod = UserSdkGrpc.getSaveAdRecordMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSaveAdRecordMethod = UserSdkGrpc.getSaveAdRecordMethod) == null) {
          UserSdkGrpc.getSaveAdRecordMethod = getSaveAdRecordMethod =
              io.grpc.MethodDescriptor.<pb.user.User.SaveAdRecordRequest, pb.Usertype.AdConfig>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "SaveAdRecord"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.SaveAdRecordRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.AdConfig.getDefaultInstance()))
              .a();
        }
      }
    }
    return getSaveAdRecordMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.SaveMediaRequest,
      pb.Usertype.FileRecord> getSaveMediaMethod;

  public static io.grpc.MethodDescriptor<pb.user.User.SaveMediaRequest,
      pb.Usertype.FileRecord> getSaveMediaMethod() {
    io.grpc.MethodDescriptor<pb.user.User.SaveMediaRequest, pb.Usertype.FileRecord> getSaveMediaMethod;
    if ((getSaveMediaMethod = UserSdkGrpc.getSaveMediaMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSaveMediaMethod = UserSdkGrpc.getSaveMediaMethod) == null) {
          UserSdkGrpc.getSaveMediaMethod = getSaveMediaMethod =
              io.grpc.MethodDescriptor.<pb.user.User.SaveMediaRequest, pb.Usertype.FileRecord>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "SaveMedia"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.SaveMediaRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.FileRecord.getDefaultInstance()))
              .a();
        }
      }
    }
    return getSaveMediaMethod;
  }

  /**
   * SaveMoment sends and receives the same Moment type. The reply is a separate message from the
   * request object the caller passed in.
   */
  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Moment,
      pb.Usertype.Moment> getSaveMomentMethod;

  public static io.grpc.MethodDescriptor<pb.Usertype.Moment,
      pb.Usertype.Moment> getSaveMomentMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Moment, pb.Usertype.Moment> getSaveMomentMethod;
    if ((getSaveMomentMethod = UserSdkGrpc.getSaveMomentMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSaveMomentMethod = UserSdkGrpc.getSaveMomentMethod) == null) {
          UserSdkGrpc.getSaveMomentMethod = getSaveMomentMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Moment, pb.Usertype.Moment>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "SaveMoment"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.Usertype.Moment.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.Moment.getDefaultInstance()))
              .a();
        }
      }
    }
    return getSaveMomentMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.SearchAnchorRequest,
      pb.user.User.SearchAnchorReply> getSearchAnchorMethod;

  public static io.grpc.MethodDescriptor<pb.user.User.SearchAnchorRequest,
      pb.user.User.SearchAnchorReply> getSearchAnchorMethod() {
    io.grpc.MethodDescriptor<pb.user.User.SearchAnchorRequest, pb.user.User.SearchAnchorReply> getSearchAnchorMethod;
    if ((getSearchAnchorMethod = UserSdkGrpc.getSearchAnchorMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSearchAnchorMethod = UserSdkGrpc.getSearchAnchorMethod) == null) {
          UserSdkGrpc.getSearchAnchorMethod = getSearchAnchorMethod =
              io.grpc.MethodDescriptor.<pb.user.User.SearchAnchorRequest, pb.user.User.SearchAnchorReply>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "SearchAnchor"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.SearchAnchorRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.user.User.SearchAnchorReply.getDefaultInstance()))
              .a();
        }
      }
    }
    return getSearchAnchorMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.EmailCodeRequest,
      pb.Usertype.Empty> getSendEmailCodeMethod;

  public static io.grpc.MethodDescriptor<pb.user.User.EmailCodeRequest,
      pb.Usertype.Empty> getSendEmailCodeMethod() {
    io.grpc.MethodDescriptor<pb.user.User.EmailCodeRequest, pb.Usertype.Empty> getSendEmailCodeMethod;
    if ((getSendEmailCodeMethod = UserSdkGrpc.getSendEmailCodeMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSendEmailCodeMethod = UserSdkGrpc.getSendEmailCodeMethod) == null) {
          UserSdkGrpc.getSendEmailCodeMethod = getSendEmailCodeMethod =
              io.grpc.MethodDescriptor.<pb.user.User.EmailCodeRequest, pb.Usertype.Empty>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "SendEmailCode"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.EmailCodeRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.Empty.getDefaultInstance()))
              .a();
        }
      }
    }
    return getSendEmailCodeMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.SendGiftRequest,
      pb.Usertype.GiftRecord> getSendGiftMethod;

  public static io.grpc.MethodDescriptor<pb.user.User.SendGiftRequest,
      pb.Usertype.GiftRecord> getSendGiftMethod() {
    io.grpc.MethodDescriptor<pb.user.User.SendGiftRequest, pb.Usertype.GiftRecord> getSendGiftMethod;
    if ((getSendGiftMethod = UserSdkGrpc.getSendGiftMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSendGiftMethod = UserSdkGrpc.getSendGiftMethod) == null) {
          UserSdkGrpc.getSendGiftMethod = getSendGiftMethod =
              io.grpc.MethodDescriptor.<pb.user.User.SendGiftRequest, pb.Usertype.GiftRecord>f()
              .f(io.grpc.MethodDescriptor.MethodType.UNARY)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "SendGift"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.user.User.SendGiftRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.GiftRecord.getDefaultInstance()))
              .a();
        }
      }
    }
    return getSendGiftMethod;
  }

  /**
   * Stream is the only rpc here marked BIDI_STREAMING; every other one is UNARY. Both directions
   * carry StreamMessage, so callers must use a streaming call path for it, not a single request
   * and reply.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.StreamMessage,
      pb.Usertype.StreamMessage> getStreamMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.StreamMessage, pb.Usertype.StreamMessage> getStreamMethod;
    if ((getStreamMethod = UserSdkGrpc.getStreamMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getStreamMethod = UserSdkGrpc.getStreamMethod) == null) {
          UserSdkGrpc.getStreamMethod = getStreamMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.StreamMessage, pb.Usertype.StreamMessage>f()
              .f(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .b(io.grpc.MethodDescriptor.a(
                  "pb.user.UserSdk", "Stream"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  pb.Usertype.StreamMessage.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  pb.Usertype.StreamMessage.getDefaultInstance()))
              .a();
        }
      }
    }
    return getStreamMethod;
  }

  /**
   * Built once, lazily, under the same class lock used by the method descriptors. Null until
   * getServiceDescriptor() first runs.
   */
  private static volatile io.grpc.x0 serviceDescriptor;

  /**
   * The first call also calls every method getter listed below, so it forces all of those method
   * descriptors to be built. Later calls only read the cached field.
   */
  public static io.grpc.x0 getServiceDescriptor() {
    // Copy to a local so the fast path does a single volatile read and returns what it checked.
    io.grpc.x0 result = serviceDescriptor;
    if (result == null) {
      synchronized (UserSdkGrpc.class) {
        // Re-check under the lock so two threads that both saw null do not each build and store a
        // separate service descriptor.
        result = serviceDescriptor;
        if (result == null) {
          // This service name must be the same string used in every method descriptor above
          // ("pb.user.UserSdk"). Each rpc getter appears once in this chain. A new rpc needs both
          // its own getter and an entry here.
          serviceDescriptor = result = io.grpc.x0.c("pb.user.UserSdk")
              .d(getGetAreaListMethod())
              .d(getGetCrossAreaListMethod())
              .d(getGetAreaMethod())
              .d(getSendEmailCodeMethod())
              .d(getLoginMethod())
              .d(getGetBlockInfoMethod())
              .d(getBindAuthMethod())
              .d(getUnbindAuthMethod())
              .d(getReportAttributionMethod())
              .d(getGetConfigMethod())
              .d(getCheckinMethod())
              .d(getGetPayChannelMethod())
              .d(getGetCommodityListMethod())
              .d(getGetGoodsListMethod())
              .d(getGetGiftConfigMethod())
              .d(getGetUserInfoMethod())
              .d(getUpdateUserInfoMethod())
              .d(getGetAnchorListMethod())
              .d(getGetAnchorInfoMethod())
              .d(getGetGiftRecordCountMethod())
              .d(getGetAnchorIdsMethod())
              .d(getChangeAnchorRelationMethod())
              .d(getGetUserListMethod())
              .d(getGetTransactionListMethod())
              .d(getSearchAnchorMethod())
              .d(getSendGiftMethod())
              .d(getBuyVipMethod())
              .d(getReportViolationMethod())
              .d(getReportUsageMethod())
              .d(getMakeCallMethod())
              .d(getFetchCallMethod())
              .d(getHangCallMethod())
              .d(getUpdateCallMethod())
              .d(getReportCallMethod())
              .d(getBuyCommodityMethod())
              .d(getGetPayListMethod())
              .d(getVerifyPayRecordMethod())
              .d(getGetMomentListMethod())
              .d(getSaveMomentMethod())
              .d(getDelMomentMethod())
              .d(getLikeMethod())
              .d(getStreamMethod())
              .d(getUploadFileMethod())
              .d(getGetSignUrlMethod())
              .d(getReportEventMethod())
              .d(getSaveMediaMethod())
              .d(getGetAIBAnchorMethod())
              .d(getGetBannerMethod())
              .d(getGetCallAnchorListMethod())
              .d(getGetCallRecordListMethod())
              .d(getNewUserRewardMethod())
              .d(getCancelUserMethod())
              .d(getSaveAdRecordMethod())
              .d(getDoTaskMethod())
              .d(getClaimTaskRewardMethod())
              .d(getGetTaskRecordMethod())
              .d(getCoinExchangeMethod())
              .d(getGetBrowseRecordMethod())
              .d(getGetRankMethod())
              .d(getGetVIPConfigMethod())
              .d(getRecordVIPActionMethod())
              .e();
        }
      }
    }
    // Returns the local copy, which holds the fully built descriptor whether it came from the fast
    // path or from this call.
    return result;
  }
}
