/*
 * Counts the seconds the app spends in the background on a java.util.Timer. Once the count passes
 * 180, it posts an AppExitEvent to EventBus. Going back to the foreground cancels the timer and
 * resets the count.
 */
package com.branonex.gina.utils;

import android.util.Log;

import com.branonex.gina.event.AppExitEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class AppProgressManager {

    /**
     * Ticks since the app went to the background. It goes back to 0 only when a running timer is
     * cancelled.
     */
    private int backgroundSeconds = 0;

    private static AppProgressManager instance;

    private Timer timer;

    public static AppProgressManager getInstance() {
        if (instance == null)
            instance = new AppProgressManager();
        return instance;
    }

    /**
     * true means the app went to the background: a tick runs every second on the Timer's thread.
     * After more than 180 ticks, an AppExitEvent goes to EventBus on every further tick.
     */
    public void setAppBackground(boolean isBackground) {
        if (isBackground) {
            if (timer == null) {
                // A cancelled Timer cannot schedule again, which is why the else branch sets it to
                // null so that a new one is made here.
                timer = new Timer();
            }
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    backgroundSeconds += 1;
                    Log.d("AppProgressManager", "run: 还有" + (180 - backgroundSeconds) + "秒，应用将在后台被杀掉");
                    // The first tick runs at once and makes the count 1. At about 180 s the count
                    // reaches 181, so the event is posted, and again on every tick after that.
                    if (backgroundSeconds > 180) {
                        Log.d("AppProgressManager", "run: 应用处于后台超过3分钟，杀死应用，让用户重启");
                        EventBus.getDefault().post(new AppExitEvent());
                    }
                }
            }, 0, 1000);
        } else {
            if (timer != null) {
                Log.d("AppProgressManager", "checkAppStatus: 应用处于前台，取消定时任务");
                // Cancelling stops further ticks before the count is reset, so a late tick cannot
                // add to the new count.
                timer.cancel();
                backgroundSeconds = 0;
                timer = null;
            }
        }
    }

}
