/*
 * Robolectric tests of the anchor lists that run the app through AppDriver after an email login in
 * the @Before step. They compare what the screens show with what the backend returns to a separate
 * client from app.api(). Each check polls with app.waitFor, which runs the main looper until the
 * screen catches up or a timeout passes. The @After step stops the driver and the backend.
 */
package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branonex.gina.activity.Seventeen_CommonWebViewActivity;
import com.branonex.gina.activity.Seventeen_GemStoreActivity;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.activity.Seventeen_MomentListActivity;
import com.branonex.gina.activity.Seventeen_SawmeActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.adapter.Seventeen_ListVideoAdapter;
import com.branonex.gina.fragment.ChatFragment;
import com.branonex.gina.fragment.MainFragment_V3;
import com.branonex.gina.fragment.RankDayFragment;
import com.branonex.gina.fragment.RankWeekFragment;
import com.branonex.gina.fragment.VideoFragmet;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_QuickRecharge;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pb.Usertype;
import pb.user.User;

/**
 * Banners and areas, the video feed, rank, the followed list and who saw me, the photo viewer's block,
 * moments: after an email login, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AnchorListsJobTest {
    /**
     * A new driver and backend are made for each test in start().
     */
    private AppDriver app;
    /**
     * This is the screen the login opens; it holds MainFragment_V3 and the tab fragments.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // A fresh login happens per test, so the backend state one test changes, such as follows
        // or blocks, does not reach another.
        main = app.loginByEmail("lists@mail.test");
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private RecyclerView home() {
        return AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.recycleview);
    }

    /**
     * Only children that are laid out at the moment are read, so rows scrolled off the list are
     * missing. Every child must have a TextView with the given id, or the cast or the getText call
     * fails.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * The anchors' order is kept, so equality checks order as well as membership.
     */
    private static List<Integer> ids(List<Usertype.AnchorInfo> anchors) {
        return anchors.stream().map(Usertype.AnchorInfo::getId).collect(Collectors.toList());
    }

    private List<Usertype.AnchorInfo> held(User.AnchorListType type) {
        // It asks for up to 20 anchors of the type, in the order the backend holds them.
        return app.api().getAnchorList(User.AnchorListRequest.newBuilder().setType(type).setCount(20).build()).getAnchorsList();
    }

    private List<Integer> blocks() {
        return app.api().getAnchorIds(Usertype.Empty.getDefaultInstance()).getBlockIdsList();
    }

    @Test
    public void bannersOpenTheirTargetsAndAnotherAreaNeedsVip() throws Exception {
        RecyclerView list = home();
        // The list needs more than one child before the banner pager inside it can be found.
        assertTrue(app.waitFor(() -> list.getChildCount() > 1, 20_000));
        ViewPager banners = list.findViewById(R.id.bannerViewPager);
        for (int i = 0; i < 4; i++) {
            // Jumping without smooth scrolling to a high page lets the pager move without
            // animation.
            banners.setCurrentItem(400 + i, false);
            View[] shown = new View[1];
            // The shown page is the child whose left edge equals the pager's scroll offset; the
            // assignment inside the return stores it, and the result is true because the child is
            // not null.
            assertTrue(app.waitFor(() -> {
                for (int c = 0; c < banners.getChildCount(); c++) {
                    if (banners.getChildAt(c).getLeft() == banners.getScrollX()) {
                        return (shown[0] = banners.getChildAt(c)) != null;
                    }
                }
                return false;
            }, 5_000));
            // For example, a page at left 401 × width gives 401 % 4 = 1, the gem store.
            int banner = shown[0].getLeft() / banners.getWidth() % 4;  // the page's place in the seeded list
            shown[0].performClick();
            if (banner == 3) {  // quick recharge
                Dialog charge = ShadowDialog.getLatestDialog();
                assertTrue(charge instanceof Dialog_QuickRecharge && charge.isShowing());
                assertEquals("only the filled rows", List.of("Insufficient balance, recharge now", "1200", "USD19.99", "20%OFF", "500", "+50", "USD8.99"),
                        AppDriver.visibleTexts(charge.getWindow().getDecorView()));
                charge.dismiss();
                // The dialog starts no screen, so the intent check is skipped.
                continue;
            }
            // Taking the next started intent also removes it, so each pass sees only its own
            // click.
            Intent opened = shadowOf(main).getNextStartedActivity();
            // Banners 0, 1 and 2 map in order to the web page, the gem store and the VIP page.
            assertEquals(List.of(Seventeen_CommonWebViewActivity.class, Seventeen_GemStoreActivity.class, Seventeen_GetVipActivity.class)
                    .get(banner).getName(), opened.getComponent().getClassName());
            if (banner == 0) {
                assertEquals("http://127.0.0.1/pages/event.html", opened.getStringExtra("web_url"));
            }
        }

        // a non-VIP choosing the other area (Asia) gets the VIP page
        RecyclerView areas = AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.rv_area);
        // Exactly two area chips are expected; index 1 is the other area.
        assertTrue(app.waitFor(() -> areas.getChildCount() == 2, 20_000));
        areas.getChildAt(1).performClick();
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(Seventeen_GetVipActivity.class.getName(), vip.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(8, vip.getIntExtra("extra_position_getvip", 0));
    }

    @Test
    public void feedShowsMatchAnchorsWithTheirStatusFollowsAndDropsOneBlocked() throws Exception {
        app.click(main, R.id.dynamic_tab);
        RecyclerView cards = AppDriver.fragment(main, VideoFragmet.class).requireView().findViewById(R.id.airrcview);
        List<Integer> held = ids(held(User.AnchorListType.AnchorListMatch));
        Seventeen_ListVideoAdapter feed = (Seventeen_ListVideoAdapter) cards.getAdapter();
        // The adapter's data must equal the backend's match list, in the same order.
        assertTrue(app.waitFor(() -> cards.getChildCount() > 0 && ids(feed.getDatas()).equals(held), 20_000));
        // the status push on the long link redraws the cards shown: the next card is bound after it
        TextView first = cards.getChildAt(0).findViewById(R.id.tv_host_status);
        assertTrue(app.waitFor(() -> first.getCurrentTextColor() == main.getColor(R.color.color_status_online), 20_000));
        // The second card is bound only after the status push, so its text shows the pushed state.
        cards.scrollToPosition(1);
        assertTrue(app.waitFor(() -> cards.findViewHolderForAdapterPosition(1) != null, 5_000));
        View card = cards.findViewHolderForAdapterPosition(1).itemView;
        // Mia's id is 2002, as the follow and block checks below expect.
        assertEquals("Mia", ((TextView) card.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(main.getString(R.string.VIDEO_CALL_ONLINE), ((TextView) card.findViewById(R.id.tv_host_status)).getText().toString());

        card.findViewById(R.id.iv_follow).performClick();
        // The check waits until the backend's follow list is exactly Mia's id.
        assertTrue(app.waitFor(() -> app.api().getAnchorIds(Usertype.Empty.getDefaultInstance()).getFollowIdsList().equals(List.of(2002)), 20_000));

        card.findViewById(R.id.iv_report).performClick();
        // The report dialog's block button opens a confirm dialog, which is then the latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_block).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The list is copied so that held stays as the backend returned it. remove(Integer)
        // removes by value, while remove(2002) would be taken as an index.
        List<Integer> rest = new ArrayList<>(held);
        rest.remove(Integer.valueOf(2002));
        assertTrue(app.waitFor(() -> ids(feed.getDatas()).equals(rest), 20_000));
        assertEquals(List.of(2002), blocks());
    }

    @Test
    public void rankTabsShowTheWeeklyAndDailyListsAndARowOpensTheProfile() throws Exception {
        app.click(main, R.id.iv_rank);
        // The rank screen is whatever the main screen starts next.
        Activity rank = app.next(main);
        ViewPager pages = rank.findViewById(R.id.vp);
        RecyclerView daily = AppDriver.fragment(rank, RankDayFragment.class).requireView().findViewById(R.id.recycle_view);
        RecyclerView weekly = AppDriver.fragment(rank, RankWeekFragment.class).requireView().findViewById(R.id.recycle_view);
        // The backend's daily and weekly lists are read once, before any tab is touched.
        User.GetRankReply held = app.api().getRank(Usertype.Empty.getDefaultInstance());
        List<String> heldDaily = held.getDailyList().stream().map(Usertype.RankInfo::getNickname).collect(Collectors.toList());
        List<String> heldWeekly = held.getWeeklyList().stream().map(Usertype.RankInfo::getNickname).collect(Collectors.toList());
        assertNotEquals(heldDaily, heldWeekly);  // the seeded earnings of the last days

        app.click(rank, R.id.tv_week);
        // The tab click switches the pager page at once.
        assertEquals(1, pages.getCurrentItem());
        assertTrue(app.waitFor(() -> texts(weekly, R.id.tv_username).equals(heldWeekly), 20_000));
        app.click(rank, R.id.tv_day);
        assertEquals(0, pages.getCurrentItem());
        assertTrue(app.waitFor(() -> texts(daily, R.id.tv_username).equals(heldDaily), 20_000));
        // a pull reloads the list and its header closes again
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = AppDriver.fragment(rank, RankDayFragment.class).requireView().findViewById(R.id.smart_refresh_layout);
        // true means the refresh started.
        assertTrue(pull.autoRefresh());
        // A condition that is never true just runs the looper for 3 seconds; the result is
        // ignored.
        app.waitFor(() -> false, 3_000);
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, pull.getState());

        // The top daily row should open the profile of the first daily name.
        daily.getChildAt(0).performClick();
        Activity profile = app.next(rank);
        TextView name = profile.findViewById(R.id.tv_username);
        assertTrue(app.waitFor(() -> heldDaily.get(0).contentEquals(name.getText()), 20_000));
    }

    @Test
    public void followedListShowsTheBackendsFollowsAndWhoSawMeItsRecords() throws Exception {
        // The follows are made through the backend, not the UI, so the list comes from the backend
        // alone.
        for (int id : new int[] {2004, 2002}) {
            app.api().changeAnchorRelation(User.AnchorRelationRequest.newBuilder().setAnchorId(id)
                    .setOpType(User.RelationOpType.RelationFollow).build());
        }
        UserStore.getInstance().setReportHosts(",12002");  // a reported id that holds Mia's
        app.click(main, R.id.chat_tab);
        app.click(main, R.id.rl_followed);
        Activity followed = app.next(main);
        RecyclerView rows = followed.findViewById(R.id.recycleview);
        List<String> held = held(User.AnchorListType.AnchorListFollow).stream().map(Usertype.AnchorInfo::getNickname).collect(Collectors.toList());
        // The backend returns the follows in this order, which the rows must match.
        assertEquals(List.of("Mia", "Emma"), held);
        assertTrue(app.waitFor(() -> AppDriver.names(rows).equals(held), 20_000));
        // The statuses line up with the rows above.
        assertEquals(List.of("Online", "Offline"), texts(rows, R.id.tv_status));

        // who saw me: nothing in the app starts it
        Activity sawMe = Robolectric.buildActivity(Seventeen_SawmeActivity.class, new Intent(main, Seventeen_SawmeActivity.class)).setup().get();
        RecyclerView records = sawMe.findViewById(R.id.recycleview);
        List<String> seen = app.api().getBrowseRecord(Usertype.Empty.getDefaultInstance()).getRecordsList().stream()
                .map(Usertype.BrowseRecord::getNickname).collect(Collectors.toList());
        // The backend's browse records are read first, and the screen must show them in the same
        // order.
        assertEquals(List.of("Ava", "Sofia", "Emma"), seen);
        assertTrue(app.waitFor(() -> AppDriver.names(records).equals(seen), 20_000));
        assertEquals(View.VISIBLE, sawMe.findViewById(R.id.rl_unlock_all).getVisibility());  // not VIP
    }

    @Test
    public void blockFromThePhotoViewerClosesTheProfileAndHomeDropsTheAnchor() throws Exception {
        RecyclerView list = home();
        // AppDriver.names reads tv_title, so only visible anchor rows count.
        assertTrue(app.waitFor(() -> AppDriver.names(list).contains("Lina"), 20_000));
        AppDriver.row(list, "Lina").performClick();
        Activity profile = app.next(main);
        RecyclerView album = profile.findViewById(R.id.rv_album);
        assertTrue(app.waitFor(() -> album.getChildCount() > 0, 20_000));
        album.getChildAt(0).performClick();
        // Clicking the first album photo opens the photo viewer on top of the profile.
        Activity photos = app.next(profile);

        app.click(photos, R.id.iv_report);
        // btn_black on the report dialog leads to the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_black).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Blocking must finish both the viewer and the profile behind it.
        assertTrue(app.waitFor(() -> photos.isFinishing() && profile.isFinishing(), 20_000));
        // Lina's id, 2001, is the only block the backend holds.
        assertEquals(List.of(2001), blocks());

        ((SmartRefreshLayout) AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        // After the refresh, Mia is first and Lina is gone.
        assertTrue(app.waitFor(() -> AppDriver.names(list).get(0).equals("Mia") && !AppDriver.names(list).contains("Lina"), 20_000));
    }

    @Test
    public void momentListShowsTheBackendsMomentsLikesReachItAndARowCalls() throws Exception {
        // nothing in the app starts the moment list
        Intent intent = new Intent(main, Seventeen_MomentListActivity.class).putExtra("extra_uid", 2001);
        Activity moments = Robolectric.buildActivity(Seventeen_MomentListActivity.class, intent).setup().get();
        RecyclerView rows = moments.findViewById(R.id.recycleview);
        List<Long> held = app.api().getMomentList(User.MomentListRequest.newBuilder().setEntityId(2001).setCount(20).build())
                .getMomentsList().stream().map(Usertype.Moment::getId).collect(Collectors.toList());
        // Anchor 2001 holds moments 1 and 2 in the backend.
        assertEquals(List.of(1L, 2L), held);
        // Each row shows the entity id with an "ID:" prefix, not a nickname.
        assertTrue(app.waitFor(() -> texts(rows, R.id.tv_username).equals(List.of("ID:2001", "ID:2001")), 20_000));

        View row = rows.getChildAt(0);
        TextView count = row.findViewById(R.id.tv_like_count);
        // UserStore keeps the user id as a String, and the backend's log line uses the number.
        int user = Integer.parseInt(com.branonex.gina.utils.UserStore.getInstance().getUserId());
        row.findViewById(R.id.iv_like).performClick();
        // The first click must reach the backend, whose log names the user and moment, and the
        // count must show 1; the second click reverses both.
        assertTrue(app.waitFor(() -> !app.logged("user " + user + " likes moment 1").isEmpty() && "1".contentEquals(count.getText()), 20_000));
        row.findViewById(R.id.iv_like).performClick();
        assertTrue(app.waitFor(() -> !app.logged("user " + user + " unlikes moment 1").isEmpty() && "0".contentEquals(count.getText()), 20_000));

        // the call gate gets the anchor as the backend holds it (online; a short balance goes on to the call screen)
        row.findViewById(R.id.iv_video_call).performClick();
        Intent[] call = new Intent[1];
        // The call screen is started only after the backend answers, so the intent is polled for.
        assertTrue(app.waitFor(() -> (call[0] = shadowOf(moments).getNextStartedActivity()) != null, 20_000));
        assertEquals(Seventeen_VideoCallActivity.class.getName(), call[0].getComponent().getClassName());
        // The uid arrives as a String extra, though the moment list was given it as an int.
        assertEquals("2001", call[0].getStringExtra("extra_uid"));
    }
}
