/*
 * A static screen for an empty system-message conversation: initData shows the empty layout and
 * sets the title to the localized system-message string, and the back button closes the screen.
 */
package com.branonex.gina.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;

public class Seventeen_ChatSystemEmptyActivity extends BaseActivity_Seventeen {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;


    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_chat_system_empty;
    }

    @Override
    public void initData() {
        // Forced visible, since this screen never loads any records to show in its place.
        emptyLayout.setVisibility(View.VISIBLE);
        String sysChatTitle = getString(R.string.system_message);
        tvTitle.setText(sysChatTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the base class has run its onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }
}
