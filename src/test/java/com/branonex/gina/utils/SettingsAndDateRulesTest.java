/*
 * Robolectric tests for two groups of helpers: AesCrypto, which encrypts and decrypts stored
 * setting text, and DateUtils, which formats durations and counts years. AesCrypto gets its key
 * from an Android Context, so the runner supplies one. The DateUtils checks need only plain
 * numbers, apart from formatChatTime, which also takes the context.
 */
package com.branonex.gina.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.branonex.gina.utils.prefs.AesCrypto;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // these rules need no app start
public class SettingsAndDateRulesTest {

    @Test
    public void encryptedSettingsRoundTripAndRejectBadCipherText() {
        Context context = RuntimeEnvironment.getApplication();
        // The key is set up from the application context before any encrypt or decrypt call in
        // this test.
        AesCrypto.initKey(context);
        byte[] cipher = AesCrypto.encrypt("area-42");
        assertEquals("area-42", new String(AesCrypto.decrypt(cipher), StandardCharsets.UTF_8));
        // the same text always gives the same cipher text, so stored values can be compared
        assertArrayEquals(cipher, AesCrypto.encrypt("area-42"));
        // not a whole AES block: decryption fails and reads as null instead of throwing
        assertNull(AesCrypto.decrypt(new byte[]{1, 2, 3}));
    }

    @Test
    public void durationsArePaddedAndHoursDoNotWrap() {
        // 3661 s = 3600 + 60 + 1, so each field is 1 and is padded to two digits.
        assertEquals("01:01:01", DateUtils.formatSeconds(3661));
        // 360000 s is exactly 100 hours, so the hour field grows to three digits instead of
        // wrapping at 24.
        assertEquals("100:00:00", DateUtils.formatSeconds(360000));
        assertEquals("00:00:00", DateUtils.formatSeconds(0));
        // whole days are dropped from a millisecond duration
        assertEquals("01:01:01", DateUtils.formatDuration(90_061_000L));
    }

    @Test
    public void yearsSinceCountsTheStartDayAsOne() {
        Calendar c = Calendar.getInstance();
        // The same instant counts as year one.
        assertEquals(1, DateUtils.getYearsSince(c.getTimeInMillis()));
        c.add(Calendar.YEAR, -3);
        // Exactly three years back gives 4, and one day later gives 3, because the third
        // anniversary has not been reached yet.
        assertEquals(4, DateUtils.getYearsSince(c.getTimeInMillis()));
        c.add(Calendar.DATE, 1);
        assertEquals(3, DateUtils.getYearsSince(c.getTimeInMillis()));
        Calendar future = Calendar.getInstance();
        future.add(Calendar.DATE, 2);
        // A start two days ahead gives 0, and a chat time of 0 formats as empty text.
        assertEquals(0, DateUtils.getYearsSince(future.getTimeInMillis()));
        assertEquals("", DateUtils.formatChatTime(RuntimeEnvironment.getApplication(), 0));
    }
}
