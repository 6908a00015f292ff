/*
 * On any uncaught exception, opens the splash activity as a new task and then kills the process.
 * The exception is neither logged nor passed to any earlier handler.
 */
package com.branonex.gina.base;

import android.content.Intent;
import android.os.Process;

import com.branonex.gina.activity.Seventeen_SplashActivity;

public final class CrashRestartHandler implements Thread.UncaughtExceptionHandler {
    public final BaseApplication app;

    public CrashRestartHandler(BaseApplication app) {
        this.app = app;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        app.startActivity(new Intent(app, Seventeen_SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        );
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
