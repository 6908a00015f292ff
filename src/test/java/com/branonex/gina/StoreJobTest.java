/*
 * Each test logs a new user in by email through the shared AppDriver, opens the Mine tab and
 * reaches a store screen by tapping its entry. It then checks both that screen's texts and the
 * backend's own records read through app.api(). A payment is finished at the backend with
 * markPaid, and backTo then pauses and resumes the waiting screen so it can show what the backend
 * now holds. The fields main and mine are set by login, so every helper that reads them needs
 * login to run first. order and paidOrder skip the screens and create orders directly at the
 * backend.
 */
package com.branonex.gina;

import static com.branonex.gina.AppDriver.rowWith;
import static com.branonex.gina.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.branonex.gina.activity.Seventeen_AccountDetailsActivity;
import com.branonex.gina.activity.Seventeen_FreeGems1Activity;
import com.branonex.gina.activity.Seventeen_GemStoreActivity;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.activity.Seventeen_PayWebviewActivity;
import com.branonex.gina.activity.Seventeen_TopupRecordActivity;
import com.branonex.gina.fragment.MineFragment;
import com.branonex.gina.utils.dialog.Dialog_VipDaily;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pb.Usertype;
import pb.user.User;

/**
 * Gems and VIP bought through the card channel (the payment service is not here; the
 * backend's markPaid stands in for its callback), the VIP daily reward, the top-up history, the account
 * details, and free gems from tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // every row of the lists is laid out
public class StoreJobTest {
    /**
     * Created fresh by start before each test and stopped by stop after it.
     */
    private AppDriver app;
    /**
     * Set by login: main is the screen the login returns and mine is the root view of its Mine
     * tab; both are null until login runs.
     */
    private Activity main;
    private View mine;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private void login(String email) throws Exception {
        main = app.loginByEmail(email);
        // The tab is tapped before the fragment's view is looked up, so the Mine entries the tests
        // tap come from that tab.
        app.click(main, R.id.tab_mine);
        mine = AppDriver.fragment(main, MineFragment.class).requireView();
    }

    /** Taps a view of a screen or of Mine and returns the screen it opens. */
    private Activity open(Activity from, View view) throws Exception {
        view.performClick();
        // The wait's condition is already true and it has no timeout; it is the same step payWith
        // takes between a tap and the read that depends on it.
        app.waitFor(() -> true, 0);
        return app.next(from);
    }

    /**
     * The window's root view, so text lookups cover every view the screen shows.
     */
    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Picks a channel in the pay sheet that is showing. */
    private void payWith(String channel) {
        app.waitFor(() -> true, 0);
        // The sheet is taken as the latest dialog, so it must be the last one shown when this
        // runs; the assert fails if it is no longer showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The channel row is matched by its text inside the sheet's list, for example "Card" or
        // "Google Play".
        rowWith(sheet.findViewById(R.id.recyclerView), channel).performClick();
        app.waitFor(() -> true, 0);
    }

    /**
     * The user as the backend holds it, read apart from anything a screen shows.
     */
    private Usertype.User backendUser() {
        return app.api().getUserInfo(Usertype.Empty.getDefaultInstance());
    }

    /**
     * All of the user's orders at the backend; the first test reads index 0 as the order it has
     * just created.
     */
    private java.util.List<Usertype.PayRecord> orders() {
        return app.api().getPayList(User.PayListRequest.getDefaultInstance()).getOrdersList();
    }

    /** The user comes back to a screen: it is paused and resumed, as when the screen above it closes. */
    private void backTo(Activity a) {
        // Both lifecycle calls run together on the main thread, pause first, so the screen gets
        // the onResume after which the tests expect fresh backend data.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        });
    }

    @Test
    public void cardOrderCreditsOnlyWhenPaidAndGoogleOpensNoOrder() throws Exception {
        login("gems@mail.test");
        Activity store = open(main, mine.findViewById(R.id.rl_gem_store));
        assertTrue(store instanceof Seventeen_GemStoreActivity);
        ViewGroup packages = store.findViewById(R.id.recyclerView);
        // The backend offers two packages; the wait ends once both rows are laid out.
        assertTrue(app.waitFor(() -> packages.getChildCount() == 2, 20_000));

        rowWith(packages, "500").performClick();
        payWith("Card");
        Activity pay = app.next(store);
        assertTrue(pay instanceof Seventeen_PayWebviewActivity);
        // The Card pick created this order, and it stays pending until markPaid.
        Usertype.PayRecord order = orders().get(0);
        assertEquals(Usertype.PayStatus.PayStatusPending, order.getPayStatus());
        pay.onBackPressed();  // the pay page checks the order on the way back: not paid
        backTo(store);
        // A fixed one-second wait because nothing should change: the balance must still be 0 both
        // at the backend and on the store screen.
        app.waitFor(() -> false, 1_000);
        assertEquals(0, backendUser().getBalance());
        assertEquals("0", text(screen(store), R.id.account_balance));

        // Paying the pending order is what credits the 500 diamonds and their bonus once the store
        // resumes.
        assertTrue(app.backend.service().markPaid(order.getId()));
        backTo(store);
        assertTrue(app.waitFor(() -> "550".equals(text(screen(store), R.id.account_balance)), 20_000));  // 500 + 50 bonus
        assertTrue(app.waitFor(() -> "550".equals(text(mine, R.id.tv_diamonds_count)), 20_000));

        // Google Play creates no backend order, so the order count stays at the single card order
        // and the balance stays at 550.
        rowWith(packages, "100").performClick();
        payWith("Google Play");
        app.waitFor(() -> false, 1_000);
        assertEquals(1, orders().size());
        assertEquals(550, backendUser().getBalance());
    }

    @Test
    public void vipPageTextsForANonVipThenTheEndDateAfterAPaidOrder() throws Exception {
        login("vip@mail.test");
        Activity vip = open(main, mine.findViewById(R.id.rl_getvip));
        assertTrue(vip instanceof Seventeen_GetVipActivity);
        assertEquals("You are not a VIP yet", text(screen(vip), R.id.tv_isvip));
        assertEquals("Get VIP", text(screen(vip), R.id.tv_getvip));
        // The offers load after the screen opens, so the test waits for the 365 offer's text
        // before it reads the list.
        assertTrue(app.waitFor(() -> AppDriver.visibleTexts(screen(vip)).contains("365"), 20_000));
        List<String> offers = AppDriver.visibleTexts(screen(vip));
        // The label right after "365" in the visible texts is its unit: with "365" at index i, the
        // unit is read at i + 1.
        assertEquals("vip_365 counts days", "Day", offers.get(offers.indexOf("365") + 1));

        app.click(vip, R.id.btn_buyvip);  // the preselected offer, vip_90
        payWith("Card");
        Activity pay = app.next(vip);
        assertTrue(app.backend.service().markPaid(orders().get(0).getId()));
        pay.onBackPressed();
        backTo(vip);
        // vipEndAt is in seconds, so it is multiplied by 1000 for Date and formatted as MM/dd/yyyy
        // in the default time zone, as the screen shows it.
        String end = new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(backendUser().getVipEndAt() * 1000L));
        assertTrue(app.waitFor(() -> text(screen(vip), R.id.tv_isvip).equals("Expires: " + end), 20_000));
        assertEquals("Renew", text(screen(vip), R.id.tv_getvip));
    }

    /** Orders an offer through the card channel at the backend as the user: the store's own path is tested apart. */
    private long order(int commodityId) {
        // The request mirrors a card order: currency USD, channel card and pay type value 1;
        // getRecordId returns the id that markPaid takes.
        return app.api().buyCommodity(User.BuyCommodityRequest.newBuilder().setCommodityId(commodityId)
                .setCurrency("USD").setPayChannel("card").setPayTypeValue(1).build()).getRecordId();
    }

    private void paidOrder(int commodityId) {
        assertTrue(app.backend.service().markPaid(order(commodityId)));
    }

    private long vipDailyDialogs() {
        // Counts every Dialog_VipDaily shown so far, not just one still showing, so a second offer
        // would raise the count past 1.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof Dialog_VipDaily).count();
    }

    @Test
    public void vipDailyRewardOnceADay() throws Exception {
        login("daily@mail.test");
        paidOrder(11);  // 30 days of VIP
        // The paid VIP must reach the client's UserStore before main is resumed, since the daily
        // reward dialog is expected on that resume.
        assertTrue(app.waitFor(() -> com.branonex.gina.utils.UserStore.getInstance().isVip(), 20_000));
        backTo(main);
        assertTrue(app.waitFor(() -> vipDailyDialogs() == 1, 20_000));
        Dialog daily = ShadowDialog.getLatestDialog();
        assertEquals("+20 coins", text(daily.getWindow().getDecorView(), R.id.tv_coin));
        daily.findViewById(R.id.tv_reveive).performClick();
        app.waitFor(() -> true, 0);
        // The claim is checked at the backend: the balance goes from 0 to the 20 coins the dialog
        // offered.
        assertTrue(app.waitFor(() -> backendUser().getBalance() == 20, 20_000));

        app.waitFor(() -> false, 2_500);  // past the main screen's 2 s guard against a second dialog
        backTo(main);
        // Two seconds for any second dialog to appear before the count is checked.
        app.waitFor(() -> false, 2_000);
        assertEquals("taken today: no second offer", 1, vipDailyDialogs());
        assertEquals(20, backendUser().getBalance());
    }

    @Test
    public void topupHistoryPendingOrderTurnsPaid() throws Exception {
        login("history@mail.test");
        // Commodity 1 is ordered but not paid, so the history shows one pending row worth +100.
        long id = order(1);
        Activity store = open(main, mine.findViewById(R.id.rl_gem_store));
        Activity history = open(store, store.findViewById(R.id.ll_rechargeRecord));
        assertTrue(history instanceof Seventeen_TopupRecordActivity);
        ViewGroup list = history.findViewById(R.id.recycleview);
        assertTrue(app.waitFor(() -> list.getChildCount() == 1, 20_000));
        View row = list.getChildAt(0);
        assertEquals("Pending", text(row, R.id.tv_order_status));
        assertEquals("+100", text(row, R.id.tv_diamonds_count));

        assertTrue(app.backend.service().markPaid(id));
        row.findViewById(R.id.tv_remid).performClick();
        // The row is read again from the list at index 0 inside the wait, not through the earlier
        // row reference.
        assertTrue(app.waitFor(() -> "Success".equals(text(list.getChildAt(0), R.id.tv_order_status)), 20_000));
    }

    @Test
    public void accountDetailsListTheDiamondHistory() throws Exception {
        login("details@mail.test");
        // Paying commodity 2 credits 550, which makes up the single Recharge entry expected below.
        paidOrder(2);
        Activity details = open(main, mine.findViewById(R.id.rl_account_details));
        assertTrue(details instanceof Seventeen_AccountDetailsActivity);
        ViewGroup list = details.findViewById(R.id.recycleview);
        assertTrue(app.waitFor(() -> list.getChildCount() == 1, 20_000));
        assertEquals("Recharge", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("+550", text(list.getChildAt(0), R.id.tv_amount));
    }

    @Test
    public void claimedTasksCreditCoinsAndEnoughCoinsExchangeForDiamonds() throws Exception {
        login("tasks@mail.test");
        // the user's chat and call, done at the backend as the user (their screens are other jobs' paths):
        // five messages, and a call of a second or more to Lina (60 a minute) after a top-up of 100
        app.api().reportUsage(User.ReportUsageRequest.newBuilder().setMessageCount(5).build());
        paidOrder(1);
        long call = app.api().makeCall(User.MakeCallRequest.newBuilder().setAnchorId(2001).build()).getCallId();
        app.api().updateCall(User.UpdateCallRequest.newBuilder().setCallId(call).build());
        // Real time rather than passTime, because the call runs at the backend between updateCall
        // and hangCall.
        Thread.sleep(1_100);
        app.api().hangCall(User.HangCallRequest.newBuilder().setCallId(call).build());

        Activity tasks = open(main, mine.findViewById(R.id.rl_free_gems));
        assertTrue(tasks instanceof Seventeen_FreeGems1Activity);
        ViewGroup list = tasks.findViewById(R.id.recycleview);
        // Four task rows are expected before any claim.
        assertTrue(app.waitFor(() -> list.getChildCount() == 4, 20_000));
        claim(tasks, "Daily sign-in", "20");
        app.click(tasks, R.id.tv_exchange);  // 20 of the 100 coins an exchange needs
        // The toast text is read from its view's standard message id; the backend still holds 20
        // coins, so a refused exchange spends nothing.
        assertEquals("Not enough coins", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        assertEquals(20, backendUser().getCoin());

        claim(tasks, "Send 5 messages", "50");
        claim(tasks, "Make a video call", "100");
        // After the three claims the coin total is 100 (the screen shows 20, then 50, then 100),
        // exactly the exchange amount, so it drops to 0 and buys 10 diamonds; the diamond balance
        // was 40, the top-up's 100 less the call's 60.
        app.click(tasks, R.id.tv_exchange);
        assertTrue(app.waitFor(() -> "0".equals(text(screen(tasks), R.id.tv_coins)), 20_000));
        assertEquals(40 + 10, backendUser().getBalance());  // 10 coins a diamond
    }

    /**
     * Taps the task's tv_task_type and waits until the coin label shows coinsAfter, which is the
     * running total and not the task's own reward; it then waits for four rows again without
     * asserting that they appear.
     */
    private void claim(Activity tasks, String task, String coinsAfter) {
        ViewGroup list = tasks.findViewById(R.id.recycleview);
        rowWith(list, task).findViewById(R.id.tv_task_type).performClick();
        assertTrue(app.waitFor(() -> coinsAfter.equals(text(screen(tasks), R.id.tv_coins)), 20_000));
        app.waitFor(() -> list.getChildCount() == 4, 20_000);
    }
}
