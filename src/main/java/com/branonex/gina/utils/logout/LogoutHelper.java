/*
 * Ends the current session step by step and then schedules a delayed return to the UI.
 * Notifications are cleared and the stored login flag is set false first. The RTM and RongCloud
 * connections are then closed if they are active, and the gRPC long link and channel are released
 * only when loggedIn is false. Any Google and Facebook sign-ins are ended next. After 500 ms a
 * UiLogoutTask moves to the activity's UI thread, which opens the login screen only for a false
 * flag.
 */
package com.branonex.gina.utils.logout;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.login.LoginManager;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.GrpcLongLinkManager;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.im.RongCloudHelper;
import com.branonex.gina.im.RtmManager;
import com.branonex.gina.utils.prefs.AppSettings;

public class LogoutHelper {

    public static void logout(BaseActivity_Seventeen activity, boolean loggedIn) {
        NotificationManagerCompat.from(BaseApplication.getApp()).cancelAll();
        AppSettings.getInstance().setLogin(false);
        if (RtmManager.getInstance().isConnected()) {
            RtmManager.getInstance().logout();
        }
        //断开融云链接
        if (RongCloudHelper.getCurrentUserInfo() != null) {
            RongCloudHelper.disconnect();
        }
        if (!loggedIn) {
            GrpcLongLinkManager.getInstance().onDisconnect();
            GrpcChannelManager.getOrCreateInstance().release();
        }
        // 断开google 连接
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(BaseApplication.getApp());
        GoogleSignInClient googleSignInClient = GoogleClientProvider.getInstance().getSignInClient(BaseApplication.getApp());
        if (googleSignInAccount != null && googleSignInClient != null) {
            // Sign-out and access revocation each start an asynchronous task, and only sign-out
            // gets a completion listener; any exception thrown while starting them is logged, so
            // the Facebook logout below still runs.
            try {
                googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d("Google", "onComplete: google 退出登陆成功");
                    }
                });
                googleSignInClient.revokeAccess();
            } catch (Exception e) {
                Log.e("Google", "loginout: exception = " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (AccessToken.getCurrentAccessToken() != null) {
            //退出Facebook账号
            try {
                LoginManager.getInstance().logOut();
                AccessToken.setCurrentAccessToken(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // new Handler() binds to the calling thread's Looper, so logout must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new UiLogoutTask(activity, loggedIn), 500);
    }
}
