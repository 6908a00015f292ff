package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.branonex.gina.activity.Seventeen_GemStoreActivity;
import com.branonex.gina.activity.Seventeen_GetVipActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.fragment.QuickMatchFragment;
import com.branonex.gina.utils.dialog.Dialog_Match3;
import com.youth.banner.Banner;

import io.agora.rtm.RtmTestHook;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pb.user.User;

/** Quick match (tab 2) and the match screen (Main's rl_match), after an email login and a top-up. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobTest {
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

    /** The id of the anchor of the user's area whose name is among these texts (what a card shows). */
    private int anchorNamedIn(List<String> texts) {
        return app.api().getAnchorList(User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListRecommend)
                .setCount(100).build()).getAnchorsList().stream().filter(a -> texts.contains(a.getNickname())).findFirst().get().getId();
    }

    /** The RTM invitation of the call the app made (MakeCall, then the invitation) goes to this anchor. */
    private void callReaches(int anchorId) {
        assertTrue(app.waitFor(() -> RtmTestHook.lastInvitation() != null, 20_000));
        assertEquals(String.valueOf(anchorId), RtmTestHook.lastInvitation().getCalleeId());
    }

    /**
     * Runs the main looper one task at a time until the condition holds. Under Robolectric the match screen's
     * 10 s card bars all run out within one idle of the looper, so its cards are seen only between tasks.
     */
    private static boolean stepUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            if (condition.getAsBoolean()) {
                return true;
            }
            if (!looper.getNextScheduledTaskTime().isZero()) {
                looper.runOneTask();
            }
        }
        return false;
    }

    @Test
    public void theMatchScreenBindsTheFrontCameraShowsCardsAndACardsCallReachesItsAnchor() throws Exception {
        Activity main = app.loginByEmail("cards@mail.test");
        app.topUp();
        app.click(main, R.id.rl_match);
        Activity match = app.next(main);
        // the first card and the name it shows (under Robolectric the cards' 10 s bars run out within one idle of
        // the looper, so the cards are seen between its tasks)
        ViewPager2 cards = ((Banner) match.findViewById(R.id.banner)).getViewPager2();
        View[] card = new View[1];
        assertTrue("the cards", stepUntil(() -> match.findViewById(R.id.rl_match_host_show).getVisibility() == View.VISIBLE
                && (card[0] = ((RecyclerView) cards.getChildAt(0)).getLayoutManager().findViewByPosition(cards.getCurrentItem())) != null));
        int anchor = anchorNamedIn(AppDriver.visibleTexts(card[0]));
        app.click(match, R.id.iv_like);
        Activity call = app.next(match);
        assertTrue(call instanceof Seventeen_VideoCallActivity);
        assertEquals(String.valueOf(anchor), call.getIntent().getStringExtra("extra_uid"));
        callReaches(anchor);
        assertTrue("the preview is bound to the front camera", app.waitFor(() -> match.findViewById(R.id.svgaLoad).getVisibility() == View.GONE, 20_000));
        app.click(match, R.id.ll_dimonds);
        assertTrue(app.next(match) instanceof Seventeen_GemStoreActivity);
    }

    @Test
    public void quickMatchDealsCardsACardsCallReachesItsAnchorAndPastTheDailyMatchesANonVipGetsTheVipPage() throws Exception {
        Activity main = app.loginByEmail("quick@mail.test");
        app.topUp();
        app.click(main, R.id.tab_hot);
        View page = AppDriver.fragment(main, QuickMatchFragment.class).requireView();
        View start = page.findViewById(R.id.cl_start);
        for (int round = 1; round <= 5; round++) {  // the seed's config: 5 matches a day
            // the start button takes one tap a second and none before the anchors have come
            assertTrue("cards are dealt", app.waitFor(() -> {
                start.performClick();
                return start.getVisibility() == View.GONE && page.findViewById(R.id.matchview1).isEnabled();
            }, 20_000));
            app.waitFor(() -> true, 0);  // the start tap's click guard (ButterKnife) ends with the looper turn
            app.click(main, R.id.matchview1);
            assertTrue(app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Match3 && ShadowDialog.getLatestDialog().isShowing(), 20_000));
            Dialog card = ShadowDialog.getLatestDialog();
            if (round == 1) {
                int anchor = anchorNamedIn(List.of(((TextView) card.findViewById(R.id.tv_nickname)).getText().toString()));
                card.findViewById(R.id.rl_call).performClick();
                assertTrue(app.next(main) instanceof Seventeen_VideoCallActivity);
                callReaches(anchor);
            } else {
                card.findViewById(R.id.iv_close).performClick();
            }
            assertTrue(app.waitFor(() -> !card.isShowing() && start.getVisibility() == View.VISIBLE, 20_000));
        }
        app.waitFor(() -> false, 1_100);
        app.click(main, R.id.cl_start);
        Activity vip = app.next(main);
        assertTrue(vip instanceof Seventeen_GetVipActivity);
        assertEquals(5, vip.getIntent().getIntExtra("extra_position_getvip", 0));
    }
}
