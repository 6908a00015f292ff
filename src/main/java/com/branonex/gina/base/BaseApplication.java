/*
 * Application class, built on SugarApp, that keeps process-wide static flags, lists and maps that
 * screens read and write directly. Its static initialiser registers the default pull-to-refresh
 * header. getVideoCache builds one video cache proxy on first use. onCreate stores the instance,
 * starts the SDKs, installs the crash-restart handler, sets an empty StrictMode VM policy and
 * creates anchorMap.
 */
package com.branonex.gina.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.android.billingclient.api.SkuDetails;
import com.branonex.gina.ForegroundTracker;
import com.branonex.gina.utils.prefs.AesCrypto;
import com.danikula.videocache.HttpProxyCacheServer;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pb.Usertype;

public class BaseApplication extends com.orm.SugarApp {

    public static boolean enabledFlag = true;
    public static boolean statusFlag;
    public static boolean optionFlag;
    public static boolean modeFlag;
    public static boolean inited;

    /**
     * Read by BaseActivity_Seventeen.onMessage; when false, no message popup is built.
     */
    public static boolean showMsgTop = true; //是否支持消息提示置顶

    // Screen and call state the screens share.
    public static boolean skipSplash;
    public static boolean flagV;
    public static boolean flagX;
    public static boolean flagY;
    public static boolean isCalling;
    public static boolean isInCall;
    public static boolean isAudioPlaying;
    public static boolean isPlayingAudio;
    public static boolean isVoicePlay;
    public static boolean gemStoreVisible;
    public static boolean vipPageFlag;
    public static boolean isMatchPageVisible;
    public static boolean isPayPageOpen;
    public static boolean isBlocked;
    public static boolean isGooglePaySuccess;
    public static boolean hasCharged;
    public static boolean hasRecharged;
    public static boolean googlePayCharged;

    public static List<Usertype.AnchorInfo> anchorInfos;
    private static Application instance;
    public HttpProxyCacheServer videoCacheProxy;


    public static List<Usertype.AnchorInfo> anchorList;
    public static List<Usertype.TaskRecord> taskRecords = null;

    /**
     * These static HashMaps are shared by the whole process and are not synchronized, so any
     * access from several threads needs locking outside the maps.
     */
    public static Map<String, Integer> stringCounts = new HashMap<>();
    public static Map<Integer, Integer> intCounts = new HashMap<>();

    public static Map<Long, Boolean> longFlags = new HashMap<>();


    public static List<SkuDetails> purchases;
    public static List<SkuDetails> skuDetails;
    /**
     * Stays null until onCreate assigns a new empty map.
     */
    public static Map<String, List<Integer>> anchorMap;

    // 默认下拉刷新头
    static {
        // Runs once, when the class loads, so every SmartRefreshLayout without a header of its own
        // gets a MaterialHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MaterialHeader(context);
            }
        });
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Application getApp() {
        return instance;
    }


    //获取播放代理器
    public static HttpProxyCacheServer getVideoCache(Context context) {
        // A null context gives null. The application context is cast to BaseApplication, so this
        // works only while this class is the app's Application.
        if (context == null) {
            return null;
        }
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.videoCacheProxy == null) {

            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context.getApplicationContext());
            // The cache is limited to 1024*1024*1024 = 1,073,741,824 bytes (1 GiB) and at most 10
            // files. The proxy is built once and then reused for the life of the process.
            builder.maxCacheSize(1024 * 1024 * 1024);
            builder.maxCacheFilesCount(10);
            app.videoCacheProxy = builder.build();
        }
        return app.videoCacheProxy;
    }

    // 设置空的VM策略
    protected void initStrictMode() {
        // On API 24 and above, replaces the VM policy with one that enables no detections, so no
        // VM-level StrictMode violations are reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getApp() already works while the SDKs below are initialising.
        instance = this;
        // The stored settings are encrypted with this key; without it every write is dropped.
        AesCrypto.initKey(this);
        // Facebook login needs its SDK started (its app id is in the manifest).
        com.facebook.FacebookSdk.sdkInitialize(this);
        // Install attribution (Adjust) needs its SDK started; the app token is a placeholder.
        com.adjust.sdk.Adjust.onCreate(new com.adjust.sdk.AdjustConfig(this, "YOURAPPTOKEN", com.adjust.sdk.AdjustConfig.ENVIRONMENT_SANDBOX));
        // Push (Firebase) needs its app started from the google_* values (on a device its init
        // provider does it too).
        com.google.firebase.FirebaseApp.initializeApp(this);
        // Tells the app when it goes to the background and back, and pauses/resumes Adjust.
        registerActivityLifecycleCallbacks(new ForegroundTracker());

        // 崩溃后重启应用
        final Thread.UncaughtExceptionHandler crashRestartHandler = new CrashRestartHandler(this);
        // Replaces the default handler for every thread in the process, so any crash restarts the
        // app at the splash screen.
        Thread.setDefaultUncaughtExceptionHandler(crashRestartHandler);
        initStrictMode();
        // Created here, so it stays null until onCreate has run.
        anchorMap = new HashMap<>();
    }
}
