/*
 * Collects and checks an email address, then asks the backend through a gRPC stub to send a login
 * code to it. An address that is empty or fails the isEmail pattern shows the error text and sends
 * nothing. On success it opens the code screen with the address in the "email" extra. Focusing,
 * editing or returning to the field hides the error again. A Seventeen_FinishInputEvent, posted
 * after a successful code login, closes this screen.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.bean.Seventeen_FinishInputEvent;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_LoginEmailActivity extends BaseActivity_Seventeen {

    @BindView(R.id.tv_email_error)
    TextView tvEmailError;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_next)
    ImageView btnNext;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_email;
    }

    @Override
    public void initData() {
        initEvent();
        // Gaining focus or any text change hides the error, so it shows only from the latest
        // failed Next press until the user touches the field again.
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvEmailError.setVisibility(View.INVISIBLE);
                }
            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvEmailError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        if (fastClick()) return;
        SendEmailCode();
    }

    /**
     * Calls are guarded by fastClick in onClick. The trimmed address is checked before the loading
     * indicator appears, so an invalid address never leaves it showing.
     */
    private void SendEmailCode() {
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !isEmail(email)) {
            tvEmailError.setVisibility(View.VISIBLE);
            return;
        }
        showLoading();
        // Both outcomes hide the loading indicator. On success the same trimmed address is passed
        // on, so the code screen sends exactly what was sent here.
        SimpleStreamObserver callback = new SimpleStreamObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            protected void onSuccess(Object data) {
                Usertype.Empty empty = (Usertype.Empty) data;
                hideLoading();
                startActivity(new Intent(Seventeen_LoginEmailActivity.this, Seventeen_LoginCodeActivity.class).putExtra("email", email));
            }
        };
        User.EmailCodeRequest build = User.EmailCodeRequest.newBuilder()
                .setEmail(email)
                .build();
        // The request goes straight to the gRPC stub from GrpcChannelManager, and the result is
        // delivered to the observer above.
        GrpcChannelManager.getOrCreateInstance().createStub().sendEmailCode(build, callback);
    }

    private boolean isEmail(String log) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]([\\w\\.+-]*[a-zA-Z0-9])?@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");
        Matcher matcher = pattern.matcher(log);
        return matcher.matches();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any stale error when the user comes back from the code screen.
        tvEmailError.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Seventeen_FinishInputEvent event) {
        finish();
    }
}
