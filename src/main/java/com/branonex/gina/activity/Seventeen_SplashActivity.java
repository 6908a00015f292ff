/*
 * Launch screen that runs a permission step and then sends the user to the main or login screen.
 * initData first lets checkpush finish a duplicate launcher instance. If no Google currency code
 * is stored yet, it starts billing and queries one product so onMessage can save that product's
 * currency code. One second later it asks for storage, audio and camera permissions behind a
 * CloseDialog. Routing by the stored login flag happens only once the permissions are held, or on
 * older Android versions. Returning from the system settings page runs the permission check again.
 */
package com.branonex.gina.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.AppUtils;
import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_GooglePayQuerySuccess;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.CloseDialog;
import com.branonex.gina.utils.google.GoogleBillingHelper;
import com.branonex.gina.utils.prefs.AppSettings;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * 首启动页
 */
public class Seventeen_SplashActivity extends BaseActivity_Seventeen implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code passed to EasyPermissions; the callbacks below ignore it.
     */
    private int REQUEST_CODE = 0;
    //从push跳转进入到设置页面
    private boolean isJumpPushSetting = false;

    //推送栈的问题
    private void checkpush() {
        // Matters only when this activity is not the root of its task and was started as MAIN with
        // the LAUNCHER category, such as a launcher tap while the app's task already exists. It
        // then finishes when skipSplash is set or no user is stored, and otherwise goes straight
        // to main. In every other case it returns and the normal flow continues.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    if (BaseApplication.skipSplash) {
                        finish();
                        return;
                    } else {
                        Usertype.User user = UserStore.getInstance().getUser();
                        if (user == null) {
                            finish();
                            return;
                        } else {
                            goToMain();
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_splash_layout;
    }

    private void initViewData() {
        // Reached only after the permission step; the stored login flag alone decides the
        // destination.
        if (AppSettings.getInstance().isLogin()) {
            goToMain();
        } else {
            goToLogin();
        }
    }

    private void goToLogin() {
        Intent intent = new Intent(this, Seventeen_LoginActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack in both routes.
        finish();
    }

    private void goToMain() {
        Intent intent = new Intent(this, Seventeen_MainActivity.class);

        intent = makeMainIntent(intent);

        startActivity(intent);
        // Sets the login flag after starting main, so a later launch takes the main route again.
        AppSettings.getInstance().setLogin(true);
        finish();
    }

    //组装Main的intent.
    private Intent makeMainIntent(Intent mainIntent) {
        // Copies the push redirect extras from this activity's intent, and only when they are
        // non-empty. An intent without them gives main an unchanged intent.
        Intent intent = getIntent();
        String redirect_type;
        String redirect_url;
        redirect_type = intent.getStringExtra("redirect_type");
        redirect_url = intent.getStringExtra("redirect_url");

        if (!TextUtils.isEmpty(redirect_type)) {
            mainIntent.putExtra("redirect_type", redirect_type);
        }
        if (!TextUtils.isEmpty(redirect_url)) {
            mainIntent.putExtra("redirect_url", redirect_url);
        }
        return mainIntent;
    }

    @Override
    public void initData() {
        initEvent();

        checkpush();
        // If checkpush has already finished this instance, billing and permission setup are
        // skipped.
        if (isFinishing()) {
            return;
        }
        //前置注册google支付监听...
        if (TextUtils.isEmpty(AppSettings.getInstance().getGoogleCurrencyCode())) {
            GoogleBillingHelper.init(this);
            GoogleBillingHelper.updateSkuLists(new String[]{"country100"}, null);
            GoogleBillingHelper.refreshPurchases(this);
        }


        // The advertising id is read on a separate thread and is only logged here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String androidId = AppSettings.getInstance().getAdvertisingId();
                Log.e("androidid", androidId);
            }
        }).start();

        // The Handler is created on the main thread, so the permission request runs on it one
        // second after initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestPermissionsbyEasy();
            }
        }, 1000);
    }

    private void requestPermissionsbyEasy() {
        // Below API 23 permissions are granted at install time, so it routes directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
            };
            // Nothing is requested until the user closes the CloseDialog. If all three permissions
            // are already held, the dialog is skipped and the app routes immediately.
            if (!EasyPermissions.hasPermissions(this, perms)) {
                new CloseDialog(Seventeen_SplashActivity.this, new CloseDialog.OnCloseListener() {
                    @Override
                    public void onClose() {
                        int REQUEST_CODE = Seventeen_SplashActivity.this.REQUEST_CODE;

                        PermissionRequest build = new PermissionRequest.Builder(Seventeen_SplashActivity.this, REQUEST_CODE, perms)
                                .setRationale(null)
                                .build();
                        // Permissions are checked again when the dialog closes. If all are held by
                        // then, it feeds all-granted results (0 is PERMISSION_GRANTED) into
                        // EasyPermissions, which calls onPermissionsGranted with all three names,
                        // so the size check there passes and routing continues.
                        if (EasyPermissions.hasPermissions(build.getHelper().getContext(), build.getPerms())) {
                            // 已有全部权限, 直接按全部授予回调
                            Object host = build.getHelper().getHost();
                            int[] grantResults = new int[build.getPerms().length];
                            for (int i = 0; i < grantResults.length; i++) {
                                grantResults[i] = 0;
                            }
                            EasyPermissions.onRequestPermissionsResult(build.getRequestCode(), build.getPerms(), grantResults, host);
                        } else {
                            PermissionHelper<?> helper = build.getHelper();
                            boolean shouldShowRationale = false;
                            // One permission needing a rationale is enough to show the rationale
                            // dialog; otherwise the system prompt is shown directly, and its
                            // answer arrives in onRequestPermissionsResult.
                            for (String perm : build.getPerms()) {
                                if (helper.shouldShowRequestPermissionRationale(perm)) {
                                    shouldShowRationale = true;
                                    break;
                                }
                            }
                            if (shouldShowRationale) {
                                helper.showRequestPermissionRationale(build.getRationale(), build.getPositiveButtonText(), build.getNegativeButtonText(), build.getTheme(), build.getRequestCode(), build.getPerms());
                            } else {
                                helper.directRequestPermissions(build.getRequestCode(), build.getPerms());
                            }
                        }
                    }
                }).show();

            } else {
                initViewData();
            }
        } else {
            initViewData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从应用设置页面返回后重新检查权限
        if (requestCode == 16061) {
            requestPermissionsbyEasy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the results into granted and denied lists and calls
        // onPermissionsGranted and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);// 转发到EasyPermissions
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Three permissions are requested, so only a granted list of more than two means all of
        // them. For example, if camera is refused, the list holds 2 names and the settings dialog
        // opens instead of routing.
        if (perms.size() > 2) {
            initViewData();
        } else {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        boolean permanentlyDenied = false;
        PermissionHelper<? extends Activity> helper = PermissionHelper.newInstance(this);
        for (String perm : perms) {
            // A denied permission whose rationale is no longer shown counts as permanently denied
            // and opens the settings dialog. Otherwise nothing happens here and the splash stays
            // on screen.
            if (!helper.shouldShowRequestPermissionRationale(perm)) {
                permanentlyDenied = true;
                break;
            }
        }
        if (permanentlyDenied) {
            new AppSettingsDialog.Builder(this).build().show();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // After coming back from the notification settings opened by goToPushSet, routing runs 500
        // ms later.
        if (isJumpPushSetting) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initViewData();
                }
            }, 500);
        }
    }

    /**
     * Same intent as the settings screen's version, but first marks the jump so onResume routes
     * onward afterwards.
     */
    private void goToPushSet() {
        isJumpPushSetting = true;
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
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.launchAppDetailsSettings();
        }
    }

    //接受google支付返回的商品列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_GooglePayQuerySuccess event) {
        // Only the first product's currency code is kept. An empty or null list stores nothing, so
        // the billing query runs again on the next launch.
        if (event != null) {
            List<SkuDetails> skuDetailsList = event.getList();
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                SkuDetails skuDetails = skuDetailsList.get(0);
                Log.d("Area_Code", "onMessage: skuDetails = " + skuDetails.toString());
                String currencyCode = skuDetails.getPriceCurrencyCode();
                Log.d("Area_Code", "getAreaCode: currencyCode= " + currencyCode);
                AppSettings.getInstance().setGoogleCurrencyCode(currencyCode);
            }
        }
    }
}
