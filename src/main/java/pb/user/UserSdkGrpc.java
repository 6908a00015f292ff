/*
 * Defines the client and server bindings for the pb.user.UserSdk gRPC service: 61 method
 * descriptors, three kinds of client stub and a server base class. Each descriptor getter builds
 * its MethodDescriptor once, under the class lock, and caches it in a static volatile field.
 * Stubs, bindService, the handler dispatch and getServiceDescriptor all reach descriptors only
 * through these getters, so each method has one shared instance. On the client, a stub opens a
 * call on its Channel with the descriptor and the stub's CallOptions. On the server, bindService
 * pairs each descriptor with a MethodHandlers that carries an integer id. That id selects a switch
 * case, which casts the request and calls the matching overridable method on UserSdkImplBase.
 */
package pb.user;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import pb.Usertype;

/**
 * Holds the gRPC method descriptors for the "pb.user.UserSdk" service. Every member is static, and
 * each descriptor is built at most once, on the first call to its getter.
 *
 * Holds one lazily built MethodDescriptor per unary RPC of the service "pb.user.UserSdk". Every
 * getter follows the same double-checked pattern and shares one lock, so a change to one getter
 * should be repeated in all of them.
 *
 * Holds one lazily built descriptor per call of the "pb.user.UserSdk" service. Each getter builds
 * its descriptor at most once and then returns that same instance. Every call here is UNARY,
 * meaning one request message and one reply message. The service and method name strings must
 * match the server exactly, or the call will not reach the handler.
 *
 * Holds the gRPC method descriptors for the "pb.user.UserSdk" service and the service descriptor
 * that groups them. Each descriptor is built on first request and then shared through a static
 * volatile field, so every caller gets the same instance.
 *
 * Descriptors for the pb.user.UserSdk service, the three stub factories and the server-side
 * dispatch. Every descriptor uses the same build-once pattern, so a change to one should be made
 * to all of them.
 *
 * 用户端调用接口
 *
 * Holds one method descriptor per user-service call and a blocking stub that sends each request
 * through the matching descriptor. The descriptor, not the Java method name, picks the remote
 * method, so a stub method paired with the wrong getter still compiles whenever the message types
 * line up.
 *
 * Holds the method descriptors for the user service together with the asynchronous client stub
 * that invokes them. The class is final and only groups static members.
 *
 * Holds one method descriptor per call of the user service and the server-side base class that
 * binds them. The descriptor fields are declared bare and stay null until first needed. The
 * class's own getters are the way to reach them, not the fields.
 */
public final class UserSdkGrpc {

  /**
   * Blocks instantiation. Every member, including the stub classes and the server base class, is
   * reached statically, for example UserSdkGrpc.newBlockingStub(channel).
   */
  private UserSdkGrpc() {}

  /**
   * The descriptor getters and getServiceDescriptor each spell the service name as their own
   * literal and do not read this constant. Editing this value alone therefore changes no call's
   * full method name and no server registration.
   */
  public static final String SERVICE_NAME = "pb.user.UserSdk";

  // Method descriptors, created lazily on first use.
  // Method descriptors, built lazily on first use.
  // Static method descriptors that strictly reflect the proto.
  /**
   * Volatile, so a descriptor stored by one thread is seen by every other thread without extra
   * locking. Each field is null until something assigns it.
   *
   * These fields are volatile so that a descriptor written by one thread is seen whole by any
   * other thread that reads it, without a lock. Each field holds null until something assigns it.
   *
   * Like every descriptor field here, this one is volatile. When one thread stores the descriptor,
   * other threads reading the field see the completed object rather than a partly constructed one.
   */
  private static volatile MethodDescriptor<User.BindAuthRequest, Usertype.EntityAuth> getBindAuthMethod;

