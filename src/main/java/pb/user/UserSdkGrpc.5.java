package pb.user;

import io.grpc.MethodDescriptor;
import io.grpc.c;
import io.grpc.d1.a.b;
import io.grpc.d_2;
import io.grpc.stub.g_2;
import io.grpc.stub.h_2;

import pb.Usertype;

/**
 * Descriptors for the pb.user.UserSdk service, the three stub factories and the server-side
 * dispatch. Every descriptor uses the same build-once pattern, so a change to one should be made
 * to all of them.
 */
public final class UserSdkGrpc {

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<User.UnbindAuthRequest,
      Usertype.Empty> getUnbindAuthMethod;

  public static MethodDescriptor<User.UnbindAuthRequest,
      Usertype.Empty> getUnbindAuthMethod() {
    MethodDescriptor<User.UnbindAuthRequest, Usertype.Empty> getUnbindAuthMethod;
    // The volatile field is read once into the local, so the usual path costs a single volatile
    // read and the rest of the method uses a stable reference. When it is null, the lock is taken
    // and the field is read again, because another thread may have finished building while this
    // one waited. Without that second check, two descriptors could be built and published.
    if ((getUnbindAuthMethod = UserSdkGrpc.getUnbindAuthMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getUnbindAuthMethod = UserSdkGrpc.getUnbindAuthMethod) == null) {
          MethodDescriptor.b<User.UnbindAuthRequest, Usertype.Empty> builder =
              MethodDescriptor.<User.UnbindAuthRequest, Usertype.Empty>f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The service and method names must match the proto exactly. gRPC finds the method by
          // this name, so a typo fails only at call time and not at compile time.
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "UnbindAuth"));
          builder.e(true);
          // The request default instance here and the reply one below must be of the types in the
          // descriptor's type parameters.
          builder.c(b.a(
              User.UnbindAuthRequest.getDefaultInstance()));
          builder.d(b.a(
              Usertype.Empty.getDefaultInstance()));
          getUnbindAuthMethod = builder.a();
          // The shared field is written only after the descriptor is fully built. Because the
          // field is volatile, a thread that sees it non-null also sees the complete object.
          UserSdkGrpc.getUnbindAuthMethod = getUnbindAuthMethod;
        }
      }
    }
    return getUnbindAuthMethod;
  }

  private static volatile MethodDescriptor<User.UpdateCallRequest,
      User.UpdateCallReply> getUpdateCallMethod;

  public static MethodDescriptor<User.UpdateCallRequest,
      User.UpdateCallReply> getUpdateCallMethod() {
    MethodDescriptor<User.UpdateCallRequest, User.UpdateCallReply> getUpdateCallMethod;
    if ((getUpdateCallMethod = UserSdkGrpc.getUpdateCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getUpdateCallMethod = UserSdkGrpc.getUpdateCallMethod) == null) {
          MethodDescriptor.b<User.UpdateCallRequest, User.UpdateCallReply> builder =
              MethodDescriptor.<User.UpdateCallRequest, User.UpdateCallReply>f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "UpdateCall"));
          builder.e(true);
          builder.c(b.a(
              User.UpdateCallRequest.getDefaultInstance()));
          builder.d(b.a(
              User.UpdateCallReply.getDefaultInstance()));
          getUpdateCallMethod = builder.a();
          UserSdkGrpc.getUpdateCallMethod = getUpdateCallMethod;
        }
      }
    }
    return getUpdateCallMethod;
  }

  private static volatile MethodDescriptor<Usertype.User,
      Usertype.User> getUpdateUserInfoMethod;

  public static MethodDescriptor<Usertype.User,
      Usertype.User> getUpdateUserInfoMethod() {
    MethodDescriptor<Usertype.User, Usertype.User> getUpdateUserInfoMethod;
    if ((getUpdateUserInfoMethod = UserSdkGrpc.getUpdateUserInfoMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getUpdateUserInfoMethod = UserSdkGrpc.getUpdateUserInfoMethod) == null) {
          MethodDescriptor.b<Usertype.User, Usertype.User> builder =
              MethodDescriptor.<Usertype.User, Usertype.User>f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "UpdateUserInfo"));
          builder.e(true);
          builder.c(b.a(
              Usertype.User.getDefaultInstance()));
          builder.d(b.a(
              Usertype.User.getDefaultInstance()));
          getUpdateUserInfoMethod = builder.a();
          UserSdkGrpc.getUpdateUserInfoMethod = getUpdateUserInfoMethod;
        }
      }
    }
    return getUpdateUserInfoMethod;
  }

  private static volatile MethodDescriptor<Usertype.FileChunk,
      Usertype.FileRecord> getUploadFileMethod;

  public static MethodDescriptor<Usertype.FileChunk,
      Usertype.FileRecord> getUploadFileMethod() {
    MethodDescriptor<Usertype.FileChunk, Usertype.FileRecord> getUploadFileMethod;
    if ((getUploadFileMethod = UserSdkGrpc.getUploadFileMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getUploadFileMethod = UserSdkGrpc.getUploadFileMethod) == null) {
          MethodDescriptor.b<Usertype.FileChunk, Usertype.FileRecord> builder =
              MethodDescriptor.<Usertype.FileChunk, Usertype.FileRecord>f();
          // UploadFile is client streaming, so many FileChunk messages go up and one FileRecord
          // comes back. On the server it is handled by the observer-returning invoke with id 60,
          // not by the unary switch.
          builder.f(MethodDescriptor.MethodType.CLIENT_STREAMING);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "UploadFile"));
          builder.e(true);
          builder.c(b.a(
              Usertype.FileChunk.getDefaultInstance()));
          builder.d(b.a(
              Usertype.FileRecord.getDefaultInstance()));
          getUploadFileMethod = builder.a();
          UserSdkGrpc.getUploadFileMethod = getUploadFileMethod;
        }
      }
    }
    return getUploadFileMethod;
  }

  private static volatile MethodDescriptor<User.VerifyPayRequest,
      User.VerifyPayReply> getVerifyPayRecordMethod;

  public static MethodDescriptor<User.VerifyPayRequest,
      User.VerifyPayReply> getVerifyPayRecordMethod() {
    MethodDescriptor<User.VerifyPayRequest, User.VerifyPayReply> getVerifyPayRecordMethod;
    if ((getVerifyPayRecordMethod = UserSdkGrpc.getVerifyPayRecordMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getVerifyPayRecordMethod = UserSdkGrpc.getVerifyPayRecordMethod) == null) {
          MethodDescriptor.b<User.VerifyPayRequest, User.VerifyPayReply> builder =
              MethodDescriptor.<User.VerifyPayRequest, User.VerifyPayReply>f();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.a("pb.user.UserSdk", "VerifyPayRecord"));
          builder.e(true);
          builder.c(b.a(
              User.VerifyPayRequest.getDefaultInstance()));
          builder.d(b.a(
              User.VerifyPayReply.getDefaultInstance()));
          getVerifyPayRecordMethod = builder.a();
          UserSdkGrpc.getVerifyPayRecordMethod = getVerifyPayRecordMethod;
        }
      }
    }
    return getVerifyPayRecordMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static UserSdkBlockingStub newBlockingStub(
      d_2 channel) {
    // Each call wraps the channel in a new stub. The anonymous factory builds UserSdkBlockingStub
    // instances from a channel and a set of call options.
    return io.grpc.stub.b.newStub(
        new io.grpc.stub.d_2.a<UserSdkBlockingStub>() {
          @Override
          public UserSdkBlockingStub newStub(d_2 channel, c callOptions) {
            return new UserSdkBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserSdkFutureStub newFutureStub(
      d_2 channel) {
    return io.grpc.stub.c.newStub(
        new io.grpc.stub.d_2.a<UserSdkFutureStub>() {
          @Override
          public UserSdkFutureStub newStub(d_2 channel, c callOptions) {
            return new UserSdkFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserSdkStub newStub(d_2 channel) {
    return io.grpc.stub.a.newStub(
        new io.grpc.stub.d_2.a<UserSdkStub>() {
          @Override
          public UserSdkStub newStub(d_2 channel, c callOptions) {
            return new UserSdkStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * One instance is made per method id. It carries both invoke forms, so a single class can back
   * the unary and the streaming methods alike.
   */
  private static final class MethodHandlers implements g_2.f_2, g_2.g_3, g_2.b, g_2.a {
    private final UserSdkImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(UserSdkImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Dispatches ids 0 to 58, each of which takes one request message. Every cast must be the
     * request type of that method, or the mistake appears only as a ClassCastException when a call
     * arrives. The ids must agree with the descriptors above: 7 is unbindAuth, 16 updateUserInfo,
     * 32 updateCall and 36 verifyPayRecord.
     */
    public void invoke(Object request, h_2 responseObserver) {
      switch (methodId) {
        case 0:
          serviceImpl.getAreaList((Usertype.Empty) request, responseObserver);
          break;
        case 1:
          serviceImpl.getCrossAreaList((Usertype.Empty) request, responseObserver);
          break;
        case 2:
          serviceImpl.getArea((User.GetAreaRequest) request, responseObserver);
          break;
        case 3:
          serviceImpl.sendEmailCode((User.EmailCodeRequest) request, responseObserver);
          break;
        case 4:
          serviceImpl.login((User.LoginRequest) request, responseObserver);
          break;
        case 5:
          serviceImpl.getBlockInfo((Usertype.Empty) request, responseObserver);
          break;
        case 6:
          serviceImpl.bindAuth((User.BindAuthRequest) request, responseObserver);
          break;
        case 7:
          serviceImpl.unbindAuth((User.UnbindAuthRequest) request, responseObserver);
          break;
        case 8:
          serviceImpl.reportAttribution((User.AttributionRequest) request, responseObserver);
          break;
        case 9:
          serviceImpl.getConfig((User.ConfigRequest) request, responseObserver);
          break;
        case 10:
          serviceImpl.checkin((Usertype.Empty) request, responseObserver);
          break;
        case 11:
          serviceImpl.getPayChannel((User.PayChannelRequest) request, responseObserver);
          break;
        case 12:
          serviceImpl.getCommodityList((User.CommodityListRequest) request, responseObserver);
          break;
        case 13:
          // Uses the same request type as case 11, so a change to PayChannelRequest affects both
          // methods.
          serviceImpl.getGoodsList((User.PayChannelRequest) request, responseObserver);
          break;
        case 14:
          serviceImpl.getGiftConfig((User.GiftConfigRequest) request, responseObserver);
          break;
        case 15:
          serviceImpl.getUserInfo((Usertype.Empty) request, responseObserver);
          break;
        case 16:
          serviceImpl.updateUserInfo((Usertype.User) request, responseObserver);
          break;
        case 17:
          serviceImpl.getAnchorList((User.AnchorListRequest) request, responseObserver);
          break;
        case 18:
          serviceImpl.getAnchorInfo((User.AnchorInfoRequest) request, responseObserver);
          break;
        case 19:
          serviceImpl.getGiftRecordCount((User.GiftRecordCountRequest) request, responseObserver);
          break;
        case 20:
          serviceImpl.getAnchorIds((Usertype.Empty) request, responseObserver);
          break;
        case 21:
          serviceImpl.changeAnchorRelation((User.AnchorRelationRequest) request, responseObserver);
          break;
        case 22:
          serviceImpl.getUserList((User.UserListRequest) request, responseObserver);
          break;
        case 23:
          serviceImpl.getTransactionList((User.TransactionListRequest) request, responseObserver);
          break;
        case 24:
          serviceImpl.searchAnchor((User.SearchAnchorRequest) request, responseObserver);
          break;
        case 25:
          serviceImpl.sendGift((User.SendGiftRequest) request, responseObserver);
          break;
        case 26:
          serviceImpl.buyVip((User.BuyVipRequest) request, responseObserver);
          break;
        case 27:
          serviceImpl.reportViolation((User.ReportViolationRequest) request, responseObserver);
          break;
        case 28:
          serviceImpl.reportUsage((User.ReportUsageRequest) request, responseObserver);
          break;
        case 29:
          serviceImpl.makeCall((User.MakeCallRequest) request, responseObserver);
          break;
        case 30:
          serviceImpl.fetchCall((User.FetchCallRequest) request, responseObserver);
          break;
        case 31:
          serviceImpl.hangCall((User.HangCallRequest) request, responseObserver);
          break;
        case 32:
          serviceImpl.updateCall((User.UpdateCallRequest) request, responseObserver);
          break;
        case 33:
          serviceImpl.reportCall((User.ReportCallRequest) request, responseObserver);
          break;
        case 34:
          serviceImpl.buyCommodity((User.BuyCommodityRequest) request, responseObserver);
          break;
        case 35:
          serviceImpl.getPayList((User.PayListRequest) request, responseObserver);
          break;
        case 36:
          serviceImpl.verifyPayRecord((User.VerifyPayRequest) request, responseObserver);
          break;
        case 37:
          serviceImpl.getMomentList((User.MomentListRequest) request, responseObserver);
          break;
        case 38:
          serviceImpl.saveMoment((Usertype.Moment) request, responseObserver);
          break;
        case 39:
          serviceImpl.delMoment((User.DelMomentRequest) request, responseObserver);
          break;
        case 40:
          serviceImpl.like((User.LikeRequest) request, responseObserver);
          break;
        case 41:
          serviceImpl.getSignUrl((Usertype.Empty) request, responseObserver);
          break;
        case 42:
          serviceImpl.reportEvent((User.ReportEventRequest) request, responseObserver);
          break;
        case 43:
          serviceImpl.saveMedia((User.SaveMediaRequest) request, responseObserver);
          break;
        case 44:
          serviceImpl.getAIBAnchor((Usertype.Empty) request, responseObserver);
          break;
        case 45:
          serviceImpl.getBanner((Usertype.Empty) request, responseObserver);
          break;
        case 46:
          serviceImpl.getCallAnchorList((Usertype.Empty) request, responseObserver);
          break;
        case 47:
          serviceImpl.getCallRecordList((User.CallRecordListRequest) request, responseObserver);
          break;
        case 48:
          serviceImpl.newUserReward((Usertype.Empty) request, responseObserver);
          break;
        case 49:
          serviceImpl.cancelUser((Usertype.Empty) request, responseObserver);
          break;
        case 50:
          serviceImpl.saveAdRecord((User.SaveAdRecordRequest) request, responseObserver);
          break;
        case 51:
          serviceImpl.doTask((User.DoTaskRequest) request, responseObserver);
          break;
        case 52:
          serviceImpl.claimTaskReward((User.ClaimTaskRewardRequest) request, responseObserver);
          break;
        case 53:
          serviceImpl.getTaskRecord((User.TaskRecordRequest) request, responseObserver);
          break;
        case 54:
          serviceImpl.coinExchange((User.CoinExchangeRequest) request, responseObserver);
          break;
        case 55:
          serviceImpl.getBrowseRecord((Usertype.Empty) request, responseObserver);
          break;
        case 56:
          serviceImpl.getRank((Usertype.Empty) request, responseObserver);
          break;
        case 57:
          serviceImpl.getVIPConfig((Usertype.Empty) request, responseObserver);
          break;
        case 58:
          serviceImpl.recordVIPAction((User.RecordVIPActionRequest) request, responseObserver);
          break;
        default:
          // An id with no case here is a programming error rather than bad client input, so it
          // fails hard instead of answering the call.
          throw new AssertionError();
      }
    }

    // Streaming calls: 59 is the bidirectional stream, 60 the file upload.
    public h_2 invoke(h_2 responseObserver) {
      // The field is copied once, so both comparisons test the same value.
      int methodId = this.methodId;
      // Only ids 59 and 60 take this path. It hands back whatever observer the implementation
      // returns, and any other id fails with AssertionError.
      if (methodId != 59) {
        if (methodId != 60) {
          throw new AssertionError();
        }
        return serviceImpl.uploadFile(responseObserver);
      }
      return serviceImpl.stream(responseObserver);
    }
  }
}
