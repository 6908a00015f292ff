// Stand-in for the app's backend (gRPC service pb.user.UserSdk), written from the app's calls
// (notes/jobs.md §2). State is kept in memory; only the RPCs the app calls are served, the others
// answer UNIMPLEMENTED through UserSdkImplBase.
package stub.backend;

import static stub.backend.BackendServer.LOG;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.LongSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToLongFunction;
import java.util.logging.Level;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import pb.Usertype;
import pb.Usertype.OnlineStatus;
import pb.Usertype.StreamMessage;
import pb.Usertype.TaskType;
import pb.user.User;
import pb.user.UserSdkGrpc;

/**
 * The RPCs. Rules (see the README):
 * <ul>
 * <li>Session token: 32 random hex digits, made by Login and sent back in the user it
 *     returns; it stays valid while the server runs.</li>
 * <li>Calls are billed per started minute at the anchor's price per minute: the first minute when the
 *     call connects (first UpdateCall), each further minute as it starts, only while the balance
 *     covers it; the balance never goes below 0. Remaining seconds = the unused part of the paid
 *     minutes + balance / price * 60.</li>
 * <li>Cursors are the id of the last item returned ("" = first page); a page past the end is empty.</li>
 * <li>Error codes: INVALID_ARGUMENT bad input or wrong code, NOT_FOUND unknown id, RESOURCE_EXHAUSTED
 *     balance, coins or a daily limit short, ALREADY_EXISTS reward already taken, PERMISSION_DENIED
 *     not allowed (blocked anchor, non-VIP), ABORTED anchor not reachable, call ended, task not done,
 *     FAILED_PRECONDITION the user is banned (see {@link #ban}; the app takes it for a ban).</li>
 * </ul>
 */
public class BackendService extends UserSdkGrpc.UserSdkImplBase {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int RING_SECONDS = 60, MAX_UPLOAD = 8 << 20, DAY = 86400;

    static final class Account {
        int id, balance, coin, deposit, areaId, messages;
        String authKey, nickname, avatar, signature = "", country, lang, firebaseToken = "", rtmToken;
        Usertype.GenderType gender;
        OnlineStatus onlineStatus = OnlineStatus.Online;
        long vipEndAt, createdAt, vipRewardDay = -1, taskDay = -1, blockAt, blockDuration;
        String blockReason = "";
        final Set<Integer> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>();
        final Set<Long> likes = new HashSet<>();
        final List<Integer> browsedBy = new ArrayList<>();  // anchors who saw this user's profile, latest first
        final Map<String, int[]> tasks = new HashMap<>();  // code -> {done, finished/claimed, coins}
        final List<Usertype.Transaction> transactions = new ArrayList<>();  // diamond changes, oldest first
    }

    static final class Call {
        long id, createdAt, connectedAt;
        int userId, anchorId, price, minutes, giftExpense, duration;
        boolean closed, byAnchor;
        String callerToken, calleeToken;
    }

    static final class Order {
        long id, createdAt;
        int userId, payType;
        BackendData.Commodity item;
        String channel, purchaseToken = "";
        Usertype.PayStatus status = Usertype.PayStatus.PayStatusPending;
    }

    private static final class Link {
        final int userId;
        final ServerCallStreamObserver<StreamMessage> out;
        Set<Integer> subscribed = Set.of();
        Link(int userId, ServerCallStreamObserver<StreamMessage> out) { this.userId = userId; this.out = out; }
        synchronized void send(StreamMessage m) {
            try { out.onNext(m); } catch (RuntimeException e) { LOG.fine("stream send failed: " + e); }
        }
    }

    private record Income(int anchorId, int amount, long at) { }

    private final BackendData data;
    private final LongSupplier clock;
    private final SecureRandom random = new SecureRandom();
    private final Path uploads;
    private final TreeMap<Integer, BackendData.Anchor> anchors = new TreeMap<>();
    private final Map<Integer, Account> accounts = new HashMap<>();
    private final Map<String, Account> byAuth = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();  // email -> {code, expiry, tries}
    private final TreeMap<Long, Call> calls = new TreeMap<>();
    private final TreeMap<Long, Order> orders = new TreeMap<>();
    private final List<Income> incomes = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();
    private final Map<String, Integer> installIds = new HashMap<>();
    private final List<Link> links = new ArrayList<>();
    private int nextUserId = 100001, nextGiftId = 1, nextFileId = 1;
    private long nextCallId = 1, nextOrderId = 1;

    BackendService(BackendData data, LongSupplier clockSeconds) throws IOException {
        this.data = data;
        this.clock = clockSeconds;
        for (BackendData.Anchor a : data.anchors) anchors.put(a.id, a);
        for (BackendData.Earning e : data.earnings) incomes.add(new Income(e.anchorId, e.amount, now() - (long) e.daysAgo * DAY));
        uploads = Files.createTempDirectory("backend-uploads");
    }

    String appKey() { return data.config.appKey == null ? "" : data.config.appKey; }

    synchronized int userIdForToken(String token) { return tokens.getOrDefault(token, 0); }

    /**
     * Marks an order paid and credits it once (gems, or VIP days). The payment service is not here:
     * a test or an operator stands in for its callback. Returns false if the order was already paid.
     */
    public synchronized boolean markPaid(long orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw fail(Status.NOT_FOUND, "no order " + orderId);
        if (o.status == Usertype.PayStatus.PayStatusPaid) return false;
        o.status = Usertype.PayStatus.PayStatusPaid;
        Account a = accounts.get(o.userId);
        a.balance += o.item.amount + o.item.bonus;
        book(a, o.item.amount + o.item.bonus, o.item.vipDays > 0 ? Usertype.SourceType.SourceBuyVip : Usertype.SourceType.SourceRecharge);
        a.deposit += o.item.price;
        if (o.item.vipDays > 0) a.vipEndAt = Math.max(a.vipEndAt, now()) + (long) o.item.vipDays * DAY;
        LOG.info("order " + orderId + " paid: user " + a.id + " balance " + a.balance);
        pushBalance(a);
        return true;
    }

    /**
     * Bans a user for the given seconds with a reason (an operator's act, here a test's or a run's): until the
     * ban ends, every call of theirs but GetBlockInfo is refused with FAILED_PRECONDITION.
     */
    public synchronized void ban(int userId, long seconds, String reason) {
        Account a = accounts.get(userId);
        if (a == null) throw fail(Status.NOT_FOUND, "no user " + userId);
        a.blockAt = now();
        a.blockDuration = seconds;
        a.blockReason = reason;
        LOG.info("user " + userId + " banned for " + seconds + " s: " + reason);
    }

