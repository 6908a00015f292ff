// Tests the stand-in for the app's backend (stub.backend.BackendServer) over loopback gRPC, with a
// client built from the app's own pb.user.UserSdkGrpc.
package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pb.Usertype;
import pb.Usertype.StreamMessage;
import pb.user.User;
import pb.user.UserSdkGrpc;

/**
 * Each test starts a fresh BackendServer with seed data from the JSON file and a clock the test
 * controls. It then drives the server through the generated gRPC client over loopback. Email login
 * codes are read from the server's log instead of being delivered.
 */
public class BackendServerTest {
    /**
     * This is the logger BackendServer writes to under its LOG_NAME; the server prints each email
     * code there.
     */
    private static final Logger LOG = Logger.getLogger(BackendServer.LOG_NAME);
    private static final Metadata.Key<String> TOKEN = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
    /**
     * Server threads append to this list while the test thread reads it, so it is synchronized,
     * and codeFromLog also locks it while iterating.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /**
     * Keeps only the message text of each record, which is all codeFromLog matches against.
     */
    private final Handler capture = new Handler() {
        @Override public void publish(LogRecord r) { log.add(r.getMessage()); }
        @Override public void flush() { }
        @Override public void close() { }
    };
    /**
     * Server time in seconds, read through clock::get. The billing test moves it forward with
     * addAndGet to simulate elapsed call time without waiting.
     */
    private final AtomicLong clock = new AtomicLong(1_700_000_000L);
    private BackendServer server;
    private ManagedChannel channel;

    @Before
    public void start() throws Exception {
        // The handler is attached before the server starts, so no code line logged by a request
        // can be missed.
        LOG.addHandler(capture);
        // Port 0 makes the server pick a free port, which is read back through server.port() for
        // the channel.
        server = new BackendServer(0, Paths.get("stubs/backend-data.json"), clock::get).start();
        channel = OkHttpChannelBuilder.forAddress("127.0.0.1", server.port(), InsecureChannelCredentials.create()).build();
    }

    @After
    public void stop() throws Exception {
        // The channel is closed before the server, and the handler is removed last, so a later
        // test's log never reaches this instance's list.
        channel.shutdownNow();
        server.stop();
        LOG.removeHandler(capture);
    }

