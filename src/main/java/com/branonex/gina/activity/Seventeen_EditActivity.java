/*
 * Edits one profile field, chosen by the "extra_edit_type" extra. Nickname and signature use a
 * text box with a live length counter; gender uses a radio group. initData sets up the layout, the
 * length limit and the prefilled value for the chosen type. For the text types, the Done button
 * builds a changed copy of the stored user; the gender group sends its change as soon as the
 * selection moves. Both paths go through updateUserInfo, which stores the server's reply, posts an
 * update event and closes the screen.
 */
package com.branonex.gina.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.language.LanguageManager;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.UserStore;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype.GenderType;
import pb.Usertype.User;

public class Seventeen_EditActivity extends com.branonex.gina.base.BaseActivity_Seventeen {

    @BindView(R.id.btn_done)
    Button btnDone;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.ll_edit)
    RelativeLayout llEdit;

    @BindView(R.id.rb_female)
    RadioButton rbFemale;

    @BindView(R.id.rb_male)
    RadioButton rbMale;

    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.tv_length)
    TextView tvLength;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Maximum length for the current text type, shown after the slash in the counter. It stays 0
     * in gender mode.
     */
    private int totalSize = 0;
    private String EditType;

    @Override // com.branonex.gina.base.BaseActivity_Seventeen
    public int getContentViewId() {
        return R.layout.seventeen_activity_edit;
    }

    @Override // com.branonex.gina.base.BaseActivity_Seventeen
    public void initData() {
        // Each radio button gets its own Drawable, sized to a 24 dp square in pixels and placed on
        // the end side.
        int gl = CommonUtils.dpToPx(this, 24.0f);
        Drawable rightFemale = getDrawable(R.drawable.checkbox_style_sex);
        rightFemale.setBounds(0, 0, gl, gl);
        Drawable rightMale = getDrawable(R.drawable.checkbox_style_sex);
        rightMale.setBounds(0, 0, gl, gl);
        this.rbFemale.setCompoundDrawablesRelative(null, null, rightFemale, null);
        this.rbMale.setCompoundDrawablesRelative(null, null, rightMale, null);
        this.EditType = getIntent().getStringExtra("extra_edit_type");
        // The watcher is added before any setText below, so the counter also updates for the
        // prefilled value. For example, a 4-character nickname with the limit of 10 shows "4/10".
        this.etContent.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Seventeen_EditActivity.this.tvLength.setText(charSequence.length() + "/" + Seventeen_EditActivity.this.totalSize);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        User user = UserStore.getInstance().getUser();
        String userStr = "";
        if (this.EditType.equals(Seventeen_EditUserInfoActivity.TYPE_USERNAME)) {
            this.rg.setVisibility(View.GONE);
            this.llEdit.setVisibility(View.VISIBLE);
            userStr = getString(R.string.edit_nickname);
            // With the "ar-sa" language flag, nicknames get a 20-character limit; with any other
            // flag the limit is 10.
            if (LanguageManager.getInstance().getLanguageFlag().equals("ar-sa")) {
                // The filter is set before setText, so a stored nickname longer than the limit is
                // cut to that length when shown.
                this.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                this.totalSize = 20;
            } else {
                this.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                this.totalSize = 10;
            }
            // The text box height is set in code for each type: 46 dp for the nickname and 270 dp
            // for the signature.
            ViewGroup.LayoutParams layoutParams = this.etContent.getLayoutParams();
            layoutParams.height = CommonUtils.dpToPx(this, 46.0f);
            this.etContent.setLayoutParams(layoutParams);
            this.etContent.setText(user.getNickname());
        } else if (this.EditType.equals(Seventeen_EditUserInfoActivity.TYPE_SIGN)) {
            this.rg.setVisibility(View.GONE);
            this.llEdit.setVisibility(View.VISIBLE);
            this.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            this.totalSize = 200;
            userStr = getString(R.string.edit_signature);
            ViewGroup.LayoutParams layoutParams2 = this.etContent.getLayoutParams();
            layoutParams2.height = CommonUtils.dpToPx(this, 270.0f);
            this.etContent.setLayoutParams(layoutParams2);
            this.etContent.setText(user.getSignature());
        } else if (this.EditType.equals(Seventeen_EditUserInfoActivity.TYPE_GENDER)) {
            this.rg.setVisibility(View.VISIBLE);
            this.llEdit.setVisibility(View.GONE);
            userStr = getString(R.string.edit_gender);
            // Any gender other than Male checks the female button.
            if (UserStore.getInstance().getUser().getGender() == GenderType.Male) {
                this.rbMale.setChecked(true);
            } else {
                this.rbFemale.setChecked(true);
            }
        }
        this.tvTitle.setText(userStr);
        // Registered after the initial setChecked, so prefilling the current gender does not send
        // an update. Any later change is sent at once.
        this.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override // android.widget.RadioGroup.OnCheckedChangeListener
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                GenderType gender;
                if (checkedId == R.id.rb_male) {
                    gender = GenderType.Male;
                } else {
                    gender = GenderType.Female;
                }
                // Protobuf messages are immutable, so the change is made on a builder copied from
                // the stored user.
                User user2 = User.newBuilder(UserStore.getInstance().getUser()).setGender(gender).build();
                Seventeen_EditActivity.this.updateUserInfo(user2);
            }
        });
    }

    @OnClick({R.id.btn_done})
    public void onClick() {
        // Leading and trailing spaces are dropped before saving, and blank input is ignored
        // without feedback.
        String content = this.etContent.getText().toString().trim();
        if (content.isEmpty()) {
            return;
        }
        User user = UserStore.getInstance().getUser();
        User newUser = null;
        if (this.EditType.equals(Seventeen_EditUserInfoActivity.TYPE_USERNAME)) {
            newUser = User.newBuilder(user).setNickname(content).build();
        } else if (this.EditType.equals(Seventeen_EditUserInfoActivity.TYPE_SIGN)) {
            newUser = User.newBuilder(user).setSignature(content).build();
        }
        updateUserInfo(newUser);
    }

    /**
     * Stores the user object returned by the server rather than the one sent, posts
     * UserInfoUpdatedEvent, then closes this screen. Only success is handled here.
     */
    private void updateUserInfo(User user) {
        UserApi.updateUserInfo2(user, new SimpleStreamObserver() {
            @Override // com.branonex.gina.api.SimpleStreamObserver
            protected void onSuccess(Object o) {
                User rsp = (User) o;
                UserStore.getInstance().setUser(rsp);
                EventBus.getDefault().post(new UserInfoUpdatedEvent());
                Seventeen_EditActivity.this.finish();
            }
        });
    }
}
