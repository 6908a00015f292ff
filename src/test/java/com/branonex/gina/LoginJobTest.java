package com.branonex.gina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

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

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J1.1: the email-code login, from the launcher to the main screen and its five tabs; J1.6: logout from
 * the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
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
        Activity login = app.next(app.launch());
        assertTrue(login instanceof Seventeen_LoginActivity);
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
        String sent = app.codeFromLog("ann@mail.test");
        assertNotNull("the backend logged a code", sent);
        app.type(code, R.id.et_code, sent);
        app.click(code, R.id.btn_login);
        Activity main = app.next(code);
        assertTrue(main instanceof Seventeen_MainActivity);
        assertTrue(main.getIntent().getBooleanExtra("extra_isfrom_login", false));
        Set<Class<?>> tabs = new HashSet<>();
        app.waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().getFragments().size() >= 5, 20_000);
        ((FragmentActivity) main).getSupportFragmentManager().getFragments().forEach(f -> tabs.add(f.getClass()));
        assertTrue(tabs.containsAll(Set.of(MainFragment_V3.class, QuickMatchFragment.class, VideoFragmet.class,
                ChatFragment.class, MineFragment.class)));
    }

    @Test
    public void rejectedEmailShowsTheErrorAndSendsNoCode() throws Exception {
        Activity email = emailScreen();
        // one character before the @: the app's pattern needs two (the backend would take it)
        app.type(email, R.id.et_email, "a@mail.test");
        app.click(email, R.id.btn_next);
        assertEquals(View.VISIBLE, email.findViewById(R.id.tv_email_error).getVisibility());
        assertNull(app.codeFromLog("a@mail.test"));
        assertNull(org.robolectric.Shadows.shadowOf(email).getNextStartedActivity());
    }

    @Test
    public void logoutFromSettingsReturnsToLoginAndARelaunchStaysThere() throws Exception {
        Activity main = app.loginByEmail("out@mail.test");
        app.click(main, R.id.tab_mine);
        AppDriver.fragment(main, MineFragment.class).requireView().findViewById(R.id.iv_setting).performClick();
        Activity settings = app.next(main);
        assertTrue(settings instanceof Seventeen_SetActivity);
        app.click(settings, R.id.rl_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(app.next(main) instanceof Seventeen_LoginActivity);
        assertTrue(app.next(app.launch()) instanceof Seventeen_LoginActivity);
    }
}
