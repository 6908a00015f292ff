/*
 * Settings screen whose rows open other screens, web pages for the terms and privacy policy, a
 * logout confirmation, the system notification settings and a do-not-disturb toggle. initData sets
 * the switch from the stored user's online status and falls back to the locally saved disturb
 * record. Toggling do-not-disturb sends a copy of the stored user with only the status changed to
 * the server. Only when that call succeeds does it store the returned user, move the switch, save
 * a timestamped disturb record and recheck the disturb timer, so the switch shows server-confirmed
 * state.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.bean.Seventeen_DisturbBean;
import com.branonex.gina.bean.Seventeen_DisturbTimer;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Disturb;
import com.branonex.gina.utils.dialog.Dialog_Tips;

import pb.Usertype;

public class Seventeen_SetActivity extends BaseActivity_Seventeen {
    /**
     * Created on the first request to enable do-not-disturb and reused for later ones.
     */
    private Dialog_Disturb disturbDialog;

    @BindView(R.id.sw_disturb)
    Switch swDisturb;

    public static final int defaultValue = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_layout;
    }

    @Override
    public void initData() {
        initEvent();
        Usertype.OnlineStatus disturb = UserStore.getInstance().getUser().getOnlineStatus();
        Seventeen_DisturbBean disturbBean = UserStore.getInstance().getDisturbInfo();
        // A Dnd status on the user takes priority. For example, status Online with a saved record
        // whose isDisturb is true still shows the switch on, and with no record the switch is off.
        if (disturb == Usertype.OnlineStatus.Dnd) {
            swDisturb.setChecked(true);
        } else {
            if (disturbBean != null) {
                swDisturb.setChecked(disturbBean.isDisturb());
            } else {
                swDisturb.setChecked(false);
            }

        }

    }

    @OnClick({R.id.rl_language, R.id.rl_about_us, R.id.rl_push_unhandled, R.id.rl_privacy, R.id.rl_tos, R.id.rl_logout, R.id.rl_black, R.id.rl_disturb, R.id.rl_push_seeting})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_language:
                intent = new Intent(this, Seventeen_ChoseLanguageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about_us:
                intent = new Intent(this, Seventeen_AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_black:
                //黑名单管理
                intent = new Intent(this, Seventeen_BlackListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_tos:
                //用户协议
                intent = new Intent(this, Seventeen_CommonWebViewActivity.class);
                String mUrl = "http://www.liveapp.example/pages/app/tos.html";
                intent.putExtra("web_url", mUrl);
                startActivity(intent);
                break;
            case R.id.rl_privacy:
                //隐私政策
                intent = new Intent(this, Seventeen_CommonWebViewActivity.class);
                String mprivacyUrl = "http://www.liveapp.example/pages/app/privacy.html";
                intent.putExtra("web_url", mprivacyUrl);
                startActivity(intent);
                break;

            case R.id.rl_logout:
                //退出登录
                new Dialog_Tips(this, getString(R.string.log_out), LogoutDialogListener.INSTANCE).show();
                break;
            case R.id.rl_disturb:
                //勿扰模式
                if (swDisturb.isChecked()) {
                    //如果已经勿扰了, 直接取消项目
                    setDisturbMode(false);
                } else {
                    //否则就是开启勿扰模式, 要弹选项框.
                    if (disturbDialog == null) {
                        initDisturbDialog();
                    }
                    // The same dialog instance is shown with the tag "disturb" each time; enabling
                    // happens only through its confirm callback.
                    disturbDialog.show(getSupportFragmentManager(), "disturb");
                }
                break;
            case R.id.rl_push_seeting:
                goToPushSet();
                break;
        }
    }

    /**
     * On API 26 and above it uses the public notification-settings action with EXTRA_APP_PACKAGE.
     * Older versions get the same action string with "app_package" and "app_uid" extras. If
     * starting the activity throws, for example because no screen handles the action, it falls
     * back to the app-details settings page.
     */
    private void goToPushSet() {
        try {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            // NEW_TASK opens the settings screen in its own task rather than on top of this
            // activity's stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.launchAppDetailsSettings();
        }
    }


    private void initDisturbDialog() {
        disturbDialog = Dialog_Disturb.newInstance();

        // Only confirming enables do-not-disturb; dismissing the dialog leaves the switch and
        // server state unchanged.
        disturbDialog.setOnConfirmClickListener(() -> {
            setDisturbMode(true);
        });

    }

    private void setDisturbMode(boolean enabled) {
        Usertype.User user = UserStore.getInstance().getUser();
        Usertype.OnlineStatus onlineStatus = enabled ? Usertype.OnlineStatus.Dnd : Usertype.OnlineStatus.Online;
        // The protobuf builder copies every field of the stored user and overrides only the online
        // status.
        Usertype.User user1 = Usertype.User.newBuilder(user).setOnlineStatus(onlineStatus).build();
        UserApi.updateUserInfo2(user1, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object arg) {
                Usertype.User user = (Usertype.User) arg;
                // 更新本地User数据
                UserStore.getInstance().setUser(user);
                swDisturb.setChecked(enabled);
                Log.d("DisturbUtil", "showDisturbMode: 是否开启了免打扰 = " + enabled);
                // Saves the time of the change with the flag; initData reads this record back when
                // the user's status is not Dnd.
                Seventeen_DisturbBean disturbBean = new Seventeen_DisturbBean(System.currentTimeMillis(), enabled);
                UserStore.getInstance().setDisturbInfo(disturbBean);
                Seventeen_DisturbTimer.getInstance().checkDisturb();
            }
        });


    }
}
