// Stand-in for the app's backend (gRPC service pb.user.UserSdk), written from the app's calls.
// It serves on 127.0.0.1 only, keeps its state in memory and is seeded from stubs/backend-data.json.
package stub.backend;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.function.LongSupplier;
import java.util.logging.Logger;

/**
 * Starts the stand-in backend: {@code BackendServer [port] [data file]} (or -Dbackend.port,
 * -Dbackend.data), port 50051 and stubs/backend-data.json by default. The email login codes are written to the log
 * ({@code email code for a@b.cd: 123456}) of the logger named {@link #LOG_NAME}.
 */
public final class BackendServer {
    public static final String LOG_NAME = "stub.backend";
    static final Logger LOG = Logger.getLogger(LOG_NAME);

    /** Request headers the app sends (MetadataInterceptor), handed to the service in the Context. */
    static final Context.Key<String> TOKEN = Context.key("token");
    static final Context.Key<String> AREA_ID = Context.key("area-id");
    static final Context.Key<String> APP_KEY = Context.key("appkey");
    static final Context.Key<String> VERSION = Context.key("version");
    /** Id of the user the token belongs to (0 on the calls that need no token). */
    static final Context.Key<Integer> USER_ID = Context.key("user-id");

    /** The only calls served without a token (the login screen's). */
    private static final Set<String> OPEN_METHODS = Set.of("pb.user.UserSdk/SendEmailCode", "pb.user.UserSdk/Login",
            "pb.user.UserSdk/GetCrossAreaList");

    private final BackendService service;
    private final Server server;

    public BackendServer(int port, Path dataFile, LongSupplier clockSeconds) throws IOException {
        service = new BackendService(BackendData.load(dataFile), clockSeconds);
        server = OkHttpServerBuilder
                .forPort(new InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(service, new HeaderInterceptor()))
                .build();
    }

    public BackendServer start() throws IOException {
        server.start();
        LOG.info("stand-in backend (pb.user.UserSdk) listening on 127.0.0.1:" + server.getPort());
        return this;
    }

    public int port() { return server.getPort(); }

    public BackendService service() { return service; }

    public void stop() throws InterruptedException {
        server.shutdownNow().awaitTermination();
        service.close();
    }

    public static void main(String[] args) throws Exception {
        // -Dbackend.port / -Dbackend.data serve `mvn exec:java`, where -Dexec.args would also
        // reach the build's own exec steps
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 50051);
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/backend-data.json"));
        BackendServer s = new BackendServer(port, data, () -> System.currentTimeMillis() / 1000).start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try { s.stop(); } catch (InterruptedException ignored) { }
        }));
        s.server.awaitTermination();
    }

    private static String header(Metadata h, String name) {
        String v = h.get(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER));
        return v == null ? "" : v.trim();
    }

    /** Puts the headers into the Context, checks the app key and, except for the open calls, the token. */
    private final class HeaderInterceptor implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
            String token = header(headers, "token"), appKey = header(headers, "appkey");
            String expectedKey = service.appKey();
            if (!expectedKey.isEmpty() && !expectedKey.equals(appKey)) {
                call.close(Status.PERMISSION_DENIED.withDescription("unknown appkey"), new Metadata());
                return new ServerCall.Listener<Q>() { };
            }
            int userId = service.userIdForToken(token);
            String method = call.getMethodDescriptor().getFullMethodName();
            if (userId == 0 && !OPEN_METHODS.contains(method)) {
                call.close(Status.UNAUTHENTICATED.withDescription("missing or unknown token"), new Metadata());
                return new ServerCall.Listener<Q>() { };
            }
            // a banned user may only ask why
            if (userId != 0 && !method.equals("pb.user.UserSdk/GetBlockInfo") && service.banned(userId)) {
                call.close(Status.FAILED_PRECONDITION.withDescription("user is banned"), new Metadata());
                return new ServerCall.Listener<Q>() { };
            }
            Context ctx = Context.current()
                    .withValue(TOKEN, token).withValue(AREA_ID, header(headers, "area-id"))
                    .withValue(APP_KEY, appKey).withValue(VERSION, header(headers, "version"))
                    .withValue(USER_ID, userId);
            return Contexts.interceptCall(ctx, call, headers, next);
        }
    }
}
