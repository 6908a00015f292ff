package pb.user;

import io.grpc.MethodDescriptor;

import pb.Usertype;

/**
 * Holds one lazily built descriptor per call of the "pb.user.UserSdk" service. Each getter builds
 * its descriptor at most once and then returns that same instance. Every call here is UNARY,
 * meaning one request message and one reply message. The service and method name strings must
 * match the server exactly, or the call will not reach the handler.
 */
public final class UserSdkGrpc {

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<User.LoginRequest,
      Usertype.User> getLoginMethod;

  /**
   * Double-checked lazy init for the Login descriptor. After the first call it returns the cached
   * instance without locking. Every getter in this class follows the same pattern, so the notes
   * here apply to all of them.
   */
  public static MethodDescriptor<User.LoginRequest,
      Usertype.User> getLoginMethod() {
    // Local copy so the volatile field is read once on the fast path. The value tested against
    // null is then the same value returned.
    MethodDescriptor<User.LoginRequest, Usertype.User> getLoginMethod;
    // Unlocked fast path, taken on every call once the descriptor exists.
    if ((getLoginMethod = UserSdkGrpc.getLoginMethod) == null) {
      // All getters lock on UserSdkGrpc.class. A first build of one descriptor therefore blocks
      // the first build of any other, but only until each is cached.
      synchronized (UserSdkGrpc.class) {
        // Re-read under the lock, because another thread may have built and stored the descriptor
        // while this one waited. Skipping this check would build a second instance and overwrite
        // the first.
        if ((getLoginMethod = UserSdkGrpc.getLoginMethod) == null) {
          // Stores the finished descriptor in both the field and the local in one step. The field
          // is written only after the whole chain has returned.
          UserSdkGrpc.getLoginMethod = getLoginMethod =
              MethodDescriptor.<User.LoginRequest, Usertype.User>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "Login"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.LoginRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  Usertype.User.getDefaultInstance()))
                  .a();
          }
        }
      }
    // Never null here; both branches leave a built descriptor in the local.
    return getLoginMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty,
      Usertype.User> getGetUserInfoMethod;

  /**
   * GetUserInfo sends Usertype.Empty, so the request carries no fields. The reply uses the same
   * Usertype.User type as Login.
   */
  public static MethodDescriptor<Usertype.Empty,
      Usertype.User> getGetUserInfoMethod() {
    MethodDescriptor<Usertype.Empty, Usertype.User> getGetUserInfoMethod;
    // Same fast path as getLoginMethod: one volatile read when already built.
    if ((getGetUserInfoMethod = UserSdkGrpc.getGetUserInfoMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        // Re-check under the class lock so only one instance is ever stored.
        if ((getGetUserInfoMethod = UserSdkGrpc.getGetUserInfoMethod) == null) {
          UserSdkGrpc.getGetUserInfoMethod = getGetUserInfoMethod =
              MethodDescriptor.<Usertype.Empty, Usertype.User>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetUserInfo"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  Usertype.Empty.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  Usertype.User.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetUserInfoMethod;
  }

  private static volatile MethodDescriptor<User.UserListRequest,
      User.UserListReply> getGetUserListMethod;

  /**
   * GetGetUserList pairs User.UserListRequest with User.UserListReply; the type arguments must
   * match the default instances passed to the chain.
   */
  public static MethodDescriptor<User.UserListRequest,
      User.UserListReply> getGetUserListMethod() {
    MethodDescriptor<User.UserListRequest, User.UserListReply> getGetUserListMethod;
    if ((getGetUserListMethod = UserSdkGrpc.getGetUserListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetUserListMethod = UserSdkGrpc.getGetUserListMethod) == null) {
          UserSdkGrpc.getGetUserListMethod = getGetUserListMethod =
              MethodDescriptor.<User.UserListRequest, User.UserListReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetUserList"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.UserListRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.UserListReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetUserListMethod;
  }

  private static volatile MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetPayChannelMethod;

  /**
   * GetPayChannel uses User.PayChannelRequest and User.PayChannelReply, which GetGoodsList also
   * uses.
   */
  public static MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetPayChannelMethod() {
    MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetPayChannelMethod;
    if ((getGetPayChannelMethod = UserSdkGrpc.getGetPayChannelMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetPayChannelMethod = UserSdkGrpc.getGetPayChannelMethod) == null) {
          UserSdkGrpc.getGetPayChannelMethod = getGetPayChannelMethod =
              MethodDescriptor.<User.PayChannelRequest, User.PayChannelReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetPayChannel"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.PayChannelRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.PayChannelReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetPayChannelMethod;
  }

  private static volatile MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetGoodsListMethod;

  /**
   * GetGoodsList shares its request and reply types with GetPayChannel. Any change to those two
   * messages affects both calls.
   */
  public static MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetGoodsListMethod() {
    MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetGoodsListMethod;
    if ((getGetGoodsListMethod = UserSdkGrpc.getGetGoodsListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetGoodsListMethod = UserSdkGrpc.getGetGoodsListMethod) == null) {
          UserSdkGrpc.getGetGoodsListMethod = getGetGoodsListMethod =
              MethodDescriptor.<User.PayChannelRequest, User.PayChannelReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetGoodsList"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.PayChannelRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.PayChannelReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetGoodsListMethod;
  }

  private static volatile MethodDescriptor<User.MomentListRequest,
      User.MomentListReply> getGetMomentListMethod;

  /**
   * GetMomentList pairs User.MomentListRequest with User.MomentListReply.
   */
  public static MethodDescriptor<User.MomentListRequest,
      User.MomentListReply> getGetMomentListMethod() {
    MethodDescriptor<User.MomentListRequest, User.MomentListReply> getGetMomentListMethod;
    if ((getGetMomentListMethod = UserSdkGrpc.getGetMomentListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetMomentListMethod = UserSdkGrpc.getGetMomentListMethod) == null) {
          UserSdkGrpc.getGetMomentListMethod = getGetMomentListMethod =
              MethodDescriptor.<User.MomentListRequest, User.MomentListReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetMomentList"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.MomentListRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.MomentListReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetMomentListMethod;
  }

  private static volatile MethodDescriptor<User.PayListRequest,
      User.PayListReply> getGetPayListMethod;

  /**
   * GetPayList pairs User.PayListRequest with User.PayListReply.
   */
  public static MethodDescriptor<User.PayListRequest,
      User.PayListReply> getGetPayListMethod() {
    MethodDescriptor<User.PayListRequest, User.PayListReply> getGetPayListMethod;
    if ((getGetPayListMethod = UserSdkGrpc.getGetPayListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetPayListMethod = UserSdkGrpc.getGetPayListMethod) == null) {
          UserSdkGrpc.getGetPayListMethod = getGetPayListMethod =
              MethodDescriptor.<User.PayListRequest, User.PayListReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetPayList"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.PayListRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.PayListReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetPayListMethod;
  }

  private static volatile MethodDescriptor<User.MakeCallRequest,
      User.MakeCallReply> getMakeCallMethod;

  /**
   * MakeCall descriptor; it pairs with HangCall below, and each has its own request and reply
   * types.
   */
  public static MethodDescriptor<User.MakeCallRequest,
      User.MakeCallReply> getMakeCallMethod() {
    MethodDescriptor<User.MakeCallRequest, User.MakeCallReply> getMakeCallMethod;
    if ((getMakeCallMethod = UserSdkGrpc.getMakeCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getMakeCallMethod = UserSdkGrpc.getMakeCallMethod) == null) {
          UserSdkGrpc.getMakeCallMethod = getMakeCallMethod =
              MethodDescriptor.<User.MakeCallRequest, User.MakeCallReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "MakeCall"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.MakeCallRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.MakeCallReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getMakeCallMethod;
  }

  private static volatile MethodDescriptor<User.HangCallRequest,
      User.HangCallReply> getHangCallMethod;

  /**
   * HangCall descriptor, built and cached independently of MakeCall.
   */
  public static MethodDescriptor<User.HangCallRequest,
      User.HangCallReply> getHangCallMethod() {
    MethodDescriptor<User.HangCallRequest, User.HangCallReply> getHangCallMethod;
    if ((getHangCallMethod = UserSdkGrpc.getHangCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getHangCallMethod = UserSdkGrpc.getHangCallMethod) == null) {
          UserSdkGrpc.getHangCallMethod = getHangCallMethod =
              MethodDescriptor.<User.HangCallRequest, User.HangCallReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "HangCall"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.HangCallRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.HangCallReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getHangCallMethod;
  }

  private static volatile MethodDescriptor<User.LikeRequest,
      Usertype.Empty> getLikeMethod;

  /**
   * Like replies with Usertype.Empty, so callers get no data back, only success or failure of the
   * call.
   */
  public static MethodDescriptor<User.LikeRequest,
      Usertype.Empty> getLikeMethod() {
    MethodDescriptor<User.LikeRequest, Usertype.Empty> getLikeMethod;
    if ((getLikeMethod = UserSdkGrpc.getLikeMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getLikeMethod = UserSdkGrpc.getLikeMethod) == null) {
          UserSdkGrpc.getLikeMethod = getLikeMethod =
              MethodDescriptor.<User.LikeRequest, Usertype.Empty>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "Like"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.LikeRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  Usertype.Empty.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getLikeMethod;
  }

  private static volatile MethodDescriptor<User.RecordVIPActionRequest,
      User.RecordVIPActionReply> getRecordVIPActionMethod;

  /**
   * RecordVIPAction pairs User.RecordVIPActionRequest with User.RecordVIPActionReply.
   */
  public static MethodDescriptor<User.RecordVIPActionRequest,
      User.RecordVIPActionReply> getRecordVIPActionMethod() {
    MethodDescriptor<User.RecordVIPActionRequest, User.RecordVIPActionReply> getRecordVIPActionMethod;
    if ((getRecordVIPActionMethod = UserSdkGrpc.getRecordVIPActionMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getRecordVIPActionMethod = UserSdkGrpc.getRecordVIPActionMethod) == null) {
          UserSdkGrpc.getRecordVIPActionMethod = getRecordVIPActionMethod =
              MethodDescriptor.<User.RecordVIPActionRequest, User.RecordVIPActionReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "RecordVIPAction"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.RecordVIPActionRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.RecordVIPActionReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getRecordVIPActionMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty,
      Usertype.User> getNewUserRewardMethod;

  /**
   * NewUserReward sends Usertype.Empty and replies with Usertype.User, the same types as
   * GetUserInfo. Only the method name string tells the two apart.
   */
  public static MethodDescriptor<Usertype.Empty,
      Usertype.User> getNewUserRewardMethod() {
    MethodDescriptor<Usertype.Empty, Usertype.User> getNewUserRewardMethod;
    if ((getNewUserRewardMethod = UserSdkGrpc.getNewUserRewardMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getNewUserRewardMethod = UserSdkGrpc.getNewUserRewardMethod) == null) {
          UserSdkGrpc.getNewUserRewardMethod = getNewUserRewardMethod =
              MethodDescriptor.<Usertype.Empty, Usertype.User>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "NewUserReward"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  Usertype.Empty.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  Usertype.User.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getNewUserRewardMethod;
  }

  private static volatile MethodDescriptor<User.GiftRecordCountRequest,
      User.GiftRecordCountReply> getGetGiftRecordCountMethod;

  /**
   * GetGiftRecordCount pairs User.GiftRecordCountRequest with User.GiftRecordCountReply.
   */
  public static MethodDescriptor<User.GiftRecordCountRequest,
      User.GiftRecordCountReply> getGetGiftRecordCountMethod() {
    MethodDescriptor<User.GiftRecordCountRequest, User.GiftRecordCountReply> getGetGiftRecordCountMethod;
    if ((getGetGiftRecordCountMethod = UserSdkGrpc.getGetGiftRecordCountMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetGiftRecordCountMethod = UserSdkGrpc.getGetGiftRecordCountMethod) == null) {
          UserSdkGrpc.getGetGiftRecordCountMethod = getGetGiftRecordCountMethod =
              MethodDescriptor.<User.GiftRecordCountRequest, User.GiftRecordCountReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetGiftRecordCount"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.GiftRecordCountRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.GiftRecordCountReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetGiftRecordCountMethod;
  }

  private static volatile MethodDescriptor<User.TaskRecordRequest,
      User.TaskRecordReply> getGetTaskRecordMethod;

  /**
   * GetTaskRecord pairs User.TaskRecordRequest with User.TaskRecordReply.
   */
  public static MethodDescriptor<User.TaskRecordRequest,
      User.TaskRecordReply> getGetTaskRecordMethod() {
    MethodDescriptor<User.TaskRecordRequest, User.TaskRecordReply> getGetTaskRecordMethod;
    if ((getGetTaskRecordMethod = UserSdkGrpc.getGetTaskRecordMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetTaskRecordMethod = UserSdkGrpc.getGetTaskRecordMethod) == null) {
          UserSdkGrpc.getGetTaskRecordMethod = getGetTaskRecordMethod =
              MethodDescriptor.<User.TaskRecordRequest, User.TaskRecordReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetTaskRecord"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.TaskRecordRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.TaskRecordReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetTaskRecordMethod;
  }

  private static volatile MethodDescriptor<User.TransactionListRequest,
      User.TransactionListReply> getGetTransactionListMethod;

  /**
   * GetTransactionList pairs User.TransactionListRequest with User.TransactionListReply.
   */
  public static MethodDescriptor<User.TransactionListRequest,
      User.TransactionListReply> getGetTransactionListMethod() {
    MethodDescriptor<User.TransactionListRequest, User.TransactionListReply> getGetTransactionListMethod;
    if ((getGetTransactionListMethod = UserSdkGrpc.getGetTransactionListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetTransactionListMethod = UserSdkGrpc.getGetTransactionListMethod) == null) {
          UserSdkGrpc.getGetTransactionListMethod = getGetTransactionListMethod =
              MethodDescriptor.<User.TransactionListRequest, User.TransactionListReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetTransactionList"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  User.TransactionListRequest.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.TransactionListReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetTransactionListMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty,
      User.GetRankReply> getGetRankMethod;

  /**
   * GetRank takes Usertype.Empty; all of its input comes from outside the request message.
   */
  public static MethodDescriptor<Usertype.Empty,
      User.GetRankReply> getGetRankMethod() {
    MethodDescriptor<Usertype.Empty, User.GetRankReply> getGetRankMethod;
    if ((getGetRankMethod = UserSdkGrpc.getGetRankMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetRankMethod = UserSdkGrpc.getGetRankMethod) == null) {
          UserSdkGrpc.getGetRankMethod = getGetRankMethod =
              MethodDescriptor.<Usertype.Empty, User.GetRankReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetRank"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  Usertype.Empty.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.GetRankReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetRankMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty,
      User.GetVIPConfigReply> getGetVIPConfigMethod;

  /**
   * GetVIPConfig takes Usertype.Empty and replies with User.GetVIPConfigReply.
   */
  public static MethodDescriptor<Usertype.Empty,
      User.GetVIPConfigReply> getGetVIPConfigMethod() {
    MethodDescriptor<Usertype.Empty, User.GetVIPConfigReply> getGetVIPConfigMethod;
    if ((getGetVIPConfigMethod = UserSdkGrpc.getGetVIPConfigMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetVIPConfigMethod = UserSdkGrpc.getGetVIPConfigMethod) == null) {
          UserSdkGrpc.getGetVIPConfigMethod = getGetVIPConfigMethod =
              MethodDescriptor.<Usertype.Empty, User.GetVIPConfigReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetVIPConfig"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  Usertype.Empty.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.GetVIPConfigReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    return getGetVIPConfigMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty,
      User.SignUrlReply> getGetSignUrlMethod;

  /**
   * GetSignUrl takes Usertype.Empty and replies with User.SignUrlReply.
   */
  public static MethodDescriptor<Usertype.Empty,
      User.SignUrlReply> getGetSignUrlMethod() {
    MethodDescriptor<Usertype.Empty, User.SignUrlReply> getGetSignUrlMethod;
    if ((getGetSignUrlMethod = UserSdkGrpc.getGetSignUrlMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetSignUrlMethod = UserSdkGrpc.getGetSignUrlMethod) == null) {
          UserSdkGrpc.getGetSignUrlMethod = getGetSignUrlMethod =
              MethodDescriptor.<Usertype.Empty, User.SignUrlReply>f()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.a(
                  "pb.user.UserSdk", "GetSignUrl"))
              .e(true)
              .c(io.grpc.d1.a.b.a(
                  Usertype.Empty.getDefaultInstance()))
              .d(io.grpc.d1.a.b.a(
                  User.SignUrlReply.getDefaultInstance()))
                  .a();
          }
        }
      }
    // Like every getter here, returns the cached descriptor, never null.
    return getGetSignUrlMethod;
  }

}
