/*
 * Walks the login screens under Robolectric through AppDriver, which launches the app, follows
 * each started activity with next and reads the local backend's log and API. The email path goes
 * from the launcher's login screen (agreement ticked first) to the email screen and then the code
 * screen, where the code is read from the backend's log. Main is then checked for all five tab
 * fragments. Other tests cover address checks, the area sheet filled from the backend, the Google
 * and Facebook hand-offs up to their activities and results, and logout through settings. The last
 * test covers the blocked dialog a ban brings on the next request.
 */
package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.branonex.gina.activity.Seventeen_LoginActivity;
import com.branonex.gina.activity.Seventeen_LoginCodeActivity;
import com.branonex.gina.activity.Seventeen_LoginEmailActivity;
import com.branonex.gina.activity.Seventeen_MainActivity;
import com.branonex.gina.activity.Seventeen_SetActivity;
import com.branonex.gina.fragment.ChatFragment;
import com.branonex.gina.fragment.MainFragment_V3;
import com.branonex.gina.fragment.MineFragment;
import com.branonex.gina.fragment.QuickMatchFragment;
import com.branonex.gina.fragment.VideoFragmet;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.prefs.AppSettings;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pb.Usertype;

/**
 * The email-code login, from the launcher to the main screen and its five tabs; the login screen's area
 * picker; Google and Facebook sign-in up to their libraries; logout from the settings screen,
 * and a ban.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * A fresh driver per test; every test starts from a new launch with no logged-in user.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private Activity emailScreen() throws Exception {
        // The launcher forwards to the login screen when no one is logged in; next returns the
        // activity it started.
        Activity login = app.next(app.launch());
        assertTrue(login instanceof Seventeen_LoginActivity);
        // The agreement must be ticked before a login button does anything; the Google test shows
        // the refusal when it is not.
        app.click(login, R.id.cb_agree);
        app.click(login, R.id.rl_login_sms);
        Activity email = app.next(login);
        assertTrue(email instanceof Seventeen_LoginEmailActivity);
        return email;
    }

    @Test
    public void emailCodeLoginReachesMainWithItsTabs() throws Exception {
        Activity email = emailScreen();
        app.type(email, R.id.et_email, "ann@mail.test");
        app.click(email, R.id.btn_next);
        Activity code = app.next(email);
        assertTrue(code instanceof Seventeen_LoginCodeActivity);
        // The code is not shown in the app; the backend logs it per address, and null here means
        // no code was sent.
        String sent = app.codeFromLog("ann@mail.test");
        assertNotNull("the backend logged a code", sent);
        app.type(code, R.id.et_code, sent);
        app.click(code, R.id.btn_login);
        Activity main = app.next(code);
        assertTrue(main instanceof Seventeen_MainActivity);
        assertTrue(main.getIntent().getBooleanExtra("extra_isfrom_login", false));
        Set<Class<?>> tabs = new HashSet<>();
        // The wait's result is not asserted; if fewer than five fragments ever come, the
        // containsAll check below fails instead.
        app.waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().getFragments().size() >= 5, 20_000);
        ((FragmentActivity) main).getSupportFragmentManager().getFragments().forEach(f -> tabs.add(f.getClass()));
        assertTrue(tabs.containsAll(Set.of(MainFragment_V3.class, QuickMatchFragment.class, VideoFragmet.class,
                ChatFragment.class, MineFragment.class)));
    }

    @Test
    public void rejectedEmailShowsTheErrorAndSendsNoCode() throws Exception {
        Activity email = emailScreen();
        // no top-level domain after the @
        app.type(email, R.id.et_email, "ann@mail");
        app.click(email, R.id.btn_next);
        assertEquals(View.VISIBLE, email.findViewById(R.id.tv_email_error).getVisibility());
        // Null from the log proves the backend never received a send request for this address.
        assertNull(app.codeFromLog("ann@mail"));
        // The email screen stays on top: nothing was started for the code step.
        assertNull(org.robolectric.Shadows.shadowOf(email).getNextStartedActivity());
    }

    @Test
    public void aOneLetterOrPlusTaggedAddressGetsACode() throws Exception {
        // Each address gets its own launch and email screen, since emailScreen starts from the
        // launcher every time.
        for (String address : List.of("a@mail.test", "ann+gina@mail.test")) {
            Activity email = emailScreen();
            app.type(email, R.id.et_email, address);
            app.click(email, R.id.btn_next);
            assertTrue(app.next(email) instanceof Seventeen_LoginCodeActivity);
            // The message carries the address, so a failure names which of the two was refused.
            assertNotNull(address, app.codeFromLog(address));
        }
    }

    @Test
    public void logoutFromSettingsReturnsToLoginAndARelaunchStaysThere() throws Exception {
        Activity main = app.loginByEmail("out@mail.test");
        app.click(main, R.id.tab_mine);
        AppDriver.fragment(main, MineFragment.class).requireView().findViewById(R.id.iv_setting).performClick();
        Activity settings = app.next(main);
        assertTrue(settings instanceof Seventeen_SetActivity);
        app.click(settings, R.id.rl_logout);
        // Logout asks for confirmation; only the confirm button of the latest dialog clears the
        // session.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(app.next(main) instanceof Seventeen_LoginActivity);
        // the call signalling client stays logged out
        assertNull(io.agora.rtm.RtmTestHook.client().getLoggedInUserId());
        // A second launch landing on login again shows the logout was stored, not just kept in
        // memory.
        assertTrue(app.next(app.launch()) instanceof Seventeen_LoginActivity);
    }

    @Test
    public void theAreaPickerListsTheBackendsAreas() throws Exception {
        Activity login = app.next(app.launch());
        // the sheet lists what the screen holds when it opens: tap (one tap a second) until the area reply is in
        assertTrue(app.waitFor(() -> {
            // Tapping inside the condition retries once per poll; taps within a second of the last
            // are ignored, and the sheet only lists areas the screen already holds.
            app.click(login, R.id.ic_login_sw);
            Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && ((ViewGroup) sheet.findViewById(R.id.recycleview)).getChildCount() > 0;
        }, 20_000));
        ViewGroup areas = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview);
        // The backend's areas in its order; the second one, Asia, is picked next.
        assertEquals(List.of("Global", "Asia"), AppDriver.visibleTexts(areas));
        areas.getChildAt(1).performClick();
        assertEquals("Your area: Asia", ((TextView) login.findViewById(R.id.tv_your_area)).getText().toString());
        // Picking Asia stores its area id as text, here the seed's "2".
        assertEquals("2", AppSettings.getInstance().getAreaId());
    }

    @Test
    public void googleSignInNeedsTheAgreementStartsTheSignInScreenAndReportsFailedResults() throws Exception {
        Activity login = app.next(app.launch());
        app.click(login, R.id.rl_login_google);
        assertEquals(login.getString(R.string.please_select_agree_policy), ShadowToast.getTextOfLatestToast());
        // Without the agreement no sign-in activity is started, only the toast.
        assertNull(shadowOf(login).getNextStartedActivity());

        app.click(login, R.id.cb_agree);
        // The wait stands the next tap past the one-tap-a-second guard, so the Google tap counts.
        app.waitFor(() -> false, 1100);  // the screen takes one tap a second
        app.click(login, R.id.rl_login_google);
        // The screen hands off to the Google library's sign-in activity; the test stops at its
        // intent.
        Intent signIn = shadowOf(login).getNextStartedActivity();
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());
        // the sign-in service is not here: the screen comes back cancelled, or refused for want of a network
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals("Google login failed!", ShadowToast.getTextOfLatestToast());
        // A result carrying a status maps to its own message; this one maps to the
        // network-unavailable text.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(7)));
        assertEquals(login.getString(R.string.account_network_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookLoginOpensFacebooksScreenAndACancelMakesNoLogin() throws Exception {
        Activity login = app.next(app.launch());
        app.click(login, R.id.cb_agree);
        app.click(login, R.id.rl_login_facebook);
        Intent facebook = shadowOf(login).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // A cancel comes back from Facebook's screen with no data.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        // Gives any login request half a second to reach the backend before the log is read.
        app.waitFor(() -> false, 500);
        // logged returns backend log lines with this prefix; an empty list means the cancel sent
        // no login.
        assertEquals(List.of(), app.logged("login "));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aBannedUserSeesTheBlockedDialogWithTheBansReasonAndEnd() throws Exception {
        Activity main = app.loginByEmail("banned@mail.test");
        // The ban lasts 7200 seconds with the given reason; the dialog checked below shows both.
        app.backend.service().ban(UserStore.getInstance().getUser().getId(), 7200, "Spam in chats");
        // the next call the app makes (a refresh of the home list) is refused
        ((SmartRefreshLayout) AppDriver.fragment(main, MainFragment_V3.class).requireView().findViewById(R.id.smartrefreshlayout)).autoRefresh();
        // The dialog is waited for by its reason view, so an unrelated dialog shown earlier does
        // not satisfy the wait.
        assertTrue(app.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ban_reason) != null, 20_000));
        Dialog blocked = ShadowDialog.getLatestDialog();
        assertEquals("Spam in chats", ((TextView) blocked.findViewById(R.id.tv_ban_reason)).getText().toString());
        // blockAt is in seconds; the end is blockAt plus the 7200-second ban, times 1000 for
        // milliseconds, in the default time zone and format the dialog's text contains.
        long blockAt = app.api().getBlockInfo(Usertype.Empty.getDefaultInstance()).getBlockAt();
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm").format((blockAt + 7200) * 1000);
        assertTrue(((TextView) blocked.findViewById(R.id.tv_unblock_time)).getText().toString().contains(end));
        // The refused request also logs the user out locally, so a relaunch would land on login.
        assertFalse(AppSettings.getInstance().isLogin());
    }
}
