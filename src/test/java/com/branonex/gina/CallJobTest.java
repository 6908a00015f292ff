package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.branonex.gina.activity.Seventeen_PayWebviewActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.fragment.MainFragment_V3;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;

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
 * J5.1 paid call gate: a call from the home list with the new user's zero balance; then a top-up through
 * the recharge dialog and the card channel, paid at the backend, after which the call is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen lays out every anchor row of the home list
public class CallJobTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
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

    private static android.view.View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View v = list.getChildAt(i);
            if (AppDriver.visibleTexts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row with " + text);
    }
}
