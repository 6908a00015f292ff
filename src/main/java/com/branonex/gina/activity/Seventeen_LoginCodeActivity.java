/*
 * Finishes the email login by sending the address and the code the user typed to UserApi.login2 as
 * an email-type auth request. The address arrives in the "email" extra from the email screen, and
 * the language and country come from LanguageManager. If the request fails, the error text is
 * shown. If it succeeds, the user, token and area are stored, the main screen opens, a
 * Seventeen_FinishInputEvent is posted so the earlier login screens close, and this screen
 * finishes.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.bean.Seventeen_FinishInputEvent;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.language.LanguageManager;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.prefs.AppSettings;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;
import pb.user.User;

public class Seventeen_LoginCodeActivity extends BaseActivity_Seventeen {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_login)
    ImageView btnLogin;
    @BindView(R.id.tv_error_code)
    TextView tvErrorCode;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_code;
    }
    /**
     * Set from the "email" extra in initData; it is null if the starting Intent did not carry that
     * extra.
     */
    private String email;
    private String lang ;
    private String country ;
    @Override
    public void initData() {
        // The error text starts hidden and appears only after a failed login request.
        tvErrorCode.setVisibility(View.GONE);
        email = getIntent().getStringExtra("email");
        lang = LanguageManager.getInstance().getLanguageCode();
        country = LanguageManager.getInstance().getCountry2();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_login)
    public void onClick() {
        // Repeat taps are dropped, and an empty or all-whitespace code returns without any request
        // or loading indicator.
        if (fastClick()) return;
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        showLoading();
        // The email goes in as the auth ID and the typed code as the auth token; gender is always
        // sent as Male.
        UserApi.login2(
                User.LoginRequest.newBuilder()
                        .setDeviceId(AppSettings.getInstance().getDeviceId())
                        .setDeviceModel(Build.MODEL)
                        .setOsVersion(Build.VERSION.RELEASE)
                        .setOsType(Usertype.OsType.Android)
                        .setAuthType(Usertype.AuthType.AuthEmail)
                        .setCountry(country)
                        .setLang(lang)
                        .setAuthId(email)
                        .setAuthToken(code)
                        .setGender(Usertype.GenderType.Male)
                        .build(),
                new SimpleStreamObserver() {
                    @Override
                    public void onError(Throwable e) {
                        // Hides the loading indicator, shows the error text on the UI thread, and
                        // then still runs the base error handling.
                        hideLoading();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvErrorCode.setVisibility(View.VISIBLE);
                            }
                        });
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // The reply is cast to Usertype.User; the stored fields mirror those saved
                        // after Google and Facebook logins.
                        Usertype.User user = (Usertype.User) data;
                        hideLoading();
                        UserStore.getInstance().setNewUser(user.getIsNew());
                        UserStore.getInstance().setUser(user);
                        UserStore.getInstance().setAccessToken(user.getToken());
                        AppSettings.getInstance().setAreaId(user.getAreaId() + "");
                        AppSettings.getInstance().setAreaName(user.getAreaName());
                        AppSettings.getInstance().setLanguageInit(true);
                        Intent intent = new Intent(Seventeen_LoginCodeActivity.this, Seventeen_MainActivity.class);
                        intent.putExtra("extra_isfrom_login", true);
                        startActivity(intent);
                        AppSettings.getInstance().setLogin(true);
                        // Posting the event makes the subscribed email-address and login screens
                        // finish, so Back from the main screen does not return to them.
                        EventBus.getDefault().post(new Seventeen_FinishInputEvent());
                        finish();
                    }
                });
    }

}
