/*
 * Runs the Mine tab's screens under Robolectric after an email login through AppDriver, checking
 * results both on screen and through the backend's API. Most tests first open Mine through mine,
 * which also stores the main screen. open then taps a row and returns the screen it starts from
 * main. Edits go through a shared editor screen whose title and content depend on the row tapped,
 * and the profile screen is read again once the editor finishes. Language, blacklist, legal pages
 * and customer service each check where the choice ends up: the backend, a WebView's loaded URL or
 * the help library's static user fields.
 */
package com.branonex.gina;

import static com.branonex.gina.AppDriver.rowWith;
import static com.branonex.gina.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.branonex.gina.activity.Seventeen_AboutUsActivity;
import com.branonex.gina.activity.Seventeen_BlackListActivity;
import com.branonex.gina.activity.Seventeen_ChoseLanguageActivity;
import com.branonex.gina.activity.Seventeen_CommonWebViewActivity;
import com.branonex.gina.activity.Seventeen_EditActivity;
import com.branonex.gina.activity.Seventeen_EditUserInfoActivity;
import com.branonex.gina.activity.Seventeen_MainActivity;
import com.branonex.gina.activity.Seventeen_SetActivity;
import com.branonex.gina.fragment.MineFragment;
import com.branonex.gina.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pb.Usertype;
import pb.user.User;

