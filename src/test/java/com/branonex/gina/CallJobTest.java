package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.fragment.MainFragment_V3;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pb.Usertype;
import pb.user.User;

/** J5.1 paid call gate: a call from the home list with the new user's zero balance. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void callWithZeroBalanceStartsNoCallAndOffersRecharge() throws Exception {
        Activity main = app.loginByEmail("caller@mail.test");
        assertEquals(0, app.api().getUserInfo(Usertype.Empty.getDefaultInstance()).getBalance());
        ViewGroup list = AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.recycleview);
        assertTrue(app.waitFor(() -> AppDriver.names(list).contains("Lina"), 5_000));  // online, 60 a minute

        AppDriver.row(list, "Lina").findViewById(R.id.lottie_video_call).performClick();
        Activity call = app.next(main);
        assertTrue(call instanceof Seventeen_VideoCallActivity);
        assertTrue("the recharge dialog shows", app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_QuickRecharge
                && ShadowDialog.getLatestDialog().isShowing(), 5_000));

        // no MakeCall: the anchor is not held busy by a call and the user has no call on record
        assertEquals(Usertype.OnlineStatus.Online,
                app.api().getAnchorInfo(User.AnchorInfoRequest.newBuilder().setAnchorId(2001).build()).getStatus());
        assertEquals(0, app.api().getCallRecordList(User.CallRecordListRequest.getDefaultInstance()).getRecordsCount());
    }
}