  /**
   * Returns the BindAuth descriptor, typed BindAuthRequest to EntityAuth. The first call pays for
   * building it, and every later call costs one volatile read. Stubs, bindService and
   * getServiceDescriptor all call this getter, so they share one instance, which
   * ServerServiceDefinition needs when it matches bound methods against the service descriptor.
   */
  public static MethodDescriptor<User.BindAuthRequest, Usertype.EntityAuth> getBindAuthMethod() {
    // Reads the volatile field once into a local. The null test and the return below then see the
    // same value, even if another thread publishes in between, and the fast path costs a single
    // volatile read.
    MethodDescriptor<User.BindAuthRequest, Usertype.EntityAuth> getBindAuthMethod = UserSdkGrpc.getBindAuthMethod;
    // Null means no thread has published yet. Only then is the lock taken, so steady-state calls
    // never synchronize.
    if (getBindAuthMethod == null) {
      // Locks the class object, the same monitor that every getter and getServiceDescriptor use,
      // so at most one descriptor of this class is built at a time. The monitor is reentrant,
      // which lets getServiceDescriptor call this getter while already holding the lock.
      synchronized (UserSdkGrpc.class) {
        // Re-reads the field inside the lock. A thread that waited here while another thread built
        // the descriptor finds it set and skips a second build, so callers never hold two
        // different instances.
        getBindAuthMethod = UserSdkGrpc.getBindAuthMethod;
        // Still null under the lock, so this thread builds the descriptor. Every other caller
        // either waits at the lock or has already seen the published value.
        if (getBindAuthMethod == null) {
          // The builder's generic types fix what the stubs and handlers may pass. The marshallers
          // set below must name the same two message types.
          MethodDescriptor.Builder<User.BindAuthRequest, Usertype.EntityAuth> builder = MethodDescriptor.newBuilder();
          // UNARY means exactly one request message and one reply per call. bindService wraps this
          // method with ServerCalls.asyncUnaryCall to match, and a mismatch between type and
          // wrapper fails at registration.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // generateFullMethodName joins service and method with a slash, giving
          // "pb.user.UserSdk/BindAuth". That string is the path sent with each call and the key
          // the server looks up.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "BindAuth"));
          // Lets the tracing layer record spans for this method locally. It has no effect on what
          // is sent over the wire.
          builder.setSampledToLocalTracing(true);
          // ProtoLiteUtils.marshaller takes the default instance as a prototype, from which it
          // gets the parser used to decode incoming BindAuthRequest bytes. Outgoing messages are
          // written with their own lite serialization.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(User.BindAuthRequest.getDefaultInstance()));
          // Replies are parsed with EntityAuth's parser, so this prototype and the response type
          // parameter must name the same message.
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Usertype.EntityAuth.getDefaultInstance()));
          // The descriptor is fully built into the local before it is published, so the field is
          // never set to a half-configured builder result.
          getBindAuthMethod = builder.build();
          // Publishes through the volatile write. From here on, the unlocked read at the top of
          // the method returns this instance for every thread.
          UserSdkGrpc.getBindAuthMethod = getBindAuthMethod;
        }
      }
    }
    // Returns the local, not a second read of the field. After publication the field can only hold
    // this same object.
    return getBindAuthMethod;
  }

  /**
   * These fields must stay volatile because the getters read them outside the lock. Without
   * volatile, a thread could see the reference before it sees the finished descriptor behind it.
   *
   * Every descriptor field is volatile, so a descriptor assigned by one thread is seen fully built
   * by any thread that later reads it as non-null.
   */
  private static volatile MethodDescriptor<User.BuyCommodityRequest, User.BuyCommodityReply> getBuyCommodityMethod;

  /**
   * Same build-once steps as getBindAuthMethod, for path "pb.user.UserSdk/BuyCommodity" with
   * BuyCommodityRequest in and BuyCommodityReply out. bindService registers it under id 34, and
   * case 34 of MethodHandlers.invoke forwards it to buyCommodity.
   */
  public static MethodDescriptor<User.BuyCommodityRequest, User.BuyCommodityReply> getBuyCommodityMethod() {
    MethodDescriptor<User.BuyCommodityRequest, User.BuyCommodityReply> getBuyCommodityMethod = UserSdkGrpc.getBuyCommodityMethod;
    if (getBuyCommodityMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getBuyCommodityMethod = UserSdkGrpc.getBuyCommodityMethod;
        if (getBuyCommodityMethod == null) {
          MethodDescriptor.Builder<User.BuyCommodityRequest, User.BuyCommodityReply> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "BuyCommodity"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(User.BuyCommodityRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(User.BuyCommodityReply.getDefaultInstance()));
          // As in every getter in this builder style, the descriptor is complete before the store
          // on the next line, so the field goes from null straight to a finished descriptor.
          getBuyCommodityMethod = builder.build();
          UserSdkGrpc.getBuyCommodityMethod = getBuyCommodityMethod;
        }
      }
    }
    return getBuyCommodityMethod;
  }

  private static volatile MethodDescriptor<User.BuyVipRequest, Usertype.VipRecord> getBuyVipMethod;

  /**
   * Builds "pb.user.UserSdk/BuyVip", typed BuyVipRequest to Usertype.VipRecord. It is bound under
   * id 26, and case 26 casts the request to BuyVipRequest before calling buyVip.
   */
  public static MethodDescriptor<User.BuyVipRequest, Usertype.VipRecord> getBuyVipMethod() {
    MethodDescriptor<User.BuyVipRequest, Usertype.VipRecord> getBuyVipMethod = UserSdkGrpc.getBuyVipMethod;
    if (getBuyVipMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getBuyVipMethod = UserSdkGrpc.getBuyVipMethod;
        if (getBuyVipMethod == null) {
          MethodDescriptor.Builder<User.BuyVipRequest, Usertype.VipRecord> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "BuyVip"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(User.BuyVipRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Usertype.VipRecord.getDefaultInstance()));
          getBuyVipMethod = builder.build();
          UserSdkGrpc.getBuyVipMethod = getBuyVipMethod;
        }
      }
    }
    return getBuyVipMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty, Usertype.Empty> getCancelUserMethod;

  /**
   * Builds "pb.user.UserSdk/CancelUser". It is the only descriptor here with Usertype.Empty on
   * both sides. It is bound under id 49, and the server's case 49 casts the incoming Empty before
   * calling cancelUser.
   */
  public static MethodDescriptor<Usertype.Empty, Usertype.Empty> getCancelUserMethod() {
    MethodDescriptor<Usertype.Empty, Usertype.Empty> getCancelUserMethod = UserSdkGrpc.getCancelUserMethod;
    if (getCancelUserMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getCancelUserMethod = UserSdkGrpc.getCancelUserMethod;
        if (getCancelUserMethod == null) {
          MethodDescriptor.Builder<Usertype.Empty, Usertype.Empty> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "CancelUser"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(Usertype.Empty.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Usertype.Empty.getDefaultInstance()));
          getCancelUserMethod = builder.build();
          UserSdkGrpc.getCancelUserMethod = getCancelUserMethod;
        }
      }
    }
    return getCancelUserMethod;
  }

  private static volatile MethodDescriptor<User.AnchorRelationRequest, Usertype.Empty> getChangeAnchorRelationMethod;

  /**
   * Builds "pb.user.UserSdk/ChangeAnchorRelation", typed AnchorRelationRequest to Usertype.Empty.
   * It is bound under id 21 in bindService and dispatched by case 21.
   */
  public static MethodDescriptor<User.AnchorRelationRequest, Usertype.Empty> getChangeAnchorRelationMethod() {
    MethodDescriptor<User.AnchorRelationRequest, Usertype.Empty> getChangeAnchorRelationMethod = UserSdkGrpc.getChangeAnchorRelationMethod;
    if (getChangeAnchorRelationMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getChangeAnchorRelationMethod = UserSdkGrpc.getChangeAnchorRelationMethod;
        if (getChangeAnchorRelationMethod == null) {
          MethodDescriptor.Builder<User.AnchorRelationRequest, Usertype.Empty> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "ChangeAnchorRelation"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(User.AnchorRelationRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Usertype.Empty.getDefaultInstance()));
          getChangeAnchorRelationMethod = builder.build();
          UserSdkGrpc.getChangeAnchorRelationMethod = getChangeAnchorRelationMethod;
        }
      }
    }
    return getChangeAnchorRelationMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty, Usertype.CheckinRecord> getCheckinMethod;

  /**
   * Builds "pb.user.UserSdk/Checkin". It takes Usertype.Empty, one of many Empty-request calls
   * here, and returns Usertype.CheckinRecord. Id 10 pairs it with checkin on the server.
   */
  public static MethodDescriptor<Usertype.Empty, Usertype.CheckinRecord> getCheckinMethod() {
    MethodDescriptor<Usertype.Empty, Usertype.CheckinRecord> getCheckinMethod = UserSdkGrpc.getCheckinMethod;
    if (getCheckinMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getCheckinMethod = UserSdkGrpc.getCheckinMethod;
        if (getCheckinMethod == null) {
          MethodDescriptor.Builder<Usertype.Empty, Usertype.CheckinRecord> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "Checkin"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(Usertype.Empty.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Usertype.CheckinRecord.getDefaultInstance()));
          getCheckinMethod = builder.build();
          UserSdkGrpc.getCheckinMethod = getCheckinMethod;
        }
      }
    }
    return getCheckinMethod;
  }

  private static volatile MethodDescriptor<User.ClaimTaskRewardRequest, User.ClaimTaskRewardReply> getClaimTaskRewardMethod;

  /**
   * Builds "pb.user.UserSdk/ClaimTaskReward", typed ClaimTaskRewardRequest to
   * ClaimTaskRewardReply. It is bound under id 52, which case 52 routes to claimTaskReward.
   */
  public static MethodDescriptor<User.ClaimTaskRewardRequest, User.ClaimTaskRewardReply> getClaimTaskRewardMethod() {
    MethodDescriptor<User.ClaimTaskRewardRequest, User.ClaimTaskRewardReply> getClaimTaskRewardMethod = UserSdkGrpc.getClaimTaskRewardMethod;
    if (getClaimTaskRewardMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getClaimTaskRewardMethod = UserSdkGrpc.getClaimTaskRewardMethod;
        if (getClaimTaskRewardMethod == null) {
          MethodDescriptor.Builder<User.ClaimTaskRewardRequest, User.ClaimTaskRewardReply> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "ClaimTaskReward"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(User.ClaimTaskRewardRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(User.ClaimTaskRewardReply.getDefaultInstance()));
          getClaimTaskRewardMethod = builder.build();
          UserSdkGrpc.getClaimTaskRewardMethod = getClaimTaskRewardMethod;
        }
      }
    }
    return getClaimTaskRewardMethod;
  }

  private static volatile MethodDescriptor<User.CoinExchangeRequest, User.CoinExchangeReply> getCoinExchangeMethod;

  /**
   * Builds "pb.user.UserSdk/CoinExchange", typed CoinExchangeRequest to CoinExchangeReply. Id 54
   * links it to coinExchange on the server.
   */
  public static MethodDescriptor<User.CoinExchangeRequest, User.CoinExchangeReply> getCoinExchangeMethod() {
    MethodDescriptor<User.CoinExchangeRequest, User.CoinExchangeReply> getCoinExchangeMethod = UserSdkGrpc.getCoinExchangeMethod;
    if (getCoinExchangeMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getCoinExchangeMethod = UserSdkGrpc.getCoinExchangeMethod;
        if (getCoinExchangeMethod == null) {
          MethodDescriptor.Builder<User.CoinExchangeRequest, User.CoinExchangeReply> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "CoinExchange"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(User.CoinExchangeRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(User.CoinExchangeReply.getDefaultInstance()));
          getCoinExchangeMethod = builder.build();
          UserSdkGrpc.getCoinExchangeMethod = getCoinExchangeMethod;
        }
      }
    }
    return getCoinExchangeMethod;
  }

  private static volatile MethodDescriptor<User.DelMomentRequest, Usertype.Empty> getDelMomentMethod;

  /**
   * Builds "pb.user.UserSdk/DelMoment", typed DelMomentRequest to Usertype.Empty. It is the last
   * getter written with separate builder statements before the chained form starts. Id 39.
   */
  public static MethodDescriptor<User.DelMomentRequest, Usertype.Empty> getDelMomentMethod() {
    MethodDescriptor<User.DelMomentRequest, Usertype.Empty> getDelMomentMethod = UserSdkGrpc.getDelMomentMethod;
    if (getDelMomentMethod == null) {
      synchronized (UserSdkGrpc.class) {
        getDelMomentMethod = UserSdkGrpc.getDelMomentMethod;
        if (getDelMomentMethod == null) {
          MethodDescriptor.Builder<User.DelMomentRequest, Usertype.Empty> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "DelMoment"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(User.DelMomentRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Usertype.Empty.getDefaultInstance()));
          getDelMomentMethod = builder.build();
          UserSdkGrpc.getDelMomentMethod = getDelMomentMethod;
        }
      }
    }
    return getDelMomentMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.DoTaskRequest,
      pb.Usertype.TaskRecord> getDoTaskMethod;

  /**
   * Builds "pb.user.UserSdk/DoTask", typed DoTaskRequest to Usertype.TaskRecord, bound under id
   * 51. From here on, most getters use a chained builder and fully qualified names. The behaviour
   * is the same as the statement-by-statement form above.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.DoTaskRequest,
      pb.Usertype.TaskRecord> getDoTaskMethod() {
    io.grpc.MethodDescriptor<pb.user.User.DoTaskRequest, pb.Usertype.TaskRecord> getDoTaskMethod;
    // Assigns and tests in one expression. The local receives the single volatile read that the
    // null check uses, just as the separate statements in getBindAuthMethod do.
    if ((getDoTaskMethod = UserSdkGrpc.getDoTaskMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        // The second check under the lock, combined with the re-read, so a descriptor built by a
        // thread that held the lock first is reused.
        if ((getDoTaskMethod = UserSdkGrpc.getDoTaskMethod) == null) {
          // Assignment runs right to left. build() finishes first, then the local is set, then the
          // volatile field. The field is therefore written only once, and only with a complete
          // descriptor.
          UserSdkGrpc.getDoTaskMethod = getDoTaskMethod =
              io.grpc.MethodDescriptor.<pb.user.User.DoTaskRequest, pb.Usertype.TaskRecord>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "DoTask"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.DoTaskRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.TaskRecord.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDoTaskMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.FetchCallRequest,
      pb.user.User.FetchCallReply> getFetchCallMethod;

  /**
   * Builds "pb.user.UserSdk/FetchCall", typed FetchCallRequest to FetchCallReply. It is bound
   * under id 30 and dispatched to fetchCall.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.FetchCallRequest,
      pb.user.User.FetchCallReply> getFetchCallMethod() {
    io.grpc.MethodDescriptor<pb.user.User.FetchCallRequest, pb.user.User.FetchCallReply> getFetchCallMethod;
    if ((getFetchCallMethod = UserSdkGrpc.getFetchCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getFetchCallMethod = UserSdkGrpc.getFetchCallMethod) == null) {
          UserSdkGrpc.getFetchCallMethod = getFetchCallMethod =
              io.grpc.MethodDescriptor.<pb.user.User.FetchCallRequest, pb.user.User.FetchCallReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "FetchCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.FetchCallRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.FetchCallReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getFetchCallMethod;
  }

  /**
   * The request type is pb.Usertype.Empty, which several getters in this class share. Only the
   * method name tells these calls apart on the wire.
   *
   * The reply type matches getGetAnchorInfoMethod below. Only the descriptor, not the type,
   * tells the two calls apart.
   */
  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.Usertype.AnchorInfo> getGetAIBAnchorMethod;

  /**
   * Builds "pb.user.UserSdk/GetAIBAnchor", typed Usertype.Empty to Usertype.AnchorInfo. Id 44
   * pairs it with getAIBAnchor on the server. The path string is the only thing that sets it apart
   * from the other Empty-request getters.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.Usertype.AnchorInfo> getGetAIBAnchorMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Empty, pb.Usertype.AnchorInfo> getGetAIBAnchorMethod;
    if ((getGetAIBAnchorMethod = UserSdkGrpc.getGetAIBAnchorMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetAIBAnchorMethod = UserSdkGrpc.getGetAIBAnchorMethod) == null) {
          UserSdkGrpc.getGetAIBAnchorMethod = getGetAIBAnchorMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Empty, pb.Usertype.AnchorInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetAIBAnchor"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.AnchorInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAIBAnchorMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AnchorIdsReply> getGetAnchorIdsMethod;

  /**
   * Builds "pb.user.UserSdk/GetAnchorIds", typed Usertype.Empty to AnchorIdsReply. It is bound
   * under id 20, and case 20 casts the request to Usertype.Empty.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AnchorIdsReply> getGetAnchorIdsMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Empty, pb.user.User.AnchorIdsReply> getGetAnchorIdsMethod;
    if ((getGetAnchorIdsMethod = UserSdkGrpc.getGetAnchorIdsMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetAnchorIdsMethod = UserSdkGrpc.getGetAnchorIdsMethod) == null) {
          UserSdkGrpc.getGetAnchorIdsMethod = getGetAnchorIdsMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Empty, pb.user.User.AnchorIdsReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetAnchorIds"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.AnchorIdsReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAnchorIdsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.AnchorInfoRequest,
      pb.Usertype.AnchorInfo> getGetAnchorInfoMethod;

  /**
   * Builds "pb.user.UserSdk/GetAnchorInfo", typed AnchorInfoRequest to Usertype.AnchorInfo. It is
   * bound under id 18. It shares only its reply type with GetAIBAnchor, so a swapped request would
   * not compile.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.AnchorInfoRequest,
      pb.Usertype.AnchorInfo> getGetAnchorInfoMethod() {
    io.grpc.MethodDescriptor<pb.user.User.AnchorInfoRequest, pb.Usertype.AnchorInfo> getGetAnchorInfoMethod;
    if ((getGetAnchorInfoMethod = UserSdkGrpc.getGetAnchorInfoMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetAnchorInfoMethod = UserSdkGrpc.getGetAnchorInfoMethod) == null) {
          UserSdkGrpc.getGetAnchorInfoMethod = getGetAnchorInfoMethod =
              io.grpc.MethodDescriptor.<pb.user.User.AnchorInfoRequest, pb.Usertype.AnchorInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetAnchorInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.AnchorInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.AnchorInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAnchorInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.AnchorListRequest,
      pb.user.User.AnchorListReply> getGetAnchorListMethod;

  /**
   * Builds "pb.user.UserSdk/GetAnchorList", typed AnchorListRequest to AnchorListReply, and is
   * dispatched under id 17.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.AnchorListRequest,
      pb.user.User.AnchorListReply> getGetAnchorListMethod() {
    io.grpc.MethodDescriptor<pb.user.User.AnchorListRequest, pb.user.User.AnchorListReply> getGetAnchorListMethod;
    if ((getGetAnchorListMethod = UserSdkGrpc.getGetAnchorListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetAnchorListMethod = UserSdkGrpc.getGetAnchorListMethod) == null) {
          UserSdkGrpc.getGetAnchorListMethod = getGetAnchorListMethod =
              io.grpc.MethodDescriptor.<pb.user.User.AnchorListRequest, pb.user.User.AnchorListReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetAnchorList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.AnchorListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.AnchorListReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAnchorListMethod;
  }

  /**
   * The request and reply types are the same as getGetCrossAreaListMethod. Swapping the two
   * fields would still compile and quietly call the other method.
   *
   * getGetCrossAreaListMethod is typed Empty to AreaListReply as well, so the compiler will not
   * catch a mix-up between the two area-list calls.
   */
  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AreaListReply> getGetAreaListMethod;

  /**
   * Builds "pb.user.UserSdk/GetAreaList". It is the first entry in both bindService and
   * getServiceDescriptor and holds id 0, so case 0 of MethodHandlers.invoke serves it.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AreaListReply> getGetAreaListMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Empty, pb.user.User.AreaListReply> getGetAreaListMethod;
    if ((getGetAreaListMethod = UserSdkGrpc.getGetAreaListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetAreaListMethod = UserSdkGrpc.getGetAreaListMethod) == null) {
          UserSdkGrpc.getGetAreaListMethod = getGetAreaListMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Empty, pb.user.User.AreaListReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetAreaList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.AreaListReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAreaListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.GetAreaRequest,
      pb.Usertype.Area> getGetAreaMethod;

  /**
   * Builds "pb.user.UserSdk/GetArea", typed GetAreaRequest to Usertype.Area. It is bound under id
   * 2.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.GetAreaRequest,
      pb.Usertype.Area> getGetAreaMethod() {
    io.grpc.MethodDescriptor<pb.user.User.GetAreaRequest, pb.Usertype.Area> getGetAreaMethod;
    if ((getGetAreaMethod = UserSdkGrpc.getGetAreaMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetAreaMethod = UserSdkGrpc.getGetAreaMethod) == null) {
          UserSdkGrpc.getGetAreaMethod = getGetAreaMethod =
              io.grpc.MethodDescriptor.<pb.user.User.GetAreaRequest, pb.Usertype.Area>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetArea"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.GetAreaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Area.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAreaMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BannerReply> getGetBannerMethod;

  /**
   * Builds "pb.user.UserSdk/GetBanner", typed Usertype.Empty to BannerReply. Id 45 links it to
   * getBanner.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BannerReply> getGetBannerMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Empty, pb.user.User.BannerReply> getGetBannerMethod;
    if ((getGetBannerMethod = UserSdkGrpc.getGetBannerMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetBannerMethod = UserSdkGrpc.getGetBannerMethod) == null) {
          UserSdkGrpc.getGetBannerMethod = getGetBannerMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Empty, pb.user.User.BannerReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetBanner"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.BannerReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBannerMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BlockInfo> getGetBlockInfoMethod;

  /**
   * Builds "pb.user.UserSdk/GetBlockInfo", typed Usertype.Empty to BlockInfo. It is bound under id
   * 5.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BlockInfo> getGetBlockInfoMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Empty, pb.user.User.BlockInfo> getGetBlockInfoMethod;
    if ((getGetBlockInfoMethod = UserSdkGrpc.getGetBlockInfoMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetBlockInfoMethod = UserSdkGrpc.getGetBlockInfoMethod) == null) {
          UserSdkGrpc.getGetBlockInfoMethod = getGetBlockInfoMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Empty, pb.user.User.BlockInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetBlockInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.BlockInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBlockInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BrowseRecordReply> getGetBrowseRecordMethod;

  /**
   * Builds "pb.user.UserSdk/GetBrowseRecord", typed Usertype.Empty to BrowseRecordReply. It is
   * bound under id 55.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.BrowseRecordReply> getGetBrowseRecordMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Empty, pb.user.User.BrowseRecordReply> getGetBrowseRecordMethod;
    if ((getGetBrowseRecordMethod = UserSdkGrpc.getGetBrowseRecordMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetBrowseRecordMethod = UserSdkGrpc.getGetBrowseRecordMethod) == null) {
          UserSdkGrpc.getGetBrowseRecordMethod = getGetBrowseRecordMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Empty, pb.user.User.BrowseRecordReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetBrowseRecord"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.BrowseRecordReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBrowseRecordMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.CallAnchorListReply> getGetCallAnchorListMethod;

  /**
   * Builds "pb.user.UserSdk/GetCallAnchorList", typed Usertype.Empty to CallAnchorListReply. Id 46
   * routes it to getCallAnchorList.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.CallAnchorListReply> getGetCallAnchorListMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Empty, pb.user.User.CallAnchorListReply> getGetCallAnchorListMethod;
    if ((getGetCallAnchorListMethod = UserSdkGrpc.getGetCallAnchorListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetCallAnchorListMethod = UserSdkGrpc.getGetCallAnchorListMethod) == null) {
          UserSdkGrpc.getGetCallAnchorListMethod = getGetCallAnchorListMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Empty, pb.user.User.CallAnchorListReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetCallAnchorList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.CallAnchorListReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCallAnchorListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.CallRecordListRequest,
      pb.user.User.CallRecordListReply> getGetCallRecordListMethod;

  /**
   * Builds "pb.user.UserSdk/GetCallRecordList", typed CallRecordListRequest to
   * CallRecordListReply. It is bound under id 47.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.CallRecordListRequest,
      pb.user.User.CallRecordListReply> getGetCallRecordListMethod() {
    io.grpc.MethodDescriptor<pb.user.User.CallRecordListRequest, pb.user.User.CallRecordListReply> getGetCallRecordListMethod;
    if ((getGetCallRecordListMethod = UserSdkGrpc.getGetCallRecordListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetCallRecordListMethod = UserSdkGrpc.getGetCallRecordListMethod) == null) {
          UserSdkGrpc.getGetCallRecordListMethod = getGetCallRecordListMethod =
              io.grpc.MethodDescriptor.<pb.user.User.CallRecordListRequest, pb.user.User.CallRecordListReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetCallRecordList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.CallRecordListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.CallRecordListReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCallRecordListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.CommodityListRequest,
      pb.user.User.CommodityListReply> getGetCommodityListMethod;

  /**
   * Builds "pb.user.UserSdk/GetCommodityList", typed CommodityListRequest to CommodityListReply.
   * It is bound under id 12, which sits between the two PayChannel-typed ids 11 and 13.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.CommodityListRequest,
      pb.user.User.CommodityListReply> getGetCommodityListMethod() {
    io.grpc.MethodDescriptor<pb.user.User.CommodityListRequest, pb.user.User.CommodityListReply> getGetCommodityListMethod;
    if ((getGetCommodityListMethod = UserSdkGrpc.getGetCommodityListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetCommodityListMethod = UserSdkGrpc.getGetCommodityListMethod) == null) {
          UserSdkGrpc.getGetCommodityListMethod = getGetCommodityListMethod =
              io.grpc.MethodDescriptor.<pb.user.User.CommodityListRequest, pb.user.User.CommodityListReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetCommodityList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.CommodityListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.CommodityListReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCommodityListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ConfigRequest,
      pb.user.User.ConfigReply> getGetConfigMethod;

  /**
   * Builds "pb.user.UserSdk/GetConfig", typed ConfigRequest to ConfigReply. Id 9 pairs it with
   * getConfig.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.ConfigRequest,
      pb.user.User.ConfigReply> getGetConfigMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ConfigRequest, pb.user.User.ConfigReply> getGetConfigMethod;
    if ((getGetConfigMethod = UserSdkGrpc.getGetConfigMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetConfigMethod = UserSdkGrpc.getGetConfigMethod) == null) {
          UserSdkGrpc.getGetConfigMethod = getGetConfigMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ConfigRequest, pb.user.User.ConfigReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.ConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.ConfigReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetConfigMethod;
  }

  /**
   * GetCrossAreaList and GetAreaList share the same request and reply types (Empty in,
   * AreaListReply out). Only the rpc name tells them apart.
   *
   * Has the same Empty request and AreaListReply response as the area list descriptor above. The
   * two are kept as separate fields so each call reaches its own method.
   *
   * Same signature as getGetAreaListMethod. Only the descriptor's method name separates the two
   * calls on the wire.
   *
   * Same Empty-to-AreaListReply shape as getGetAreaListMethod. Only the descriptor distinguishes
   * the cross-area list from the plain one.
   */
  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AreaListReply> getGetCrossAreaListMethod;

  /**
   * Builds "pb.user.UserSdk/GetCrossAreaList" and is bound under id 1. Its handler case casts to
   * the same Usertype.Empty as case 0, so only the id passed in bindService keeps the two calls
   * apart on the server.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AreaListReply> getGetCrossAreaListMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Empty, pb.user.User.AreaListReply> getGetCrossAreaListMethod;
    if ((getGetCrossAreaListMethod = UserSdkGrpc.getGetCrossAreaListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetCrossAreaListMethod = UserSdkGrpc.getGetCrossAreaListMethod) == null) {
          UserSdkGrpc.getGetCrossAreaListMethod = getGetCrossAreaListMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Empty, pb.user.User.AreaListReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetCrossAreaList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.AreaListReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCrossAreaListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.GiftConfigRequest,
      pb.user.User.GiftConfigReply> getGetGiftConfigMethod;

  /**
   * Builds "pb.user.UserSdk/GetGiftConfig", typed GiftConfigRequest to GiftConfigReply, and is
   * dispatched under id 14.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.GiftConfigRequest,
      pb.user.User.GiftConfigReply> getGetGiftConfigMethod() {
    io.grpc.MethodDescriptor<pb.user.User.GiftConfigRequest, pb.user.User.GiftConfigReply> getGetGiftConfigMethod;
    if ((getGetGiftConfigMethod = UserSdkGrpc.getGetGiftConfigMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetGiftConfigMethod = UserSdkGrpc.getGetGiftConfigMethod) == null) {
          UserSdkGrpc.getGetGiftConfigMethod = getGetGiftConfigMethod =
              io.grpc.MethodDescriptor.<pb.user.User.GiftConfigRequest, pb.user.User.GiftConfigReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "GetGiftConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.GiftConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.GiftConfigReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetGiftConfigMethod;
  }

  private static volatile MethodDescriptor<User.LoginRequest,
      Usertype.User> getLoginMethod;

  /**
   * Builds "pb.user.UserSdk/Login", bound under id 4. Usertype.User is a message type from
   * pb.Usertype, while the bare User prefix on LoginRequest names the outer class pb.user.User
   * that holds nested types such as LoginRequest.
   */
  public static MethodDescriptor<User.LoginRequest,
      Usertype.User> getLoginMethod() {
    MethodDescriptor<User.LoginRequest, Usertype.User> getLoginMethod;
    // Same combined read-and-test as getDoTaskMethod, here with imported short names. The local
    // holds the value the null check saw.
    if ((getLoginMethod = UserSdkGrpc.getLoginMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getLoginMethod = UserSdkGrpc.getLoginMethod) == null) {
          // Right-to-left assignment again: the chained builder finishes with build() before the
          // field is written, so the field never holds an unfinished descriptor.
          UserSdkGrpc.getLoginMethod = getLoginMethod =
              MethodDescriptor.<User.LoginRequest, Usertype.User>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "Login"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.LoginRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.User.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getLoginMethod;
  }

  /**
   * This field and getNewUserRewardMethod's field have the identical type, Usertype.Empty to
   * Usertype.User.
   */
  private static volatile MethodDescriptor<Usertype.Empty,
      Usertype.User> getGetUserInfoMethod;

  /**
   * Builds "pb.user.UserSdk/GetUserInfo", bound under id 15. Because NewUserReward has the same
   * request and reply types, the path in this descriptor is the only thing that selects which
   * server method runs.
   */
  public static MethodDescriptor<Usertype.Empty,
      Usertype.User> getGetUserInfoMethod() {
    MethodDescriptor<Usertype.Empty, Usertype.User> getGetUserInfoMethod;
    if ((getGetUserInfoMethod = UserSdkGrpc.getGetUserInfoMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetUserInfoMethod = UserSdkGrpc.getGetUserInfoMethod) == null) {
          UserSdkGrpc.getGetUserInfoMethod = getGetUserInfoMethod =
              MethodDescriptor.<Usertype.Empty, Usertype.User>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetUserInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.User.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetUserInfoMethod;
  }

  private static volatile MethodDescriptor<User.UserListRequest,
      User.UserListReply> getGetUserListMethod;

  /**
   * Builds "pb.user.UserSdk/GetUserList", typed UserListRequest to UserListReply. It is bound
   * under id 22.
   */
  public static MethodDescriptor<User.UserListRequest,
      User.UserListReply> getGetUserListMethod() {
    MethodDescriptor<User.UserListRequest, User.UserListReply> getGetUserListMethod;
    if ((getGetUserListMethod = UserSdkGrpc.getGetUserListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetUserListMethod = UserSdkGrpc.getGetUserListMethod) == null) {
          UserSdkGrpc.getGetUserListMethod = getGetUserListMethod =
              MethodDescriptor.<User.UserListRequest, User.UserListReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetUserList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.UserListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.UserListReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetUserListMethod;
  }

  /**
   * The getter name and field say GoodsList, but the request and reply types are PayChannelRequest
   * and PayChannelReply. Go by the types when building calls.
   *
   * This field has the same PayChannelRequest and PayChannelReply types as the pay channel
   * descriptor below. Because the types match, swapping the two fields would still type-check but
   * would send each call to the other method.
   *
   * The request and reply types are the same as getGetPayChannelMethod, so the compiler cannot
   * catch these two being swapped.
   *
   * This descriptor has the same request and reply types as getGetPayChannelMethod. The types
   * alone cannot tell the two calls apart, so only the descriptor decides which server method a
   * request reaches. Keep each stub method paired with its own descriptor.
   *
   * Same request and reply types as getPayChannelMethod. The two calls are told apart only by
   * their descriptors, not by their messages, so a handler cannot infer which one it is serving
   * from the request type.
   */
  private static volatile MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetGoodsListMethod;

  /**
   * Builds "pb.user.UserSdk/GetGoodsList", bound under id 13. getGetPayChannelMethod uses id 11
   * with the same types, so the id in bindService and the path here must stay paired.
   */
  public static MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetGoodsListMethod() {
    MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetGoodsListMethod;
    if ((getGetGoodsListMethod = UserSdkGrpc.getGetGoodsListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetGoodsListMethod = UserSdkGrpc.getGetGoodsListMethod) == null) {
          UserSdkGrpc.getGetGoodsListMethod = getGetGoodsListMethod =
              MethodDescriptor.<User.PayChannelRequest, User.PayChannelReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetGoodsList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.PayChannelRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.PayChannelReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetGoodsListMethod;
  }

  /**
   * Shares its message types with the goods list descriptor above. Keep the two fields apart,
   * since only the field chosen decides which method is called.
   *
   * Shares PayChannelRequest and PayChannelReply with getGetGoodsListMethod. Swapping the two
   * getters still compiles, but each call would then reach the other server method.
   *
   * Shares PayChannelRequest and PayChannelReply with getGoodsListMethod. Keep the two descriptors
   * distinct, or both calls collapse onto one method.
   */
  private static volatile MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetPayChannelMethod;

  /**
   * Builds "pb.user.UserSdk/GetPayChannel", bound under id 11. Its case casts to
   * PayChannelRequest, the same cast as case 13.
   */
  public static MethodDescriptor<User.PayChannelRequest,
      User.PayChannelReply> getGetPayChannelMethod() {
    MethodDescriptor<User.PayChannelRequest, User.PayChannelReply> getGetPayChannelMethod;
    if ((getGetPayChannelMethod = UserSdkGrpc.getGetPayChannelMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetPayChannelMethod = UserSdkGrpc.getGetPayChannelMethod) == null) {
          UserSdkGrpc.getGetPayChannelMethod = getGetPayChannelMethod =
              MethodDescriptor.<User.PayChannelRequest, User.PayChannelReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetPayChannel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.PayChannelRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.PayChannelReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetPayChannelMethod;
  }

  private static volatile MethodDescriptor<User.MomentListRequest,
      User.MomentListReply> getGetMomentListMethod;

  /**
   * Builds "pb.user.UserSdk/GetMomentList", typed MomentListRequest to MomentListReply. It is
   * bound under id 37.
   */
  public static MethodDescriptor<User.MomentListRequest,
      User.MomentListReply> getGetMomentListMethod() {
    MethodDescriptor<User.MomentListRequest, User.MomentListReply> getGetMomentListMethod;
    if ((getGetMomentListMethod = UserSdkGrpc.getGetMomentListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetMomentListMethod = UserSdkGrpc.getGetMomentListMethod) == null) {
          UserSdkGrpc.getGetMomentListMethod = getGetMomentListMethod =
              MethodDescriptor.<User.MomentListRequest, User.MomentListReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetMomentList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.MomentListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.MomentListReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetMomentListMethod;
  }

  private static volatile MethodDescriptor<User.PayListRequest,
      User.PayListReply> getGetPayListMethod;

  /**
   * Builds "pb.user.UserSdk/GetPayList", typed PayListRequest to PayListReply. It is bound under
   * id 35.
   */
  public static MethodDescriptor<User.PayListRequest,
      User.PayListReply> getGetPayListMethod() {
    MethodDescriptor<User.PayListRequest, User.PayListReply> getGetPayListMethod;
    if ((getGetPayListMethod = UserSdkGrpc.getGetPayListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetPayListMethod = UserSdkGrpc.getGetPayListMethod) == null) {
          UserSdkGrpc.getGetPayListMethod = getGetPayListMethod =
              MethodDescriptor.<User.PayListRequest, User.PayListReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetPayList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.PayListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.PayListReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetPayListMethod;
  }

  private static volatile MethodDescriptor<User.MakeCallRequest,
      User.MakeCallReply> getMakeCallMethod;

  /**
   * Builds "pb.user.UserSdk/MakeCall", typed MakeCallRequest to MakeCallReply. Id 29 pairs it with
   * makeCall.
   */
  public static MethodDescriptor<User.MakeCallRequest,
      User.MakeCallReply> getMakeCallMethod() {
    MethodDescriptor<User.MakeCallRequest, User.MakeCallReply> getMakeCallMethod;
    if ((getMakeCallMethod = UserSdkGrpc.getMakeCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getMakeCallMethod = UserSdkGrpc.getMakeCallMethod) == null) {
          UserSdkGrpc.getMakeCallMethod = getMakeCallMethod =
              MethodDescriptor.<User.MakeCallRequest, User.MakeCallReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "MakeCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.MakeCallRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.MakeCallReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getMakeCallMethod;
  }

  private static volatile MethodDescriptor<User.HangCallRequest,
      User.HangCallReply> getHangCallMethod;

  /**
   * Builds "pb.user.UserSdk/HangCall", typed HangCallRequest to HangCallReply. It is bound under
   * id 31.
   */
  public static MethodDescriptor<User.HangCallRequest,
      User.HangCallReply> getHangCallMethod() {
    MethodDescriptor<User.HangCallRequest, User.HangCallReply> getHangCallMethod;
    if ((getHangCallMethod = UserSdkGrpc.getHangCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getHangCallMethod = UserSdkGrpc.getHangCallMethod) == null) {
          UserSdkGrpc.getHangCallMethod = getHangCallMethod =
              MethodDescriptor.<User.HangCallRequest, User.HangCallReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "HangCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.HangCallRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.HangCallReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getHangCallMethod;
  }

  private static volatile MethodDescriptor<User.LikeRequest,
      Usertype.Empty> getLikeMethod;

  /**
   * Builds "pb.user.UserSdk/Like", typed LikeRequest to Usertype.Empty. It is bound under id 40,
   * the last unary id before the two streaming ids 59 and 60 in bindService order.
   */
  public static MethodDescriptor<User.LikeRequest,
      Usertype.Empty> getLikeMethod() {
    MethodDescriptor<User.LikeRequest, Usertype.Empty> getLikeMethod;
    if ((getLikeMethod = UserSdkGrpc.getLikeMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getLikeMethod = UserSdkGrpc.getLikeMethod) == null) {
          UserSdkGrpc.getLikeMethod = getLikeMethod =
              MethodDescriptor.<User.LikeRequest, Usertype.Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "Like"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.LikeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.Empty.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getLikeMethod;
  }

  private static volatile MethodDescriptor<User.RecordVIPActionRequest,
      User.RecordVIPActionReply> getRecordVIPActionMethod;

  /**
   * Builds "pb.user.UserSdk/RecordVIPAction", typed RecordVIPActionRequest to
   * RecordVIPActionReply. It is bound under id 58, the highest unary id and the last case before
   * the switch's default.
   */
  public static MethodDescriptor<User.RecordVIPActionRequest,
      User.RecordVIPActionReply> getRecordVIPActionMethod() {
    MethodDescriptor<User.RecordVIPActionRequest, User.RecordVIPActionReply> getRecordVIPActionMethod;
    if ((getRecordVIPActionMethod = UserSdkGrpc.getRecordVIPActionMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getRecordVIPActionMethod = UserSdkGrpc.getRecordVIPActionMethod) == null) {
          UserSdkGrpc.getRecordVIPActionMethod = getRecordVIPActionMethod =
              MethodDescriptor.<User.RecordVIPActionRequest, User.RecordVIPActionReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "RecordVIPAction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.RecordVIPActionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.RecordVIPActionReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getRecordVIPActionMethod;
  }

  /**
   * Same Usertype.Empty to Usertype.User type as the GetUserInfo field, so assigning one
   * descriptor to the other field would compile.
   */
  private static volatile MethodDescriptor<Usertype.Empty,
      Usertype.User> getNewUserRewardMethod;

  /**
   * Builds "pb.user.UserSdk/NewUserReward", bound under id 48. Case 48 casts the request to
   * Usertype.Empty and calls newUserReward.
   */
  public static MethodDescriptor<Usertype.Empty,
      Usertype.User> getNewUserRewardMethod() {
    MethodDescriptor<Usertype.Empty, Usertype.User> getNewUserRewardMethod;
    if ((getNewUserRewardMethod = UserSdkGrpc.getNewUserRewardMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getNewUserRewardMethod = UserSdkGrpc.getNewUserRewardMethod) == null) {
          UserSdkGrpc.getNewUserRewardMethod = getNewUserRewardMethod =
              MethodDescriptor.<Usertype.Empty, Usertype.User>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "NewUserReward"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.User.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getNewUserRewardMethod;
  }

  private static volatile MethodDescriptor<User.GiftRecordCountRequest,
      User.GiftRecordCountReply> getGetGiftRecordCountMethod;

  /**
   * Builds "pb.user.UserSdk/GetGiftRecordCount", typed GiftRecordCountRequest to
   * GiftRecordCountReply. It is bound under id 19.
   */
  public static MethodDescriptor<User.GiftRecordCountRequest,
      User.GiftRecordCountReply> getGetGiftRecordCountMethod() {
    MethodDescriptor<User.GiftRecordCountRequest, User.GiftRecordCountReply> getGetGiftRecordCountMethod;
    if ((getGetGiftRecordCountMethod = UserSdkGrpc.getGetGiftRecordCountMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetGiftRecordCountMethod = UserSdkGrpc.getGetGiftRecordCountMethod) == null) {
          UserSdkGrpc.getGetGiftRecordCountMethod = getGetGiftRecordCountMethod =
              MethodDescriptor.<User.GiftRecordCountRequest, User.GiftRecordCountReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetGiftRecordCount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.GiftRecordCountRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.GiftRecordCountReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetGiftRecordCountMethod;
  }

  private static volatile MethodDescriptor<User.TaskRecordRequest,
      User.TaskRecordReply> getGetTaskRecordMethod;

  /**
   * Builds "pb.user.UserSdk/GetTaskRecord", typed TaskRecordRequest to TaskRecordReply, and is
   * dispatched under id 53.
   */
  public static MethodDescriptor<User.TaskRecordRequest,
      User.TaskRecordReply> getGetTaskRecordMethod() {
    MethodDescriptor<User.TaskRecordRequest, User.TaskRecordReply> getGetTaskRecordMethod;
    if ((getGetTaskRecordMethod = UserSdkGrpc.getGetTaskRecordMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetTaskRecordMethod = UserSdkGrpc.getGetTaskRecordMethod) == null) {
          UserSdkGrpc.getGetTaskRecordMethod = getGetTaskRecordMethod =
              MethodDescriptor.<User.TaskRecordRequest, User.TaskRecordReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetTaskRecord"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.TaskRecordRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.TaskRecordReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetTaskRecordMethod;
  }

  private static volatile MethodDescriptor<User.TransactionListRequest,
      User.TransactionListReply> getGetTransactionListMethod;

  /**
   * Builds "pb.user.UserSdk/GetTransactionList", typed TransactionListRequest to
   * TransactionListReply. It is bound under id 23.
   */
  public static MethodDescriptor<User.TransactionListRequest,
      User.TransactionListReply> getGetTransactionListMethod() {
    MethodDescriptor<User.TransactionListRequest, User.TransactionListReply> getGetTransactionListMethod;
    if ((getGetTransactionListMethod = UserSdkGrpc.getGetTransactionListMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetTransactionListMethod = UserSdkGrpc.getGetTransactionListMethod) == null) {
          UserSdkGrpc.getGetTransactionListMethod = getGetTransactionListMethod =
              MethodDescriptor.<User.TransactionListRequest, User.TransactionListReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetTransactionList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.TransactionListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.TransactionListReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetTransactionListMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty,
      User.GetRankReply> getGetRankMethod;

  /**
   * Builds "pb.user.UserSdk/GetRank", typed Usertype.Empty to GetRankReply. It is bound under id
   * 56.
   */
  public static MethodDescriptor<Usertype.Empty,
      User.GetRankReply> getGetRankMethod() {
    MethodDescriptor<Usertype.Empty, User.GetRankReply> getGetRankMethod;
    if ((getGetRankMethod = UserSdkGrpc.getGetRankMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetRankMethod = UserSdkGrpc.getGetRankMethod) == null) {
          UserSdkGrpc.getGetRankMethod = getGetRankMethod =
              MethodDescriptor.<Usertype.Empty, User.GetRankReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetRank"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.GetRankReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetRankMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty,
      User.GetVIPConfigReply> getGetVIPConfigMethod;

  /**
   * Builds "pb.user.UserSdk/GetVIPConfig", typed Usertype.Empty to GetVIPConfigReply. Id 57 routes
   * it to getVIPConfig.
   */
  public static MethodDescriptor<Usertype.Empty,
      User.GetVIPConfigReply> getGetVIPConfigMethod() {
    MethodDescriptor<Usertype.Empty, User.GetVIPConfigReply> getGetVIPConfigMethod;
    if ((getGetVIPConfigMethod = UserSdkGrpc.getGetVIPConfigMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetVIPConfigMethod = UserSdkGrpc.getGetVIPConfigMethod) == null) {
          UserSdkGrpc.getGetVIPConfigMethod = getGetVIPConfigMethod =
              MethodDescriptor.<Usertype.Empty, User.GetVIPConfigReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetVIPConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.GetVIPConfigReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetVIPConfigMethod;
  }

  private static volatile MethodDescriptor<Usertype.Empty,
      User.SignUrlReply> getGetSignUrlMethod;

  /**
   * Builds "pb.user.UserSdk/GetSignUrl", typed Usertype.Empty to SignUrlReply. It is bound under
   * id 41, the first unary id listed after the streaming entries in bindService.
   */
  public static MethodDescriptor<Usertype.Empty,
      User.SignUrlReply> getGetSignUrlMethod() {
    MethodDescriptor<Usertype.Empty, User.SignUrlReply> getGetSignUrlMethod;
    if ((getGetSignUrlMethod = UserSdkGrpc.getGetSignUrlMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getGetSignUrlMethod = UserSdkGrpc.getGetSignUrlMethod) == null) {
          UserSdkGrpc.getGetSignUrlMethod = getGetSignUrlMethod =
              MethodDescriptor.<Usertype.Empty, User.SignUrlReply>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "GetSignUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Usertype.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  User.SignUrlReply.getDefaultInstance()))
                  .build();
          }
        }
      }
    return getGetSignUrlMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.AttributionRequest,
      pb.user.User.AttributionReply> getReportAttributionMethod;

  /**
   * Builds "pb.user.UserSdk/ReportAttribution", typed AttributionRequest to AttributionReply. It
   * is bound under id 8.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.AttributionRequest,
      pb.user.User.AttributionReply> getReportAttributionMethod() {
    io.grpc.MethodDescriptor<pb.user.User.AttributionRequest, pb.user.User.AttributionReply> getReportAttributionMethod;
    if ((getReportAttributionMethod = UserSdkGrpc.getReportAttributionMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportAttributionMethod = UserSdkGrpc.getReportAttributionMethod) == null) {
          UserSdkGrpc.getReportAttributionMethod = getReportAttributionMethod =
              io.grpc.MethodDescriptor.<pb.user.User.AttributionRequest, pb.user.User.AttributionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "ReportAttribution"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.AttributionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.AttributionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportAttributionMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ReportCallRequest,
      pb.Usertype.Empty> getReportCallMethod;

  /**
   * Builds "pb.user.UserSdk/ReportCall", typed ReportCallRequest to Usertype.Empty. It is bound
   * under id 33.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.ReportCallRequest,
      pb.Usertype.Empty> getReportCallMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ReportCallRequest, pb.Usertype.Empty> getReportCallMethod;
    if ((getReportCallMethod = UserSdkGrpc.getReportCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportCallMethod = UserSdkGrpc.getReportCallMethod) == null) {
          UserSdkGrpc.getReportCallMethod = getReportCallMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ReportCallRequest, pb.Usertype.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "ReportCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.ReportCallRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportCallMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ReportEventRequest,
      pb.Usertype.Empty> getReportEventMethod;

  /**
   * Builds "pb.user.UserSdk/ReportEvent", typed ReportEventRequest to Usertype.Empty. It is bound
   * under id 42.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.ReportEventRequest,
      pb.Usertype.Empty> getReportEventMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ReportEventRequest, pb.Usertype.Empty> getReportEventMethod;
    if ((getReportEventMethod = UserSdkGrpc.getReportEventMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportEventMethod = UserSdkGrpc.getReportEventMethod) == null) {
          UserSdkGrpc.getReportEventMethod = getReportEventMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ReportEventRequest, pb.Usertype.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "ReportEvent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.ReportEventRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportEventMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ReportUsageRequest,
      pb.user.User.ReportUsageReply> getReportUsageMethod;

  /**
   * Builds "pb.user.UserSdk/ReportUsage", typed ReportUsageRequest to ReportUsageReply. Id 28
   * pairs it with reportUsage.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.ReportUsageRequest,
      pb.user.User.ReportUsageReply> getReportUsageMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ReportUsageRequest, pb.user.User.ReportUsageReply> getReportUsageMethod;
    if ((getReportUsageMethod = UserSdkGrpc.getReportUsageMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportUsageMethod = UserSdkGrpc.getReportUsageMethod) == null) {
          UserSdkGrpc.getReportUsageMethod = getReportUsageMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ReportUsageRequest, pb.user.User.ReportUsageReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "ReportUsage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.ReportUsageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.ReportUsageReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportUsageMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.ReportViolationRequest,
      pb.Usertype.Empty> getReportViolationMethod;

  /**
   * Builds "pb.user.UserSdk/ReportViolation", typed ReportViolationRequest to Usertype.Empty. It
   * is bound under id 27.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.ReportViolationRequest,
      pb.Usertype.Empty> getReportViolationMethod() {
    io.grpc.MethodDescriptor<pb.user.User.ReportViolationRequest, pb.Usertype.Empty> getReportViolationMethod;
    if ((getReportViolationMethod = UserSdkGrpc.getReportViolationMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getReportViolationMethod = UserSdkGrpc.getReportViolationMethod) == null) {
          UserSdkGrpc.getReportViolationMethod = getReportViolationMethod =
              io.grpc.MethodDescriptor.<pb.user.User.ReportViolationRequest, pb.Usertype.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "ReportViolation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.ReportViolationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportViolationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.SaveAdRecordRequest,
      pb.Usertype.AdConfig> getSaveAdRecordMethod;

  /**
   * Builds "pb.user.UserSdk/SaveAdRecord", typed SaveAdRecordRequest to Usertype.AdConfig. It is
   * bound under id 50.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.SaveAdRecordRequest,
      pb.Usertype.AdConfig> getSaveAdRecordMethod() {
    io.grpc.MethodDescriptor<pb.user.User.SaveAdRecordRequest, pb.Usertype.AdConfig> getSaveAdRecordMethod;
    if ((getSaveAdRecordMethod = UserSdkGrpc.getSaveAdRecordMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSaveAdRecordMethod = UserSdkGrpc.getSaveAdRecordMethod) == null) {
          UserSdkGrpc.getSaveAdRecordMethod = getSaveAdRecordMethod =
              io.grpc.MethodDescriptor.<pb.user.User.SaveAdRecordRequest, pb.Usertype.AdConfig>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "SaveAdRecord"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.SaveAdRecordRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.AdConfig.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveAdRecordMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.SaveMediaRequest,
      pb.Usertype.FileRecord> getSaveMediaMethod;

  /**
   * Builds "pb.user.UserSdk/SaveMedia", typed SaveMediaRequest to Usertype.FileRecord. FileRecord
   * is also the reply type of the streamed UploadFile. This call is unary, under id 43.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.SaveMediaRequest,
      pb.Usertype.FileRecord> getSaveMediaMethod() {
    io.grpc.MethodDescriptor<pb.user.User.SaveMediaRequest, pb.Usertype.FileRecord> getSaveMediaMethod;
    if ((getSaveMediaMethod = UserSdkGrpc.getSaveMediaMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSaveMediaMethod = UserSdkGrpc.getSaveMediaMethod) == null) {
          UserSdkGrpc.getSaveMediaMethod = getSaveMediaMethod =
              io.grpc.MethodDescriptor.<pb.user.User.SaveMediaRequest, pb.Usertype.FileRecord>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "SaveMedia"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.SaveMediaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.FileRecord.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveMediaMethod;
  }

  /**
   * Request and reply are both Usertype.Moment, so one marshaller type serves both directions of
   * this call.
   */
  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Moment,
      pb.Usertype.Moment> getSaveMomentMethod;

  /**
   * Builds "pb.user.UserSdk/SaveMoment", bound under id 38. Case 38 casts the request to
   * Usertype.Moment and calls saveMoment.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.Moment,
      pb.Usertype.Moment> getSaveMomentMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.Moment, pb.Usertype.Moment> getSaveMomentMethod;
    if ((getSaveMomentMethod = UserSdkGrpc.getSaveMomentMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSaveMomentMethod = UserSdkGrpc.getSaveMomentMethod) == null) {
          UserSdkGrpc.getSaveMomentMethod = getSaveMomentMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.Moment, pb.Usertype.Moment>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "SaveMoment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Moment.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Moment.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveMomentMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.SearchAnchorRequest,
      pb.user.User.SearchAnchorReply> getSearchAnchorMethod;

  /**
   * Builds "pb.user.UserSdk/SearchAnchor", typed SearchAnchorRequest to SearchAnchorReply. It is
   * bound under id 24.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.SearchAnchorRequest,
      pb.user.User.SearchAnchorReply> getSearchAnchorMethod() {
    io.grpc.MethodDescriptor<pb.user.User.SearchAnchorRequest, pb.user.User.SearchAnchorReply> getSearchAnchorMethod;
    if ((getSearchAnchorMethod = UserSdkGrpc.getSearchAnchorMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSearchAnchorMethod = UserSdkGrpc.getSearchAnchorMethod) == null) {
          UserSdkGrpc.getSearchAnchorMethod = getSearchAnchorMethod =
              io.grpc.MethodDescriptor.<pb.user.User.SearchAnchorRequest, pb.user.User.SearchAnchorReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "SearchAnchor"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.SearchAnchorRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.SearchAnchorReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSearchAnchorMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.EmailCodeRequest,
      pb.Usertype.Empty> getSendEmailCodeMethod;

  /**
   * Builds "pb.user.UserSdk/SendEmailCode", typed EmailCodeRequest to Usertype.Empty. It is bound
   * under id 3.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.EmailCodeRequest,
      pb.Usertype.Empty> getSendEmailCodeMethod() {
    io.grpc.MethodDescriptor<pb.user.User.EmailCodeRequest, pb.Usertype.Empty> getSendEmailCodeMethod;
    if ((getSendEmailCodeMethod = UserSdkGrpc.getSendEmailCodeMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSendEmailCodeMethod = UserSdkGrpc.getSendEmailCodeMethod) == null) {
          UserSdkGrpc.getSendEmailCodeMethod = getSendEmailCodeMethod =
              io.grpc.MethodDescriptor.<pb.user.User.EmailCodeRequest, pb.Usertype.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "SendEmailCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.EmailCodeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendEmailCodeMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.user.User.SendGiftRequest,
      pb.Usertype.GiftRecord> getSendGiftMethod;

  /**
   * Builds "pb.user.UserSdk/SendGift", typed SendGiftRequest to Usertype.GiftRecord. It is bound
   * under id 25.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.SendGiftRequest,
      pb.Usertype.GiftRecord> getSendGiftMethod() {
    io.grpc.MethodDescriptor<pb.user.User.SendGiftRequest, pb.Usertype.GiftRecord> getSendGiftMethod;
    if ((getSendGiftMethod = UserSdkGrpc.getSendGiftMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getSendGiftMethod = UserSdkGrpc.getSendGiftMethod) == null) {
          UserSdkGrpc.getSendGiftMethod = getSendGiftMethod =
              io.grpc.MethodDescriptor.<pb.user.User.SendGiftRequest, pb.Usertype.GiftRecord>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "SendGift"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.user.User.SendGiftRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.GiftRecord.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendGiftMethod;
  }

  /**
   * Declared with the imported short names, while the getter below spells out the io.grpc and pb
   * prefixes. Both name the same types, so the field and the getter agree.
   */
  private static volatile MethodDescriptor<Usertype.StreamMessage, Usertype.StreamMessage> getStreamMethod;

  /**
   * Builds "pb.user.UserSdk/Stream", one of the two non-unary calls, with StreamMessage in both
   * directions. bindService wraps it with asyncBidiStreamingCall under id 59, which reaches the
   * one-argument invoke and then stream.
   */
  public static io.grpc.MethodDescriptor<pb.Usertype.StreamMessage,
      pb.Usertype.StreamMessage> getStreamMethod() {
    io.grpc.MethodDescriptor<pb.Usertype.StreamMessage, pb.Usertype.StreamMessage> getStreamMethod;
    if ((getStreamMethod = UserSdkGrpc.getStreamMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getStreamMethod = UserSdkGrpc.getStreamMethod) == null) {
          // BIDI_STREAMING lets either side send any number of StreamMessage items on one call.
          // The wrapper chosen in bindService and the client's asyncBidiStreamingCall both depend
          // on this type.
          UserSdkGrpc.getStreamMethod = getStreamMethod =
              io.grpc.MethodDescriptor.<pb.Usertype.StreamMessage, pb.Usertype.StreamMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.user.UserSdk", "Stream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.StreamMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.Usertype.StreamMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getStreamMethod;
  }

  private static volatile MethodDescriptor<User.UnbindAuthRequest,
      Usertype.Empty> getUnbindAuthMethod;

  /**
   * Builds "pb.user.UserSdk/UnbindAuth", typed UnbindAuthRequest to Usertype.Empty, bound under id
   * 7. It returns to the statement-by-statement builder style.
   */
  public static MethodDescriptor<User.UnbindAuthRequest,
      Usertype.Empty> getUnbindAuthMethod() {
    MethodDescriptor<User.UnbindAuthRequest, Usertype.Empty> getUnbindAuthMethod;
    if ((getUnbindAuthMethod = UserSdkGrpc.getUnbindAuthMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getUnbindAuthMethod = UserSdkGrpc.getUnbindAuthMethod) == null) {
          // The explicit type witness on newBuilder gives the same builder as the inferred form in
          // getBindAuthMethod. Either way, the builder is visible only to the thread holding the
          // lock until build.
          MethodDescriptor.Builder<User.UnbindAuthRequest, Usertype.Empty> builder =
              MethodDescriptor.<User.UnbindAuthRequest, Usertype.Empty>newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "UnbindAuth"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
              User.UnbindAuthRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              Usertype.Empty.getDefaultInstance()));
          // Built before it is stored, so the volatile write on the next line publishes a complete
          // descriptor.
          getUnbindAuthMethod = builder.build();
          UserSdkGrpc.getUnbindAuthMethod = getUnbindAuthMethod;
        }
      }
    }
    return getUnbindAuthMethod;
  }

  private static volatile MethodDescriptor<User.UpdateCallRequest,
      User.UpdateCallReply> getUpdateCallMethod;

  /**
   * Builds "pb.user.UserSdk/UpdateCall", typed UpdateCallRequest to UpdateCallReply. It is bound
   * under id 32.
   */
  public static MethodDescriptor<User.UpdateCallRequest,
      User.UpdateCallReply> getUpdateCallMethod() {
    MethodDescriptor<User.UpdateCallRequest, User.UpdateCallReply> getUpdateCallMethod;
    if ((getUpdateCallMethod = UserSdkGrpc.getUpdateCallMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getUpdateCallMethod = UserSdkGrpc.getUpdateCallMethod) == null) {
          MethodDescriptor.Builder<User.UpdateCallRequest, User.UpdateCallReply> builder =
              MethodDescriptor.<User.UpdateCallRequest, User.UpdateCallReply>newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "UpdateCall"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
              User.UpdateCallRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              User.UpdateCallReply.getDefaultInstance()));
          getUpdateCallMethod = builder.build();
          UserSdkGrpc.getUpdateCallMethod = getUpdateCallMethod;
        }
      }
    }
    return getUpdateCallMethod;
  }

  private static volatile MethodDescriptor<Usertype.User,
      Usertype.User> getUpdateUserInfoMethod;

  /**
   * Builds "pb.user.UserSdk/UpdateUserInfo", bound under id 16. It sends a whole Usertype.User and
   * receives one back, so case 16 casts the request to Usertype.User.
   */
  public static MethodDescriptor<Usertype.User,
      Usertype.User> getUpdateUserInfoMethod() {
    MethodDescriptor<Usertype.User, Usertype.User> getUpdateUserInfoMethod;
    if ((getUpdateUserInfoMethod = UserSdkGrpc.getUpdateUserInfoMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getUpdateUserInfoMethod = UserSdkGrpc.getUpdateUserInfoMethod) == null) {
          MethodDescriptor.Builder<Usertype.User, Usertype.User> builder =
              MethodDescriptor.<Usertype.User, Usertype.User>newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "UpdateUserInfo"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
              Usertype.User.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              Usertype.User.getDefaultInstance()));
          getUpdateUserInfoMethod = builder.build();
          UserSdkGrpc.getUpdateUserInfoMethod = getUpdateUserInfoMethod;
        }
      }
    }
    return getUpdateUserInfoMethod;
  }

  private static volatile MethodDescriptor<Usertype.FileChunk,
      Usertype.FileRecord> getUploadFileMethod;

  /**
   * Builds "pb.user.UserSdk/UploadFile", the client-streaming call. bindService wraps it with
   * asyncClientStreamingCall under id 60, and the client reaches it only through
   * UserSdkStub.uploadFile.
   */
  public static MethodDescriptor<Usertype.FileChunk,
      Usertype.FileRecord> getUploadFileMethod() {
    MethodDescriptor<Usertype.FileChunk, Usertype.FileRecord> getUploadFileMethod;
    if ((getUploadFileMethod = UserSdkGrpc.getUploadFileMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getUploadFileMethod = UserSdkGrpc.getUploadFileMethod) == null) {
          MethodDescriptor.Builder<Usertype.FileChunk, Usertype.FileRecord> builder =
              MethodDescriptor.<Usertype.FileChunk, Usertype.FileRecord>newBuilder();
          // CLIENT_STREAMING means the client sends any number of FileChunk messages and then
          // receives a single FileRecord.
          builder.setType(MethodDescriptor.MethodType.CLIENT_STREAMING);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "UploadFile"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
              Usertype.FileChunk.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              Usertype.FileRecord.getDefaultInstance()));
          getUploadFileMethod = builder.build();
          UserSdkGrpc.getUploadFileMethod = getUploadFileMethod;
        }
      }
    }
    return getUploadFileMethod;
  }

  private static volatile MethodDescriptor<User.VerifyPayRequest,
      User.VerifyPayReply> getVerifyPayRecordMethod;

  /**
   * Builds "pb.user.UserSdk/VerifyPayRecord", typed VerifyPayRequest to VerifyPayReply. It is
   * bound under id 36. The Java name ends in Record while the message types do not.
   */
  public static MethodDescriptor<User.VerifyPayRequest,
      User.VerifyPayReply> getVerifyPayRecordMethod() {
    MethodDescriptor<User.VerifyPayRequest, User.VerifyPayReply> getVerifyPayRecordMethod;
    if ((getVerifyPayRecordMethod = UserSdkGrpc.getVerifyPayRecordMethod) == null) {
      synchronized (UserSdkGrpc.class) {
        if ((getVerifyPayRecordMethod = UserSdkGrpc.getVerifyPayRecordMethod) == null) {
          MethodDescriptor.Builder<User.VerifyPayRequest, User.VerifyPayReply> builder =
              MethodDescriptor.<User.VerifyPayRequest, User.VerifyPayReply>newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("pb.user.UserSdk", "VerifyPayRecord"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
              User.VerifyPayRequest.getDefaultInstance()));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              User.VerifyPayReply.getDefaultInstance()));
          getVerifyPayRecordMethod = builder.build();
          UserSdkGrpc.getVerifyPayRecordMethod = getVerifyPayRecordMethod;
        }
      }
    }
    return getVerifyPayRecordMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserSdkStub newStub(Channel channel) {
    // AbstractAsyncStub.newStub asks the factory below for the first stub on this channel with
    // default call options. The factory is how the library constructs a class whose constructor is
    // private.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserSdkStub>() {
          // Invoked by the library, not by callers. Each call yields a new stub bound to the given
          // channel and options.
          @Override
          public UserSdkStub newStub(Channel channel, CallOptions callOptions) {
            return new UserSdkStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static UserSdkBlockingStub newBlockingStub(
      Channel channel) {
    // Stubs made here block the calling thread on every call until the reply or a failure, so they
    // do not suit a thread that must stay responsive.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserSdkBlockingStub>() {
          @Override
          public UserSdkBlockingStub newStub(Channel channel, CallOptions callOptions) {
            // Returns a fresh blocking stub. Later copies with other options come from that stub's
            // build method, not from this factory.
            return new UserSdkBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserSdkFutureStub newFutureStub(
      Channel channel) {
    // Future stubs return at once with a ListenableFuture. They offer only unary methods, so
    // Stream and UploadFile need the async stub from newStub.
    return io.grpc.stub.AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserSdkFutureStub>() {
          @Override
          public UserSdkFutureStub newStub(Channel channel, CallOptions callOptions) {
            // Same factory role as in newStub and newBlockingStub, for the future-returning stub.
            return new UserSdkFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Extend this class, override the calls the server supports, and register the instance with a
   * server builder. bindService maps all 61 paths to methods here, and any method left as is
   * answers its calls with status UNIMPLEMENTED.
   */
  public static abstract class UserSdkImplBase implements io.grpc.BindableService {

    /**
     * Default for id 6, path "pb.user.UserSdk/BindAuth". An override must end the call through
     * responseObserver, either with onNext then onCompleted or with onError. Otherwise the client
     * waits until its deadline or until it cancels.
     */
    public void bindAuth(User.BindAuthRequest request,
        io.grpc.stub.StreamObserver<Usertype.EntityAuth> responseObserver) {
      // Replies with status UNIMPLEMENTED for the full method name taken from the descriptor. No
      // reply message is sent.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBindAuthMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing table. Every descriptor the getters return is
     * paired here with a MethodHandlers whose id selects the overridable method to run.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from getServiceDescriptor(). ServerServiceDefinition.build checks that each
      // descriptor entry has exactly one bound handler, with the very same descriptor instance,
      // which the cached getters provide. Wrappers must match method types: asyncUnaryCall for ids
      // 0 to 58, asyncBidiStreamingCall for 59 (Stream) and asyncClientStreamingCall for 60
      // (UploadFile). Example: getGetAreaListMethod is bound with id 0, so a GetAreaList request
      // reaches case 0, which calls getAreaList.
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
     * Default for id 34, "pb.user.UserSdk/BuyCommodity". An override replies with one
     * BuyCommodityReply or an error status through responseObserver.
     */
    public void buyCommodity(User.BuyCommodityRequest request,
        io.grpc.stub.StreamObserver<User.BuyCommodityReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBuyCommodityMethod(), responseObserver);
    }

    /**
     * Default for id 26, "pb.user.UserSdk/BuyVip". Override it to return a Usertype.VipRecord.
     */
    public void buyVip(User.BuyVipRequest request,
        io.grpc.stub.StreamObserver<Usertype.VipRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBuyVipMethod(), responseObserver);
    }

    /**
     * Default for id 49, "pb.user.UserSdk/CancelUser". Even with an Empty reply, an override must
     * still call onNext and onCompleted, or onError, to finish the call.
     */
    public void cancelUser(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCancelUserMethod(), responseObserver);
    }

    /**
     * Default for id 21, "pb.user.UserSdk/ChangeAnchorRelation", replying Usertype.Empty once
     * overridden.
     */
    public void changeAnchorRelation(User.AnchorRelationRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getChangeAnchorRelationMethod(), responseObserver);
    }

    /**
     * Default for id 10, "pb.user.UserSdk/Checkin". An override answers an Empty request with a
     * Usertype.CheckinRecord.
     */
    public void checkin(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.CheckinRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCheckinMethod(), responseObserver);
    }

    /**
     * Default for id 52, "pb.user.UserSdk/ClaimTaskReward", replying ClaimTaskRewardReply once
     * overridden.
     */
    public void claimTaskReward(User.ClaimTaskRewardRequest request,
        io.grpc.stub.StreamObserver<User.ClaimTaskRewardReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getClaimTaskRewardMethod(), responseObserver);
    }

    /**
     * Default for id 54, "pb.user.UserSdk/CoinExchange", replying CoinExchangeReply once
     * overridden.
     */
    public void coinExchange(User.CoinExchangeRequest request,
        io.grpc.stub.StreamObserver<User.CoinExchangeReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCoinExchangeMethod(), responseObserver);
    }

    /**
     * Default for id 39, "pb.user.UserSdk/DelMoment", replying Usertype.Empty once overridden.
     */
    public void delMoment(User.DelMomentRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDelMomentMethod(), responseObserver);
    }

    /**
     * Default for id 51, "pb.user.UserSdk/DoTask". An override returns a Usertype.TaskRecord.
     */
    public void doTask(User.DoTaskRequest request,
        io.grpc.stub.StreamObserver<Usertype.TaskRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDoTaskMethod(), responseObserver);
    }

    /**
     * Default for id 30, "pb.user.UserSdk/FetchCall", replying FetchCallReply once overridden.
     */
    public void fetchCall(User.FetchCallRequest request,
        io.grpc.stub.StreamObserver<User.FetchCallReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFetchCallMethod(), responseObserver);
    }

    /**
     * Default for id 44, "pb.user.UserSdk/GetAIBAnchor". It takes Usertype.Empty and replies
     * Usertype.AnchorInfo, the same reply type as getAnchorInfo.
     */
    public void getAIBAnchor(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.AnchorInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAIBAnchorMethod(), responseObserver);
    }

    /**
     * Default for id 20, "pb.user.UserSdk/GetAnchorIds", replying AnchorIdsReply to an Empty
     * request once overridden.
     */
    public void getAnchorIds(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.AnchorIdsReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAnchorIdsMethod(), responseObserver);
    }

    /**
     * Default for id 18, "pb.user.UserSdk/GetAnchorInfo", replying Usertype.AnchorInfo once
     * overridden.
     */
    public void getAnchorInfo(User.AnchorInfoRequest request,
        io.grpc.stub.StreamObserver<Usertype.AnchorInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAnchorInfoMethod(), responseObserver);
    }

    /**
     * Default for id 17, "pb.user.UserSdk/GetAnchorList", replying AnchorListReply once
     * overridden.
     */
    public void getAnchorList(User.AnchorListRequest request,
        io.grpc.stub.StreamObserver<User.AnchorListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAnchorListMethod(), responseObserver);
    }

    /**
     * Default for id 2, "pb.user.UserSdk/GetArea", replying Usertype.Area once overridden.
     */
    public void getArea(User.GetAreaRequest request,
        io.grpc.stub.StreamObserver<Usertype.Area> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAreaMethod(), responseObserver);
    }

    /**
     * Default for id 0, "pb.user.UserSdk/GetAreaList". It is a separate override from
     * getCrossAreaList even though both take Empty and reply AreaListReply.
     */
    public void getAreaList(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.AreaListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAreaListMethod(), responseObserver);
    }

    /**
     * Default for id 45, "pb.user.UserSdk/GetBanner", replying BannerReply once overridden.
     */
    public void getBanner(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.BannerReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBannerMethod(), responseObserver);
    }

    /**
     * Default for id 5, "pb.user.UserSdk/GetBlockInfo", replying BlockInfo once overridden.
     */
    public void getBlockInfo(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.BlockInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBlockInfoMethod(), responseObserver);
    }

    /**
     * Default for id 55, "pb.user.UserSdk/GetBrowseRecord", replying BrowseRecordReply once
     * overridden.
     */
    public void getBrowseRecord(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.BrowseRecordReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBrowseRecordMethod(), responseObserver);
    }

    /**
     * Default for id 46, "pb.user.UserSdk/GetCallAnchorList", replying CallAnchorListReply once
     * overridden.
     */
    public void getCallAnchorList(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.CallAnchorListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCallAnchorListMethod(), responseObserver);
    }

    /**
     * Default for id 47, "pb.user.UserSdk/GetCallRecordList", replying CallRecordListReply once
     * overridden.
     */
    public void getCallRecordList(User.CallRecordListRequest request,
        io.grpc.stub.StreamObserver<User.CallRecordListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCallRecordListMethod(), responseObserver);
    }

    /**
     * Default for id 12, "pb.user.UserSdk/GetCommodityList", replying CommodityListReply once
     * overridden.
     */
    public void getCommodityList(User.CommodityListRequest request,
        io.grpc.stub.StreamObserver<User.CommodityListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCommodityListMethod(), responseObserver);
    }

    /**
     * Default for id 9, "pb.user.UserSdk/GetConfig", replying ConfigReply once overridden.
     */
    public void getConfig(User.ConfigRequest request,
        io.grpc.stub.StreamObserver<User.ConfigReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetConfigMethod(), responseObserver);
    }

    /**
     * Default for id 1, "pb.user.UserSdk/GetCrossAreaList". Case 1 of the handler switch calls
     * this method; case 0 calls getAreaList instead.
     */
    public void getCrossAreaList(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.AreaListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCrossAreaListMethod(), responseObserver);
    }

    /**
     * Default for id 14, "pb.user.UserSdk/GetGiftConfig", replying GiftConfigReply once
     * overridden.
     */
    public void getGiftConfig(User.GiftConfigRequest request,
        io.grpc.stub.StreamObserver<User.GiftConfigReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGiftConfigMethod(), responseObserver);
    }

    /**
     * Default for id 19, "pb.user.UserSdk/GetGiftRecordCount", replying GiftRecordCountReply once
     * overridden.
     */
    public void getGiftRecordCount(User.GiftRecordCountRequest request,
        io.grpc.stub.StreamObserver<User.GiftRecordCountReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGiftRecordCountMethod(), responseObserver);
    }

    /**
     * Default for id 13, "pb.user.UserSdk/GetGoodsList". It receives a PayChannelRequest and
     * replies PayChannelReply, the same pair as getPayChannel under id 11.
     */
    public void getGoodsList(User.PayChannelRequest request,
        io.grpc.stub.StreamObserver<User.PayChannelReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGoodsListMethod(), responseObserver);
    }

    /**
     * Default for id 37, "pb.user.UserSdk/GetMomentList", replying MomentListReply once
     * overridden.
     */
    public void getMomentList(User.MomentListRequest request,
        io.grpc.stub.StreamObserver<User.MomentListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMomentListMethod(), responseObserver);
    }

    /**
     * Default for id 11, "pb.user.UserSdk/GetPayChannel". Overriding only this method leaves
     * GetGoodsList (id 13) answering UNIMPLEMENTED.
     */
    public void getPayChannel(User.PayChannelRequest request,
        io.grpc.stub.StreamObserver<User.PayChannelReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPayChannelMethod(), responseObserver);
    }

    /**
     * Default for id 35, "pb.user.UserSdk/GetPayList", replying PayListReply once overridden.
     */
    public void getPayList(User.PayListRequest request,
        io.grpc.stub.StreamObserver<User.PayListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPayListMethod(), responseObserver);
    }

    /**
     * Default for id 56, "pb.user.UserSdk/GetRank", replying GetRankReply once overridden.
     */
    public void getRank(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.GetRankReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRankMethod(), responseObserver);
    }

    /**
     * Default for id 41, "pb.user.UserSdk/GetSignUrl", replying SignUrlReply once overridden.
     */
    public void getSignUrl(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.SignUrlReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSignUrlMethod(), responseObserver);
    }

    /**
     * Default for id 53, "pb.user.UserSdk/GetTaskRecord", replying TaskRecordReply once
     * overridden.
     */
    public void getTaskRecord(User.TaskRecordRequest request,
        io.grpc.stub.StreamObserver<User.TaskRecordReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTaskRecordMethod(), responseObserver);
    }

    /**
     * Default for id 23, "pb.user.UserSdk/GetTransactionList", replying TransactionListReply once
     * overridden.
     */
    public void getTransactionList(User.TransactionListRequest request,
        io.grpc.stub.StreamObserver<User.TransactionListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTransactionListMethod(), responseObserver);
    }

    /**
     * Default for id 15, "pb.user.UserSdk/GetUserInfo". It replies Usertype.User to an Empty
     * request, the same shape as newUserReward.
     */
    public void getUserInfo(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserInfoMethod(), responseObserver);
    }

    /**
     * Default for id 22, "pb.user.UserSdk/GetUserList", replying UserListReply once overridden.
     */
    public void getUserList(User.UserListRequest request,
        io.grpc.stub.StreamObserver<User.UserListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserListMethod(), responseObserver);
    }

    /**
     * Default for id 57, "pb.user.UserSdk/GetVIPConfig", replying GetVIPConfigReply once
     * overridden.
     */
    public void getVIPConfig(Usertype.Empty request,
        io.grpc.stub.StreamObserver<User.GetVIPConfigReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVIPConfigMethod(), responseObserver);
    }

    /**
     * Default for id 31, "pb.user.UserSdk/HangCall", replying HangCallReply once overridden.
     */
    public void hangCall(User.HangCallRequest request,
        io.grpc.stub.StreamObserver<User.HangCallReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getHangCallMethod(), responseObserver);
    }

    /**
     * Default for id 40, "pb.user.UserSdk/Like", replying Usertype.Empty once overridden.
     */
    public void like(User.LikeRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLikeMethod(), responseObserver);
    }

    /**
     * Default for id 4, "pb.user.UserSdk/Login". An override turns a LoginRequest into a
     * Usertype.User or fails the call with a status.
     */
    public void login(User.LoginRequest request,
        io.grpc.stub.StreamObserver<Usertype.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLoginMethod(), responseObserver);
    }

    /**
     * Default for id 29, "pb.user.UserSdk/MakeCall", replying MakeCallReply once overridden.
     */
    public void makeCall(User.MakeCallRequest request,
        io.grpc.stub.StreamObserver<User.MakeCallReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMakeCallMethod(), responseObserver);
    }

    /**
     * Default for id 48, "pb.user.UserSdk/NewUserReward", replying Usertype.User to an Empty
     * request once overridden.
     */
    public void newUserReward(Usertype.Empty request,
        io.grpc.stub.StreamObserver<Usertype.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getNewUserRewardMethod(), responseObserver);
    }

    /**
     * Default for id 58, "pb.user.UserSdk/RecordVIPAction", replying RecordVIPActionReply once
     * overridden.
     */
    public void recordVIPAction(User.RecordVIPActionRequest request,
        io.grpc.stub.StreamObserver<User.RecordVIPActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRecordVIPActionMethod(), responseObserver);
    }

    /**
     * Default for id 8, "pb.user.UserSdk/ReportAttribution", replying AttributionReply once
     * overridden.
     */
    public void reportAttribution(User.AttributionRequest request,
        io.grpc.stub.StreamObserver<User.AttributionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportAttributionMethod(), responseObserver);
    }

    /**
     * Default for id 33, "pb.user.UserSdk/ReportCall", replying Usertype.Empty once overridden.
     */
    public void reportCall(User.ReportCallRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportCallMethod(), responseObserver);
    }

    /**
     * Default for id 42, "pb.user.UserSdk/ReportEvent", replying Usertype.Empty once overridden.
     */
    public void reportEvent(User.ReportEventRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportEventMethod(), responseObserver);
    }

    /**
     * Default for id 28, "pb.user.UserSdk/ReportUsage", replying ReportUsageReply once overridden.
     */
    public void reportUsage(User.ReportUsageRequest request,
        io.grpc.stub.StreamObserver<User.ReportUsageReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportUsageMethod(), responseObserver);
    }

    /**
     * Default for id 27, "pb.user.UserSdk/ReportViolation", replying Usertype.Empty once
     * overridden.
     */
    public void reportViolation(User.ReportViolationRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportViolationMethod(), responseObserver);
    }

    /**
     * Default for id 50, "pb.user.UserSdk/SaveAdRecord", replying Usertype.AdConfig once
     * overridden.
     */
    public void saveAdRecord(User.SaveAdRecordRequest request,
        io.grpc.stub.StreamObserver<Usertype.AdConfig> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveAdRecordMethod(), responseObserver);
    }

    /**
     * Default for id 43, "pb.user.UserSdk/SaveMedia", replying Usertype.FileRecord in a single
     * unary reply once overridden.
     */
    public void saveMedia(User.SaveMediaRequest request,
        io.grpc.stub.StreamObserver<Usertype.FileRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveMediaMethod(), responseObserver);
    }

    /**
     * Default for id 38, "pb.user.UserSdk/SaveMoment". An override receives a Usertype.Moment and
     * replies with a Usertype.Moment.
     */
    public void saveMoment(Usertype.Moment request,
        io.grpc.stub.StreamObserver<Usertype.Moment> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveMomentMethod(), responseObserver);
    }

    /**
     * Default for id 24, "pb.user.UserSdk/SearchAnchor", replying SearchAnchorReply once
     * overridden.
     */
    public void searchAnchor(User.SearchAnchorRequest request,
        io.grpc.stub.StreamObserver<User.SearchAnchorReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSearchAnchorMethod(), responseObserver);
    }

    /**
     * Default for id 3, "pb.user.UserSdk/SendEmailCode", replying Usertype.Empty once overridden.
     */
    public void sendEmailCode(User.EmailCodeRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendEmailCodeMethod(), responseObserver);
    }

    /**
     * Default for id 25, "pb.user.UserSdk/SendGift", replying Usertype.GiftRecord once overridden.
     */
    public void sendGift(User.SendGiftRequest request,
        io.grpc.stub.StreamObserver<Usertype.GiftRecord> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendGiftMethod(), responseObserver);
    }

    /**
     * Default for id 59, the bidirectional "pb.user.UserSdk/Stream". An override returns the
     * observer that will receive the client's messages, and sends its own messages through
     * responseObserver, which it may call many times before onCompleted.
     */
    public io.grpc.stub.StreamObserver<Usertype.StreamMessage> stream(
        io.grpc.stub.StreamObserver<Usertype.StreamMessage> responseObserver) {
      // Sends UNIMPLEMENTED to the client and returns an observer for the incoming messages, so
      // the call still has a receiver on the server side.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getStreamMethod(), responseObserver);
    }

    /**
     * Default for id 7, "pb.user.UserSdk/UnbindAuth", replying Usertype.Empty once overridden.
     */
    public void unbindAuth(User.UnbindAuthRequest request,
        io.grpc.stub.StreamObserver<Usertype.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnbindAuthMethod(), responseObserver);
    }

    /**
     * Default for id 32, "pb.user.UserSdk/UpdateCall", replying UpdateCallReply once overridden.
     */
    public void updateCall(User.UpdateCallRequest request,
        io.grpc.stub.StreamObserver<User.UpdateCallReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateCallMethod(), responseObserver);
    }

    /**
     * Default for id 16, "pb.user.UserSdk/UpdateUserInfo", replying the stored Usertype.User once
     * overridden.
     */
    public void updateUserInfo(Usertype.User request,
        io.grpc.stub.StreamObserver<Usertype.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserInfoMethod(), responseObserver);
    }

    /**
     * Default for id 60, the client-streaming "pb.user.UserSdk/UploadFile". An override returns an
     * observer that collects FileChunk messages, and sends one FileRecord through
     * responseObserver, normally after the client half-closes.
     */
    public io.grpc.stub.StreamObserver<Usertype.FileChunk> uploadFile(
        io.grpc.stub.StreamObserver<Usertype.FileRecord> responseObserver) {
      // Same UNIMPLEMENTED reply as in stream, applied to the upload path.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getUploadFileMethod(), responseObserver);
    }

    /**
     * Default for id 36, "pb.user.UserSdk/VerifyPayRecord", replying VerifyPayReply once
     * overridden.
     */
    public void verifyPayRecord(User.VerifyPayRequest request,
        io.grpc.stub.StreamObserver<User.VerifyPayReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyPayRecordMethod(), responseObserver);
    }
  }

  /**
   * Asynchronous client stub; results are delivered to the given response observers.
   */
  public static final class UserSdkStub extends io.grpc.stub.AbstractAsyncStub<UserSdkStub> {
    /**
     * Private; instances come from newStub, or from build when a with-method derives a copy.
     */
    private UserSdkStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub's with-methods, such as withDeadline, to make a copy that shares the
     * channel but carries new options. The original stub keeps its own options.
     */
    @java.lang.Override
    protected UserSdkStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new UserSdkStub(channel, callOptions);
    }

    /**
     * Starts "pb.user.UserSdk/BindAuth" and returns before the server answers. The EntityAuth
     * arrives through responseObserver's onNext and onCompleted, and a failure arrives through
     * onError.
     */
    public void bindAuth(pb.user.User.BindAuthRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.EntityAuth> responseObserver) {
      // getChannel().newCall creates a new ClientCall for each invocation, carrying this stub's
      // options such as the deadline. asyncUnaryCall sends the one request and half-closes.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBindAuthMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/BuyCommodity". The BuyCommodityReply or the error status
     * reaches responseObserver after this method has returned.
     */
    public void buyCommodity(pb.user.User.BuyCommodityRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.BuyCommodityReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBuyCommodityMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/BuyVip", delivering a Usertype.VipRecord to responseObserver.
     */
    public void buyVip(pb.user.User.BuyVipRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.VipRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBuyVipMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/CancelUser". responseObserver receives an Empty on success, so
     * onCompleted rather than the message content marks success.
     */
    public void cancelUser(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCancelUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/ChangeAnchorRelation", delivering Usertype.Empty or an error
     * to responseObserver.
     */
    public void changeAnchorRelation(pb.user.User.AnchorRelationRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getChangeAnchorRelationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/Checkin", delivering a Usertype.CheckinRecord to
     * responseObserver.
     */
    public void checkin(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.CheckinRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCheckinMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/ClaimTaskReward", delivering ClaimTaskRewardReply to
     * responseObserver.
     */
    public void claimTaskReward(pb.user.User.ClaimTaskRewardRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.ClaimTaskRewardReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClaimTaskRewardMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/CoinExchange", delivering CoinExchangeReply to
     * responseObserver.
     */
    public void coinExchange(pb.user.User.CoinExchangeRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.CoinExchangeReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCoinExchangeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/DelMoment", delivering Usertype.Empty or the failure status.
     */
    public void delMoment(pb.user.User.DelMomentRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDelMomentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/DoTask", delivering a Usertype.TaskRecord to responseObserver.
     */
    public void doTask(pb.user.User.DoTaskRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.TaskRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDoTaskMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/FetchCall", delivering FetchCallReply to responseObserver.
     */
    public void fetchCall(pb.user.User.FetchCallRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.FetchCallReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFetchCallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetAIBAnchor". It sends an Empty request and delivers a
     * Usertype.AnchorInfo.
     */
    public void getAIBAnchor(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.AnchorInfo> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAIBAnchorMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetAnchorIds", delivering AnchorIdsReply for an Empty request.
     */
    public void getAnchorIds(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.AnchorIdsReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAnchorIdsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetAnchorInfo", delivering Usertype.AnchorInfo to
     * responseObserver.
     */
    public void getAnchorInfo(pb.user.User.AnchorInfoRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.AnchorInfo> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAnchorInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetAnchorList", delivering AnchorListReply to
     * responseObserver.
     */
    public void getAnchorList(pb.user.User.AnchorListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.AnchorListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAnchorListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetArea", delivering Usertype.Area to responseObserver.
     */
    public void getArea(pb.user.User.GetAreaRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Area> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAreaMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetAreaList", delivering AreaListReply. getCrossAreaList takes
     * and returns the same types but reaches a different path.
     */
    public void getAreaList(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.AreaListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAreaListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetBanner", delivering BannerReply to responseObserver.
     */
    public void getBanner(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.BannerReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBannerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetBlockInfo", delivering BlockInfo to responseObserver.
     */
    public void getBlockInfo(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.BlockInfo> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBlockInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetBrowseRecord", delivering BrowseRecordReply to
     * responseObserver.
     */
    public void getBrowseRecord(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.BrowseRecordReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBrowseRecordMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetCallAnchorList", delivering CallAnchorListReply to
     * responseObserver.
     */
    public void getCallAnchorList(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.CallAnchorListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCallAnchorListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetCallRecordList", delivering CallRecordListReply to
     * responseObserver.
     */
    public void getCallRecordList(pb.user.User.CallRecordListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.CallRecordListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCallRecordListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetCommodityList", delivering CommodityListReply to
     * responseObserver.
     */
    public void getCommodityList(pb.user.User.CommodityListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.CommodityListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCommodityListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetConfig", delivering ConfigReply to responseObserver.
     */
    public void getConfig(pb.user.User.ConfigRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.ConfigReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetCrossAreaList", delivering AreaListReply. It is routed by
     * its own descriptor, not by the types it shares with getAreaList.
     */
    public void getCrossAreaList(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.AreaListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCrossAreaListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetGiftConfig", delivering GiftConfigReply to
     * responseObserver.
     */
    public void getGiftConfig(pb.user.User.GiftConfigRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.GiftConfigReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGiftConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetGiftRecordCount", delivering GiftRecordCountReply to
     * responseObserver.
     */
    public void getGiftRecordCount(pb.user.User.GiftRecordCountRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.GiftRecordCountReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGiftRecordCountMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetGoodsList". It sends a PayChannelRequest and delivers a
     * PayChannelReply, the same types as getPayChannel.
     */
    public void getGoodsList(pb.user.User.PayChannelRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.PayChannelReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGoodsListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetMomentList", delivering MomentListReply to
     * responseObserver.
     */
    public void getMomentList(pb.user.User.MomentListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.MomentListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMomentListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetPayChannel", delivering PayChannelReply to
     * responseObserver.
     */
    public void getPayChannel(pb.user.User.PayChannelRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.PayChannelReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPayChannelMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetPayList", delivering PayListReply to responseObserver.
     */
    public void getPayList(pb.user.User.PayListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.PayListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPayListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetRank", delivering GetRankReply to responseObserver.
     */
    public void getRank(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.GetRankReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRankMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetSignUrl", delivering SignUrlReply to responseObserver.
     */
    public void getSignUrl(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.SignUrlReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSignUrlMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetTaskRecord", delivering TaskRecordReply to
     * responseObserver.
     */
    public void getTaskRecord(pb.user.User.TaskRecordRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.TaskRecordReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTaskRecordMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetTransactionList", delivering TransactionListReply to
     * responseObserver.
     */
    public void getTransactionList(pb.user.User.TransactionListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.TransactionListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTransactionListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetUserInfo", delivering a Usertype.User for an Empty request.
     */
    public void getUserInfo(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.User> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetUserList", delivering UserListReply to responseObserver.
     */
    public void getUserList(pb.user.User.UserListRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.UserListReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/GetVIPConfig", delivering GetVIPConfigReply to
     * responseObserver.
     */
    public void getVIPConfig(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.user.User.GetVIPConfigReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVIPConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/HangCall", delivering HangCallReply to responseObserver.
     */
    public void hangCall(pb.user.User.HangCallRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.HangCallReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHangCallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/Like", delivering Usertype.Empty or the failure status.
     */
    public void like(pb.user.User.LikeRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLikeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/Login". The Usertype.User reply, or the status for a rejected
     * login, reaches responseObserver after this method returns.
     */
    public void login(pb.user.User.LoginRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.User> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/MakeCall", delivering MakeCallReply to responseObserver.
     */
    public void makeCall(pb.user.User.MakeCallRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.MakeCallReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMakeCallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/NewUserReward", delivering a Usertype.User for an Empty
     * request.
     */
    public void newUserReward(pb.Usertype.Empty request,
        io.grpc.stub.StreamObserver<pb.Usertype.User> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNewUserRewardMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/RecordVIPAction", delivering RecordVIPActionReply to
     * responseObserver.
     */
    public void recordVIPAction(pb.user.User.RecordVIPActionRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.RecordVIPActionReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordVIPActionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/ReportAttribution", delivering AttributionReply to
     * responseObserver.
     */
    public void reportAttribution(pb.user.User.AttributionRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.AttributionReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportAttributionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/ReportCall", delivering Usertype.Empty or the failure status.
     */
    public void reportCall(pb.user.User.ReportCallRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportCallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/ReportEvent", delivering Usertype.Empty or the failure status.
     */
    public void reportEvent(pb.user.User.ReportEventRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportEventMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/ReportUsage", delivering ReportUsageReply to responseObserver.
     */
    public void reportUsage(pb.user.User.ReportUsageRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.ReportUsageReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportUsageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/ReportViolation", delivering Usertype.Empty or the failure
     * status.
     */
    public void reportViolation(pb.user.User.ReportViolationRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportViolationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/SaveAdRecord", delivering Usertype.AdConfig to
     * responseObserver.
     */
    public void saveAdRecord(pb.user.User.SaveAdRecordRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.AdConfig> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveAdRecordMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/SaveMedia", delivering Usertype.FileRecord in one unary reply.
     */
    public void saveMedia(pb.user.User.SaveMediaRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.FileRecord> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveMediaMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/SaveMoment". It sends a Usertype.Moment and delivers the
     * Moment the server returns.
     */
    public void saveMoment(pb.Usertype.Moment request,
        io.grpc.stub.StreamObserver<pb.Usertype.Moment> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveMomentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/SearchAnchor", delivering SearchAnchorReply to
     * responseObserver.
     */
    public void searchAnchor(pb.user.User.SearchAnchorRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.SearchAnchorReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSearchAnchorMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/SendEmailCode", delivering Usertype.Empty or the failure
     * status.
     */
    public void sendEmailCode(pb.user.User.EmailCodeRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendEmailCodeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/SendGift", delivering Usertype.GiftRecord to responseObserver.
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
      // Starts the call at once with no initial message. The caller must call onCompleted on the
      // returned observer to half-close, and server messages keep arriving on responseObserver
      // until it completes or fails.
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getStreamMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/UnbindAuth", delivering Usertype.Empty or the failure status.
     */
    public void unbindAuth(pb.user.User.UnbindAuthRequest request,
        io.grpc.stub.StreamObserver<pb.Usertype.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnbindAuthMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/UpdateCall", delivering UpdateCallReply to responseObserver.
     */
    public void updateCall(pb.user.User.UpdateCallRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.UpdateCallReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateCallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/UpdateUserInfo". It sends a full Usertype.User and delivers
     * the User the server returns.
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
      // Returns the request observer for FileChunk messages. After the caller's onCompleted, the
      // single FileRecord reply, or an error, reaches responseObserver.
      return ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getUploadFileMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Asynchronous "pb.user.UserSdk/VerifyPayRecord", delivering VerifyPayReply to
     * responseObserver.
     */
    public void verifyPayRecord(pb.user.User.VerifyPayRequest request,
        io.grpc.stub.StreamObserver<pb.user.User.VerifyPayReply> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyPayRecordMethod(), getCallOptions()), request, responseObserver);
    }
  }

    /**
     * <pre>
     * 用户服务
     * </pre>
     */
    public static final class UserSdkBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserSdkBlockingStub> {
        /**
         * Private; reached only through newBlockingStub or build.
         */
        private UserSdkBlockingStub(Channel channel,
                                    CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Makes a copy with new CallOptions for the with-methods, such as withDeadlineAfter,
         * sharing the same channel.
         */
        @Override
        protected UserSdkBlockingStub build(io.grpc.Channel channel,
                                            CallOptions callOptions) {
            return new UserSdkBlockingStub(channel, callOptions);
        }

        /**
         * <pre>
         * 登录
         * </pre>
         */
        public Usertype.User login(User.LoginRequest request) {
            // Blocks until the "pb.user.UserSdk/Login" reply, a Usertype.User, arrives. A failed
            // call or an expired deadline is thrown here as a StatusRuntimeException.
            return ClientCalls.blockingUnaryCall(getChannel(), getLoginMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 发送邮箱验证码
         * </pre>
         */
        public Usertype.Empty sendEmailCode(User.EmailCodeRequest request) {
            // Blocks on "pb.user.UserSdk/SendEmailCode" and returns the Empty reply. Failures are
            // thrown as StatusRuntimeException.
            return ClientCalls.blockingUnaryCall(getChannel(), getSendEmailCodeMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 更新资料
         * </pre>
         */
        public Usertype.User updateUserInfo(Usertype.User request) {
            // Blocks on "pb.user.UserSdk/UpdateUserInfo" and returns the Usertype.User the server
            // sends back.
            return ClientCalls.blockingUnaryCall(getChannel(), getUpdateUserInfoMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 注销
         * </pre>
         */
        public Usertype.Empty cancelUser(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/CancelUser". Returning normally, with an Empty, is the
            // success signal; failures are thrown.
            return ClientCalls.blockingUnaryCall(getChannel(), getCancelUserMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获得个人资料
         * </pre>
         */
        public Usertype.User getUserInfo(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetUserInfo" and returns the caller's Usertype.User for
            // an Empty request.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetUserInfoMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取主播详情
         * </pre>
         */
        public Usertype.AnchorInfo getAnchorInfo(User.AnchorInfoRequest request) {
            // Blocks on "pb.user.UserSdk/GetAnchorInfo" and returns Usertype.AnchorInfo.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetAnchorInfoMethod(), getCallOptions(), request);
        }

        /**
         * The one blocking method here with no doc comment. It still maps to
         * "pb.user.UserSdk/GetAIBAnchor" and returns Usertype.AnchorInfo for an Empty request.
         */
        public Usertype.AnchorInfo getAIBAnchor(Usertype.Empty request) {
            // Same blocking call as the others; a failure surfaces as a StatusRuntimeException.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetAIBAnchorMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 修改主播关系
         * </pre>
         */
        public Usertype.Empty changeAnchorRelation(User.AnchorRelationRequest request) {
            // Blocks on "pb.user.UserSdk/ChangeAnchorRelation" and returns Usertype.Empty on
            // success.
            return ClientCalls.blockingUnaryCall(getChannel(), getChangeAnchorRelationMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取主播列表
         * </pre>
         */
        public User.AnchorListReply getAnchorList(User.AnchorListRequest request) {
            // Blocks on "pb.user.UserSdk/GetAnchorList" and returns AnchorListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetAnchorListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取主播id列表
         * </pre>
         */
        public User.AnchorIdsReply getAnchorIds(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetAnchorIds" and returns AnchorIdsReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetAnchorIdsMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取用户列表
         * </pre>
         */
        public User.UserListReply getUserList(User.UserListRequest request) {
            // Blocks on "pb.user.UserSdk/GetUserList" and returns UserListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetUserListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取跨区区域列表
         * </pre>
         */
        public User.AreaListReply getCrossAreaList(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetCrossAreaList" and returns AreaListReply. It is
            // distinct from getAreaList only by descriptor.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetCrossAreaListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取通话主播列表
         * </pre>
         */
        public User.CallAnchorListReply getCallAnchorList(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetCallAnchorList" and returns CallAnchorListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetCallAnchorListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 搜索主播
         * </pre>
         */
        public User.SearchAnchorReply searchAnchor(User.SearchAnchorRequest request) {
            // Blocks on "pb.user.UserSdk/SearchAnchor" and returns SearchAnchorReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getSearchAnchorMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取排行
         * </pre>
         */
        public User.GetRankReply getRank(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetRank" and returns GetRankReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetRankMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取广告列表
         * </pre>
         */
        public User.BannerReply getBanner(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetBanner" and returns BannerReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetBannerMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 用户签到
         * </pre>
         */
        public Usertype.CheckinRecord checkin(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/Checkin" and returns Usertype.CheckinRecord.
            return ClientCalls.blockingUnaryCall(getChannel(), getCheckinMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取签名地址
         * </pre>
         */
        public User.SignUrlReply getSignUrl(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetSignUrl" and returns SignUrlReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetSignUrlMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 创建文件记录
         * </pre>
         */
        public Usertype.FileRecord saveMedia(User.SaveMediaRequest request) {
            // Blocks on "pb.user.UserSdk/SaveMedia" and returns Usertype.FileRecord. This is a
            // unary call, unlike the streamed upload on the async stub.
            return ClientCalls.blockingUnaryCall(getChannel(), getSaveMediaMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 创建动态
         * </pre>
         */
        public Usertype.Moment saveMoment(Usertype.Moment request) {
            // Blocks on "pb.user.UserSdk/SaveMoment" and returns the Usertype.Moment the server
            // sends back.
            return ClientCalls.blockingUnaryCall(getChannel(), getSaveMomentMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 喜欢
         * </pre>
         */
        public Usertype.Empty like(User.LikeRequest request) {
            // Blocks on "pb.user.UserSdk/Like" and returns Usertype.Empty on success.
            return ClientCalls.blockingUnaryCall(getChannel(), getLikeMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取动态列表
         * </pre>
         */
        public User.MomentListReply getMomentList(User.MomentListRequest request) {
            // Blocks on "pb.user.UserSdk/GetMomentList" and returns MomentListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetMomentListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 通话记录
         * </pre>
         */
        public User.CallRecordListReply getCallRecordList(User.CallRecordListRequest request) {
            // Blocks on "pb.user.UserSdk/GetCallRecordList" and returns CallRecordListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetCallRecordListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取服务配置
         * </pre>
         */
        public User.ConfigReply getConfig(User.ConfigRequest request) {
            // Blocks on "pb.user.UserSdk/GetConfig" and returns ConfigReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetConfigMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 发起通话
         * </pre>
         */
        public User.MakeCallReply makeCall(User.MakeCallRequest request) {
            // Blocks on "pb.user.UserSdk/MakeCall" and returns MakeCallReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getMakeCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 更新通话
         * </pre>
         */
        public User.UpdateCallReply updateCall(User.UpdateCallRequest request) {
            // Blocks on "pb.user.UserSdk/UpdateCall" and returns UpdateCallReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getUpdateCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取通话
         * </pre>
         */
        public User.FetchCallReply fetchCall(User.FetchCallRequest request) {
            // Blocks on "pb.user.UserSdk/FetchCall" and returns FetchCallReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getFetchCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 挂断通话
         * </pre>
         */
        public User.HangCallReply hangCall(User.HangCallRequest request) {
            // Blocks on "pb.user.UserSdk/HangCall" and returns HangCallReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getHangCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 上报通话
         * </pre>
         */
        public Usertype.Empty reportCall(User.ReportCallRequest request) {
            // Blocks on "pb.user.UserSdk/ReportCall" and returns Usertype.Empty on success.
            return ClientCalls.blockingUnaryCall(getChannel(), getReportCallMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 送礼
         * </pre>
         */
        public Usertype.GiftRecord sendGift(User.SendGiftRequest request) {
            // Blocks on "pb.user.UserSdk/SendGift" and returns Usertype.GiftRecord.
            return ClientCalls.blockingUnaryCall(getChannel(), getSendGiftMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 礼物配置
         * </pre>
         */
        public User.GiftConfigReply getGiftConfig(User.GiftConfigRequest request) {
            // Blocks on "pb.user.UserSdk/GetGiftConfig" and returns GiftConfigReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetGiftConfigMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 礼物记录总数
         * </pre>
         */
        public User.GiftRecordCountReply getGiftRecordCount(User.GiftRecordCountRequest request) {
            // Blocks on "pb.user.UserSdk/GetGiftRecordCount" and returns GiftRecordCountReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetGiftRecordCountMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 区域列表
         * </pre>
         */
        public User.AreaListReply getAreaList(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetAreaList" and returns AreaListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetAreaListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        public Usertype.Area getArea(User.GetAreaRequest request) {
            // Blocks on "pb.user.UserSdk/GetArea" and returns Usertype.Area.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetAreaMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取商品列表
         * </pre>
         */
        public User.CommodityListReply getCommodityList(User.CommodityListRequest request) {
            // Blocks on "pb.user.UserSdk/GetCommodityList" and returns CommodityListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetCommodityListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 支付渠道
         * </pre>
         */
        public User.PayChannelReply getPayChannel(User.PayChannelRequest request) {
            // Blocks on "pb.user.UserSdk/GetPayChannel" and returns PayChannelReply. The server
            // answers it under id 11.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetPayChannelMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 商品列表
         * </pre>
         */
        public User.PayChannelReply getGoodsList(User.PayChannelRequest request) {
            // Blocks on "pb.user.UserSdk/GetGoodsList". It sends the same PayChannelRequest type
            // as getPayChannel, but the server answers it under id 13.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetGoodsListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 支付列表
         * </pre>
         */
        public User.PayListReply getPayList(User.PayListRequest request) {
            // Blocks on "pb.user.UserSdk/GetPayList" and returns PayListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetPayListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * vip下单
         * </pre>
         */
        public Usertype.VipRecord buyVip(User.BuyVipRequest request) {
            // Blocks on "pb.user.UserSdk/BuyVip" and returns Usertype.VipRecord.
            return ClientCalls.blockingUnaryCall(getChannel(), getBuyVipMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 绑定第三方用户
         * </pre>
         */
        public Usertype.EntityAuth bindAuth(User.BindAuthRequest request) {
            // Blocks on "pb.user.UserSdk/BindAuth" and returns Usertype.EntityAuth.
            return ClientCalls.blockingUnaryCall(getChannel(), getBindAuthMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 解绑第三方用户
         * </pre>
         */
        public Usertype.Empty unbindAuth(User.UnbindAuthRequest request) {
            // Blocks on "pb.user.UserSdk/UnbindAuth" and returns Usertype.Empty on success.
            return ClientCalls.blockingUnaryCall(getChannel(), getUnbindAuthMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 商品下单
         * </pre>
         */
        public User.BuyCommodityReply buyCommodity(User.BuyCommodityRequest request) {
            // Blocks on "pb.user.UserSdk/BuyCommodity" and returns BuyCommodityReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getBuyCommodityMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 交易列表
         * </pre>
         */
        public User.TransactionListReply getTransactionList(User.TransactionListRequest request) {
            // Blocks on "pb.user.UserSdk/GetTransactionList" and returns TransactionListReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetTransactionListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 支付凭据检测
         * </pre>
         */
        public User.VerifyPayReply verifyPayRecord(User.VerifyPayRequest request) {
            // Blocks on "pb.user.UserSdk/VerifyPayRecord" and returns VerifyPayReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getVerifyPayRecordMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取任务记录
         * </pre>
         */
        public User.TaskRecordReply getTaskRecord(User.TaskRecordRequest request) {
            // Blocks on "pb.user.UserSdk/GetTaskRecord" and returns TaskRecordReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetTaskRecordMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 完成任务
         * </pre>
         */
        public Usertype.TaskRecord doTask(User.DoTaskRequest request) {
            // Blocks on "pb.user.UserSdk/DoTask" and returns Usertype.TaskRecord.
            return ClientCalls.blockingUnaryCall(getChannel(), getDoTaskMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 新用户奖励
         * </pre>
         */
        public Usertype.User newUserReward(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/NewUserReward" and returns Usertype.User for an Empty
            // request.
            return ClientCalls.blockingUnaryCall(getChannel(), getNewUserRewardMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * vip配置
         * </pre>
         */
        public User.GetVIPConfigReply getVIPConfig(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetVIPConfig" and returns GetVIPConfigReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetVIPConfigMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 金币兑换
         * </pre>
         */
        public User.CoinExchangeReply coinExchange(User.CoinExchangeRequest request) {
            // Blocks on "pb.user.UserSdk/CoinExchange" and returns CoinExchangeReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getCoinExchangeMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 领取任务奖励
         * </pre>
         */
        public User.ClaimTaskRewardReply claimTaskReward(User.ClaimTaskRewardRequest request) {
            // Blocks on "pb.user.UserSdk/ClaimTaskReward" and returns ClaimTaskRewardReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getClaimTaskRewardMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 上报事件
         * </pre>
         */
        public Usertype.Empty reportEvent(User.ReportEventRequest request) {
            // Blocks on "pb.user.UserSdk/ReportEvent" and returns Usertype.Empty on success.
            return ClientCalls.blockingUnaryCall(getChannel(), getReportEventMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 屏蔽数据
         * </pre>
         */
        public User.BlockInfo getBlockInfo(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetBlockInfo" and returns BlockInfo.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetBlockInfoMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 获取浏览记录
         * </pre>
         */
        public User.BrowseRecordReply getBrowseRecord(Usertype.Empty request) {
            // Blocks on "pb.user.UserSdk/GetBrowseRecord" and returns BrowseRecordReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetBrowseRecordMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 归因上报
         * </pre>
         */
        public User.AttributionReply reportAttribution(User.AttributionRequest request) {
            // Blocks on "pb.user.UserSdk/ReportAttribution" and returns AttributionReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getReportAttributionMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 记录vip行为
         * </pre>
         */
        public User.RecordVIPActionReply recordVIPAction(User.RecordVIPActionRequest request) {
            // Blocks on "pb.user.UserSdk/RecordVIPAction" and returns RecordVIPActionReply.
            return ClientCalls.blockingUnaryCall(getChannel(), getRecordVIPActionMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 删除动态
         * </pre>
         */
        public Usertype.Empty delMoment(User.DelMomentRequest request) {
            // Blocks on "pb.user.UserSdk/DelMoment" and returns Usertype.Empty on success.
            return ClientCalls.blockingUnaryCall(getChannel(), getDelMomentMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 上报违规
         * </pre>
         */
        public Usertype.Empty reportViolation(User.ReportViolationRequest request) {
            // Blocks on "pb.user.UserSdk/ReportViolation" and returns Usertype.Empty on success.
            return ClientCalls.blockingUnaryCall(getChannel(), getReportViolationMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 保存广告记录
         * </pre>
         */
        public Usertype.AdConfig saveAdRecord(User.SaveAdRecordRequest request) {
            // Blocks on "pb.user.UserSdk/SaveAdRecord" and returns Usertype.AdConfig.
            return ClientCalls.blockingUnaryCall(getChannel(), getSaveAdRecordMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 上报使用情况
         * </pre>
         */
        public User.ReportUsageReply reportUsage(User.ReportUsageRequest request) {
            // Blocks on "pb.user.UserSdk/ReportUsage" and returns ReportUsageReply. It is the last
            // of the 59 blocking methods, one per unary descriptor.
            return ClientCalls.blockingUnaryCall(getChannel(), getReportUsageMethod(), getCallOptions(), request);
        }
    }

  /**
   * <pre>
   * 用户端调用接口
   * </pre>
   */
  public static final class UserSdkFutureStub extends io.grpc.stub.AbstractFutureStub<UserSdkFutureStub> {
    /**
     * Private; reached only through newFutureStub or build.
     */
    private UserSdkFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Makes a copy with new CallOptions for the with-methods; futures from the copy follow the
     * copy's deadline.
     */
    @Override
    protected UserSdkFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new UserSdkFutureStub(channel, callOptions);
    }

    /**
     * Returns a ListenableFuture at once for "pb.user.UserSdk/BindAuth". It completes with the
     * EntityAuth or fails with the call's status, and cancelling it cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.EntityAuth> bindAuth(
        User.BindAuthRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getBindAuthMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/BuyCommodity", resolving to BuyCommodityReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.BuyCommodityReply> buyCommodity(
        User.BuyCommodityRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getBuyCommodityMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/BuyVip", resolving to Usertype.VipRecord.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.VipRecord> buyVip(
        User.BuyVipRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getBuyVipMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/CancelUser". It resolves to Empty on success, and its failure
     * carries the status.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> cancelUser(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCancelUserMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/ChangeAnchorRelation", resolving to Usertype.Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> changeAnchorRelation(
        User.AnchorRelationRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getChangeAnchorRelationMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/Checkin", resolving to Usertype.CheckinRecord.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.CheckinRecord> checkin(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCheckinMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/ClaimTaskReward", resolving to ClaimTaskRewardReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.ClaimTaskRewardReply> claimTaskReward(
        User.ClaimTaskRewardRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getClaimTaskRewardMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/CoinExchange", resolving to CoinExchangeReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.CoinExchangeReply> coinExchange(
        User.CoinExchangeRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCoinExchangeMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/DelMoment", resolving to Usertype.Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> delMoment(
        User.DelMomentRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDelMomentMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/DoTask", resolving to Usertype.TaskRecord.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.TaskRecord> doTask(
        User.DoTaskRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDoTaskMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/FetchCall", resolving to FetchCallReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.FetchCallReply> fetchCall(
        User.FetchCallRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getFetchCallMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetAIBAnchor", resolving to Usertype.AnchorInfo.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.AnchorInfo> getAIBAnchor(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAIBAnchorMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetAnchorIds", resolving to AnchorIdsReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.AnchorIdsReply> getAnchorIds(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAnchorIdsMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetAnchorInfo", resolving to Usertype.AnchorInfo.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.AnchorInfo> getAnchorInfo(
        User.AnchorInfoRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAnchorInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetAnchorList", resolving to AnchorListReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.AnchorListReply> getAnchorList(
        User.AnchorListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAnchorListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *轮播配置
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<User.BannerReply> getBanner(
        Usertype.Empty request) {
      // Future for "pb.user.UserSdk/GetBanner", resolving to BannerReply. Listeners added to it
      // run when the reply or failure arrives.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBannerMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取所有地区
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<User.AreaListReply> getAreaList(
        Usertype.Empty request) {
      // Future for "pb.user.UserSdk/GetAreaList", resolving to AreaListReply.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAreaListMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *获取地区
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Area> getArea(
        User.GetAreaRequest request) {
      // Future for "pb.user.UserSdk/GetArea", resolving to Usertype.Area.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAreaMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetBlockInfo", resolving to BlockInfo.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.BlockInfo> getBlockInfo(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBlockInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetBrowseRecord", resolving to BrowseRecordReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.BrowseRecordReply> getBrowseRecord(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBrowseRecordMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetCallAnchorList", resolving to CallAnchorListReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.CallAnchorListReply> getCallAnchorList(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCallAnchorListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetCallRecordList", resolving to CallRecordListReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.CallRecordListReply> getCallRecordList(
        User.CallRecordListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCallRecordListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetCommodityList", resolving to CommodityListReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.CommodityListReply> getCommodityList(
        User.CommodityListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCommodityListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetConfig", resolving to ConfigReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.ConfigReply> getConfig(
        User.ConfigRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetConfigMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     *跨地区列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<User.AreaListReply> getCrossAreaList(
        Usertype.Empty request) {
      // Future for "pb.user.UserSdk/GetCrossAreaList", resolving to AreaListReply, reached through
      // its own descriptor.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCrossAreaListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetGiftConfig", resolving to GiftConfigReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.GiftConfigReply> getGiftConfig(
        User.GiftConfigRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGiftConfigMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetGiftRecordCount", resolving to GiftRecordCountReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.GiftRecordCountReply> getGiftRecordCount(
        User.GiftRecordCountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGiftRecordCountMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetGoodsList", resolving to PayChannelReply, the reply type it
     * shares with getPayChannel.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.PayChannelReply> getGoodsList(
        User.PayChannelRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGoodsListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetMomentList", resolving to MomentListReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.MomentListReply> getMomentList(
        User.MomentListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMomentListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetPayChannel", resolving to PayChannelReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.PayChannelReply> getPayChannel(
        User.PayChannelRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPayChannelMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetPayList", resolving to PayListReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.PayListReply> getPayList(
        User.PayListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPayListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetRank", resolving to GetRankReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.GetRankReply> getRank(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRankMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetSignUrl", resolving to SignUrlReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.SignUrlReply> getSignUrl(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSignUrlMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetTaskRecord", resolving to TaskRecordReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.TaskRecordReply> getTaskRecord(
        User.TaskRecordRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTaskRecordMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetTransactionList", resolving to TransactionListReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.TransactionListReply> getTransactionList(
        User.TransactionListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTransactionListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetUserInfo", resolving to Usertype.User.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.User> getUserInfo(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetUserList", resolving to UserListReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.UserListReply> getUserList(
        User.UserListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserListMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/GetVIPConfig", resolving to GetVIPConfigReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.GetVIPConfigReply> getVIPConfig(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVIPConfigMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/HangCall", resolving to HangCallReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.HangCallReply> hangCall(
        User.HangCallRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getHangCallMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/Like", resolving to Usertype.Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> like(
        User.LikeRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getLikeMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/Login", resolving to Usertype.User or failing with the call's
     * status.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.User> login(
        User.LoginRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/MakeCall", resolving to MakeCallReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.MakeCallReply> makeCall(
        User.MakeCallRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getMakeCallMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/NewUserReward", resolving to Usertype.User.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.User> newUserReward(
        Usertype.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getNewUserRewardMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/RecordVIPAction", resolving to RecordVIPActionReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.RecordVIPActionReply> recordVIPAction(
        User.RecordVIPActionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRecordVIPActionMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/ReportAttribution", resolving to AttributionReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.AttributionReply> reportAttribution(
        User.AttributionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportAttributionMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/ReportCall", resolving to Usertype.Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> reportCall(
        User.ReportCallRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportCallMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/ReportEvent", resolving to Usertype.Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> reportEvent(
        User.ReportEventRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportEventMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/ReportUsage", resolving to ReportUsageReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.ReportUsageReply> reportUsage(
        User.ReportUsageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportUsageMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/ReportViolation", resolving to Usertype.Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> reportViolation(
        User.ReportViolationRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportViolationMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/SaveAdRecord", resolving to Usertype.AdConfig.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.AdConfig> saveAdRecord(
        User.SaveAdRecordRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveAdRecordMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/SaveMedia", resolving to Usertype.FileRecord.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.FileRecord> saveMedia(
        User.SaveMediaRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveMediaMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/SaveMoment", resolving to the Usertype.Moment the server
     * returns.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Moment> saveMoment(
        Usertype.Moment request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveMomentMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/SearchAnchor", resolving to SearchAnchorReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.SearchAnchorReply> searchAnchor(
        User.SearchAnchorRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSearchAnchorMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/SendEmailCode", resolving to Usertype.Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> sendEmailCode(
        User.EmailCodeRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendEmailCodeMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/SendGift", resolving to Usertype.GiftRecord.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.GiftRecord> sendGift(
        User.SendGiftRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendGiftMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/UnbindAuth", resolving to Usertype.Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.Empty> unbindAuth(
        User.UnbindAuthRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnbindAuthMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/UpdateCall", resolving to UpdateCallReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.UpdateCallReply> updateCall(
        User.UpdateCallRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateCallMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/UpdateUserInfo", resolving to the Usertype.User the server
     * returns.
     */
    public com.google.common.util.concurrent.ListenableFuture<Usertype.User> updateUserInfo(
        Usertype.User request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateUserInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future for "pb.user.UserSdk/VerifyPayRecord", resolving to VerifyPayReply. It is the last of
     * the 59 future methods, one per unary descriptor.
     */
    public com.google.common.util.concurrent.ListenableFuture<User.VerifyPayReply> verifyPayRecord(
        User.VerifyPayRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyPayRecordMethod(), getCallOptions()), request);
    }
  }

  /**
   * Each id names one method. Keep each value equal to the literal id passed for that method in
   * bindService and to the matching case label in MethodHandlers. For example, 6 appears as the
   * BindAuth id in bindService and as case 6, which calls bindAuth.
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
  /**
   * Id 0 is the first entry in bindService, and case 0 dispatches it to getAreaList.
   */
  private static final int METHODID_GET_AREA_LIST = 0;
  private static final int METHODID_GET_BANNER = 45;
  private static final int METHODID_GET_BLOCK_INFO = 5;
  private static final int METHODID_GET_BROWSE_RECORD = 55;
  private static final int METHODID_GET_CALL_ANCHOR_LIST = 46;
  private static final int METHODID_GET_CALL_RECORD_LIST = 47;
  private static final int METHODID_GET_COMMODITY_LIST = 12;
  private static final int METHODID_GET_CONFIG = 9;
  /**
   * Id 1 is GetCrossAreaList. Its case uses the same Empty cast as id 0, so swapping 0 and 1 in
   * bindService would swap which override answers each path.
   */
  private static final int METHODID_GET_CROSS_AREA_LIST = 1;
  private static final int METHODID_GET_GIFT_CONFIG = 14;
  private static final int METHODID_GET_GIFT_RECORD_COUNT = 19;
  /**
   * Id 13 and id 11, GetPayChannel, both carry PayChannelRequest, so only these numbers keep the
   * two handlers apart on the server.
   */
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
  /**
   * 58 is the highest unary id. Ids 59 and 60 are handled by the one-argument streaming invoke,
   * not the switch.
   */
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
  /**
   * Stream's id; the streaming invoke tests for this value first.
   */
  private static final int METHODID_STREAM = 59;
  private static final int METHODID_UNBIND_AUTH = 7;
  private static final int METHODID_UPDATE_CALL = 32;
  private static final int METHODID_UPDATE_USER_INFO = 16;
  /**
   * UploadFile's id; the streaming invoke returns uploadFile for this value and throws
   * AssertionError for any other value besides 59.
   */
  private static final int METHODID_UPLOAD_FILE = 60;
  private static final int METHODID_VERIFY_PAY_RECORD = 36;

  /**
   * One instance per bound method, holding the service object and an id. Implementing the four
   * ServerCalls handler interfaces lets one class serve whichever wrapper bindService chose. The
   * raw StreamObserver and Object parameters are why each case casts and why unchecked and
   * raw-type warnings are suppressed.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    // The service object given to bindService. The same object backs all 61 handlers built in one
    // bindService call.
    private final UserSdkImplBase serviceImpl;
    // Fixed at construction and read on each call to pick the target. It must equal the id
    // bindService used for the same descriptor.
    private final int methodId;

    // Called only from bindService, once per method, so each handler object is created at bind
    // time and reused for every call.
    MethodHandlers(UserSdkImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    // Entry point for unary calls, ids 0 to 58, reached through ServerCalls.asyncUnaryCall once
    // the request message has been decoded.
    @Override
    public void invoke(Object request, StreamObserver responseObserver) {
      // Dispatch uses the id fixed at bind time, not the method name, so no string is compared per
      // call.
      switch (methodId) {
        // Example: a call to "pb.user.UserSdk/GetAreaList" was bound with id 0, so it lands here
        // and is handed to getAreaList.
        case 0:
          // The cast relies on the descriptor's request marshaller having decoded a
          // Usertype.Empty. A case paired with the wrong descriptor would throw ClassCastException
          // at call time, not at compile time.
          serviceImpl.getAreaList((Usertype.Empty) request, responseObserver);
          break;
        // Id 1, GetCrossAreaList, casts the same type as case 0. Only the id chosen in bindService
        // routes the two paths to different overrides.
        case 1:
          serviceImpl.getCrossAreaList((Usertype.Empty) request, responseObserver);
          break;
        case 2:
          serviceImpl.getArea((User.GetAreaRequest) request, responseObserver);
          break;
        case 3:
          serviceImpl.sendEmailCode((User.EmailCodeRequest) request, responseObserver);
          break;
        // Id 4, Login; the decoded LoginRequest goes to the login override.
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
        // Id 11, GetPayChannel. Its cast to PayChannelRequest is repeated in case 13 for
        // GetGoodsList.
        case 11:
          serviceImpl.getPayChannel((User.PayChannelRequest) request, responseObserver);
          break;
        case 12:
          serviceImpl.getCommodityList((User.CommodityListRequest) request, responseObserver);
          break;
        // Id 13, GetGoodsList. It has the same request class as case 11 but a different override.
        case 13:
          serviceImpl.getGoodsList((User.PayChannelRequest) request, responseObserver);
          break;
        case 14:
          serviceImpl.getGiftConfig((User.GiftConfigRequest) request, responseObserver);
          break;
        case 15:
          serviceImpl.getUserInfo((Usertype.Empty) request, responseObserver);
          break;
        // Id 16, UpdateUserInfo; the request is a whole Usertype.User, not a pb.user.User request
        // type.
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
        // Id 38, SaveMoment; the request is cast to Usertype.Moment, the same type as its reply.
        case 38:
          serviceImpl.saveMoment((Usertype.Moment) request, responseObserver);
          break;
        case 39:
          serviceImpl.delMoment((User.DelMomentRequest) request, responseObserver);
          break;
        case 40:
          serviceImpl.like((User.LikeRequest) request, responseObserver);
          break;
        // Id 41 follows 40 in the switch, even though bindService lists ids 59 and 60 between
        // them. Only the id values matter, not their order.
        case 41:
          serviceImpl.getSignUrl((Usertype.Empty) request, responseObserver);
          break;
        case 42:
          serviceImpl.reportEvent((User.ReportEventRequest) request, responseObserver);
          break;
        case 43:
          serviceImpl.saveMedia((User.SaveMediaRequest) request, responseObserver);
          break;
        // Id 44, GetAIBAnchor; an Empty request and an AnchorInfo reply.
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
        // Id 49, CancelUser, the one case whose request and reply types are both Usertype.Empty.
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
        // Id 58, RecordVIPAction, the last unary case.
        case 58:
          serviceImpl.recordVIPAction((User.RecordVIPActionRequest) request, responseObserver);
          break;
        // Reached for any id with no unary case, including 59 and 60, which belong to the
        // streaming invoke below.
        default:
          throw new AssertionError();
      }
    }

    // Streaming calls: 59 is the bidirectional stream, 60 the file upload.
    @Override
    public StreamObserver invoke(StreamObserver responseObserver) {
      // Copied to a local for the two tests below. The client-streaming and bidi wrappers call
      // this one-argument invoke once per call and expect the observer that will receive the
      // client's messages.
      int methodId = this.methodId;
      // 59 is Stream. Anything else must be 60, UploadFile, or the next test throws.
      if (methodId != 59) {
        if (methodId != 60) {
          // An id other than 59 or 60 means a unary id was bound with a streaming wrapper in
          // bindService.
          throw new AssertionError();
        }
        // Returns the subclass's observer for incoming FileChunk messages; the FileRecord reply
        // goes out through responseObserver.
        return serviceImpl.uploadFile(responseObserver);
      }
      // Returns the subclass's observer for the client's StreamMessage items on the bidirectional
      // call.
      return serviceImpl.stream(responseObserver);
    }
  }

  /**
   * Null until first requested, then set once under the class lock and never reset.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lists all 61 descriptors under "pb.user.UserSdk". bindService starts from this descriptor, and
   * ServerServiceDefinition checks its entries against the bound methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read into a local, as in the descriptor getters, so the fast path never
    // locks.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same monitor as the descriptor getters. Calling them below while holding it works because
      // Java monitors are reentrant.
      synchronized (UserSdkGrpc.class) {
        // Re-read under the lock so that a descriptor set by a thread that won the race is reused
        // and not rebuilt.
        result = serviceDescriptor;
        if (result == null) {
          // ServiceDescriptor's builder rejects a method whose full name names a different
          // service, or a method name added twice, so a getter with the wrong service string fails
          // here on first use. The assignment runs right to left, so the field is written only
          // after build() returns. Entries follow bindService's order, with Stream and UploadFile
          // listed after Like.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder("pb.user.UserSdk")
              .addMethod(getGetAreaListMethod())
              .addMethod(getGetCrossAreaListMethod())
              .addMethod(getGetAreaMethod())
              .addMethod(getSendEmailCodeMethod())
              .addMethod(getLoginMethod())
              .addMethod(getGetBlockInfoMethod())
              .addMethod(getBindAuthMethod())
              .addMethod(getUnbindAuthMethod())
              .addMethod(getReportAttributionMethod())
              .addMethod(getGetConfigMethod())
              .addMethod(getCheckinMethod())
              .addMethod(getGetPayChannelMethod())
              .addMethod(getGetCommodityListMethod())
              .addMethod(getGetGoodsListMethod())
              .addMethod(getGetGiftConfigMethod())
              .addMethod(getGetUserInfoMethod())
              .addMethod(getUpdateUserInfoMethod())
              .addMethod(getGetAnchorListMethod())
              .addMethod(getGetAnchorInfoMethod())
              .addMethod(getGetGiftRecordCountMethod())
              .addMethod(getGetAnchorIdsMethod())
              .addMethod(getChangeAnchorRelationMethod())
              .addMethod(getGetUserListMethod())
              .addMethod(getGetTransactionListMethod())
              .addMethod(getSearchAnchorMethod())
              .addMethod(getSendGiftMethod())
              .addMethod(getBuyVipMethod())
              .addMethod(getReportViolationMethod())
              .addMethod(getReportUsageMethod())
              .addMethod(getMakeCallMethod())
              .addMethod(getFetchCallMethod())
              .addMethod(getHangCallMethod())
              .addMethod(getUpdateCallMethod())
              .addMethod(getReportCallMethod())
              .addMethod(getBuyCommodityMethod())
              .addMethod(getGetPayListMethod())
              .addMethod(getVerifyPayRecordMethod())
              .addMethod(getGetMomentListMethod())
              .addMethod(getSaveMomentMethod())
              .addMethod(getDelMomentMethod())
              .addMethod(getLikeMethod())
              .addMethod(getStreamMethod())
              .addMethod(getUploadFileMethod())
              .addMethod(getGetSignUrlMethod())
              .addMethod(getReportEventMethod())
              .addMethod(getSaveMediaMethod())
              .addMethod(getGetAIBAnchorMethod())
              .addMethod(getGetBannerMethod())
              .addMethod(getGetCallAnchorListMethod())
              .addMethod(getGetCallRecordListMethod())
              .addMethod(getNewUserRewardMethod())
              .addMethod(getCancelUserMethod())
              .addMethod(getSaveAdRecordMethod())
              .addMethod(getDoTaskMethod())
              .addMethod(getClaimTaskRewardMethod())
              .addMethod(getGetTaskRecordMethod())
              .addMethod(getCoinExchangeMethod())
              .addMethod(getGetBrowseRecordMethod())
              .addMethod(getGetRankMethod())
              .addMethod(getGetVIPConfigMethod())
              .addMethod(getRecordVIPActionMethod())
              .build();
        }
      }
    }
    // Returns the local, which holds the single published descriptor once any thread has built it.
    return result;
  }
}
