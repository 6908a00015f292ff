/*
 * Holds a single Activity reference, which the constructor sets.
 */
package com.branonex.gina.utils;

import android.app.Activity;

public class ActivityHolder {

    private Activity activity;

    public ActivityHolder(Activity activity){
        this.activity = activity;
    }

}
