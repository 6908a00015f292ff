/*
 * A lazily created singleton around the private SharedPreferences file gina_prefs, opened with the
 * application context from BaseApplication.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.branonex.gina.base.BaseApplication;

/**
 * The app's one SharedPreferences file, as strings.
 */
public class PreferenceHelper {
    private static PreferenceHelper instance;
    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        prefs = context.getSharedPreferences("gina_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper(BaseApplication.getApp());
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the new value is visible to getString at
        // once.
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key yields an empty string, not null.
        return prefs.getString(key, "");
    }
}
