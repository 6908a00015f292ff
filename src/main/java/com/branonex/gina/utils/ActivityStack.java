package com.branonex.gina.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, in the order they were created: BaseActivity_Seventeen pushes each
 * screen after its onCreate and removes it in onDestroy. Used to finish every screen at login,
 * logout and exit.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void push(Activity activity) {
        synchronized (ACTIVITIES) {
            if (!ACTIVITIES.contains(activity)) {
                ACTIVITIES.add(activity);
            }
        }
    }

    public void remove(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
        }
    }

    /** The most recently created screen still open, or null. */
    public Activity top() {
        synchronized (ACTIVITIES) {
            return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
        }
    }

    /** Finishes every screen on the stack and forgets them. */
    public static void finishAll() {
        List<Activity> copy;
        synchronized (ACTIVITIES) {
            copy = new ArrayList<>(ACTIVITIES);
            ACTIVITIES.clear();
        }
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Forgets every screen without finishing them. */
    public static void clear() {
        synchronized (ACTIVITIES) {
            ACTIVITIES.clear();
        }
    }

    /** Finishes every screen and ends the process. */
    public static void exitApp() {
        finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
