/*
 * Drives the chat side of the app after an email login: RongTestHook injects incoming private and
 * system messages and records what the app sends, while the backend API is queried for the effects
 * (balance, blocks, call records). Each test first runs start(), which resets the hook, makes a
 * fresh AppDriver, logs in and waits for the IM client to connect; stop() tears the driver down
 * afterwards. Helpers turn the Chat tab's list into comparable strings, find rows by nickname,
 * read the tab's badge, open a chat through the home list and a profile, and top up at the
 * backend. Because the UI updates asynchronously, most checks poll with waitFor for up to 20 s
 * rather than asserting at once.
 */
package com.branonex.gina;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branonex.gina.activity.Seventeen_CallRecordActivity;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.activity.Seventeen_ChatSysActivity;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;
import com.branonex.gina.fragment.ChatFragment;
import com.branonex.gina.fragment.MainFragment_V3;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;
import com.branonex.gina.view.AppRadioButton;
import com.orm.SugarRecord;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongTestHook;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pb.Usertype;
import pb.user.User;

import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static io.rong.imlib.model.Conversation.ConversationType.SYSTEM;

/**
 * Chat and IM, after an email login: the other party is played by RongTestHook (messages in,
 * messages the app sent) and by the backend stand-in (gifts, calls, balance).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen lays out every row
public class ChatJobTest {
    /**
     * One driver per test: created in start() and stopped in stop(), so no app state is meant to
     * carry between tests.
     */
    private AppDriver app;
    /**
     * The activity loginByEmail ends on; the Chat tab, its badge and the fragments are all looked
     * up from it.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        // Reset before the driver is built, so the hook's delivered and sent lists start empty for
        // this test and the sentMessages() checks count only this test's traffic.
        RongTestHook.reset();
        app = new AppDriver();
        main = app.loginByEmail("chat@mail.test");
        // Tests deliver and send IM messages right after setup, so setup does not finish until the
        // client reports CONNECTED (failing the test after 20 s).
        assertTrue("IM connected", app.waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 20_000));
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    /**
     * Attaches sender info (id and nickname, no portrait) to the message, so the Chat tab can name
     * the row from the message itself; j42's custom message deliberately has none.
     */
    private static TextMessage text(String from, String name, String body) {
        TextMessage m = TextMessage.obtain(body);
        m.setUserInfo(new UserInfo(from, name, null));
        return m;
    }

    /**
     * Looked up afresh on each call from the ChatFragment inside main, so it keeps working after
     * the list is rebuilt.
     */
    private ViewGroup chatList() {
        return AppDriver.fragment(main, ChatFragment.class).requireView().findViewById(R.id.recycleview);
    }

    /** The Chat tab's rows as "name unread: last message". */
    private List<String> rows() {
        // Rows are read in child order, i.e. the order on screen, so comparing with a list checks
        // sorting as well as content; the tall-screen qualifier keeps every row laid out as a
        // child.
        List<String> out = new ArrayList<>();
        ViewGroup list = chatList();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // Example: Lina with two unread messages whose last is "there?" reads "Lina 2:
            // there?"; the unread count is shown even when it is 0.
            out.add(((TextView) r.findViewById(R.id.user_nick_name)).getText() + " " + ((TextView) r.findViewById(R.id.msg_count)).getText()
                    + ": " + ((TextView) r.findViewById(R.id.uni_msg)).getText());
        }
        return out;
    }

    /**
     * Matches the nickname exactly via contentEquals (the TextView text is a CharSequence) and
     * returns the first such row.
     */
    private View row(String name) {
        ViewGroup list = chatList();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.user_nick_name)).getText())) {
                return list.getChildAt(i);
            }
        }
        // Failing with the current row strings shows what the list held instead of only that the
        // name was missing.
        throw new AssertionError("no row " + name + " in " + rows());
    }

    /** The number on the Chat tab, or null when it shows none. */
    private String badge() {
        // The badge is read from the number dot of the chat tab; null means no dot, which is what
        // the tests expect once no unread remains.
        AppRadioButton tab = main.findViewById(R.id.chat_tab);
        return tab.isNumberDotShown() ? tab.getNumberDotText() : null;
    }

    /** Home list → the anchor's profile → its message button. */
    private Activity chatFromProfile(String name) throws Exception {
        // Waits for the anchor to appear on the home list, since the list fills from the backend
        // after login.
        ViewGroup home = AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.recycleview);
        assertTrue(app.waitFor(() -> AppDriver.names(home).contains(name), 20_000));
        AppDriver.row(home, name).performClick();
        Activity profile = app.next(main);
        // The profile fills its name asynchronously; waiting for it means the message button is
        // tapped on a loaded profile for the right anchor.
        assertTrue(app.waitFor(() -> name.contentEquals(((TextView) profile.findViewById(R.id.tv_username)).getText()), 20_000));
        app.click(profile, R.id.rl_message);
        Activity chat = app.next(profile);
        assertTrue(chat instanceof Seventeen_ChatActivity);
        return chat;
    }

    private void send(Activity chat, String body) {
        // Types then taps send with no wait; callers check RongTestHook or the list afterwards.
        app.type(chat, R.id.et_message, body);
        app.click(chat, R.id.fl_message_send);
    }

    /** Buys gems_100 by card at the backend and pays it there (the payment service is not here). */
    private void topUp() {
        // Commodity 1 paid by card in USD; the returned record id is the order that markPaid
        // settles in place of a payment callback.
        long order = app.api().buyCommodity(User.BuyCommodityRequest.newBuilder().setCommodityId(1).setCurrency("USD")
                .setPayTypeValue(1).setPayChannel("card").build()).getRecordId();
        assertTrue(app.backend.service().markPaid(order));
        // Waits on the app's own UserStore, not the backend, so the app has seen the new balance
        // of 100 and a positive deposit before the test goes on.
        assertTrue(app.waitFor(() -> UserStore.getInstance().getUserBalance() == 100
                && UserStore.getInstance().getUser().getDeposit() > 0, 20_000));
    }

    /**
     * Read from the backend rather than UserStore, so it shows what was really debited.
     */
    private int balance() {
        return app.api().getUserInfo(Usertype.Empty.getDefaultInstance()).getBalance();
    }

    @Test
    public void j41ConversationsNewestFirstWithUnreadCountsAndBadgeFollowReadAndDelete() throws Exception {
        // Timestamps 3 s, 2 s and 1 s ago make Mia's "hello" the newest, so her row sorts above
        // Lina's.
        long t = System.currentTimeMillis();
        RongTestHook.deliverMessage(PRIVATE, "2001", text("2001", "Lina", "hi"), t - 3000);
        RongTestHook.deliverMessage(PRIVATE, "2001", text("2001", "Lina", "there?"), t - 2000);
        RongTestHook.deliverMessage(PRIVATE, "2002", text("2002", "Mia", "hello"), t - 1000);
        app.click(main, R.id.chat_tab);
        assertTrue(app.waitFor(() -> rows().equals(List.of("Mia 1: hello", "Lina 2: there?")), 20_000));
        // The badge sums all unread: Mia's 1 plus Lina's 2 gives 3.
        assertEquals("3", badge());

        // reading Lina's chat clears her row's count and the badge's share
        row("Lina").findViewById(R.id.ly_item).performClick();
        // The row opens a chat whose extra_uid is a Long; 2001L is needed because assertEquals
        // compares boxed objects and an Integer 2001 would not be equal.
        assertEquals(2001L, app.next(main).getIntent().getExtras().get("extra_uid"));
        assertTrue(app.waitFor(() -> rows().equals(List.of("Mia 1: hello", "Lina 0: there?")), 20_000));
        // With Lina's 2 read, only Mia's 1 remains in the badge.
        assertEquals("1", badge());

        // deleting Mia's conversation drops her row and her unread from the badge
        row("Mia").findViewById(R.id.delete_btn).performClick();
        assertTrue(app.waitFor(() -> rows().equals(List.of("Lina 0: there?")), 20_000));
        // Lina's row stays with 0 unread, so the sum is 0 and the badge is hidden.
        assertNull(badge());
    }

    @Test
    public void j42IncomingTextAndCustomMessagesStoredBlockedAnchorDroppedOtherSenderKept() throws Exception {
        // Lina 2 s ago and Mia 1 s ago; the custom message below carries no time argument and ends
        // up newest, so its row comes first.
        long t = System.currentTimeMillis();
        RongTestHook.deliverMessage(PRIVATE, "2001", text("2001", "Lina", "hi"), t - 2000);
        RongTestHook.deliverMessage(PRIVATE, "2002", text("2002", "Mia", "hello"), t - 1000);
        // a custom message without sender info: the app looks the anchor up at the backend
        RongTestHook.deliverEncodedMessage(PRIVATE, "2003", "GN:VideoMsg",
                "{\"content\":\"my dance\",\"link\":\"http://127.0.0.1/media/anchors/2003/v1.mp4\"}".getBytes(UTF_8));
        app.click(main, R.id.chat_tab);
        // Sofia's name is shown although the custom message carried no sender info, and its row
        // text is the message's content field.
        assertTrue(app.waitFor(() -> rows().equals(List.of("Sofia 1: my dance", "Mia 1: hello", "Lina 1: hi")), 20_000));
        // Exactly one record for sender 2003 in mode 2 is saved in the local Sugar ORM table; the
        // ? is bound to "2003".
        assertEquals(1, SugarRecord.count(Seventeen_ChatRecord.class, "target_id=? and chat_mode=2", new String[]{"2003"}));

        // block Mia from her chat's menu
        row("Mia").findViewById(R.id.ly_item).performClick();
        Activity chat = app.next(main);
        app.click(chat, R.id.fl_menu);
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(app.waitFor(chat::isFinishing, 20_000));
        // The backend's block list then holds only Mia's id, 2002.
        assertEquals(List.of(2002), app.api().getAnchorIds(Usertype.Empty.getDefaultInstance()).getBlockIdsList());

        RongTestHook.deliverMessage(PRIVATE, "2002", text("2002", "Mia", "still there?"));
        RongTestHook.deliverMessage(PRIVATE, "200", text("200", "Kai", "hey"));
        // Kai, unblocked and newest, is added on top; Mia's new message is dropped, so her row
        // keeps "hello" and 0 unread from when her chat was opened.
        assertTrue(app.waitFor(() -> rows().equals(List.of("Kai 1: hey", "Sofia 1: my dance", "Mia 0: hello", "Lina 1: hi")), 20_000));
    }

    @Test
    public void j43SendFromProfileReachesImAndListEmptyIgnoredPastFreeLimitVip() throws Exception {
        Activity chat = chatFromProfile("Lina");
        app.click(chat, R.id.fl_message_send);
        // Tapping send with an empty field sends nothing.
        assertTrue("empty text sends nothing", RongTestHook.sentMessages().isEmpty());

        send(chat, "hello");
        Message sent = RongTestHook.lastSentMessage();
        assertEquals("2001", sent.getTargetId());
        assertEquals("hello", ((TextMessage) sent.getContent()).getContent());
        app.click(main, R.id.chat_tab);
        // A message the user sent counts as read: the row shows 0 unread and the sent text.
        assertTrue(app.waitFor(() -> rows().equals(List.of("Lina 0: hello")), 20_000));

        // freeMessageCount is 3 in the seed: the fourth goes to the VIP screen instead
        send(chat, "two");
        send(chat, "three");
        send(chat, "four");
        // hello, two and three reach IM (3 in total); four does not.
        assertEquals(3, RongTestHook.sentMessages().size());
        Intent vip = shadowOf(chat).getNextStartedActivity();
        assertEquals(Seventeen_GetVipActivity.class.getName(), vip.getComponent().getClassName());
        // The VIP screen is opened with extra_position_getvip set to 2.
        assertEquals(2, vip.getIntExtra("extra_position_getvip", 0));
    }

    /** Taps the photo button and answers the system's picker with uri. */
    private void pickPhoto(Activity chat, Uri uri) {
        app.click(chat, R.id.fl_send_img);
        // The photo button starts the picker for a result; the shadow records that intent so the
        // test can answer it.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // Answers as the picker would, with RESULT_OK and the chosen uri as the data.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        app.waitFor(() -> true, 0);
    }

    @Test
    public void aPickedPhotoIsUploadedAndSentWithItsAddressAnUnreadableOneIsRefused() throws Exception {
        Activity chat = chatFromProfile("Lina");
        // missing.jpg is never written, so the app cannot read it.
        pickPhoto(chat, Uri.fromFile(new File(chat.getCacheDir(), "missing.jpg")));
        // An unreadable pick shows photo_read_failed and sends nothing.
        assertEquals(chat.getString(R.string.photo_read_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(RongTestHook.sentMessages().isEmpty());

        File photo = new File(chat.getCacheDir(), "photo.jpg");
        // Three known bytes, so the upload can be checked by content.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        pickPhoto(chat, Uri.fromFile(photo));
        assertTrue("uploaded, then sent", app.waitFor(() -> !RongTestHook.sentMessages().isEmpty(), 20_000));
        ImageMessage sent = (ImageMessage) RongTestHook.lastSentMessage().getContent();
        // The sent image's media URL is a URI that maps to a readable file path; reading it back
        // must give the same three bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(URI.create(sent.getMediaUrl().toString()))));
        // One free message used by the image: the free counter goes from 3 to 2.
        assertTrue("the free count goes down", app.waitFor(() -> chat.getString(R.string.free_messages, "2")
                .contentEquals(((TextView) chat.findViewById(R.id.tv_freemanager)).getText()), 20_000));
    }

    /** The gift panel's item showing the gift's name. */
    private static View gift(View panel, String name) {
        // Depth-first search for a TextView with exactly this text, then a climb up its parents to
        // the enclosing rl_gift_item, which is the view that takes the tap.
        if (panel instanceof TextView && name.contentEquals(((TextView) panel).getText())) {
            View v = panel;
            while (v.getId() != R.id.rl_gift_item) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (panel instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) panel).getChildCount(); i++) {
                View found = gift(((ViewGroup) panel).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no text in this subtree matches, which lets callers poll until the gift list
        // has loaded.
        return null;
    }

    private void tapGift(View panel, String name) {
        // The item is looked up again on every tap, so a rebuilt panel still gets the tap.
        gift(panel, name).performClick();
        app.waitFor(() -> true, 0);
    }

    @Test
    public void j44GiftDebitsBackendAndIsSentTooLittleBalanceOffersRecharge() throws Exception {
        // Gives a balance of 100, enough for Rose (10) but not for Crown (500).
        topUp();
        Activity chat = chatFromProfile("Lina");
        app.click(chat, R.id.fl_gift);
        View panel = chat.findViewById(R.id.vp_gift);
        // Waits both for the gifts to load and for the panel to be on screen.
        assertTrue(app.waitFor(() -> gift(panel, "Crown") != null && panel.isShown(), 20_000));

        // Crown costs 500, the balance is 100; a first tap selects a gift, a second sends it
        tapGift(panel, "Crown");
        tapGift(panel, "Crown");
        // The second Crown tap hits a short balance: the recharge dialog opens, no IM message goes
        // out and the backend balance stays 100.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_QuickRecharge && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(RongTestHook.sentMessages().isEmpty());
        assertEquals(100, balance());
        // Dismissed so the next taps act on the panel again.
        ShadowDialog.getLatestDialog().dismiss();

        tapGift(panel, "Rose");
        tapGift(panel, "Rose");
        assertTrue(app.waitFor(() -> RongTestHook.lastSentMessage() != null, 20_000));
        // Rose costs 10: 100 - 10 = 90 at the backend.
        assertEquals(90, balance());
        Message sent = RongTestHook.lastSentMessage();
        assertEquals("2001", sent.getTargetId());
        // The gift message encodes as JSON carrying giftId 1 and quantity 1.
        JSONObject wire = new JSONObject(new String(sent.getContent().encode(), UTF_8));
        assertEquals(1, wire.getInt("giftId"));
        assertEquals(1, wire.getInt("quantity"));

        // Kai is no anchor the backend knows, so his chat gets no gift list: send on its open panel sends nothing
        RongTestHook.deliverMessage(PRIVATE, "200", text("200", "Kai", "hey"));
        app.click(main, R.id.chat_tab);
        // Kai's message is newest, so his row is first.
        assertTrue(app.waitFor(() -> rows().get(0).startsWith("Kai"), 20_000));
        row("Kai").findViewById(R.id.ly_item).performClick();
        Activity kai = app.next(main);
        app.click(kai, R.id.fl_gift);
        assertTrue(app.waitFor(kai.findViewById(R.id.vp_gift)::isShown, 20_000));
        app.click(kai, R.id.fl_message_send);
        // Still one message in total, the Rose from earlier: nothing was sent from Kai's chat.
        assertEquals(1, RongTestHook.sentMessages().size());
    }

    @Test
    public void j45SystemScreenShowsTheSystemMessagesDelivered() throws Exception {
        // One plain system text and one JSON body; the screen must show the JSON's content field,
        // not the raw JSON.
        RongTestHook.deliverMessage(SYSTEM, "9999", TextMessage.obtain("Welcome aboard"));
        RongTestHook.deliverMessage(SYSTEM, "9999", TextMessage.obtain("{\"content\":\"Your report was handled\",\"contentType\":1}"));
        app.click(main, R.id.chat_tab);
        // A tip icon on the Chat tab marks the system messages before the screen is opened.
        assertTrue(app.waitFor(() -> main.findViewById(R.id.iv_msg_tips).isShown(), 20_000));
        app.click(main, R.id.rl_system_msg);
        Activity sys = app.next(main);
        assertTrue(sys instanceof Seventeen_ChatSysActivity);
        View list = sys.findViewById(R.id.rv_chat);
        assertTrue(app.waitFor(() -> AppDriver.visibleTexts(list).containsAll(List.of("Welcome aboard", "Your report was handled")), 20_000));
    }

    private long call(int anchorId) {
        // Made directly at the backend, not through the UI; returns the call's id for hangCall.
        return app.api().makeCall(User.MakeCallRequest.newBuilder().setAnchorId(anchorId).build()).getCallId();
    }

    private void hang(long callId) {
        app.api().hangCall(User.HangCallRequest.newBuilder().setCallId(callId).build());
    }

    @Test
    public void j46CallRecordsListTheBackendsCallsAndARowsChatOrCallCarriesTheAnchorsId() throws Exception {
        topUp();
        // Three calls at the backend: Mia's and one of Lina's are ended, the last to Lina stays
        // open.
        hang(call(2002));
        hang(call(2001));
        long open = call(2001);  // Lina is held busy by this one
        app.click(main, R.id.chat_tab);
        app.click(main, R.id.rl_call_record);
        Activity records = app.next(main);
        assertTrue(records instanceof Seventeen_CallRecordActivity);
        ViewGroup list = records.findViewById(R.id.recycleview);
        // Two rows for three calls, Lina first.
        assertTrue(app.waitFor(() -> AppDriver.names(list).equals(List.of("Lina", "Mia")), 20_000));

        // Lina is busy: her button opens her chat; Mia is online: hers calls her
        AppDriver.row(list, "Lina").findViewById(R.id.iv_video_call).performClick();
        // The shadow's queue of started activities is read one at a time, so each tap's intent is
        // checked in turn.
        Intent chat = shadowOf(records).getNextStartedActivity();
        assertEquals(Seventeen_ChatActivity.class.getName(), chat.getComponent().getClassName());
        // A Long, as in j41.
        assertEquals(2001L, chat.getExtras().get("extra_uid"));
        AppDriver.row(list, "Mia").findViewById(R.id.lottie_video_call).performClick();
        Intent call = shadowOf(records).getNextStartedActivity();
        assertEquals(Seventeen_VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(2002L, call.getExtras().get("extra_uid"));

        // the button follows the anchor's pushed status
        hang(open);
        // Ending the open call makes Lina available again, and her row shows the call button again
        // without reopening the screen.
        assertTrue(app.waitFor(() -> AppDriver.row(list, "Lina").findViewById(R.id.lottie_video_call).isShown(), 20_000));
    }
}
