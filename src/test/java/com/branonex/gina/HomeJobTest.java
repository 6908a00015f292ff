/*
 * Logs in by email, keeps the home tab's anchor list, and checks it against the backend's
 * recommend list for the user's area. One test blocks an anchor from her profile and checks that a
 * pull-to-refresh drops her; the other follows and unfollows from the profile, checking the
 * backend's id lists after each tap. A profile is opened only once its name has loaded.
 */
package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.activity.Seventeen_AnchorDetailV4Activity;
import com.branonex.gina.fragment.MainFragment_V3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pb.Usertype;
import pb.user.User;

/** The home list and the anchor profile: from the home tab after an email login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen lays out every anchor row of the home list
public class HomeJobTest {
    private AppDriver app;
    private Activity main;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        main = app.loginByEmail("home@mail.test");
        // The list is taken once after login and stays attached, so later polls see it refill
        // after a refresh.
        list = AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.recycleview);
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    /** The names of the anchors the backend holds for the user's own area (no area chosen). */
    private List<String> backendNames() {
        // Asks for up to 100 recommended anchors, so the whole area list is read in backend order.
        return app.api().getAnchorList(User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListRecommend)
                .setCount(100).build()).getAnchorsList().stream().map(Usertype.AnchorInfo::getNickname).collect(Collectors.toList());
    }

    private Seventeen_AnchorDetailV4Activity openProfile(String name) throws Exception {
        AppDriver.row(list, name).performClick();
        Activity detail = app.next(main);
        assertTrue(detail instanceof Seventeen_AnchorDetailV4Activity);
        TextView shown = detail.findViewById(R.id.tv_username);
        // The profile fills in asynchronously; waiting for the name means later taps act on the
        // right anchor.
        assertTrue("profile shows " + name, app.waitFor(() -> name.contentEquals(shown.getText()), 20_000));
        return (Seventeen_AnchorDetailV4Activity) detail;
    }

    @Test
    public void homeListsTheAreasAnchorsAndDropsABlockedOneOnRefresh() throws Exception {
        List<String> held = backendNames();
        assertEquals(List.of("Lina", "Mia", "Sofia", "Emma", "Ava"), held.subList(0, 5));  // the Global area of backend-data.json
        // At least five rows on screen, and they must equal the backend list's prefix of the same
        // length, so order matters too.
        assertTrue(app.waitFor(() -> AppDriver.names(list).size() >= 5 && held.subList(0, AppDriver.names(list).size()).equals(AppDriver.names(list)), 20_000));

        // block Mia from her profile: report sheet → block → confirm
        Activity detail = openProfile("Mia");
        app.click(detail, R.id.iv_report);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_block).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(app.waitFor(detail::isFinishing, 20_000));
        // After the block is confirmed, the profile closes and the backend's block list holds only
        // Mia's id, 2002.
        assertEquals(List.of(2002), app.api().getAnchorIds(Usertype.Empty.getDefaultInstance()).getBlockIdsList());

        ((SmartRefreshLayout) AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        // Refresh reloads from the backend; the first four rows now skip Mia.
        assertTrue(app.waitFor(() -> AppDriver.names(list).subList(0, 4).equals(List.of("Lina", "Sofia", "Emma", "Ava")), 20_000));
    }

    @Test
    public void profileFollowAndUnfollowReachTheBackend() throws Exception {
        assertTrue(app.waitFor(() -> AppDriver.names(list).contains("Lina"), 20_000));
        Activity detail = openProfile("Lina");
        // Here extra_uid is an Integer; the chat screens get it as a Long.
        assertEquals(2001, detail.getIntent().getExtras().get("extra_uid"));

        app.click(detail, R.id.iv_follow);
        // The follow button toggles: the first tap follows (list [2001]), the second unfollows
        // (empty list).
        assertTrue(app.waitFor(() -> app.api().getAnchorIds(Usertype.Empty.getDefaultInstance()).getFollowIdsList().equals(List.of(2001)), 20_000));
        app.click(detail, R.id.iv_follow);
        assertTrue(app.waitFor(() -> app.api().getAnchorIds(Usertype.Empty.getDefaultInstance()).getFollowIdsList().isEmpty(), 20_000));
    }
}
