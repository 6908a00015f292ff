package pb.user;

/**
 * Holds one lazily built MethodDescriptor per unary RPC of the service "pb.user.UserSdk". Every
 * getter follows the same double-checked pattern and shares one lock, so a change to one getter
 * should be repeated in all of them.
 */
public final class UserSdkGrpc {

  // Method descriptors, built lazily on first use.
  private static volatile io.grpc.MethodDescriptor<pb.user.User.DoTaskRequest,
      pb.Usertype.TaskRecord> getDoTaskMethod;

  /**
   * Returns the same descriptor instance on every call once built. It is built at most once per
   * class loader, and never returns null.
   */
  public static io.grpc.MethodDescriptor<pb.user.User.DoTaskRequest,
      pb.Usertype.TaskRecord> getDoTaskMethod() {
    // The volatile field is copied into a local so the common path reads it only once. The return
    // then uses the local and cannot see a later write.
    io.grpc.MethodDescriptor<pb.user.User.DoTaskRequest, pb.Usertype.TaskRecord> getDoTaskMethod;
    // This first check runs without the lock, so after the first build callers pay only a volatile
    // read.
    if ((getDoTaskMethod = UserSdkGrpc.getDoTaskMethod) == null) {
      // The lock is the class object, which every getter here shares. A first build of one
      // descriptor briefly blocks first builds of the others, and any outside code that also
      // synchronizes on UserSdkGrpc.class.
      synchronized (UserSdkGrpc.class) {
        // Re-read under the lock because another thread may have finished the build while this one
        // waited. Without this, two descriptors could be built and callers could hold different
        // instances.
        if ((getDoTaskMethod = UserSdkGrpc.getDoTaskMethod) == null) {
          // The descriptor is fully built before the volatile write, so any thread that reads a
          // non-null field sees a complete object. generateFullMethodName joins service and method
          // as "pb.user.UserSdk/DoTask". The server must register exactly that string, or the call
          // fails as unimplemented. Each marshaller uses the default instance as the prototype it
          // parses bytes into.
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
    // Always non-null here: either the earlier read found a value, or this thread or a racing one
    // assigned it under the lock.
    return getDoTaskMethod;
  }

  /**
   * Must stay volatile. Without it the double check could hand another thread a reference before
   * the descriptor's fields are visible.
   */
  private static volatile io.grpc.MethodDescriptor<pb.user.User.FetchCallRequest,
      pb.user.User.FetchCallReply> getFetchCallMethod;

  /**
   * Same build-once rules as getDoTaskMethod. The wire name is "pb.user.UserSdk/FetchCall".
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
   */
  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.Usertype.AnchorInfo> getGetAIBAnchorMethod;

  /**
   * Uses the same response type, pb.Usertype.AnchorInfo, as getGetAnchorInfoMethod, so one
   * response marshaller shape serves both. The name "GetAIBAnchor" is what the server routes on.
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
   * Request pb.Usertype.Empty, reply AnchorIdsReply. The wire name is
   * "pb.user.UserSdk/GetAnchorIds".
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
   * Takes an AnchorInfoRequest but replies with the shared pb.Usertype.AnchorInfo type. Changing
   * that reply type here also breaks the pairing with getGetAIBAnchorMethod.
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
   * Request and reply types are specific to this method. The wire name is
   * "pb.user.UserSdk/GetAnchorList".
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

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AreaListReply> getGetAreaListMethod;

  /**
   * Shares both request and reply types with getGetCrossAreaListMethod. Only the method name
   * string differs, so swapping the two names would compile and still route to the wrong handler.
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
   * The reply is the shared pb.Usertype.Area type rather than a method-specific reply message.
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
   * Request pb.Usertype.Empty, reply BannerReply, wire name "pb.user.UserSdk/GetBanner".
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
   * Request pb.Usertype.Empty, reply BlockInfo, wire name "pb.user.UserSdk/GetBlockInfo".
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
   * Request pb.Usertype.Empty, reply BrowseRecordReply, wire name
   * "pb.user.UserSdk/GetBrowseRecord".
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
   * Request pb.Usertype.Empty, reply CallAnchorListReply, wire name
   * "pb.user.UserSdk/GetCallAnchorList".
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
   * Request and reply types are specific to this method. The wire name is
   * "pb.user.UserSdk/GetCallRecordList".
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
   * Request and reply types are specific to this method. The wire name is
   * "pb.user.UserSdk/GetCommodityList".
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
   * Request and reply types are specific to this method. The wire name is
   * "pb.user.UserSdk/GetConfig".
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

  private static volatile io.grpc.MethodDescriptor<pb.Usertype.Empty,
      pb.user.User.AreaListReply> getGetCrossAreaListMethod;

  /**
   * Same request and reply types as getGetAreaListMethod. The descriptors differ only by the name
   * "GetCrossAreaList", which is the only thing the server can route on.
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
   * Request and reply types are specific to this method. The wire name is
   * "pb.user.UserSdk/GetGiftConfig".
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

}
