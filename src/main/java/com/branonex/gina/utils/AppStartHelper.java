/*
 * Keeps a start counter and the time of the last start in PreferenceHelper, both stored as
 * strings; start reads the old count, adds one, and writes both keys.
 */
package com.branonex.gina.utils;

/**
 * Counts the starts of the main screen and keeps the time of the last one.
 */
public class AppStartHelper {
    private static final String KEY_COUNT = "app_start_count";
    private static final String KEY_TIME = "app_start_time";
    private static AppStartHelper instance;

    private AppStartHelper() {
    }

    public static synchronized AppStartHelper getInstance() {
        if (instance == null) {
            instance = new AppStartHelper();
        }
        return instance;
    }

    public void start() {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        prefs.putString(KEY_COUNT, String.valueOf(getStartCount() + 1));
        prefs.putString(KEY_TIME, String.valueOf(System.currentTimeMillis()));
    }

    private int getStartCount() {
        try {
            // A missing key reads back as an empty string, which fails to parse and so counts as
            // 0; the first start therefore stores "1".
            return Integer.parseInt(PreferenceHelper.getInstance().getString(KEY_COUNT));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
