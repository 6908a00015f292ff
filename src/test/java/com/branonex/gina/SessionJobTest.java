package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.branonex.gina.activity.Seventeen_FreeGems1Activity;
import com.branonex.gina.activity.Seventeen_MainActivity;
import com.branonex.gina.activity.Seventeen_SplashActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.activity.Seventeen_VideoCallEndActivity;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.fragment.MainFragment_V3;
import com.branonex.gina.fragment.MineFragment;
import com.branonex.gina.im.RtcEngineHolder;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_LikeApp;
import com.branonex.gina.utils.firebase.MyFirebaseMessagingService;
import com.branonex.gina.utils.prefs.AppSettings;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.messaging.RemoteMessage;

import io.agora.rtm.RtmTestHook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import pb.Usertype;
import pb.user.User;

/**
 * The session around the jobs: relaunch with a stored session, the long link's pushes, push notifications,
 * install attribution, crash restart, the rate prompt after a call and the first-entry policy prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen lays out every anchor row of the home list
public class SessionJobTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private ViewGroup homeList(Activity main) {
        ViewGroup list = AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.recycleview);
        assertTrue(app.waitFor(() -> AppDriver.names(list).contains("Lina"), 20_000));
        return list;
    }

    /** The intent of the next screen the given one starts, of the given class. */
    private Intent started(Activity from, Class<? extends Activity> cls) {
        Intent[] next = new Intent[1];
        assertTrue(app.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 20_000));
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The screen the given one starts, under a controller so the test can close it as the system would. */
    private <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) throws ClassNotFoundException {
        return app.open(started(from, cls));
    }

    @Test
    public void aRelaunchWithAStoredSessionOpensMainWithTheBackendsFollowAndBlockLists() throws Exception {
        app.loginByEmail("again@mail.test");
        // changed at the backend since (another device): Lina followed, Mia blocked
        app.api().changeAnchorRelation(User.AnchorRelationRequest.newBuilder().setAnchorId(2001).setOpType(User.RelationOpType.RelationFollow).build());
        app.api().changeAnchorRelation(User.AnchorRelationRequest.newBuilder().setAnchorId(2002).setOpType(User.RelationOpType.RelationBlock).build());

        Activity main = app.next(app.launch());
        assertTrue(main instanceof Seventeen_MainActivity);
        assertTrue(app.waitFor(() -> "[2001]".equals(UserStore.getInstance().getFollowHosts())
                && "[2002]".equals(UserStore.getInstance().getBlackHosts()), 20_000));

        // from the launcher again while the task exists: the splash opens main once and closes
        ActivityController<Seventeen_SplashActivity> again = Robolectric.buildActivity(Seventeen_SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(main, Seventeen_SplashActivity.class));
        shadowOf(again.get()).setIsTaskRoot(false);
        Activity splash = again.setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(Seventeen_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        app.waitFor(() -> false, 1_500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void statusAndBalancePushesChangeTheHomeBadgeAndMinesBalance() throws Exception {
        Activity main = app.loginByEmail("pushed@mail.test");
        TextView badge = AppDriver.row(homeList(main), "Lina").findViewById(R.id.tv_status);
        assertEquals("Online", badge.getText().toString());
        TextView balance = AppDriver.fragment(main, MineFragment.class).requireView().findViewById(R.id.tv_diamonds_count);

        // a call made at the backend holds Lina busy: her status is pushed to the subscribed home list
        app.topUp();
        long call = app.api().makeCall(User.MakeCallRequest.newBuilder().setAnchorId(2001).build()).getCallId();
        assertTrue(app.waitFor(() -> "Busy".contentEquals(badge.getText()), 20_000));
        // the call connects: its first minute (60) is billed and the new balance pushed
        app.api().updateCall(User.UpdateCallRequest.newBuilder().setCallId(call).build());
        assertTrue(app.waitFor(() -> "490".contentEquals(balance.getText()), 20_000));
    }

    /** Delivers a push message as Firebase would and returns the notification it posts. */
    private Notification push(String redirectType, int id) {
        RemoteMessage m = new RemoteMessage.Builder("gina@fcm.example").addData("title", "Hello").addData("body", "Come back")
                .addData("redirect_type", redirectType).addData("push_count_id", String.valueOf(id)).build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(m);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(id);
        assertEquals("channel_gina", n.getChannelId());
        return n;
    }

    @Test
    public void aPushWithARedirectPostsANotificationWhoseTapOpensTheNamedScreen() throws Exception {
        Activity main = app.loginByEmail("notified@mail.test");
        // a tap opens the main screen anew (CLEAR_TOP) with the redirect, which opens the task screen
        push("TaskPage", 11).contentIntent.send();
        Activity again = app.next(main);
        assertTrue(again instanceof Seventeen_MainActivity);
        started(again, Seventeen_FreeGems1Activity.class);
    }

    /**
     * The app as a device runs it once installed: its normal permissions (INTERNET, which Adjust checks) are
     * granted before it starts. Adjust's service is not here, so its SDK is kept offline (it keeps its packages).
     */
    public static class InstalledApp extends BaseApplication {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
            Adjust.setOfflineMode(true);
            super.onCreate();
        }
    }

    @Test
    @Config(application = InstalledApp.class)
    public void attributionStartsAdjustAndReportsThePlayInstallReferrer() throws Exception {
        // Play's install referrer service, played at the library's boundary (its AIDL interface)
        Application context = RuntimeEnvironment.getApplication();
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        play.setLongVersionCode(80837300);
        shadowOf(context.getPackageManager()).installPackage(play);
        ComponentName service = new ComponentName(play.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(context).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle b = new Bundle();
                b.putString("install_referrer", "utm_source=test");
                return b;
            }
        });

        app.loginByEmail("installed@mail.test");
        assertTrue("Adjust is started", Adjust.isEnabled());
        assertTrue(app.waitFor(() -> AppSettings.getInstance().getInstallId() != 0, 20_000));
        // Adjust's service is not here: the attribution poll finds none and reports nothing
        assertNull(Adjust.getAttribution());
    }

    @Test
    public void anUncaughtExceptionRelaunchesTheSplash() throws Exception {
        app.next(app.launch());
        int[] exit = {-1};
        SecurityManager none = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("the test JVM stays");
            }
        });
        try {
            Thread crash = new Thread(() -> {
                throw new IllegalStateException("crash");
            });
            crash.start();
            crash.join();
        } finally {
            System.setSecurityManager(none);
        }
        assertEquals(0, exit[0]);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Seventeen_SplashActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, restart.getFlags() & flags);
    }

    /** Calls Lina from the home list, lets the call run the given seconds, hangs up and leaves the end screen. */
    private void callLina(Activity main, int seconds, int balanceWhenConnected) throws Exception {
        int sent = RtmTestHook.sentInvitations().size();
        AppDriver.row(homeList(main), "Lina").findViewById(R.id.lottie_video_call).performClick();
        ActivityController<Seventeen_VideoCallActivity> call = open(main, Seventeen_VideoCallActivity.class);
        assertTrue(app.waitFor(() -> RtmTestHook.sentInvitations().size() > sent, 20_000));
        RtmTestHook.acceptLocalInvitation(RtmTestHook.lastInvitation(), "");
        RtcEngineHolder.getInstance().getEngine().getEngine().getEventHandler().onUserJoined(2001, 0);
        // connected: the backend bills the first minute and pushes the balance
        assertTrue(app.waitFor(() -> UserStore.getInstance().getUserBalance() == balanceWhenConnected, 20_000));
        app.passTime(seconds);
        app.click(call.get(), R.id.iv_video_chat_hang_up);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ActivityController<Seventeen_VideoCallEndActivity> end = open(call.get(), Seventeen_VideoCallEndActivity.class);
        call.pause().stop().destroy();
        app.click(end.get(), R.id.tv_not_now);
        end.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));  // Main shows the prompt a second after the end screen closes
    }

    @Test
    public void theEndOfALongCallPromptsARatingAndAShortOneDoesNot() throws Exception {
        Activity main = app.loginByEmail("rater@mail.test");
        homeList(main);
        app.topUp();
        assertTrue(app.waitFor(() -> UserStore.getInstance().getUserBalance() == 550, 20_000));

        callLina(main, 20, 490);
        assertFalse(ShadowDialog.getLatestDialog() instanceof Dialog_LikeApp);
        callLina(main, 95, 430);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_LikeApp && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFirstEntryShowsThePolicyDialogOnce() throws Exception {
        app.loginByEmail("first@mail.test");
        assertTrue(app.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_i_agree) != null, 20_000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_i_agree).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Usertype.User before = UserStore.getInstance().getUser();
        app.next(app.launch());
        // the relaunched main screen has its user (the policy check follows in the same step)
        assertTrue(app.waitFor(() -> UserStore.getInstance().getUser() != before, 20_000));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_i_agree) != null).count());
    }
}
