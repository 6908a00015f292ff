/*
 * Owns one lazily created video RtcEngine on a dedicated Looper thread. run prepares the looper,
 * creates the engine with the handler from RtcEventRelay, and sets the volatile running flag.
 * waitUntilReady polls that flag every 20 ms, so it returns only after the engine exists.
 * getEngine and joinChannel also create the engine on demand from the calling thread.
 */
package com.branonex.gina.im;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.branonex.gina.AgoraConfigKt;

import io.agora.rtc.RtcEngine;

public class RtcEngineThread extends Thread {
    private final Context context;
    private RtcEngine rtcEngine;
    private volatile boolean running;
    private RtcEventRelay engineConfig;

    public RtcEngineThread(Context context) {
        this.context = context;
        engineConfig = new RtcEventRelay(context);
    }

    /**
     * Creates the engine at most once and enables video on it. An empty app id or a failed
     * creation is thrown as a RuntimeException.
     */
    private RtcEngine createEngine() {
        if (rtcEngine == null) {
            String appId = AgoraConfigKt.getAgoraAppId2();
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            try {
                rtcEngine = RtcEngine.create(context, appId, engineConfig.engineEventHandler);
            } catch (Exception e) {
                throw new RuntimeException("RtcEngine creation failed", e);
            }
            rtcEngine.enableVideo();
        }
        return rtcEngine;
    }

    public RtcEventRelay getConfig() {
        return engineConfig;
    }

    public RtcEngine getEngine() {
        if (rtcEngine == null) {
            rtcEngine = createEngine();
        }
        return rtcEngine;
    }

    public final void joinChannel(String channelName, int myUid, String token) {
        createEngine();
        // "OpenVCall" is passed as the optional info string of joinChannel, after the engine is
        // ensured.
        rtcEngine.joinChannel(token, channelName, "OpenVCall", myUid);
    }

    public final void waitUntilReady() {
        while (!running) {
            try {
                sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        createEngine();
        running = true;
        Looper.loop();
    }

}
