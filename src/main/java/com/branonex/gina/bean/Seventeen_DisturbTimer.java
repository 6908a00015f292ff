/*
 * Tracks a do-not-disturb (DND) window and puts the user back to Online when it runs out.
 * checkDisturb reads the stored DND record and the configured period, then either ends DND at once
 * through setUserStatus or starts a one-second countdown for the time left. The timer, current
 * task and tick counter are shared under this object's lock. setUserStatus writes the record that
 * the next checkDisturb reads, with ct set to when the server confirmed the change.
 */
package com.branonex.gina.bean;

import android.util.Log;

import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.event.DisturbRefreshEvent;
import com.branonex.gina.utils.UserStore;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

public class Seventeen_DisturbTimer {

    private static Seventeen_DisturbTimer instance;
    /**
     * Null while no countdown runs; a cancelled java.util.Timer cannot schedule again, so each
     * stop drops it and a fresh one is made before the next countdown.
     */
    private Timer disturbTimer;
    /**
     * The live countdown task; a run whose task is no longer this field exits without acting.
     */
    private TimerTask task;
    private int ctCount = 0;

    public static Seventeen_DisturbTimer getInstance() {
        if (instance == null) {
            instance = new Seventeen_DisturbTimer();
        }
        return instance;
    }

    public synchronized void checkDisturb() {
        Seventeen_DisturbBean bean = UserStore.getInstance().getDisturbInfo();
        if (bean != null && bean.isDisturb()) {
            long ct = bean.getCt();
            long current = System.currentTimeMillis();
            // The config value is in seconds: 3600 becomes 3,600,000 ms, and with ct 1,000,000 ms
            // ago, remain is 2,600,000 ms.
            long period = UserStore.getInstance().getConfig().getDndPeriod() * 1000L;
            long f = current - ct;
            if (f > period) {
                // 时间已经过了设定的时间，需要关闭用户开启的免打扰
                Log.d("DisturbUtil", "checkDisturb: 时间已经过了设定的时间，需要关闭用户开启的免打扰");
                if (disturbTimer == null) {
                    disturbTimer = new Timer();
                }
                disturbTimer.cancel();
                disturbTimer = null;
                // The stored record is replaced only when this server call succeeds.
                setUserStatus(false);
            } else {
                // 还在免打扰时间内，以剩余时长开启倒计时
                long remain = period - f;
                Log.d("DisturbUtil", "checkDisturb: 免打扰时间还剩" + Math.round(remain / 1000) + "秒");
                if (disturbTimer == null) {
                    disturbTimer = new Timer();
                }
                startDisturbCountTime(remain);
            }
        } else {
            // No active stored DND info, but the user record says Dnd. The countdown then uses the
            // full period.
            if (UserStore.getInstance().getUser().getOnlineStatus() == Usertype.OnlineStatus.Dnd) {
                // 需要开始免打扰计时器，实时计时
                long period = UserStore.getInstance().getConfig().getDndPeriod() * 1000L;
                if (disturbTimer == null) {
                    disturbTimer = new Timer();
                }
                startDisturbCountTime(period);
                return;
            }
            // The user is not in DND: stop any countdown and reset counter and task so a later
            // start begins from zero.
            if (disturbTimer != null) {
                ctCount = 0;
                disturbTimer.cancel();
                disturbTimer = null;
                task = null;
            }
            Log.d("DisturbUtil", "checkDisturb: 当前用户关闭免打扰");
        }
    }

    /**
     * Sends a copy of the stored user with status Dnd or Online; on success it stores the returned
     * user, saves a new DND bean stamped now with the given flag, and posts DisturbRefreshEvent.
     */
    public void setUserStatus(boolean isDisturb) {
        Usertype.User user = UserStore.getInstance().getUser();
        Usertype.OnlineStatus type = isDisturb ? Usertype.OnlineStatus.Dnd : Usertype.OnlineStatus.Online;
        UserApi.updateUserInfo2(Usertype.User.newBuilder(user).setOnlineStatus(type).build(), new SimpleStreamObserver<Usertype.User>() {
            @Override
            protected void onSuccess(Usertype.User user) {
                Log.d("DisturbUtil", "setDisturbMode: user = " + user.toString());
                UserStore.getInstance().setUser(user);
                Seventeen_DisturbBean dis = new Seventeen_DisturbBean(System.currentTimeMillis(), isDisturb);
                UserStore.getInstance().setDisturbInfo(dis);
                EventBus.getDefault().post(new DisturbRefreshEvent());
            }
        });
    }

    /**
     * Requires disturbTimer to be non-null; both callers in checkDisturb create it first.
     */
    public synchronized void startDisturbCountTime(long period) {
        if (task != null) {
            task.cancel();
        }
        ctCount = 0;
        // Whole seconds to count: 2,600,000 ms gives 2600, and under 1000 ms gives 0, which ends
        // DND on the first tick.
        int bTime = Math.round(period / 1000);
        task = new TimerTask() {
            @Override
            public void run() {
                synchronized (Seventeen_DisturbTimer.this) {
                    // A run that was already waiting on the lock when its task was replaced or the
                    // timer dropped must not count or end DND.
                    if (task != this || disturbTimer == null) {
                        return;
                    }
                    ctCount += 1;
                    Log.d("DisturbUtil", "run: 开始数秒计时" + ctCount + ",还剩" + bTime + "秒");
                    // The first tick runs at delay 0 and counts as 1, so with bTime 2600 the end
                    // fires about 2599 seconds after scheduling.
                    if (ctCount >= bTime) {
                        Log.d("DisturbUtil", "run: 免打扰时间到，取消免打扰");
                        setUserStatus(false);
                        ctCount = 0;
                        disturbTimer.cancel();
                        disturbTimer = null;
                    }
                }
            }
        };
        disturbTimer.schedule(task, 0, 1000);
    }
}