/**
 * From the Mine tab: the user and the charge row, profile edits, language, blacklist, About and
 * the legal pages, customer service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // every row of the lists is laid out
public class ProfileJobTest {
    /**
     * A fresh driver per test, stopped after it, so logins and edits do not carry over between
     * tests.
     */
    private AppDriver app;
    /**
     * Set by mine; open and the language test read the screens it starts, so mine must run first.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private View mine(String email) throws Exception {
        // Stores the main screen in the field as a side effect; open and the language test depend
        // on it.
        main = app.loginByEmail(email);
        app.click(main, R.id.tab_mine);
        // Returns the Mine fragment's root view, whose rows the tests tap with performClick rather
        // than through the driver.
        return AppDriver.fragment(main, MineFragment.class).requireView();
    }

    /** Taps a row of Mine and returns the screen it opens. */
    private Activity open(View mine, int id) throws Exception {
        mine.findViewById(id).performClick();
        // Lets the looper run the tap's work so the started screen is queued before next reads it.
        app.waitFor(() -> true, 0);
        // A fragment starts screens through its host activity, so the new screen is read from
        // main.
        return app.next(main);
    }

    private Usertype.User backendUser() {
        // Reads the user straight from the backend, so checks do not depend on what the app
        // cached.
        return app.api().getUserInfo(Usertype.Empty.getDefaultInstance());
    }

    @Test
    public void mineShowsTheUserAndTheChargeOffer() throws Exception {
        View mine = mine("mine@mail.test");
        Usertype.User user = backendUser();
        assertTrue(app.waitFor(() -> text(mine, R.id.tv_user_name).equals(user.getNickname()), 20_000));
        // a new user (no deposit) is offered the first-charge package once the pay channels are in
        assertTrue(app.waitFor(() -> text(mine, R.id.tv_amount).equals("1200"), 20_000));
        // The price is shown with its currency code and no space, as the seed's first-charge
        // package defines it.
        assertEquals("USD19.99", text(mine, R.id.tv_price));
        // The row is enabled only once the offer is loaded, so tapping it would open the charge
        // flow.
        assertTrue(mine.findViewById(R.id.rl_Charge).isEnabled());
    }

    private Activity editor(Activity profile, int row) throws Exception {
        // Each profile row opens the same editor screen; its title shows which field it edits.
        app.click(profile, row);
        Activity edit = app.next(profile);
        assertTrue(edit instanceof Seventeen_EditActivity);
        return edit;
    }

    private Activity profile(String email) throws Exception {
        Activity profile = open(mine(email), R.id.iv_user_edit);
        assertTrue(profile instanceof Seventeen_EditUserInfoActivity);
        return profile;
    }

    @Test
    public void newNicknameIsSavedAndShownBlankIsIgnored() throws Exception {
        Activity profile = profile("edit@mail.test");
        Activity edit = editor(profile, R.id.rl_name);
        assertEquals("Nickname", text(edit, R.id.tv_title));
        app.type(edit, R.id.et_content, "Neo");
        app.click(edit, R.id.btn_done);
        assertTrue(app.waitFor(edit::isFinishing, 20_000));
        assertEquals("Neo", backendUser().getNickname());
        // The profile screen shows the saved name after the editor finishes, without being
        // reopened.
        assertEquals("Neo", text(profile, R.id.tv_name));

        Activity blank = editor(profile, R.id.rl_name);
        // Spaces only: the editor trims before deciding, so this counts as blank.
        app.type(blank, R.id.et_content, "   ");
        app.click(blank, R.id.btn_done);
        // A second is long enough for any save to have finished, so the checks below show none was
        // sent.
        app.waitFor(() -> false, 1_000);
        assertFalse(blank.isFinishing());
        assertEquals("Neo", backendUser().getNickname());
    }

    @Test
    public void signatureAndGenderEditorsAreTitledSoAndTheirSavesShowOnTheProfile() throws Exception {
        Activity profile = profile("sign@mail.test");
        Activity edit = editor(profile, R.id.rl_signature);
        assertEquals("Signature", text(edit, R.id.tv_title));
        app.type(edit, R.id.et_content, "Hello there");
        app.click(edit, R.id.btn_done);
        assertTrue(app.waitFor(edit::isFinishing, 20_000));
        assertEquals("Hello there", text(profile, R.id.tv_signature));

        edit = editor(profile, R.id.rl_gender);
        assertEquals("Gender", text(edit, R.id.tv_title));
        // Picking an option saves at once and finishes the editor with no done tap.
        app.click(edit, R.id.rb_female);  // a new user is Male
        assertTrue(app.waitFor(edit::isFinishing, 20_000));
        assertEquals(Usertype.GenderType.Female, backendUser().getGender());
        assertEquals("Female", text(profile, R.id.tv_gender));
    }

    @Test
    public void languageChoiceReachesTheBackendAndTheAppRelaunchesInIt() throws Exception {
        Activity settings = open(mine("lang@mail.test"), R.id.iv_setting);
        assertTrue(settings instanceof Seventeen_SetActivity);
        app.click(settings, R.id.rl_language);
        Activity chooser = app.next(settings);
        assertTrue(chooser instanceof Seventeen_ChoseLanguageActivity);
        // The row is found by the language's native name, so the test does not depend on its
        // position in the list.
        rowWith(chooser.findViewById(R.id.rv_language), "हिन्दी").findViewById(R.id.rl_language_item).performClick();
        app.click(chooser, R.id.btn_ok);
        // The backend stores the language as its code, here "hi".
        assertTrue(app.waitFor(() -> "hi".equals(backendUser().getLang()), 20_000));
        // Main is finished and a new main started, which is how the new locale is applied.
        assertTrue(app.waitFor(main::isFinishing, 20_000));
        Activity relaunched = app.next(main);
        assertTrue(relaunched instanceof Seventeen_MainActivity);
        assertEquals("hi", relaunched.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theDisturbDialogIsRestoredWhenTheSettingsScreenIsRecreated() throws Exception {
        mine("dnd@mail.test").findViewById(R.id.iv_setting).performClick();
        app.waitFor(() -> true, 0);
        // The settings screen is opened through the driver to keep its controller, so the test can
        // recreate it below.
        org.robolectric.android.controller.ActivityController<Seventeen_SetActivity> settings = app.open(shadowOf(main).getNextStartedActivity());
        app.click(settings.get(), R.id.rl_disturb);
        app.waitFor(() -> true, 0);
        // Recreate mimics a configuration change; the check after it shows the dialog came back
        // under its tag.
        settings.recreate();
        assertTrue(settings.get().getSupportFragmentManager().findFragmentByTag("disturb") instanceof com.branonex.gina.utils.dialog.Dialog_Disturb);
    }

    @Test
    public void unblockFromTheBlacklist() throws Exception {
        View mine = mine("black@mail.test");
        // Blocks anchor 2001 (Lina in the seed) through the API before the list opens, so the list
        // starts with one row.
        app.api().changeAnchorRelation(User.AnchorRelationRequest.newBuilder().setAnchorId(2001)
                .setOpType(User.RelationOpType.RelationBlock).build());
        Activity black = open(mine, R.id.rl_black_list);
        assertTrue(black instanceof Seventeen_BlackListActivity);
        ViewGroup list = black.findViewById(R.id.recycleview);
        assertTrue(app.waitFor(() -> list.getChildCount() == 1, 20_000));
        rowWith(list, "Lina").findViewById(R.id.iv_remove).performClick();
        // Once the only row is removed, the list's empty view shows.
        assertTrue(app.waitFor(() -> black.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE, 20_000));
        // Count 100 covers every anchor the seed holds, so zero means none is still blocked.
        User.AnchorListRequest blocked = User.AnchorListRequest.newBuilder().setType(User.AnchorListType.AnchorListBlock).setCount(100).build();
        assertEquals(0, app.api().getAnchorList(blocked).getAnchorsCount());
    }

    @Test
    public void aboutAndTheLegalPagesOpen() throws Exception {
        Activity settings = open(mine("about@mail.test"), R.id.iv_setting);
        app.click(settings, R.id.rl_about_us);
        Activity about = app.next(settings);
        assertTrue(about instanceof Seventeen_AboutUsActivity);
        // The version text shown is "V1.0".
        assertEquals("V1.0", text(about, R.id.tv_version));
        for (int row : new int[]{R.id.rl_tos, R.id.rl_privacy}) {
            // The legal rows are tapped on the settings screen, which still receives clicks under
            // Robolectric with About above it.
            app.click(settings, row);
            Activity page = app.next(settings);
            assertTrue(page instanceof Seventeen_CommonWebViewActivity);
            String url = page.getIntent().getStringExtra("web_url");
            android.webkit.WebView web = ((com.branonex.gina.view.ProgressWebView) page.findViewById(R.id.progress_webview)).getWebView();
            // The page loads exactly the URL its intent carried.
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            assertTrue(url.endsWith(row == R.id.rl_tos ? "tos.html" : "privacy.html"));
        }
    }

    @Test
    public void customerServiceReachesTheHelpLibrary() throws Exception {
        View mine = mine("help@mail.test");
        mine.findViewById(R.id.rl_custom_services).performClick();
        // The help library keeps the user in static fields, so the test reads them with no help
        // screen or service present.
        String uid = String.valueOf(backendUser().getId());
        // the help library (its service is absent here) is handed the user and the account's data
        assertTrue(app.waitFor(() -> uid.equals(net.aihelp.common.UserProfile.USER_ID), 20_000));
        // A new user has topped up nothing, so the custom data reports zero.
        assertTrue(net.aihelp.common.UserProfile.CUSTOM_DATA.contains("\"Total Top-up\":0"));
        // createdAt is in seconds; times 1000 gives the milliseconds parseDate formats as
        // yyyy-MM-dd, and that date must appear in the custom data.
        String registered = String.valueOf(DateUtils.parseDate(backendUser().getCreatedAt() * 1000L, "yyyy-MM-dd"));
        assertTrue(net.aihelp.common.UserProfile.CUSTOM_DATA, net.aihelp.common.UserProfile.CUSTOM_DATA.contains(registered));
        // Opening help leaves the main screen in place.
        assertFalse(main.isFinishing());
    }
}
