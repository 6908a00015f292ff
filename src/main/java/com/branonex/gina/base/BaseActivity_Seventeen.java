/*
 * Base activity that subclasses fill in through getContentViewId() and initData(). onCreate sets
 * the layout and binds views, then builds two handlers: one on the main thread and one on a
 * background HandlerThread owned by this activity. It then makes the status bar transparent,
 * registers with EventBus and pushes the activity onto ActivityStack. onDestroy undoes each of
 * these steps. Subclasses also get click throttling, a loading dialog built on first use, access
 * to the RTC engine through RtcEngineHolder, and a message popup shown on each message event.
 */
package com.branonex.gina.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.branonex.gina.R;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.event.ForegroundEvent;
import com.branonex.gina.event.LanguageChangeEvent;
import com.branonex.gina.handler.HandlerCallback;
import com.branonex.gina.handler.WeakHandler;
import com.branonex.gina.im.RtcEventRelay;
import com.branonex.gina.im.RtcEngineHolder;
import com.branonex.gina.im.RtcEngineThread;
import com.branonex.gina.language.LanguageWrapper;
import com.branonex.gina.utils.ActivityStack;
import com.branonex.gina.utils.LoadingDialog;
import com.branonex.gina.utils.MessageTipPopup;
import com.branonex.gina.utils.prefs.AppSettings;

