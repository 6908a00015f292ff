/*
 * Drives incoming calls end to end under Robolectric, with the app's network and call services
 * pointed at a local backend through AppDriver. Each test logs in by email, then has a call arrive
 * in one of three ways: the backend opens a call and RtmTestHook delivers the RTM invitation, an
 * AI-call message is handed in, or encoded IM bytes are handed in through RongTestHook. The test
 * then catches the call screen the main screen starts and taps its answer, refuse or hang-up
 * buttons. Outcomes are checked against the backend's user, call records and anchor status. The
 * RTM and IM hooks keep static state, so setup resets both before each test builds a fresh driver.
 */
package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;

import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.bean.msg.Seventeen_AiCallMessage;
import com.branonex.gina.fragment.MineFragment;
import com.branonex.gina.im.RtcEngineHolder;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;
import com.sun.net.httpserver.HttpServer;

import io.agora.rtc.RtcEngine;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmTestHook;
import io.rong.imlib.RongTestHook;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pb.Usertype;
import pb.user.User;

/**
 * Calls that come to the user, from the main screen after an email login: an anchor's call (the anchor
 * played by the backend's anchor side and RtmTestHook), the AI auto-call and the virtual call (IM
 * messages through RongTestHook), do-not-disturb.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallJobTest {
    /**
     * Rebuilt for every test; the do-not-disturb test replaces it mid-test with one built over
     * altered seed data.
     */
    private AppDriver app;
    /**
     * The main screen reached by login; callScreen reads the activities it starts, so each test
     * must set this before a call arrives.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        // The hooks are static, so an invitation or message left over from an earlier test would
        // otherwise be seen by lastInvitation and the like.
        RtmTestHook.reset();
        RongTestHook.reset();
        app = new AppDriver();
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private static RtcEngine rtc() {
        // The holder wraps the app's engine wrapper, so the second getEngine reaches the RtcEngine
        // whose channel, token and event handler the tests read.
        return RtcEngineHolder.getInstance().getEngine().getEngine();
    }

    private Usertype.User user() {
        return app.api().getUserInfo(Usertype.Empty.getDefaultInstance());
    }

    private List<Usertype.CallRecord> records() {
        return app.api().getCallRecordList(User.CallRecordListRequest.getDefaultInstance()).getRecordsList();
    }

    /** The anchor calls the user: a call at the backend, then the RTM invitation on it (no content: the app asks who). */
    private RemoteInvitation anchorCalls(int anchorId) {
        // The backend records a call from the anchor to the logged-in user and returns its id,
        // which becomes the RTM channel id below.
        long callId = app.backend.service().callFromAnchor(anchorId, UserStore.getInstance().getUser().getId());
        // The caller is the anchor id as text and the channel is the call id, so the app can fetch
        // the call by parsing the channel back to a number.
        return RtmTestHook.deliverRemoteInvitation(String.valueOf(anchorId), String.valueOf(callId), "");
    }

    /** The call screen the main screen opens, kept to move it on as the system would once it finishes. */
    private ActivityController<Seventeen_VideoCallActivity> callScreen() throws ClassNotFoundException {
        // A one-slot array lets the wait's lambda keep the intent it polled, since a lambda cannot
        // assign a local.
        Intent[] started = new Intent[1];
        assertTrue("a call screen", app.waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null, 20_000));
        assertEquals(Seventeen_VideoCallActivity.class.getName(), started[0].getComponent().getClassName());
        // The intent is started by hand so the test holds the controller and can drive the
        // screen's later lifecycle itself.
        return app.open(started[0]);
    }

    @Test
    public void anAnchorsCallAnsweredIsFetchedAndMeteredOneRefusedIsHungUp() throws Exception {
        main = app.loginByEmail("callee@mail.test");
        app.topUp();
        // The call screen still opens below, so an id that only contains 2002 among its digits
        // does not block anchor 2002.
        UserStore.getInstance().setBlackHosts("[12002]");  // a blocked id that holds Mia's
        RemoteInvitation mia = anchorCalls(2002);  // 40 a minute
        ActivityController<Seventeen_VideoCallActivity> ringing = callScreen();
        Activity call = ringing.get();
        app.click(call, R.id.iv_remoteAnswerCall);
        assertTrue("FetchCall, then the invitation is accepted", app.waitFor(() -> mia.getState() == RemoteInvitation.STATE_ACCEPTED, 20_000));
        // The call is looked up again through the same FetchCall the app uses, so the RTC token it
        // returns can be compared with the engine's.
        User.FetchCallRequest fetch = User.FetchCallRequest.newBuilder().setCallId(Long.parseLong(mia.getChannelId())).build();
        assertEquals(mia.getChannelId(), rtc().getChannelName());
        assertEquals(app.api().fetchCall(fetch).getRtcToken(), rtc().getToken());
        // Simulates the anchor joining the channel; that is what starts the metering checked on
        // the next line.
        rtc().getEventHandler().onUserJoined(2002, 0);
        assertTrue("UpdateCall bills the first minute", app.waitFor(() -> user().getBalance() == 510, 20_000));
        app.waitFor(() -> false, 1_500);  // the hang-up button ignores taps within 1 s
        app.click(call, R.id.iv_video_chat_hang_up);
        // Hanging up asks for confirmation first; the confirm button of the latest dialog sends
        // the HangCall.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue("HangCall closes it", app.waitFor(() -> records().size() == 1, 20_000));
        assertTrue(app.waitFor(call::isFinishing, 20_000));
        // The finished screen is taken through pause, stop and destroy as the system would, so it
        // is torn down before the second call arrives.
        ringing.pause().stop().destroy();
        shadowOf(call).getNextStartedActivity();  // the end screen, seen in CallJobTest

        RemoteInvitation zoe = anchorCalls(2006);
        Activity call2 = callScreen().get();
        app.click(call2, R.id.iv_remoteAnswerCall_refuse);
        assertTrue("HangCall, then the invitation is refused", app.waitFor(() -> zoe.getState() == RemoteInvitation.STATE_REFUSED, 20_000));
        // Records come newest first, so index 0 is the refused call: it is kept with zero
        // duration, and the balance stays where the answered minute left it.
        assertEquals(2, records().size());
        assertEquals(2006, records().get(0).getAnchorId());
        assertEquals(0, records().get(0).getDuration());
        assertEquals(510, user().getBalance());
        assertTrue(app.waitFor(call2::isFinishing, 20_000));
    }

    @Test
    public void theAiAutoCallMessageOpensTheCallScreenWhoseAnswerMakesTheCall() throws Exception {
        main = app.loginByEmail("auto@mail.test");
        app.topUp();
        Seventeen_AiCallMessage message = new Seventeen_AiCallMessage();
        // The message names anchor 2001, which the assertions below expect to be made busy and to
        // receive the RTM invitation.
        message.setUserInfo(new UserInfo("2001", "Lina", null));
        RongTestHook.deliverMessage(Conversation.ConversationType.PRIVATE, "2001", message);
        Activity call = callScreen().get();
        assertEquals(1118483, call.getIntent().getIntExtra("extra_type", 0));
        app.click(call, R.id.iv_remoteAnswerCall);
        // Answering turns the message into an outgoing call: MakeCall at the backend, then an RTM
        // invitation whose callee is the anchor.
        assertTrue("MakeCall holds Lina busy", app.waitFor(() -> app.api().getAnchorInfo(User.AnchorInfoRequest.newBuilder()
                .setAnchorId(2001).build()).getStatus() == Usertype.OnlineStatus.Busy, 20_000));
        assertTrue(app.waitFor(() -> RtmTestHook.lastInvitation() != null, 20_000));
        assertEquals("2001", RtmTestHook.lastInvitation().getCalleeId());
    }

    @Test
    public void theVirtualCallMessageDownloadsItsVideoPlaysAFreeCallAndHangingUpOffersRecharge() throws Exception {
        AtomicInteger downloads = new AtomicInteger();
        // Port 0 lets the system pick a free local port, which the message's JSON then reads back
        // from getAddress.
        HttpServer media = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        media.createContext("/v1.mp4", exchange -> {
            // Counts fetches so the test can check the video was downloaded exactly once by the
            // time the call screen shows.
            downloads.incrementAndGet();
            byte[] video = new byte[2048];
            exchange.sendResponseHeaders(200, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        media.start();
        try {
            main = app.loginByEmail("virtual@mail.test");
            String json = "{\"url\":\"http://127.0.0.1:" + media.getAddress().getPort() + "/v1.mp4\",\"user\":{\"id\":\"2001\",\"name\":\"Lina\"}}";
            // The message arrives as raw UTF-8 JSON bytes under its object name, so the app's own
            // decoding of the url and user is exercised.
            RongTestHook.deliverEncodedMessage(Conversation.ConversationType.PRIVATE, "2001", "GN:VideoCallMsg",
                    json.getBytes(StandardCharsets.UTF_8));
            Activity call = callScreen().get();
            assertEquals(1, downloads.get());
            assertEquals(1118484, call.getIntent().getIntExtra("extra_type", 0));
            assertEquals(View.VISIBLE, call.findViewById(R.id.tv_free).getVisibility());
            app.click(call, R.id.iv_remoteAnswerCall);
            app.click(call, R.id.iv_video_chat_hang_up);
            assertTrue("HangCall, then the recharge offer", app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_QuickRecharge
                    && ShadowDialog.getLatestDialog().isShowing(), 20_000));
            // No top-up was made here; a zero balance and no call record show the hang-up charged
            // nothing and recorded no call.
            assertEquals(0, user().getBalance());  // free
            assertEquals(0, records().size());
        } finally {
            // Stopping with delay 0 frees the port even when an assertion above failed.
            media.stop(0);
        }
    }

    private void switchDndOn(MineFragment mine) {
        mine.requireView().findViewById(R.id.view_disturb).performClick();
        // Gives the main looper a turn so the dialog fragment's add transaction has run before it
        // is looked up by its tag.
        app.waitFor(() -> true, 0);
        DialogFragment dialog = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("disturb");
        dialog.requireDialog().findViewById(R.id.tv_confirm).performClick();
        // Lets the confirm tap's work run before the caller starts polling the switch and the
        // backend.
        app.waitFor(() -> true, 0);
    }

    @Test
    public void dndDropsAnIncomingCallItsTimerTurnsItOffAndItSwitchesOnAgain() throws Exception {
        // a DND period of 3 s instead of the seed's hour, so that its timer runs out within the test
        app.stop();
        Path data = Files.createTempFile("backend-data", ".json");
        // The replace matches the seed's exact text; if the seed formats dndPeriod differently
        // nothing changes, and the timer would not end DND within the waits below.
        Files.writeString(data, Files.readString(Paths.get("stubs/backend-data.json")).replace("\"dndPeriod\": 3600", "\"dndPeriod\": 3"));
        // The property is cleared and the temp file deleted right after construction, so the
        // backend must have read the data while the driver was being built.
        System.setProperty("backend.data", data.toString());
        try {
            app = new AppDriver();
        } finally {
            System.clearProperty("backend.data");
            Files.delete(data);
        }
        main = app.loginByEmail("quiet@mail.test");
        app.click(main, R.id.tab_mine);
        MineFragment mine = AppDriver.fragment(main, MineFragment.class);
        Switch dnd = mine.requireView().findViewById(R.id.sw_disturb);
        switchDndOn(mine);
        assertTrue(app.waitFor(() -> dnd.isChecked() && user().getOnlineStatus() == Usertype.OnlineStatus.Dnd, 20_000));
        // Drains every intent queued so far, so the null check after the call reflects only what
        // the call started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before
        }
        anchorCalls(2002);
        // Gives the invitation half a second to be handled; any call screen it opened would be
        // queued by then.
        app.waitFor(() -> false, 500);
        assertNull("the call is dropped", shadowOf(main).getNextStartedActivity());
        assertTrue("the timer turns DND off", app.waitFor(() -> !dnd.isChecked()
                && user().getOnlineStatus() == Usertype.OnlineStatus.Online, 20_000));
        // Switching on again after the timer ended shows the timer left the switch and the backend
        // in a state that accepts a new period.
        switchDndOn(mine);
        assertTrue(app.waitFor(() -> dnd.isChecked() && user().getOnlineStatus() == Usertype.OnlineStatus.Dnd, 20_000));
    }
}
