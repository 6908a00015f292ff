/*
 * Confirm action of the logout tips dialog. It logs, clears the saved area choice and posts a
 * LogoutEvent on the default EventBus for subscribers to handle.
 */
package com.branonex.gina.activity;

import android.util.Log;

import com.branonex.gina.event.LogoutEvent;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.prefs.AppSettings;

import org.greenrobot.eventbus.EventBus;

public final class LogoutDialogListener implements Dialog_Tips.ConfirmListener {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final LogoutDialogListener INSTANCE = new LogoutDialogListener();
    @Override
    public final void onConfirm() {
        int defaultValue = Seventeen_SetActivity.defaultValue;
        Log.d("Login_Out", "SettingActivity: 用户在设置界面点击退出登录");
        AppSettings.getInstance().setAreaIdChoose("");
        AppSettings.getInstance().setAreaNameChoose("");
        EventBus.getDefault().post(new LogoutEvent());
    }

    private LogoutDialogListener() {
    }
}
