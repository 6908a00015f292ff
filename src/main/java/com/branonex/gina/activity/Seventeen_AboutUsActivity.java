package com.branonex.gina.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;

/**
 * About screen opened from the settings row rl_about_us: shows the app name and the installed
 * version. The back arrow goes through BaseActivity_Seventeen.backClick.
 */
public class Seventeen_AboutUsActivity extends BaseActivity_Seventeen {

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_about_us;
    }

    @Override
    public void initData() {
        TextView tvVersion = findViewById(R.id.tv_version);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The running package always knows itself; the version line simply stays empty.
            e.printStackTrace();
        }
    }
}
