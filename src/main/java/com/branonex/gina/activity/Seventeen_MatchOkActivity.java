/*
 * A screen that only shows the activity_seventeen_matchok layout and loads no data in initData.
 */
package com.branonex.gina.activity;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseActivity_Seventeen;

public class Seventeen_MatchOkActivity extends BaseActivity_Seventeen {

    @Override
    public int getContentViewId() {
        return R.layout.activity_seventeen_matchok;
    }

    @Override
    public void initData() {
    }

}