    /**
     * Every call carries the app key, the token when one is given, and an area-id header. An empty
     * area leaves the user in area 1, while "2" gives a different anchor list.
     */
    private UserSdkGrpc.UserSdkBlockingStub stub(String token, String area) {
        Metadata h = headers(token);
        h.put(Metadata.Key.of("area-id", Metadata.ASCII_STRING_MARSHALLER), area);
        return UserSdkGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(h));
    }

    private String codeFromLog(String email) {
        // Pattern.quote makes the dots in the address literal, and matches() requires the whole
        // message to be the code line.
        Pattern p = Pattern.compile("email code for " + Pattern.quote(email) + ": (\\d{6})");
        String code = null;
        synchronized (log) {
            // The last match wins, so after a second sendEmailCode for the same address the newest
            // code is returned; if no line matches, the result is null.
            for (String line : log) { Matcher m = p.matcher(line); if (m.matches()) code = m.group(1); }
        }
        return code;
    }

    private User.LoginRequest emailLogin(String email, String code) {
        return User.LoginRequest.newBuilder().setAuthType(Usertype.AuthType.AuthEmail).setAuthId(email)
                .setAuthToken(code).setCountry("US").setLang("en").build();
    }

    /** Sends a code, reads it from the log, logs in; returns the session token of the user. */
    private String login(String email, AtomicReference<Usertype.User> user) {
        stub(null, "").sendEmailCode(User.EmailCodeRequest.newBuilder().setEmail(email).build());
        // The user reply is handed out through the AtomicReference because the method's return
        // value is the token.
        user.set(stub(null, "").login(emailLogin(email, codeFromLog(email))));
        return user.get().getToken();
    }

    /**
     * Runs the call and returns the gRPC status code it fails with; a call that succeeds fails the
     * test, and the trailing return null is never reached because fail throws.
     */
    private static Status.Code refused(Runnable call) {
        try {
            call.run();
        } catch (StatusRuntimeException e) {
            return e.getStatus().getCode();
        }
        fail("call was not refused");
        return null;
    }

    /**
     * Anchor ids in the order the reply lists them.
     */
    private static List<Integer> ids(User.AnchorListReply r) {
        return r.getAnchorsList().stream().map(Usertype.AnchorInfo::getId).collect(Collectors.toList());
    }

    @Test
    public void loginWithEmailCodeAndToken() {
        UserSdkGrpc.UserSdkBlockingStub open = stub(null, "");
        // A malformed address is rejected before any code is sent.
        assertEquals(Status.Code.INVALID_ARGUMENT, refused(() -> open.sendEmailCode(User.EmailCodeRequest.newBuilder().setEmail("not-an-email").build())));
        open.sendEmailCode(User.EmailCodeRequest.newBuilder().setEmail("ann@mail.test").build());
        String code = codeFromLog("ann@mail.test");
        // Picks a six-digit code that is certain to differ from the logged one.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(Status.Code.INVALID_ARGUMENT, refused(() -> open.login(emailLogin("ann@mail.test", wrong))));

        AtomicReference<Usertype.User> first = new AtomicReference<>();
        String token = login("ann@mail.test", first);
        // The login reply marks a first-time account as new and carries a 32-character session
        // token.
        assertTrue(first.get().getIsNew());
        assertEquals(32, token.length());
        Usertype.User me = stub(token, "").getUserInfo(Usertype.Empty.getDefaultInstance());
        assertEquals(first.get().getId(), me.getId());
        // Once the user exists, getUserInfo no longer reports isNew, and the empty area header
        // gives area 1.
        assertFalse(me.getIsNew());
        assertEquals(1, me.getAreaId());

        AtomicReference<Usertype.User> again = new AtomicReference<>();
        String token2 = login("ann@mail.test", again);
        assertEquals(me.getId(), again.get().getId());
        assertFalse(again.get().getIsNew());
        // Each login issues a fresh token for the same account id.
        assertFalse(token.equals(token2));
        // a code is used once
        assertEquals(Status.Code.INVALID_ARGUMENT, refused(() -> open.login(emailLogin("ann@mail.test", codeFromLog("ann@mail.test")))));
        // A missing token and an unknown token are both rejected as UNAUTHENTICATED.
        assertEquals(Status.Code.UNAUTHENTICATED, refused(() -> open.getUserInfo(Usertype.Empty.getDefaultInstance())));
        assertEquals(Status.Code.UNAUTHENTICATED, refused(() -> stub("nope", "").getUserInfo(Usertype.Empty.getDefaultInstance())));
    }

    @Test
    public void anchorListsPageByCursorAndKeepRelations() {
        UserSdkGrpc.UserSdkBlockingStub s = stub(login("bob@mail.test", new AtomicReference<>()), "");
        // Recommend list with pages of 2; an empty cursor starts at the first anchor, and each
        // reply's cursor continues from where the page ended.
        User.AnchorListRequest.Builder rec = User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListRecommend).setCount(2);
        User.AnchorListReply p1 = s.getAnchorList(rec.setCursor("").build());
        User.AnchorListReply p2 = s.getAnchorList(rec.setCursor(p1.getCursor()).build());
        User.AnchorListReply p3 = s.getAnchorList(rec.setCursor(p2.getCursor()).build());
        assertEquals(List.of(2001, 2002), ids(p1));
        assertEquals(List.of(2003, 2004), ids(p2));
        assertEquals(List.of(2005, 2006), ids(p3));
        // A large count reads to the end of the list, which stops at 2020, and the cursor returned
        // after that yields an empty page.
        User.AnchorListReply rest = s.getAnchorList(rec.setCursor(p3.getCursor()).setCount(100).build());
        assertEquals(2020, (int) ids(rest).get(ids(rest).size() - 1));
        assertEquals(List.of(), ids(s.getAnchorList(rec.setCursor(rest.getCursor()).setCount(2).build())));
        // The same account asking with area "2" gets that area's anchors from the start.
        assertEquals(List.of(2101, 2102), ids(stub(login("bob@mail.test", new AtomicReference<>()), "2").getAnchorList(rec.setCursor("").build())));
        // 2003 and 2004 are not in the expected match list.
        List<Integer> online = new java.util.ArrayList<>(List.of(2001, 2002, 2005));
        java.util.stream.IntStream.rangeClosed(2006, 2020).forEach(online::add);  // the match list: the area's online anchors
        assertEquals(online, ids(s.getAnchorList(User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListMatch).build())));

        // Follow 2002 and block 2001; getAnchorIds then reports each id in its own list.
        s.changeAnchorRelation(User.AnchorRelationRequest.newBuilder().setAnchorId(2002).setOpType(User.RelationOpType.RelationFollow).build());
        s.changeAnchorRelation(User.AnchorRelationRequest.newBuilder().setAnchorId(2001).setOpType(User.RelationOpType.RelationBlock).build());
        User.AnchorIdsReply rel = s.getAnchorIds(Usertype.Empty.getDefaultInstance());
        assertEquals(List.of(2002), rel.getFollowIdsList());
        assertEquals(List.of(2001), rel.getBlockIdsList());
        // The blocked 2001 drops out of the recommend list, so the first page shifts to 2002 and
        // 2003.
        assertEquals(List.of(2002, 2003), ids(s.getAnchorList(rec.setCursor("").build())));
        assertEquals(List.of(2002), ids(s.getAnchorList(User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListFollow).build())));
        assertEquals(List.of(2001), ids(s.getAnchorList(User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListBlock).build())));
        Usertype.AnchorInfo mia = s.getAnchorInfo(User.AnchorInfoRequest.newBuilder().setAnchorId(2002).build());
        // After the follow, the anchor's info shows this user as a follower.
        assertEquals(Usertype.FollowStatus.FollowStatusFollower, mia.getFollowStatus());
        assertEquals(81, mia.getFansCount());
        // Calling a blocked anchor is refused with PERMISSION_DENIED, and unblocking puts 2001
        // back at the head of the list.
        assertEquals(Status.Code.PERMISSION_DENIED, refused(() -> s.makeCall(User.MakeCallRequest.newBuilder().setAnchorId(2001).build())));
        s.changeAnchorRelation(User.AnchorRelationRequest.newBuilder().setAnchorId(2001).setOpType(User.RelationOpType.RelationUnBlock).build());
        assertEquals(List.of(2001, 2002), ids(s.getAnchorList(rec.setCursor("").build())));
    }

    @Test
    public void callsAndGiftsAreBilledFromTheBalance() throws Exception {
        String token = login("cat@mail.test", new AtomicReference<>());
        UserSdkGrpc.UserSdkBlockingStub s = stub(token, "");
        // Messages the server pushes on the stream, polled with a 5-second limit so a missing push
        // fails instead of hanging.
        LinkedBlockingQueue<StreamMessage> pushed = new LinkedBlockingQueue<>();
        // Bidirectional stream opened with the same app key and token headers as the blocking
        // calls.
        StreamObserver<StreamMessage> link = UserSdkGrpc.newStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(
                headers(token))).stream(new StreamObserver<>() {
                    @Override public void onNext(StreamMessage m) { pushed.add(m); }
                    @Override public void onError(Throwable t) { }
                    @Override public void onCompleted() { }
                });
        // Subscribing to 2001's status gets an immediate Online push, and a heartbeat is answered
        // with a heartbeat.
        link.onNext(StreamMessage.newBuilder().setType(StreamMessage.MessageType.SubscribeStatus)
                .setSubscribe(StreamMessage.SubscribeBody.newBuilder().addIds(2001)).build());
        assertEquals(Usertype.OnlineStatus.Online, pushed.poll(5, TimeUnit.SECONDS).getStatus().getStatus());
        link.onNext(StreamMessage.newBuilder().setType(StreamMessage.MessageType.Heartbeat).build());
        assertEquals(StreamMessage.MessageType.Heartbeat, pushed.poll(5, TimeUnit.SECONDS).getType());

        User.MakeCallRequest callLina = User.MakeCallRequest.newBuilder().setAnchorId(2001).build();  // 60 a minute
        // A new account has a balance of 0, so a call costing 60 a minute is refused.
        assertEquals(Status.Code.RESOURCE_EXHAUSTED, refused(() -> s.makeCall(callLina)));
        // buy 500 + 50 gems: the order stays pending until the (absent) payment service pays it
        User.BuyCommodityReply order = s.buyCommodity(User.BuyCommodityRequest.newBuilder().setCommodityId(2).setPayChannel("card").setPayTypeValue(1).build());
        // The pay URL points at loopback, and the record is not reported paid until markPaid is
        // called on the server's service.
        assertTrue(order.getPayUrl().startsWith("http://127.0.0.1/"));
        User.VerifyPayRequest verify = User.VerifyPayRequest.newBuilder().setRecordId(order.getRecordId()).build();
        assertFalse(s.verifyPayRecord(verify).getSuccess());
        assertTrue(server.service().markPaid(order.getRecordId()));
        assertEquals(Usertype.PayStatus.PayStatusPaid, s.verifyPayRecord(verify).getRecord().getPayStatus());
        // Payment credits 550 and pushes the new balance on the stream.
        assertEquals(550, pushed.poll(5, TimeUnit.SECONDS).getBalance().getBalance());
        assertEquals(1, s.getPayList(User.PayListRequest.newBuilder().build()).getOrdersCount());

        // Anchor 2003 is busy, so the call is refused with ABORTED.
        assertEquals(Status.Code.ABORTED, refused(() -> s.makeCall(User.MakeCallRequest.newBuilder().setAnchorId(2003).build())));  // busy
        long call = s.makeCall(callLina).getCallId();
        // The subscribed anchor's status turns Busy once the call starts.
        assertEquals(Usertype.OnlineStatus.Busy, pushed.poll(5, TimeUnit.SECONDS).getStatus().getStatus());
        User.UpdateCallRequest update = User.UpdateCallRequest.newBuilder().setCallId(call).setConnectedAt((int) clock.get()).build();
        User.UpdateCallReply u = s.updateCall(update);  // first minute on connect
        // The first minute is charged on connect: 550 - 60 = 490. Remaining time is the 60 s
        // already paid plus 490 / 60 = 8 whole minutes, so 60 + 480 = 540.
        assertEquals(List.of(490, 0, 540), List.of(u.getBalance(), u.getCurrentDuration(), u.getRemainDuration()));
        clock.addAndGet(130);
        u = s.updateCall(update);  // minutes 2 and 3 have started
        // At 130 s the third minute has started, so 3 × 60 = 180 has been charged: 550 - 180 =
        // 370. Remaining is 180 - 130 = 50 paid seconds plus 370 / 60 = 6 minutes (360), so 410,
        // and disconnect-at is also 410.
        assertEquals(List.of(370, 130, 410, 410), List.of(u.getBalance(), u.getCurrentDuration(), u.getRemainDuration(), u.getDisconnectAt()));

        User.SendGiftRequest.Builder gift = User.SendGiftRequest.newBuilder().setAnchorId(2001).setCallId(call);
        // Two of gift 2 bring the anchor an income of 100, leaving 270; gift 3 is refused with
        // RESOURCE_EXHAUSTED because it costs more than 270.
        assertEquals(100, s.sendGift(gift.setGiftId(2).setQuantity(2).build()).getIncome());
        assertEquals(Status.Code.RESOURCE_EXHAUSTED, refused(() -> s.sendGift(gift.setGiftId(3).setQuantity(1).build())));
        clock.addAndGet(20);
        // The call duration sent by the client (999) is ignored. The server measures 130 + 20 =
        // 150 s from the clock, and the call expense stays at the three minutes already charged
        // (180), with 100 for gifts.
        User.HangCallReply bill = s.hangCall(User.HangCallRequest.newBuilder().setCallId(call).setCallDuration(999).build());
        assertEquals(List.of(150, 270, 180, 100), List.of(bill.getCallDuration(), bill.getBalance(), bill.getCallExpense(), bill.getGiftExpense()));

        // 100 a minute with 270: two minutes are paid, the call is cut there and the balance stays >= 0
        long call2 = s.makeCall(User.MakeCallRequest.newBuilder().setAnchorId(2005).build()).getCallId();
        // The first update charges minute one, and the 400 s jump outruns the balance: 270 buys
        // two minutes (200). The call is billed as 120 s, 70 remains, and a new call at 100 a
        // minute is refused.
        s.updateCall(User.UpdateCallRequest.newBuilder().setCallId(call2).build());
        clock.addAndGet(400);
        bill = s.hangCall(User.HangCallRequest.newBuilder().setCallId(call2).build());
        assertEquals(List.of(120, 70, 200), List.of(bill.getCallDuration(), bill.getBalance(), bill.getCallExpense()));
        assertEquals(Status.Code.RESOURCE_EXHAUSTED, refused(() -> s.makeCall(User.MakeCallRequest.newBuilder().setAnchorId(2005).build())));

        User.CallRecordListReply records = s.getCallRecordList(User.CallRecordListRequest.newBuilder().build());
        // Call records are newest first.
        assertEquals(List.of(2005, 2001), records.getRecordsList().stream().map(Usertype.CallRecord::getAnchorId).collect(Collectors.toList()));
        User.GetRankReply rank = s.getRank(Usertype.Empty.getDefaultInstance());  // 180 + 100 + seeded 120 for Lina, seeded 240 for Mia, 200 for Ava
        // Daily rank is ordered by each anchor's total, highest first: 400, 240, 200.
        assertEquals(List.of(2001, 2002, 2005), rank.getDailyList().stream().map(Usertype.RankInfo::getAnchorId).collect(Collectors.toList()));
        // the account history, newest first, page by page
        User.TransactionListReply history = s.getTransactionList(User.TransactionListRequest.newBuilder().setCount(4).build());
        // The first four entries are the two 100 charges of call2, the gift (index 2) and the last
        // 60 of call1; the cursor then gives call1's other two charges and the 550 credit.
        assertEquals(List.of(-100, -100, -100, -60), history.getTransactionsList().stream().map(Usertype.Transaction::getAmount).collect(Collectors.toList()));
        assertEquals(Usertype.SourceType.SourceGift, history.getTransactions(2).getSourceType());
        history = s.getTransactionList(User.TransactionListRequest.newBuilder().setCursor(history.getCursor()).build());
        assertEquals(List.of(-60, -60, 550), history.getTransactionsList().stream().map(Usertype.Transaction::getAmount).collect(Collectors.toList()));
        // Ends the client side of the push stream.
        link.onCompleted();
    }

    /**
     * The app key header goes on every call, and the token header is added only when a token is
     * given.
     */
    private static Metadata headers(String token) {
        Metadata h = new Metadata();
        h.put(Metadata.Key.of("appkey", Metadata.ASCII_STRING_MARSHALLER), "YOUR_APP_KEY");
        if (token != null) h.put(TOKEN, token);
        return h;
    }
}
