package com.branonex.gina.utils;

import com.branonex.gina.base.BaseApplication;

/**
 * Resource lookups through the application context, for code that holds no context.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return BaseApplication.getApp().getString(resId);
    }
}