import io.agora.rtc.RtcEngine;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity_Seventeen extends AppCompatActivity implements HandlerCallback {

    /**
     * Built on the first showLoading(String) call and reused afterwards, so the custom view is
     * inflated only once per activity.
     */
    private LoadingDialog mProgressDialog;
    /**
     * Wraps this activity and runs on the main looper; doHandler passes messages to it.
     */
    protected WeakHandler<BaseActivity_Seventeen> uiHandler;
    /**
     * Runs on a HandlerThread that init() creates for each activity instance; onDestroy quits its
     * looper, which ends that thread.
     */
    protected WeakHandler<BaseActivity_Seventeen> backgroundHandler;
    protected static final int HAND_CODE_OK = 10001;

    protected static final int MSG_ERR = 10002;
    protected MessageTipPopup msgTopView = null;


    /**
     * Uses reflection to walk every declared field of the InputMethodManager and sets to null any
     * field whose View belongs to the given context, so the service no longer keeps that activity
     * reachable. The loop returns at the first View that belongs to another context, which leaves
     * a newer screen's references in place. A failure on one field is printed and the loop goes on
     * to the next field.
     */
    public static void fixInputMethod(Context context) {
        if (context == null)
            return;

        InputMethodManager imm = null;
        try {

            imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        } catch (Throwable e) {

            e.printStackTrace();
        }
        if (imm == null)
            return;

        Object obj_get = null;
        for (Field f : imm.getClass().getDeclaredFields()) {
            try {

                if (f.isAccessible() == false) {

                    f.setAccessible(true);
                }

                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {

                    View v_get = (View) obj_get;
                    if (v_get.getContext() == context) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    } else {

                        // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了
                        return;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    //不允许快速点击
    private long lastClick = 0;

    /**
     * Returns true when less than 1000 ms have passed since the last accepted click. A rejected
     * click does not move the window. Example: a click is accepted at t=5000, a call at t=5800
     * returns true and lastClick stays 5000, and a call at t=6001 returns false and sets lastClick
     * to 6001.
     */
    protected boolean fastClick() {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return true;
        }
        lastClick = System.currentTimeMillis();
        return false;
    }

    //礼物不允许快速点击
    protected boolean fastGiftClick() {
        // Same check with a 1500 ms window. It shares lastClick with fastClick(), so a click
        // accepted by either method counts against both.
        if (System.currentTimeMillis() - lastClick <= 1500) {
            return true;
        }
        lastClick = System.currentTimeMillis();
        return false;
    }

    private boolean isRegister() {
        return EventBus.getDefault().isRegistered(this);
    }

    public void backClick(View view) {
        // Meant for an XML onClick handler; a view with any other id is ignored.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void doHandler(Message msg) {
        // Only passes the message to uiHandler, so messages that arrive through this callback go
        // to the main-thread handler.
        uiHandler.handleMessage(msg);
    }

    /**
     * Unlike rtcEngine(), this method and worker() read the engine from the holder without
     * starting it first.
     */
    protected final RtcEventRelay event() {
        return RtcEngineHolder.getInstance().getEngine().getConfig();
    }

    protected final RtcEngineThread worker() {
        return RtcEngineHolder.getInstance().getEngine();
    }

    protected RtcEngine rtcEngine() {
        // Starts the engine when the holder has none yet, or when AppSettings reports that Agora
        // is not initialised, and then returns the underlying RtcEngine.
        if (RtcEngineHolder.getInstance().getEngine() == null || !AppSettings.getInstance().isAgoraInit()) {
            RtcEngineHolder.getInstance().startEngine();
        }
        return RtcEngineHolder.getInstance().getEngine().getEngine();
    }

    private void init() {
        uiHandler = new WeakHandler<>(this);
        // The thread is named after the concrete subclass, so each live activity shows up as its
        // own thread.
        HandlerThread temp = new HandlerThread(getClass().getName());
        temp.start();
        backgroundHandler = new WeakHandler<>(this, temp.getLooper());
    }

    public abstract int getContentViewId();

    protected void attachEvent() {
    }

    public abstract void initData();


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so resources load in the language
        // that LanguageWrapper picks.
        super.attachBaseContext(LanguageWrapper.wrapContext(newBase));
    }

    @Override
    public Resources getResources() {
        // Forces fontScale back to 1, so the system font-size setting never scales this app's
        // text. Example: if the user sets 1.3, the configuration is reset to 1 and the resources
        // are updated. When the value is already 1, no update is made.
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                if (configuration.fontScale != 1) {//非默认值
                    configuration.fontScale = 1;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }
        return resources;
    }

    /**
     * Only this overload checks isFinishing(); showLoading(String) shows the dialog without that
     * check.
     */
    public void showLoading() {
        if (isFinishing()) {
            Log.d("Loginout", "showLoading: 界面正在关闭");
            return;
        }
        showLoading("");
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showLoading(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading_in_pro, null, false);
            mProgressDialog.setCustomView(view);
            // A touch outside the dialog dismisses it, so callers cannot assume the dialog is
            // still up until hideLoading().
            mProgressDialog.setCanceledOnTouchOutside(true);
        }
        mProgressDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclass hook that runs before super.onCreate and before any layout or handler exists.
        attachEvent();
        super.onCreate(savedInstanceState);
        // The order matters: views must be set before ButterKnife binds them, and init() and
        // initEvent() must run before initData(), so subclass data loading can already post to the
        // handlers and receive events.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
        initStatusBar();
        initEvent();
        initData();
        ActivityStack.getInstance().push(this);
    }

    protected void initStatusBar() {
        Window window = getWindow();
        // Only on API 23 and above. The window is laid out full screen behind the status bar, and
        // the status bar is drawn with a transparent colour. The translucent flag is added and
        // then cleared again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected void initEvent() {
        // The guard keeps a second registration out of EventBus, which throws if the same
        // subscriber registers twice.
        if (!isRegister()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown happens in this order: EventBus, the background looper, the input-method
        // references, then ActivityStack.
        unRegister();
        if (backgroundHandler != null) {
            backgroundHandler.getLooper().quit();
        }
        try {
            // fixInputMethod already catches errors on each field; this try only logs anything
            // thrown outside that loop.
            fixInputMethod(this);
        } catch (Exception e) {
            Log.d("BaseActivity", "onDestroy: " + e.getMessage());
        }
        ActivityStack.getInstance().remove(this);
    }

    protected void unRegister() {
        if (isRegister()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //发出切换事件
        EventBus.getDefault().post(new ForegroundEvent(false));
    }

    //语言变换事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChoseEvent(LanguageChangeEvent languageEvent) {
        if (languageEvent != null) {
            LanguageWrapper.wrapContext(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_MessageRecord msg) {
        // Does nothing when the global showMsgTop switch is off. The previous popup is dismissed
        // before a new one is built, so at most one popup is held per activity.
        if (msg != null && BaseApplication.showMsgTop) {
            if (msgTopView != null) {
                msgTopView.dismiss();
            }
            msgTopView = new MessageTipPopup(this, msg);
        }

    }

}
