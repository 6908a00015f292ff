package com.branonex.gina;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.MetadataUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.branonex.gina.utils.UserStore;

import pb.user.UserSdkGrpc;
import stub.backend.BackendServer;

/**
 * Runs the app as its user does, under Robolectric: the backend stand-in on loopback, the launcher
 * activity, then each screen the app starts. Used by the job tests and by AppStart.
 */
public final class AppDriver {
    public final BackendServer backend;
    private ManagedChannel channel;
    private final List<String> log = new ArrayList<>();
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord r) {
            synchronized (log) {
                log.add(r.getMessage());
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    /**
     * The app's process-wide singletons. Robolectric gives each test a new Application but keeps the
     * classes, so these would carry the previous test's session (its preferences, token, channel to that
     * test's backend, event subscribers) into the next one; {@link #AppDriver()} drops them, as a new process
     * would start without them.
     */
    private static final String[] SINGLETONS = {
            "com.branonex.gina.utils.PreferenceHelper", "com.branonex.gina.utils.prefs.AppSettings",
            "com.branonex.gina.utils.UserStore", "com.branonex.gina.api.GrpcChannelManager",
            "com.branonex.gina.api.GrpcLongLinkManager", "com.branonex.gina.im.RtmManager",
            "com.branonex.gina.im.RtcEngineHolder", "com.branonex.gina.bean.Seventeen_DisturbTimer",
            "com.branonex.gina.utils.AppProgressManager", "com.branonex.gina.language.LanguageManager",
            "org.greenrobot.eventbus.EventBus"};

    private static void dropSingletons() throws Exception {
        com.branonex.gina.api.GrpcChannelManager channels = com.branonex.gina.api.GrpcChannelManager.getInstance();
        if (channels != null) {
            channels.release();
        }
        for (String name : SINGLETONS) {
            Class<?> c = Class.forName(name);
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isFinal(m) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** Starts the backend on a free loopback port and points the app's settings at this machine. */
    public AppDriver() throws Exception {
        dropSingletons();
        backend = new BackendServer(0, Paths.get(System.getProperty("backend.data", "stubs/backend-data.json")),
                () -> System.currentTimeMillis() / 1000 + passed).start();
        Logger.getLogger(BackendServer.LOG_NAME).addHandler(logHandler);
        System.setProperty("gina.backend.host", "127.0.0.1");
        System.setProperty("gina.backend.port", String.valueOf(backend.port()));
        System.setProperty("gina.probe.host", "localhost");
        System.setProperty("gina.probe.ip", "127.0.0.1");
    }

    public void stop() throws InterruptedException {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : screens) {
            if (c.get() instanceof com.branonex.gina.activity.Seventeen_VideoCallActivity && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        Logger.getLogger(BackendServer.LOG_NAME).removeHandler(logHandler);
        if (channel != null) {
            channel.shutdownNow();
        }
        backend.stop();
    }

    /** The launcher activity, with the permissions the splash asks for already granted. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // an installed app is signed; the main screen logs its signing key's hash
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        frontCamera(app);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "com.branonex.gina.activity.Seventeen_SplashActivity");
        return Robolectric.buildActivity(com.branonex.gina.activity.Seventeen_SplashActivity.class, intent).setup().get();
    }

    /** Logs in by email code through the screens, from the launcher on; returns the screen login opens. */
    public Activity loginByEmail(String email) throws Exception {
        Activity screen = next(launch());
        click(screen, R.id.cb_agree);
        click(screen, R.id.rl_login_sms);
        screen = next(screen);
        type(screen, R.id.et_email, email);
        click(screen, R.id.btn_next);
        screen = next(screen);
        type(screen, R.id.et_code, codeFromLog(email));
        click(screen, R.id.btn_login);
        return next(screen);
    }

    /**
     * A client of the backend of its own (not the app's channel), signed in with the session token the
     * app holds: to ask the backend what it now holds for the user.
     */
    public UserSdkGrpc.UserSdkBlockingStub api() {
        if (channel == null) {
            channel = OkHttpChannelBuilder.forAddress("127.0.0.1", backend.port(), InsecureChannelCredentials.create()).build();
        }
        Metadata h = new Metadata();
        h.put(Metadata.Key.of("appkey", Metadata.ASCII_STRING_MARSHALLER), "YOUR_APP_KEY");
        h.put(Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER), UserStore.getInstance().getToken());
        return UserSdkGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(h))
                .withDeadlineAfter(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Runs the main looper (and waits for the backend's answers) until the condition holds. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next screen the given one starts, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public Activity next(Activity from) throws ClassNotFoundException {
        Intent[] started = new Intent[1];
        if (!waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 20_000)) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return open(started[0]).get();
    }

    /** Screens opened; call screens still open at the end are closed as the system would (their timers stop, isCalling clears). */
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** The screen an intent names, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> org.robolectric.android.controller.ActivityController<T> open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        waitFor(() -> true, 0);
        return c;
    }

    public void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
        }
        v.performClick();
        waitFor(() -> true, 0);
    }

    /** The fragment of the given class the screen holds (a tab of the main screen). */
    public static <T extends androidx.fragment.app.Fragment> T fragment(Activity a, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " on " + a.getClass().getSimpleName());
    }

    /** The names (tv_title) of the anchor rows a list shows. */
    public static List<String> names(android.view.ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && t.isShown()) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The row of a list that shows the given anchor name. */
    public static View row(android.view.ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && name.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + name + " in " + names(list));
    }

    /** The row of a list that shows the given text. */
    public static View rowWith(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + visibleTexts(list));
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The lines the backend wrote to its log so far that start with the given text. */
    public List<String> logged(String start) {
        synchronized (log) {
            return log.stream().filter(l -> l.startsWith(start)).collect(java.util.stream.Collectors.toList());
        }
    }

    /** The last login code the backend wrote to its log for this email, or null. */
    public String codeFromLog(String email) {
        Pattern p = Pattern.compile("email code for " + Pattern.quote(email) + ": (\\d{6})");
        String code = null;
        synchronized (log) {
            for (String line : log) {
                Matcher m = p.matcher(line);
                if (m.matches()) {
                    code = m.group(1);
                }
            }
        }
        return code;
    }

    /** The visible texts of the screen, top to bottom. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** A phone's front camera in Robolectric's camera service, for the match screen's preview (CameraX). */
    private static void frontCamera(Application app) {
        android.hardware.camera2.CameraManager cameras = app.getSystemService(android.hardware.camera2.CameraManager.class);
        try {
            if (cameras.getCameraIdList().length > 0) {
                return;
            }
        } catch (android.hardware.camera2.CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        android.hardware.camera2.CameraCharacteristics c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics sc = shadowOf(c);
        sc.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT);
        sc.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 270);
        sc.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        org.robolectric.shadows.StreamConfigurationMapBuilder sizes = org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder();
        for (int format : new int[]{0x22, 0x23, 0x21}) {  // the HAL's formats: PRIVATE, YUV_420_888, BLOB (JPEG)
            sizes.addOutputSize(format, new android.util.Size(1280, 720)).addOutputSize(format, new android.util.Size(640, 480))
                    .addOutputSize(format, new android.util.Size(320, 240));
        }
        sc.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadowOf(cameras).addCamera("1", c);
    }

    /**
     * The signed-in user buys gems_500 (550 gems) by card at the backend; the payment service is not here,
     * markPaid stands in for its callback. Returns once the app holds the paid user (balance pushed, user
     * reloaded).
     */
    public void topUp() {
        long order = api().buyCommodity(pb.user.User.BuyCommodityRequest.newBuilder().setCommodityId(2).setPayChannel("card")
                .setPayTypeValue(1).build()).getRecordId();
        backend.service().markPaid(order);
        if (!waitFor(() -> UserStore.getInstance().getUser().getDeposit() > 0, 20_000)) {
            throw new AssertionError("the app did not take the paid balance");
        }
    }

    private volatile long passed;

    /** Moves the backend's clock on by the given seconds (a call's length) without waiting for them. */
    public void passTime(long seconds) {
        passed += seconds;
    }
}