    synchronized boolean banned(int userId) {
        Account a = accounts.get(userId);
        return a != null && a.blockAt + a.blockDuration > now();
    }

    void close() {
        try (var files = Files.walk(uploads)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            LOG.fine("could not delete " + uploads + ": " + e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private long now() { return clock.getAsLong(); }

    private static StatusRuntimeException fail(Status s, String msg) { return s.withDescription(msg).asRuntimeException(); }

    /** Runs one unary call under the state lock and answers with its result or its status. */
    private <T> void reply(StreamObserver<T> out, Supplier<T> body) {
        T result;
        try {
            synchronized (this) { result = body.get(); }
        } catch (StatusRuntimeException e) {
            out.onError(e);
            return;
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "call failed", e);
            out.onError(fail(Status.INTERNAL, String.valueOf(e)));
            return;
        }
        out.onNext(result);
        out.onCompleted();
    }

    private Account me() {
        Account a = accounts.get(BackendServer.USER_ID.get());
        if (a == null) throw fail(Status.UNAUTHENTICATED, "missing or unknown token");
        return a;
    }

    /** Area of the lists: the area-id header when it names an area, else the user's own area. */
    private int area(Account a) {
        String h = BackendServer.AREA_ID.get();
        for (BackendData.Area ar : data.areas) if (String.valueOf(ar.id).equals(h)) return ar.id;
        return a.areaId;
    }

    private BackendData.Anchor anchor(int id) {
        BackendData.Anchor x = anchors.get(id);
        if (x == null) throw fail(Status.NOT_FOUND, "no anchor " + id);
        return x;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static long cursor(String c) {
        if (c.isEmpty()) return 0;
        try { return Long.parseLong(c); } catch (NumberFormatException e) { throw fail(Status.INVALID_ARGUMENT, "bad cursor"); }
    }

    private static int count(int c, int max) { return c <= 0 ? 20 : Math.min(c, max); }

    /** One page of a list sorted by id: the items after the cursor (ascending) or before it (descending). */
    private static <T> List<T> page(List<T> sorted, ToLongFunction<T> id, String cursor, int count, boolean desc) {
        long after = cursor(cursor);
        return sorted.stream()
                .filter(t -> after == 0 || (desc ? id.applyAsLong(t) < after : id.applyAsLong(t) > after))
                .limit(count).collect(Collectors.toList());
    }

    private static <T> String next(List<T> page, ToLongFunction<T> id, String cursor) {
        return page.isEmpty() ? cursor : String.valueOf(id.applyAsLong(page.get(page.size() - 1)));
    }

    private boolean vip(Account a) { return a.vipEndAt > now(); }

    /** Books a change of the user's diamonds in their account history. */
    private void book(Account a, int amount, Usertype.SourceType source) {
        a.transactions.add(Usertype.Transaction.newBuilder().setAmount(amount).setCreatedAt((int) now()).setSourceType(source).build());
    }

    private Usertype.User user(Account a, boolean isNew) {
        String areaName = data.areas.stream().filter(x -> x.id == a.areaId).map(x -> x.name).findFirst().orElse("");
        return Usertype.User.newBuilder().setId(a.id).setNickname(a.nickname).setAvatar(a.avatar)
                .setSignature(a.signature).setGender(a.gender).setBalance(a.balance).setCoin(a.coin)
                .setDeposit(a.deposit).setIsVip(vip(a)).setVipEndAt((int) a.vipEndAt).setIsNew(isNew)
                .setAreaId(a.areaId).setAreaName(areaName).setCountry(a.country).setLang(a.lang)
                .setFirebaseToken(a.firebaseToken).setAgoraRtmToken(a.rtmToken)
                // the IM stand-in reports the connect token as the user id, so the IM token is the id
                .setImToken(String.valueOf(a.id))
                .setOnlineStatus(a.onlineStatus).setCreatedAt((int) a.createdAt).build();
    }

    /** Anchor status: Busy while in a call, else the seeded status. Unanswered calls end after a minute. */
    private OnlineStatus status(int anchorId) {
        for (Call c : calls.values()) {
            if (c.closed || c.anchorId != anchorId) continue;
            if (c.connectedAt == 0 && now() - c.createdAt > RING_SECONDS) end(c);
            else return OnlineStatus.Busy;
        }
        return OnlineStatus.valueOf(anchors.get(anchorId).status);
    }

    private Usertype.AnchorInfo info(BackendData.Anchor x, Account a) {
        long fans = accounts.values().stream().filter(u -> u.follows.contains(x.id)).count();
        Usertype.AnchorInfo.Builder b = Usertype.AnchorInfo.newBuilder().setId(x.id).setUid(x.id)
                .setNickname(x.nickname).setAvatar(x.avatar).setSignature(x.signature).setBirthday(x.birthday)
                .setCountry(x.country).setCountryIcon(x.countryIcon).setAreaId(x.areaId).setPrice(x.price)
                .setAnswerRate(x.answerRate).setFansCount(x.fans + (int) fans).setStatus(status(x.id))
                .setFollowStatus(a.follows.contains(x.id) ? Usertype.FollowStatus.FollowStatusFollower
                        : Usertype.FollowStatus.FollowStatusNone)
                .setVoiceGreeting(x.voiceGreeting).setVersion(1);
        for (int i = 0; i < x.photos.size(); i++) {
            b.addPhotos(Usertype.FileRecord.newBuilder().setId(i + 1).setUri(x.photos.get(i)).setThumb(x.photos.get(i)));
        }
        for (int i = 0; i < x.videos.size(); i++) {
            b.addVideos(Usertype.FileRecord.newBuilder().setId(i + 1).setUri(x.videos.get(i).uri).setThumb(x.videos.get(i).thumb));
        }
        return b.build();
    }

    // ---------------------------------------------------------------- stream pushes

    private StreamMessage statusMessage(int anchorId) {
        return StreamMessage.newBuilder().setType(StreamMessage.MessageType.Status).setTs(now() * 1000)
                .setStatus(StreamMessage.StatusBody.newBuilder().setEntityId(anchorId).setStatus(status(anchorId))).build();
    }

    private void pushStatus(int anchorId) {
        StreamMessage m = statusMessage(anchorId);
        for (Link l : links) if (l.subscribed.contains(anchorId)) l.send(m);
    }

    private Call openCall(Account a) {
        for (Call c : calls.values()) if (!c.closed && c.userId == a.id) return c;
        return null;
    }

    /** Balance push; during a call it carries the same call numbers as UpdateCall. */
    private void pushBalance(Account a) {
        StreamMessage.BalanceStatusBody.Builder b = StreamMessage.BalanceStatusBody.newBuilder().setBalance(a.balance);
        Call c = openCall(a);
        if (c != null) {
            int remain = remain(c, a);
            b.setCurrentDuration(c.connectedAt == 0 ? 0 : (int) (now() - c.connectedAt)).setDisconnectAt(remain).setRemainDuration(remain);
        }
        StreamMessage m = StreamMessage.newBuilder().setType(StreamMessage.MessageType.Balance).setTs(now() * 1000).setBalance(b).build();
        for (Link l : links) if (l.userId == a.id) l.send(m);
    }

    // ---------------------------------------------------------------- billing

    /** Charges each started minute of a connected call while the balance covers it. */
    private boolean bill(Call c, Account a) {
        if (c.connectedAt == 0 || c.closed) return false;
        long due = Math.max(1, (now() - c.connectedAt + 59) / 60);
        boolean charged = false;
        while (c.minutes < due && a.balance >= c.price) {
            a.balance -= c.price;
            book(a, -c.price, Usertype.SourceType.SourceVideoCall);
            c.minutes++;
            charged = true;
        }
        return charged;
    }

    private int remain(Call c, Account a) {
        long more = (long) a.balance / c.price * 60;
        if (c.connectedAt == 0) return (int) more;
        long paidLeft = c.minutes * 60L - (now() - c.connectedAt);
        return paidLeft <= 0 ? 0 : (int) (paidLeft + more);
    }

    /** Ends a call: bills it up to now, caps its duration at the paid time, books the income. */
    private void end(Call c) {
        Account a = accounts.get(c.userId);
        if (c.connectedAt > 0) {
            bill(c, a);
            c.duration = (int) Math.min(now() - c.connectedAt, c.minutes * 60L);
        }
        c.closed = true;
        if (c.minutes > 0) incomes.add(new Income(c.anchorId, c.minutes * c.price, now()));
        if (c.duration > 0) progress(a, TaskType.TaskCall, 1);
        pushStatus(c.anchorId);
        pushBalance(a);
    }

    private Call ownCall(long id, Account a) {
        Call c = calls.get(id);
        if (c == null || c.userId != a.id) throw fail(Status.NOT_FOUND, "no call " + id);
        return c;
    }

    // ---------------------------------------------------------------- tasks

    private int[] progressOf(Account a, String code) {
        long day = now() / DAY;
        if (a.taskDay != day) { a.tasks.clear(); a.taskDay = day; }
        return a.tasks.computeIfAbsent(code, k -> new int[3]);
    }

    private void progress(Account a, TaskType type, int n) {
        for (BackendData.Task t : data.tasks) {
            if (TaskType.valueOf(t.type) != type) continue;
            int[] p = progressOf(a, t.code);
            p[0] = Math.min(t.num, p[0] + n);
        }
    }

    private BackendData.Task task(TaskType type, String code) {
        for (BackendData.Task t : data.tasks) {
            if (TaskType.valueOf(t.type) == type && (code.isEmpty() || t.code.equals(code))) return t;
        }
        throw fail(Status.NOT_FOUND, "no task " + type + " " + code);
    }

    private Usertype.TaskRecord taskRecord(Account a, BackendData.Task t, int reward) {
        int[] p = progressOf(a, t.code);
        return Usertype.TaskRecord.newBuilder().setTaskCode(t.code).setTaskType(TaskType.valueOf(t.type))
                .setTaskName(t.name).setTaskNum(t.num).setCompletedNum(p[0]).setReward(reward).setTotalReward(p[2])
                .setStatus(p[1] == 1 ? Usertype.TaskStatus.TaskStatusReceived : Usertype.TaskStatus.TaskStatusIng)
                .setIsListShow(t.listShow).setCreatedAt((int) (now() / DAY * DAY)).build();
    }

    private void credit(Account a, BackendData.Task t, int[] p) {
        a.coin += t.reward;
        p[2] += t.reward;
    }

    // ---------------------------------------------------------------- login

    @Override
    public void sendEmailCode(User.EmailCodeRequest req, StreamObserver<Usertype.Empty> out) {
        reply(out, () -> {
            String email = req.getEmail().trim();
            if (!EMAIL.matcher(email).matches()) throw fail(Status.INVALID_ARGUMENT, "bad email");
            email = email.toLowerCase();
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(email, new String[] {code, String.valueOf(now() + data.config.emailCodeTtl), "0"});
            LOG.info("email code for " + email + ": " + code);
            return Usertype.Empty.getDefaultInstance();
        });
    }

    @Override
    public void login(User.LoginRequest req, StreamObserver<Usertype.User> out) {
        reply(out, () -> {
            String authId = req.getAuthId().trim(), secret = req.getAuthToken().trim(), key;
            switch (req.getAuthType()) {
                case AuthEmail -> {
                    authId = authId.toLowerCase();
                    String[] c = codes.get(authId);
                    if (c == null || Long.parseLong(c[1]) < now()) {
                        codes.remove(authId);
                        throw fail(Status.INVALID_ARGUMENT, "no valid code for this email, send a new one");
                    }
                    if (!c[0].equals(secret)) {
                        c[2] = String.valueOf(Integer.parseInt(c[2]) + 1);
                        if (Integer.parseInt(c[2]) >= 5) codes.remove(authId);
                        throw fail(Status.INVALID_ARGUMENT, "wrong code");
                    }
                    codes.remove(authId);
                    key = "email:" + authId;
                }
                // Google and Facebook tokens can't be checked against their services here: a
                // non-empty token is taken; the account is keyed by the account id (for Facebook,
                // which sends none, by a hash of the token).
                case AuthGoogle -> {
                    if (authId.isEmpty() || secret.isEmpty()) throw fail(Status.INVALID_ARGUMENT, "auth id and token needed");
                    key = "google:" + authId;
                }
                case AuthFacebook -> {
                    if (secret.isEmpty()) throw fail(Status.INVALID_ARGUMENT, "token needed");
                    key = "facebook:" + (authId.isEmpty() ? sha256(secret).substring(0, 16) : authId);
                }
                default -> throw fail(Status.INVALID_ARGUMENT, "unknown auth type");
            }
            Account a = byAuth.get(key);
            boolean isNew = a == null;
            if (isNew) {
                a = new Account();
                a.id = nextUserId++;
                a.authKey = key;
                a.nickname = req.getNickname().isBlank() ? "User" + a.id : req.getNickname().trim();
                a.avatar = req.getAvatar();
                a.gender = req.getGender();
                a.country = req.getCountry();
                a.lang = req.getLang();
                a.areaId = areaFor(a.country);
                a.balance = data.config.newUserBalance;
                a.createdAt = now();
                a.rtmToken = "rtm-" + a.id + "-" + hex(16);
                a.browsedBy.addAll(data.browseRecords);
                accounts.put(a.id, a);
                byAuth.put(key, a);
            }
            String token = hex(16);
            tokens.put(token, a.id);
            LOG.info("login " + key + ": user " + a.id + (isNew ? " (new)" : ""));
            return user(a, isNew).toBuilder().setToken(token).build();
        });
    }

    private int areaFor(String country) {
        for (BackendData.Area ar : data.areas) {
            if (ar.countries.stream().anyMatch(c -> c.equalsIgnoreCase(country))) return ar.id;
        }
        return data.areas.get(0).id;
    }

    private static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- user, config, areas

    @Override
    public void getUserInfo(Usertype.Empty req, StreamObserver<Usertype.User> out) {
        reply(out, () -> user(me(), false));
    }

    @Override
    public void updateUserInfo(Usertype.User req, StreamObserver<Usertype.User> out) {
        reply(out, () -> {
            Account a = me();  // the app sends its whole cached user: only the editable fields are taken
            String nick = req.getNickname().trim(), sig = req.getSignature().trim();
            if (nick.length() > 20 || sig.length() > 200) throw fail(Status.INVALID_ARGUMENT, "nickname or signature too long");
            if (!nick.isEmpty()) a.nickname = nick;
            if (!sig.isEmpty()) a.signature = sig;
            if (!req.getAvatar().isEmpty()) a.avatar = req.getAvatar();
            if (!req.getLang().isEmpty()) a.lang = req.getLang();
            if (!req.getCountry().isEmpty()) a.country = req.getCountry();
            if (!req.getFirebaseToken().isEmpty()) a.firebaseToken = req.getFirebaseToken();
            if (req.getGender() != Usertype.GenderType.UNRECOGNIZED) a.gender = req.getGender();
            if (req.getOnlineStatus() == OnlineStatus.Online || req.getOnlineStatus() == OnlineStatus.Dnd) {
                a.onlineStatus = req.getOnlineStatus();
            }
            return user(a, false);
        });
    }

    @Override
    public void getBlockInfo(Usertype.Empty req, StreamObserver<User.BlockInfo> out) {
        reply(out, () -> {
            Account a = me();  // the last ban
            return User.BlockInfo.newBuilder().setReason(a.blockReason).setBlockAt((int) a.blockAt)
                    .setBlockDuration((int) a.blockDuration).build();
        });
    }

    @Override
    public void getConfig(User.ConfigRequest req, StreamObserver<User.ConfigReply> out) {
        reply(out, () -> {
            me();
            BackendData.Config c = data.config;
            User.ConfigReply.Builder b = User.ConfigReply.newBuilder().setMatches(c.matches).setRcAppKey(c.rcAppKey)
                    .setAgoraAppId(c.agoraAppId).setAjScale(c.ajScale).setFbScale(c.fbScale).setDndPeriod(c.dndPeriod)
                    .setHeartbeatInterval(c.heartbeatInterval).setCoinExchangeDiamond(c.coinExchangeDiamond)
                    .setFreeMessageCount(c.freeMessageCount);
            for (BackendData.Banner x : c.banners) {
                b.addBannerConfigs(Usertype.BannerConfig.newBuilder().setImage(x.image).setTarget(x.target).setExternal(x.external));
            }
            return b.build();
        });
    }

    @Override
    public void reportAttribution(User.AttributionRequest req, StreamObserver<User.AttributionReply> out) {
        reply(out, () -> {
            Account a = me();
            String device = req.getDeviceId().isEmpty() ? "user:" + a.id : req.getDeviceId();
            int id = installIds.computeIfAbsent(device, k -> installIds.size() + 1);
            return User.AttributionReply.newBuilder().setInstallId(id).build();
        });
    }

    @Override
    public void getCrossAreaList(Usertype.Empty req, StreamObserver<User.AreaListReply> out) {
        reply(out, () -> {
            Account a = accounts.get(BackendServer.USER_ID.get());  // own area first; no user on the login screen
            int own = a == null ? 0 : a.areaId;
            User.AreaListReply.Builder b = User.AreaListReply.newBuilder();
            data.areas.stream().sorted(Comparator.comparing(x -> x.id != own))
                    .forEach(x -> b.addAreas(Usertype.Area.newBuilder().setId(x.id).setName(x.name).setLang(x.lang)));
            return b.build();
        });
    }

    // ---------------------------------------------------------------- anchors

    @Override
    public void getAnchorList(User.AnchorListRequest req, StreamObserver<User.AnchorListReply> out) {
        reply(out, () -> {
            Account a = me();
            int area = area(a);
            Predicate<BackendData.Anchor> keep = switch (req.getType()) {
                case AnchorListFollow -> x -> a.follows.contains(x.id);
                case AnchorListBlock -> x -> a.blocks.contains(x.id);
                case AnchorListMatch -> x -> x.areaId == area && !a.blocks.contains(x.id) && status(x.id) == OnlineStatus.Online;
                default -> x -> x.areaId == area && !a.blocks.contains(x.id);
            };
            List<BackendData.Anchor> all = anchors.values().stream().filter(keep).collect(Collectors.toList());
            List<BackendData.Anchor> page = page(all, x -> x.id, req.getCursor(), count(req.getCount(), 100), false);
            User.AnchorListReply.Builder b = User.AnchorListReply.newBuilder().setCursor(next(page, x -> x.id, req.getCursor()));
            page.forEach(x -> b.addAnchors(info(x, a)));
            return b.build();
        });
    }

    @Override
    public void getAnchorInfo(User.AnchorInfoRequest req, StreamObserver<Usertype.AnchorInfo> out) {
        reply(out, () -> info(anchor(req.getAnchorId()), me()));
    }

    @Override
    public void getAnchorIds(Usertype.Empty req, StreamObserver<User.AnchorIdsReply> out) {
        reply(out, () -> {
            Account a = me();
            return User.AnchorIdsReply.newBuilder().addAllFollowIds(a.follows).addAllBlockIds(a.blocks).build();
        });
    }

    @Override
    public void changeAnchorRelation(User.AnchorRelationRequest req, StreamObserver<Usertype.Empty> out) {
        reply(out, () -> {
            Account a = me();
            int id = anchor(req.getAnchorId()).id;
            switch (req.getOpType()) {
                case RelationFollow -> a.follows.add(id);
                case RelationUnFollow -> a.follows.remove(id);
                case RelationBlock -> { a.blocks.add(id); a.follows.remove(id); }
                case RelationUnBlock -> a.blocks.remove(id);
                default -> throw fail(Status.INVALID_ARGUMENT, "unknown relation");
            }
            return Usertype.Empty.getDefaultInstance();
        });
    }

    @Override
    public void reportViolation(User.ReportViolationRequest req, StreamObserver<Usertype.Empty> out) {
        reply(out, () -> {
            Account a = me();
            int id = anchor(req.getAnchorId()).id;
            String r = "user " + a.id + " reported anchor " + id + ": " + req.getType() + " in " + req.getScene();
            reports.add(r);
            LOG.info(r);
            return Usertype.Empty.getDefaultInstance();
        });
    }

    @Override
    public void getRank(Usertype.Empty req, StreamObserver<User.GetRankReply> out) {
        reply(out, () -> {
            Account a = me();
            int area = area(a);
            Map<Integer, Integer> daily = new HashMap<>(), weekly = new HashMap<>();
            for (Income i : incomes) {
                if (anchors.get(i.anchorId()).areaId != area) continue;
                if (i.at() / DAY == now() / DAY) daily.merge(i.anchorId(), i.amount(), Integer::sum);
                if (i.at() > now() - 7L * DAY) weekly.merge(i.anchorId(), i.amount(), Integer::sum);
            }
            User.GetRankReply.Builder b = User.GetRankReply.newBuilder();
            rank(daily).forEach(b::addDaily);
            rank(weekly).forEach(b::addWeekly);
            return b.build();
        });
    }

    private List<Usertype.RankInfo> rank(Map<Integer, Integer> income) {
        return income.entrySet().stream()
                .sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .limit(50).map(e -> {
                    BackendData.Anchor x = anchors.get(e.getKey());
                    return Usertype.RankInfo.newBuilder().setAnchorId(x.id).setNickname(x.nickname).setAvatar(x.avatar)
                            .setBirthday(x.birthday).setPrice(x.price).setOnlineStatus(status(x.id)).build();
                }).collect(Collectors.toList());
    }

    @Override
    public void getBrowseRecord(Usertype.Empty req, StreamObserver<User.BrowseRecordReply> out) {
        // "Who saw me" lists anchors who opened the user's profile: no anchor side runs here, so
        // these are the ones seeded for each new user.
        reply(out, () -> {
            Account a = me();
            User.BrowseRecordReply.Builder b = User.BrowseRecordReply.newBuilder();
            for (int i = 0; i < a.browsedBy.size(); i++) {
                BackendData.Anchor x = anchor(a.browsedBy.get(i));
                b.addRecords(Usertype.BrowseRecord.newBuilder().setId(i + 1).setAnchorId(x.id).setNickname(x.nickname)
                        .setAvatar(x.avatar).setBirthday(x.birthday).setOnlineStatus(status(x.id)));
            }
            return b.build();
        });
    }

    @Override
    public void getMomentList(User.MomentListRequest req, StreamObserver<User.MomentListReply> out) {
        reply(out, () -> {
            me();
            List<BackendData.Moment> all = data.moments.stream()
                    .filter(m -> req.getEntityId() == 0 || m.anchorId == req.getEntityId())
                    .sorted(Comparator.comparingLong(m -> m.id)).collect(Collectors.toList());
            List<BackendData.Moment> page = page(all, m -> m.id, req.getCursor(), count(req.getCount(), 100), false);
            User.MomentListReply.Builder b = User.MomentListReply.newBuilder().setCursor(next(page, m -> m.id, req.getCursor()));
            page.forEach(m -> b.addMoments(Usertype.Moment.newBuilder().setId(m.id).setEntityId(m.anchorId)));
            return b.build();
        });
    }

    @Override
    public void like(User.LikeRequest req, StreamObserver<Usertype.Empty> out) {
        reply(out, () -> {
            Account a = me();
            if (data.moments.stream().noneMatch(m -> m.id == req.getEntityId())) throw fail(Status.NOT_FOUND, "no moment");
            if (req.getCount() > 0) a.likes.add(req.getEntityId()); else a.likes.remove(req.getEntityId());
            LOG.info("user " + a.id + (req.getCount() > 0 ? " likes" : " unlikes") + " moment " + req.getEntityId());
            return Usertype.Empty.getDefaultInstance();
        });
    }

    // ---------------------------------------------------------------- calls and gifts

    @Override
    public void makeCall(User.MakeCallRequest req, StreamObserver<User.MakeCallReply> out) {
        reply(out, () -> {
            Account a = me();
            BackendData.Anchor x = anchor(req.getAnchorId());
            if (a.blocks.contains(x.id)) throw fail(Status.PERMISSION_DENIED, "anchor is blocked");
            Call open = openCall(a);
            if (open != null) end(open);  // one call at a time
            OnlineStatus s = status(x.id);
            if (s != OnlineStatus.Online) throw fail(Status.ABORTED, "anchor is " + s);
            if (a.balance < x.price) throw fail(Status.RESOURCE_EXHAUSTED, "balance " + a.balance + " < price " + x.price);
            Call c = newCall(a, x, false);
            return User.MakeCallReply.newBuilder().setCallId(c.id).setCallerToken(c.callerToken).setCalleeToken(c.calleeToken).build();
        });
    }

    /** Opens a call of a user with an anchor, made by the user or (byAnchor) by the anchor, who then holds the caller's token. */
    private Call newCall(Account a, BackendData.Anchor x, boolean byAnchor) {
        Call c = new Call();
        c.id = nextCallId++;
        c.userId = a.id;
        c.anchorId = x.id;
        c.price = x.price;
        c.createdAt = now();
        c.byAnchor = byAnchor;
        String user = "rtc-" + c.id + "-" + a.id + "-" + hex(8), anchor = "rtc-" + c.id + "-" + x.id + "-" + hex(8);
        c.callerToken = byAnchor ? anchor : user;  // opaque: no Agora certificate here
        c.calleeToken = byAnchor ? user : anchor;
        calls.put(c.id, c);
        pushStatus(x.id);
        return c;
    }

    /**
     * The anchor's side, which no app here runs (a test or an operator plays it): an anchor calls a user,
     * as the anchor's app does before it sends its RTM invitation with the call id as the channel. The
     * call is the user's like one they made: FetchCall hands them their token, UpdateCall and HangCall
     * meter and bill it at the anchor's price. Returns the call id.
     */
    public synchronized long callFromAnchor(int anchorId, int userId) {
        BackendData.Anchor x = anchor(anchorId);
        Account a = accounts.get(userId);
        if (a == null) throw fail(Status.NOT_FOUND, "no user " + userId);
        OnlineStatus s = status(x.id);
        if (s != OnlineStatus.Online) throw fail(Status.ABORTED, "anchor is " + s);
        Call open = openCall(a);
        if (open != null) end(open);  // one call at a time
        return newCall(a, x, true).id;
    }

    @Override
    public void fetchCall(User.FetchCallRequest req, StreamObserver<User.FetchCallReply> out) {
        reply(out, () -> {
            Call c = ownCall(req.getCallId(), me());
            if (c.closed) throw fail(Status.ABORTED, "call has ended");
            return User.FetchCallReply.newBuilder().setRtcToken(c.byAnchor ? c.calleeToken : c.callerToken).build();
        });
    }

    @Override
    public void updateCall(User.UpdateCallRequest req, StreamObserver<User.UpdateCallReply> out) {
        reply(out, () -> {
            Account a = me();
            Call c = ownCall(req.getCallId(), a);
            if (c.closed) throw fail(Status.ABORTED, "call has ended");
            if (c.connectedAt == 0) {  // connected now, or at the time the app says if it lies in [made, now]
                long t = req.getConnectedAt();
                c.connectedAt = t <= 0 ? now() : Math.max(c.createdAt, Math.min(t, now()));
            }
            if (bill(c, a)) pushBalance(a);
            int remain = remain(c, a);
            return User.UpdateCallReply.newBuilder().setCurrentDuration((int) (now() - c.connectedAt))
                    .setDisconnectAt(remain).setBalance(a.balance).setRemainDuration(remain).build();
        });
    }

    @Override
    public void hangCall(User.HangCallRequest req, StreamObserver<User.HangCallReply> out) {
        reply(out, () -> {
            Account a = me();
            if (req.getCallId() == 0) {  // the free played-back video call has no server call
                return User.HangCallReply.newBuilder().setBalance(a.balance).build();
            }
            Call c = ownCall(req.getCallId(), a);
            if (!c.closed) end(c);  // billed by the server's clock; the app's callDuration is not trusted
            return User.HangCallReply.newBuilder().setCallDuration(c.duration).setBalance(a.balance)
                    .setCallExpense(c.minutes * c.price).setGiftExpense(c.giftExpense).build();
        });
    }

    @Override
    public void getCallRecordList(User.CallRecordListRequest req, StreamObserver<User.CallRecordListReply> out) {
        reply(out, () -> {
            Account a = me();
            List<Call> mine = calls.descendingMap().values().stream().filter(c -> c.userId == a.id && c.closed)
                    .collect(Collectors.toList());
            List<Call> page = page(mine, c -> c.id, req.getCursor(), count(req.getCount(), 100), true);
            User.CallRecordListReply.Builder b = User.CallRecordListReply.newBuilder().setCursor(next(page, c -> c.id, req.getCursor()));
            for (Call c : page) {
                BackendData.Anchor x = anchors.get(c.anchorId);
                b.addRecords(Usertype.CallRecord.newBuilder().setId((int) c.id).setAnchorId(x.id).setNickname(x.nickname)
                        .setAvatar(x.avatar).setDuration(c.duration).setPrice(c.price).setOnlineStatus(status(x.id)));
            }
            return b.build();
        });
    }

    @Override
    public void getTransactionList(User.TransactionListRequest req, StreamObserver<User.TransactionListReply> out) {
        reply(out, () -> {
            Account a = me();
            List<Integer> newestFirst = new ArrayList<>();  // positions in the history, 1-based
            for (int i = a.transactions.size(); i > 0; i--) newestFirst.add(i);
            List<Integer> page = page(newestFirst, i -> i, req.getCursor(), count(req.getCount(), 100), true);
            User.TransactionListReply.Builder b = User.TransactionListReply.newBuilder().setCursor(next(page, i -> i, req.getCursor()));
            page.forEach(i -> b.addTransactions(a.transactions.get(i - 1)));
            return b.build();
        });
    }

    @Override
    public void getGiftConfig(User.GiftConfigRequest req, StreamObserver<User.GiftConfigReply> out) {
        reply(out, () -> {
            int area = area(me());
            User.GiftConfigReply.Builder b = User.GiftConfigReply.newBuilder();
            for (BackendData.Gift g : data.gifts) {
                if (!g.areas.isEmpty() && !g.areas.contains(area)) continue;
                b.addGiftConfigs(Usertype.GiftConfig.newBuilder().setId(g.id).setName(g.name).setIcon(g.icon)
                        .setPrice(g.price).setAnimation(g.animation));
            }
            return b.build();
        });
    }

    @Override
    public void sendGift(User.SendGiftRequest req, StreamObserver<Usertype.GiftRecord> out) {
        reply(out, () -> {
            Account a = me();
            BackendData.Anchor x = anchor(req.getAnchorId());
            BackendData.Gift g = data.gifts.stream().filter(v -> v.id == req.getGiftId()).findFirst()
                    .orElseThrow(() -> fail(Status.NOT_FOUND, "no gift " + req.getGiftId()));
            if (req.getQuantity() < 1 || req.getQuantity() > 9999) throw fail(Status.INVALID_ARGUMENT, "bad quantity");
            int cost = g.price * req.getQuantity();
            if (a.balance < cost) throw fail(Status.RESOURCE_EXHAUSTED, "balance " + a.balance + " < " + cost);
            a.balance -= cost;
            book(a, -cost, Usertype.SourceType.SourceGift);
            incomes.add(new Income(x.id, cost, now()));
            Call c = calls.get(req.getCallId());
            if (c != null && c.userId == a.id && c.anchorId == x.id) c.giftExpense += cost;
            pushBalance(a);
            return Usertype.GiftRecord.newBuilder().setId(nextGiftId++).setQuantity(req.getQuantity()).setIncome(cost).build();
        });
    }

    @Override
    public void reportUsage(User.ReportUsageRequest req, StreamObserver<User.ReportUsageReply> out) {
        reply(out, () -> {
            Account a = me();
            int n = Math.max(0, req.getMessageCount());
            a.messages += n;
            progress(a, TaskType.TaskMessage, n);
            return User.ReportUsageReply.getDefaultInstance();
        });
    }

    // ---------------------------------------------------------------- payments and VIP

    private Usertype.Commodity commodity(BackendData.Commodity c) {
        return Usertype.Commodity.newBuilder().setId(c.id).setSku(c.sku).setAmount(c.amount).setPrice(c.price)
                .setCurrency(c.currency).setDiscount(c.discount).setBonus(c.bonus)
                .setIsLimitedDiscount(c.limitedDiscount).setVipDays(c.vipDays).build();
    }

    private Usertype.PayRecord payRecord(Order o) {
        return Usertype.PayRecord.newBuilder().setId(o.id).setAmount(o.item.amount + o.item.bonus)
                .setCurrency(o.item.currency).setPayPrice(o.item.price).setPayTypeValue(o.payType)
                .setPayStatus(o.status).setCreatedAt((int) o.createdAt).build();
    }

    @Override
    public void getPayChannel(User.PayChannelRequest req, StreamObserver<User.PayChannelReply> out) {
        reply(out, () -> {
            me();
            User.PayChannelReply.Builder b = User.PayChannelReply.newBuilder();
            for (BackendData.PayChannel ch : data.payChannels) {
                Usertype.PayChannel.Builder p = Usertype.PayChannel.newBuilder().setChannel(ch.channel).setName(ch.name)
                        .setIcon(ch.icon).setPayTypeValue(ch.payType);
                for (BackendData.Commodity c : data.commodities) {
                    if ((c.vipDays > 0) != req.getSubscription()) continue;
                    if (!req.getCurrency().isEmpty() && !req.getCurrency().equalsIgnoreCase(c.currency)) continue;
                    p.addCommodities(commodity(c));
                }
                b.addPayChannels(p);
            }
            return b.build();
        });
    }

    @Override
    public void buyCommodity(User.BuyCommodityRequest req, StreamObserver<User.BuyCommodityReply> out) {
        reply(out, () -> {
            Account a = me();
            BackendData.Commodity c = data.commodities.stream().filter(v -> v.id == req.getCommodityId()).findFirst()
                    .orElseThrow(() -> fail(Status.NOT_FOUND, "no commodity " + req.getCommodityId()));
            BackendData.PayChannel ch = data.payChannels.stream().filter(v -> v.channel.equals(req.getPayChannel())).findFirst()
                    .orElseThrow(() -> fail(Status.INVALID_ARGUMENT, "no pay channel " + req.getPayChannel()));
            Order o = newOrder(a, c, req.getPayTypeValue());
            o.channel = ch.channel;
            return User.BuyCommodityReply.newBuilder().setRecordId(o.id)
                    .setPayUrl(data.config.payUrl + o.id + "?channel=" + ch.channel).setExternal(ch.external).build();
        });
    }

    private Order newOrder(Account a, BackendData.Commodity c, int payType) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.userId = a.id;
        o.item = c;
        o.payType = payType;
        o.createdAt = now();
        orders.put(o.id, o);
        return o;
    }

    @Override
    public void verifyPayRecord(User.VerifyPayRequest req, StreamObserver<User.VerifyPayReply> out) {
        reply(out, () -> {
            Account a = me();
            Order o;
            if (req.getRecordId() != 0) {
                o = orders.get(req.getRecordId());
                if (o == null || o.userId != a.id) throw fail(Status.NOT_FOUND, "no order " + req.getRecordId());
            } else if (!req.getData().isEmpty()) {
                // A Google purchase: one order per purchase token. Google's service is not here to
                // confirm it, so the order stays pending.
                o = orders.values().stream().filter(v -> v.userId == a.id && v.purchaseToken.equals(req.getData())).findFirst()
                        .orElse(null);
                if (o == null) {
                    BackendData.Commodity c = data.commodities.stream().filter(v -> v.sku.equals(req.getSku())).findFirst()
                            .orElseThrow(() -> fail(Status.NOT_FOUND, "no sku " + req.getSku()));
                    o = newOrder(a, c, req.getPayTypeValue());
                    o.channel = "google";
                    o.purchaseToken = req.getData();
                }
            } else {
                throw fail(Status.INVALID_ARGUMENT, "record id or purchase token needed");
            }
            return User.VerifyPayReply.newBuilder().setRecord(payRecord(o))
                    .setSuccess(o.status == Usertype.PayStatus.PayStatusPaid).build();
        });
    }

    @Override
    public void getPayList(User.PayListRequest req, StreamObserver<User.PayListReply> out) {
        reply(out, () -> {
            Account a = me();
            List<Order> mine = orders.descendingMap().values().stream().filter(o -> o.userId == a.id).collect(Collectors.toList());
            List<Order> page = page(mine, o -> o.id, req.getCursor(), count(req.getCount(), 100), true);
            User.PayListReply.Builder b = User.PayListReply.newBuilder().setCursor(next(page, o -> o.id, req.getCursor()));
            page.forEach(o -> b.addOrders(payRecord(o)));
            return b.build();
        });
    }

    @Override
    public void getVIPConfig(Usertype.Empty req, StreamObserver<User.GetVIPConfigReply> out) {
        reply(out, () -> {
            Account a = me();
            return User.GetVIPConfigReply.newBuilder().setVipIsReward(a.vipRewardDay == now() / DAY)
                    .setVipRewardDiamond(data.config.vipRewardDiamond).build();
        });
    }

    @Override
    public void recordVIPAction(User.RecordVIPActionRequest req, StreamObserver<User.RecordVIPActionReply> out) {
        reply(out, () -> {
            Account a = me();
            if (req.getActionType() != User.VipActionType.ActionReward) throw fail(Status.INVALID_ARGUMENT, "unknown action");
            if (!vip(a)) throw fail(Status.PERMISSION_DENIED, "not a VIP");
            if (a.vipRewardDay == now() / DAY) throw fail(Status.ALREADY_EXISTS, "reward already taken today");
            a.vipRewardDay = now() / DAY;
            a.balance += data.config.vipRewardDiamond;
            book(a, data.config.vipRewardDiamond, Usertype.SourceType.SourceOther);
            pushBalance(a);
            return User.RecordVIPActionReply.newBuilder().setUser(user(a, false)).build();
        });
    }

    // ---------------------------------------------------------------- tasks and coins

    @Override
    public void getTaskRecord(User.TaskRecordRequest req, StreamObserver<User.TaskRecordReply> out) {
        reply(out, () -> {
            Account a = me();  // TaskStatusIng: all of today's tasks; TaskStatusReceived: the finished ones
            User.TaskRecordReply.Builder b = User.TaskRecordReply.newBuilder();
            for (BackendData.Task t : data.tasks) {
                Usertype.TaskRecord r = taskRecord(a, t, t.reward);
                if (req.getStatus() != Usertype.TaskStatus.TaskStatusReceived || r.getStatus() == req.getStatus()) b.addRecords(r);
            }
            return b.build();
        });
    }

    @Override
    public void doTask(User.DoTaskRequest req, StreamObserver<Usertype.TaskRecord> out) {
        reply(out, () -> {
            Account a = me();
            BackendData.Task t = task(req.getType(), req.getTaskCode());
            if (req.getType() != TaskType.TaskAdRewardProfile && req.getType() != TaskType.TaskAdOneMessageChat) {
                throw fail(Status.INVALID_ARGUMENT, "only ad tasks are done by the app");
            }
            int[] p = progressOf(a, t.code);
            if (p[0] >= t.num) throw fail(Status.RESOURCE_EXHAUSTED, "daily limit reached");
            p[0]++;
            credit(a, t, p);
            if (p[0] >= t.num) p[1] = 1;
            return taskRecord(a, t, t.reward);
        });
    }

    @Override
    public void claimTaskReward(User.ClaimTaskRewardRequest req, StreamObserver<User.ClaimTaskRewardReply> out) {
        reply(out, () -> {
            Account a = me();
            BackendData.Task t = task(req.getType(), req.getTaskCode());
            int[] p = progressOf(a, t.code);
            switch (req.getType()) {
                case TaskSignIn -> {
                    if (p[0] >= t.num) throw fail(Status.ALREADY_EXISTS, "already signed in today");
                    p[0]++;
                    if (p[0] >= t.num) p[1] = 1;
                }
                case TaskMessage, TaskCall -> {
                    if (p[1] == 1) throw fail(Status.ALREADY_EXISTS, "reward already taken");
                    if (p[0] < t.num) throw fail(Status.ABORTED, "task not done: " + p[0] + "/" + t.num);
                    p[1] = 1;
                }
                default -> throw fail(Status.INVALID_ARGUMENT, "ad tasks are rewarded by DoTask");
            }
            credit(a, t, p);
            return User.ClaimTaskRewardReply.newBuilder().setRecord(taskRecord(a, t, t.reward)).build();
        });
    }

    @Override
    public void coinExchange(User.CoinExchangeRequest req, StreamObserver<User.CoinExchangeReply> out) {
        reply(out, () -> {
            Account a = me();  // coin 0 = all coins; whole diamonds only, the rest of the coins stay
            int coins = req.getCoin() == 0 ? a.coin : req.getCoin();
            if (coins < 0 || coins > a.coin) throw fail(Status.RESOURCE_EXHAUSTED, "not enough coins");
            if (coins < data.config.coinExchangeDiamond) {
                throw fail(Status.RESOURCE_EXHAUSTED, "at least " + data.config.coinExchangeDiamond + " coins");
            }
            int diamonds = coins / data.config.coinsPerDiamond;
            a.coin -= diamonds * data.config.coinsPerDiamond;
            a.balance += diamonds;
            book(a, diamonds, Usertype.SourceType.SourceTask);
            pushBalance(a);
            return User.CoinExchangeReply.newBuilder().setDiamond(diamonds).build();
        });
    }

    // ---------------------------------------------------------------- uploads

    @Override
    public StreamObserver<Usertype.FileChunk> uploadFile(StreamObserver<Usertype.FileRecord> out) {
        int userId = BackendServer.USER_ID.get();
        return new StreamObserver<>() {
            final ByteArrayOutputStream buf = new ByteArrayOutputStream();
            String name = "";
            boolean failed;

            @Override
            public void onNext(Usertype.FileChunk c) {
                if (failed) return;
                if (!c.getFilename().isEmpty()) name = c.getFilename();
                if (buf.size() + c.getContent().size() > MAX_UPLOAD) {
                    failed = true;
                    out.onError(fail(Status.RESOURCE_EXHAUSTED, "file larger than " + MAX_UPLOAD + " bytes"));
                    return;
                }
                buf.writeBytes(c.getContent().toByteArray());
            }

            @Override
            public void onError(Throwable t) { failed = true; }

            @Override
            public void onCompleted() {
                if (failed) return;
                reply(out, () -> {
                    if (buf.size() == 0) throw fail(Status.INVALID_ARGUMENT, "empty upload");
                    int id = nextFileId++;
                    String safe = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
                    try {
                        Path dir = Files.createDirectories(uploads.resolve(String.valueOf(userId)));
                        Path f = Files.write(dir.resolve(id + "-" + (safe.isEmpty() ? "upload.bin" : safe)), buf.toByteArray());
                        String uri = f.toUri().toString();
                        return Usertype.FileRecord.newBuilder().setId(id).setUri(uri).setThumb(uri).build();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
            }
        };
    }

    // ---------------------------------------------------------------- long link

    @Override
    public StreamObserver<StreamMessage> stream(StreamObserver<StreamMessage> out) {
        Link link = new Link(BackendServer.USER_ID.get(), (ServerCallStreamObserver<StreamMessage>) out);
        synchronized (this) { links.add(link); }
        link.out.setOnCancelHandler(() -> { synchronized (BackendService.this) { links.remove(link); } });
        return new StreamObserver<>() {
            @Override
            public void onNext(StreamMessage m) {
                synchronized (BackendService.this) {
                    switch (m.getType()) {
                        case Heartbeat -> link.send(StreamMessage.newBuilder().setType(StreamMessage.MessageType.Heartbeat)
                                .setTs(now() * 1000).setBeat(m.getBeat()).build());
                        case SubscribeStatus -> {
                            link.subscribed = m.getSubscribe().getIdsList().stream().filter(anchors::containsKey)
                                    .limit(500).collect(Collectors.toSet());
                            link.subscribed.forEach(id -> link.send(statusMessage(id)));
                        }
                        default -> { }  // other types are pushed by the server only
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                synchronized (BackendService.this) { links.remove(link); }
            }

            @Override
            public void onCompleted() {
                synchronized (BackendService.this) { links.remove(link); }
                synchronized (link) { out.onCompleted(); }
            }
        };
    }
}
