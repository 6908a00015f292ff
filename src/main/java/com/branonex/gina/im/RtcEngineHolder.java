/*
 * Keeps one RtcEngineThread per holder instance and creates it lazily: getEngine and startEngine
 * synchronize on the holder, so the thread is started only while the field is null. Once the
 * thread is ready, the settings flag records that the engine is initialised.
 */
package com.branonex.gina.im;

import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.utils.prefs.AppSettings;

public class RtcEngineHolder {
    private static RtcEngineHolder instance;

    public RtcEngineThread engine;

    public static RtcEngineHolder getInstance() {
        if (instance == null) {
            instance = new RtcEngineHolder();
        }
        return instance;
    }

    /**
     * Agora Engine 它是一个EventLoop
     * 将其当做单例对象来处理
     */
    public synchronized RtcEngineThread getEngine() {
        if (engine == null) {
            startEngine();
        }
        return engine;
    }

    public synchronized void startEngine() {
        if (engine == null) {
            engine = new RtcEngineThread(BaseApplication.getApp());
            // The settings flag below is written only after waitUntilReady returns on the started
            // thread.
            engine.start();
            engine.waitUntilReady();
            /**
             * 保存当前 im 是否初始化的状态
             */
            AppSettings.getInstance().setAgoraInit(true);
        }
    }
}
