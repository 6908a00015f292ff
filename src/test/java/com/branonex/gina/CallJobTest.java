package com.branonex.gina;

import static com.branonex.gina.AppDriver.rowWith;
import static com.branonex.gina.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.branonex.gina.activity.Seventeen_PayWebviewActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.activity.Seventeen_VideoCallEndActivity;
import com.branonex.gina.im.RtcEngineHolder;
import com.branonex.gina.fragment.MainFragment_V3;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;

import io.agora.rtc.RtcEngine;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RtmTestHook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pb.Usertype;
import pb.user.User;

/**
 * The paid call gate: a call from the home list with the new user's zero balance; then a top-up through
 * the recharge dialog and the card channel, paid at the backend, after which the call is made. A
 * call the anchor answers, its end screen, a gift during it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen lays out every anchor row of the home list
public class CallJobTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        RtmTestHook.reset();
        app = new AppDriver();
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private Activity main;
    private ViewGroup list;

    private Activity callLina() throws Exception {
        AppDriver.row(list, "Lina").findViewById(R.id.lottie_video_call).performClick();
        Activity call = app.next(main);
        assertTrue(call instanceof Seventeen_VideoCallActivity);
        return call;
    }

    private Usertype.OnlineStatus linaStatus() {
        return app.api().getAnchorInfo(User.AnchorInfoRequest.newBuilder().setAnchorId(2001).build()).getStatus();
    }

    @Test
    public void zeroBalanceStartsNoCallButOffersRechargeAfterWhichTheCallIsMade() throws Exception {
        main = app.loginByEmail("caller@mail.test");
        assertEquals(0, app.api().getUserInfo(Usertype.Empty.getDefaultInstance()).getBalance());
        list = AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.recycleview);
        assertTrue(app.waitFor(() -> AppDriver.names(list).contains("Lina"), 20_000));  // online, 60 a minute

        Activity call = callLina();
        assertTrue("the recharge dialog shows", app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_QuickRecharge
                && ShadowDialog.getLatestDialog().isShowing(), 20_000));

        // no MakeCall: the anchor is not held busy by a call and the user has no call on record
        assertEquals(Usertype.OnlineStatus.Online, linaStatus());
        assertEquals(0, app.api().getCallRecordList(User.CallRecordListRequest.getDefaultInstance()).getRecordsCount());

        // top up: a package of the recharge dialog, the card channel, the pay page; the payment
        // service is not here, the backend's markPaid stands in for its callback
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_one).performClick();
        app.waitFor(() -> true, 0);
        ViewGroup channels = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        rowWith(channels, "Card").performClick();
        Activity pay = app.next(call);
        assertTrue(pay instanceof Seventeen_PayWebviewActivity);
        long order = app.api().getPayList(User.PayListRequest.getDefaultInstance()).getOrders(0).getId();
        assertTrue(app.backend.service().markPaid(order));
        assertEquals(550, app.api().getUserInfo(Usertype.Empty.getDefaultInstance()).getBalance());  // gems_500 + 50 bonus
        pay.onBackPressed();  // the pay page checks the order on the way back
        assertTrue(app.waitFor(() -> UserStore.getInstance().getUserBalance() == 550, 20_000));

        callLina();
        assertTrue("MakeCall holds the anchor busy", app.waitFor(() -> linaStatus() == Usertype.OnlineStatus.Busy, 20_000));
    }

    private static RtcEngine rtc() {
        return RtcEngineHolder.getInstance().getEngine().getEngine();
    }

    private int balance() {
        return app.api().getUserInfo(Usertype.Empty.getDefaultInstance()).getBalance();
    }

    /** A paid user calls Lina (60 a minute) from the home list; she accepts the invitation and joins the channel. */
    private Activity connectedCallToLina() throws Exception {
        main = app.loginByEmail("talk@mail.test");
        app.topUp();
        list = AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.recycleview);
        assertTrue(app.waitFor(() -> AppDriver.names(list).contains("Lina"), 20_000));
        Activity call = callLina();
        assertTrue(app.waitFor(() -> RtmTestHook.lastInvitation() != null, 20_000));
        LocalInvitation invitation = RtmTestHook.lastInvitation();
        assertEquals("2001", invitation.getCalleeId());
        assertEquals(invitation.getChannelId(), rtc().getChannelName());
        RtmTestHook.acceptLocalInvitation(invitation, "");
        rtc().getEventHandler().onUserJoined(2001, 0);
        assertTrue("UpdateCall bills the first minute", app.waitFor(() -> balance() == 490, 20_000));
        return call;
    }

    /** Hangs up after real seconds have passed (the call lasts; the button ignores taps within 1 s). */
    private Activity hangUp(Activity call) throws Exception {
        app.waitFor(() -> false, 2_500);
        app.click(call, R.id.iv_video_chat_hang_up);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Activity end = app.next(call);
        assertTrue(end instanceof Seventeen_VideoCallEndActivity);
        return end;
    }

    @Test
    public void aCallTheAnchorAnswersIsMeteredAndEndsOnTheEndScreenWithItsCostAndDuration() throws Exception {
        Activity end = hangUp(connectedCallToLina());
        Usertype.CallRecord record = app.api().getCallRecordList(User.CallRecordListRequest.getDefaultInstance()).getRecords(0);
        assertEquals(2001, record.getAnchorId());
        assertTrue(record.getDuration() > 0);
        assertEquals(490, balance());
        assertEquals(Usertype.OnlineStatus.Online, linaStatus());
        assertEquals("60", text(end, R.id.tv_pay_count));
        assertEquals(String.format("00:%02d", record.getDuration()), text(end, R.id.tv_time));
    }

    @Test
    public void theEndScreensFollowAndBlockReachTheBackend() throws Exception {
        Activity end = hangUp(connectedCallToLina());
        app.click(end, R.id.iv_follow);
        assertTrue(app.waitFor(() -> app.api().getAnchorIds(Usertype.Empty.getDefaultInstance()).getFollowIdsList().contains(2001), 20_000));
        app.click(end, R.id.iv_report);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pull_black).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(app.waitFor(() -> app.api().getAnchorIds(Usertype.Empty.getDefaultInstance()).getBlockIdsList().contains(2001), 20_000));
        assertTrue(app.waitFor(end::isFinishing, 20_000));
    }

    @Test
    public void aGiftDuringACallIsPaidAtTheBackendAndSentToTheAnchor() throws Exception {
        Activity call = connectedCallToLina();
        app.click(call, R.id.fl_choseGift);
        ViewGroup page = (ViewGroup) ((ViewGroup) call.findViewById(R.id.vp_gift)).getChildAt(0);
        page.getChildAt(0).findViewById(R.id.rl_gift_item).performClick();  // Rose (10), selected at first: a tap sends it
        assertTrue("SendGift debits 10", app.waitFor(() -> balance() == 480, 20_000));
        assertTrue("an RTM gift message to the anchor", app.waitFor(() -> RtmTestHook.sentPeerMessages().stream()
                .anyMatch(m -> m.peerId.equals("2001") && m.text.contains("\"gift\"")), 20_000));
        Activity end = hangUp(call);
        assertEquals("10", text(end, R.id.tv_gift_count));
        assertEquals("70", text(end, R.id.tv_pay_count));  // the minute and the gift
    }
}
