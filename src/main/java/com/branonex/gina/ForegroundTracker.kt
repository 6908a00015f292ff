/*
 * Counts started activities to tell when the app as a whole moves between foreground and
 * background, and posts a ForegroundEvent on EventBus for each change. It also forwards every
 * activity resume and pause to the Adjust SDK.
 */
package com.branonex.gina

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.branonex.gina.event.ForegroundEvent
import org.greenrobot.eventbus.EventBus

class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities currently between onStart and onStop.
     */
    private var activeCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // The count goes from 0 to 1 only for the first visible activity, so isInBackground=false
        // is posted once per return to foreground.
        activeCount++
        if (activeCount == 1) {
            Log.d("onActivityStarted", "应用在前台")
            EventBus.getDefault().post(ForegroundEvent(false))
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Adjust is told on each resume and pause, not only when the whole app changes state.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        // During an in-app switch the next activity's onStart normally runs before this onStop, so
        // the count stays above zero and only the foreground event is posted again.
        activeCount-- // 减少活动计数
        if (activeCount == 0) {
            Log.d("onActivityStopped", "应用在后台")
            EventBus.getDefault().post(ForegroundEvent(true))
        } else {
            Log.d("onActivityStopped", "应用在前台")
            EventBus.getDefault().post(ForegroundEvent(false))
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
