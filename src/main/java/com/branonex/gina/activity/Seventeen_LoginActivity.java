/*
 * Runs the entry login screen, which offers Google, Facebook and email-code sign-in plus an area
 * picker. initData clears the stored area and access token, reads the device language and country,
 * registers the Facebook callback and starts an asynchronous fetch of the area list. A Google or
 * Facebook sign-in comes back through onActivityResult. It is turned into a User.LoginRequest sent
 * with UserApi.login2, and a successful reply stores the user, token and area before goToMain
 * opens the main screen and finishes this one. The email option opens Seventeen_LoginEmailActivity
 * instead. A Seventeen_FinishInputEvent also closes this screen.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_FinishInputEvent;
import com.branonex.gina.bean.Seventeen_RegisterMode;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.language.LanguageManager;
import com.branonex.gina.utils.ActivityStack;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.AreaDialog;
import com.branonex.gina.utils.logout.GoogleClientProvider;
import com.branonex.gina.utils.prefs.AppSettings;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_LoginActivity extends BaseActivity_Seventeen {

    @BindView(R.id.ic_login_sw)
    LinearLayout icLoginSw;
    @BindView(R.id.tv_your_area)
    TextView tvYourArea;
    @BindView(R.id.rl_login_sms)
    RelativeLayout rlLoginSms;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_service_terms)
    TextView tvServiceTerms;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.rl_login_google)
    RelativeLayout rlLoginGoogle;
    @BindView(R.id.rl_login_facebook)
    RelativeLayout rlLoginFacebook;
    /**
     * Filled by the asynchronous area-list reply started in initData. It stays null until that
     * reply arrives.
     */
    private List<Usertype.Area> areaList;
    /**
     * Created in initFacebook. onActivityResult forwards every non-Google result to it, so
     * initFacebook must run before any result can arrive.
     */
    private CallbackManager mCallbackManager;
    /**
     * Fallback values only: initData overwrites both with the codes from LanguageManager before
     * any login request is built.
     */
    private String sysLang = "en";
    private String sysCountry = "us";

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_other;
    }

    @Override
    public void initData() {
        // Steps 83–84 blank the stored area ID and access token, so nothing from an earlier
        // session survives until a login reply or the area picker sets new values.
        initEvent();
        ActivityStack.finishAll();
        AppSettings.getInstance().setAreaId("");
        UserStore.getInstance().setAccessToken("");
        sysLang = LanguageManager.getInstance().getLanguageCode();
        sysCountry = LanguageManager.getInstance().getCountry2();
        // Registering the Facebook callback here, during setup, means mCallbackManager is non-null
        // before any button can start a login.
        initFacebook();
        BaseApplication.longFlags.clear();
        // The area picker (ic_login_sw) lists the areas the backend offers.
        UserApi.getCrossAreaList2(new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object value) {
                // The reply object is cast to User.AreaListReply; any other reply type would throw
                // a ClassCastException here.
                areaList = ((User.AreaListReply) value).getAreasList();
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("androidid",AppSettings.getInstance().getAdvertisingId());
            }
        }).start();
    }

    /**
     * Stores the chosen area's numeric ID as a string (ID 3 becomes "3") and marks the language as
     * initialised. It then shows the localized "your area" prefix followed by the area name.
     */
    private void changeStatus(Usertype.Area area) {
        AppSettings.getInstance().setAreaId(area.getId() + "");
        AppSettings.getInstance().setLanguageInit(true);
        tvYourArea.setText(getString(R.string.yourarea) + area.getName());
    }

    @OnClick({R.id.ic_login_sw, R.id.rl_login_sms, R.id.tv_privacy_policy, R.id.tv_service_terms, R.id.rl_login_google, R.id.rl_login_facebook})
    public void onClick(View view) {
        // fastClick() drops clicks that come too close together, before any branch runs.
        if (fastClick()) return;
        switch (view.getId()) {
            case R.id.ic_login_sw:
                showChooseArea();
                break;
            // Despite its id, this button opens the email-address screen, which starts the
            // email-code login.
            case R.id.rl_login_sms:
                // The Google, Facebook and email login paths each require the agreement checkbox;
                // the two policy links do not.
                if (!cbAgree.isChecked()) {
                    CommonUtils.showLongToast(getString(R.string.please_select_agree_policy));
                    return;
                }
                startActivity(new Intent(this, Seventeen_LoginEmailActivity.class));
                break;
            case R.id.tv_privacy_policy:
                // Both document links open the shared web-view screen with the page address passed
                // in the "web_url" extra.
                Intent intent = new Intent(this, Seventeen_CommonWebViewActivity.class);
                intent.putExtra("web_url", "http://www.legal-pages.example/pages/app/privacy.html");// privacy
                startActivity(intent);
                break;
            case R.id.tv_service_terms:
                Intent intent3 = new Intent(this, Seventeen_CommonWebViewActivity.class);
                intent3.putExtra("web_url", "http://www.legal-pages.example/pages/app/tos.html");
                startActivity(intent3);
                break;
            case R.id.rl_login_google:
                if (!cbAgree.isChecked()) {
                    CommonUtils.showLongToast(getString(R.string.please_select_agree_policy));
                    return;
                }
                // The loading indicator is shown before the Google picker opens and is hidden in
                // googleLogin only when sign-in fails.
                showLoading();
                startActivityForResult(GoogleClientProvider.getInstance().getSignInClient(this).getSignInIntent(), RC_SIGN_IN);
                break;
            case R.id.rl_login_facebook:
                if (!cbAgree.isChecked()) {
                    CommonUtils.showLongToast(getString(R.string.please_select_agree_policy));
                    return;
                }
                // Any existing Facebook session is logged out and cleared first, so the check
                // below finds no token and a fresh login with the public_profile and email
                // permissions always starts.
                if (AccessToken.getCurrentAccessToken() != null) {//注销facebook
                    try {
                        LoginManager.getInstance().logOut();
                        AccessToken.setCurrentAccessToken(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
                if (!isLoggedIn) {
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                }
                break;
        }
    }

    /**
     * 显示选择区
     */
    private void showChooseArea() {
        // Passes whatever areaList holds at this moment, which is null if the area reply has not
        // arrived yet. Picking an area calls changeStatus.
        AreaDialog areaDialog = new AreaDialog(this, areaList, area -> {
            changeStatus(area);
        });
        areaDialog.show();
    }

    private static final int RC_SIGN_IN = 0x111111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google request code is handled here. Every other result goes to the Facebook
        // CallbackManager, which dispatches it to the callback registered in initFacebook.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            googleLogin(task);
        } else {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void googleLogin(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, so the request
            // below is built only for a signed-in account.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            Seventeen_RegisterMode registerMode = new Seventeen_RegisterMode();
            registerMode.setId(account.getId());
            registerMode.setPlatform("googlepuls");
            registerMode.setToken(account.getIdToken());
            // An account without a profile photo sends an empty avatar string instead of null.
            registerMode.setCover(account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "");
            registerMode.setNickname(account.getDisplayName());
            registerMode.setCountry(sysCountry);
            registerMode.setLanguage(sysLang);
            registerMode.setVersion(CommonUtils.getVersionCode(this));
            loginGoogle(registerMode);
        } catch (ApiException e) {
            Log.d("Google_Login", "googleLogin: status = " + e.getStatusMessage() + ",message = " + e.getMessage() + " ,statusCode = " + e.getStatusCode());
            hideLoading();
            // Status code 7 gets the localized network-unavailable message; every other failure
            // gets a generic English toast.
            if (e.getStatusCode() == 7) {
                CommonUtils.showLongToast(getString(R.string.account_network_unavailable));
            } else {
                CommonUtils.showLongToast("Google login failed!");
            }
        }
    }

    private void loginGoogle(Seventeen_RegisterMode mode) {
        // Sends the Google ID and ID token as auth credentials, along with the device fields,
        // nickname, avatar, country and language. Gender is always sent as Male.
        UserApi.login2(
                User.LoginRequest.newBuilder()
                        .setDeviceId(AppSettings.getInstance().getDeviceId())
                        .setDeviceBrand(Build.BRAND)
                        .setDeviceModel(Build.MODEL)
                        .setOsVersion(Build.VERSION.RELEASE)
                        .setOsType(Usertype.OsType.Android)
                        .setAuthType(Usertype.AuthType.AuthGoogle)
                        .setAuthId(mode.getId())
                        .setAuthToken(mode.getToken())
                        .setNickname(mode.getNickname())
                        .setGender(Usertype.GenderType.Male)
                        .setAvatar(mode.getCover())
                        .setCountry(mode.getCountry())
                        .setLang(mode.getLanguage())
                        .build(),
                new SimpleStreamObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Stores the new-user flag, the user, the access token and the area ID and
                        // name before leaving. The same steps appear in loginFacebook and in the
                        // code-login screen.
                        Usertype.User user = (Usertype.User) data;
                        UserStore.getInstance().setNewUser(user.getIsNew());
                        UserStore.getInstance().setUser(user);
                        UserStore.getInstance().setAccessToken(user.getToken());
                        AppSettings.getInstance().setAreaId(user.getAreaId() + "");
                        AppSettings.getInstance().setAreaName(user.getAreaName());
                        AppSettings.getInstance().setLanguageInit(true);
                        goToMain();
                    }
                });
    }

    // 初始化facebook
    private void initFacebook() {
        // One CallbackManagerImpl is created per activity instance and shared with
        // onActivityResult.
        mCallbackManager = new CallbackManagerImpl();
        LoginManager loginManager = LoginManager.getInstance();
        FacebookCallback<LoginResult> callback = new LoginResultHandler(this) {
            @Override
            public void onSuccess(LoginResult o) {
                String token = o.getAccessToken().getToken();
                int version = CommonUtils.getVersionCode(Seventeen_LoginActivity.this);
                // For Facebook the loading indicator first appears here, after the Facebook login
                // succeeds, and stays up while the backend request runs.
                showLoading();
                loginFacebook(token, version);
            }

            @Override
            public void onCancel() {
                // Cancel and error only hide the loading indicator and post that work to the UI
                // thread; the user stays on this screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void onError(FacebookException error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }
        };
        // Registers the login callback for the Facebook login request code
        if (!(mCallbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        // Binds the callback to this activity's manager, so results forwarded from
        // onActivityResult reach onSuccess, onCancel or onError.
        loginManager.registerCallback(mCallbackManager, callback);
    }

    private void loginFacebook(String token, int version) {
        // Unlike the Google request, this sends only the Facebook access token, with no auth ID,
        // nickname, avatar or device brand, plus the device fields and the stored country and
        // language.
        UserApi.login2(
                User.LoginRequest.newBuilder()
                        .setDeviceId(AppSettings.getInstance().getDeviceId())
                        .setDeviceModel(Build.MODEL)
                        .setOsVersion(Build.VERSION.RELEASE)
                        .setOsType(Usertype.OsType.Android)
                        .setAuthType(Usertype.AuthType.AuthFacebook)
                        .setAuthToken(token)
                        .setGender(Usertype.GenderType.Male)
                        .setCountry(sysCountry)
                        .setLang(sysLang)
                        .build(),
                new SimpleStreamObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        Usertype.User user = (Usertype.User) data;
                        UserStore.getInstance().setNewUser(user.getIsNew());
                        UserStore.getInstance().setUser(user);
                        UserStore.getInstance().setAccessToken(user.getToken());
                        AppSettings.getInstance().setAreaId(user.getAreaId() + "");
                        AppSettings.getInstance().setAreaName(user.getAreaName());
                        AppSettings.getInstance().setLanguageInit(true);
                        goToMain();
                    }
                });
    }

    private void goToMain() {
        // The "extra_isfrom_login" flag tells the main screen it was opened from a login.
        Intent intent = new Intent(Seventeen_LoginActivity.this, Seventeen_MainActivity.class);
        intent.putExtra("extra_isfrom_login", true);
        startActivity(intent);
        AppSettings.getInstance().setLogin(true);
        // Finishing removes the login screen from the back stack once the main screen has started
        // and the login flag is set.
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the loading indicator so a dialog still showing after a login or failure is not
        // left behind when the screen is destroyed.
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_FinishInputEvent event) {
        // Posted by the code-login screen after a successful email login, so this screen closes
        // too.
        finish();
    }

    /**
     * The Facebook login callback. LoginFailRunnable and HideLoadingRunnable reach this screen
     * through activity.
     */
    abstract static class LoginResultHandler implements FacebookCallback<LoginResult> {
        /**
         * Gives the anonymous Facebook callback in initFacebook a reference to this activity;
         * subclasses must implement the FacebookCallback methods.
         */
        final Seventeen_LoginActivity activity;

        LoginResultHandler(Seventeen_LoginActivity activity) {
            this.activity = activity;
        }
    }
}
