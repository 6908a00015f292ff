/*
 * Shows an anchor's detail screen: a photo banner, a fixed row of tag chips and a report sheet.
 * `initData` reads the anchor id from the intent, starts an asynchronous info request and fills
 * the tags at once. When the request succeeds, `showView` feeds the anchor's photo list to the
 * banner. Tapping the report icon opens a bottom sheet whose two buttons both just close it.
 */
package com.branonex.gina.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import com.google.android.flexbox.FlexboxLayout;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_ImageAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.dialog.LayoutDialog;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import pb.Usertype;

/**
 * @desc   :  主播详情页面
 */
public class Seventeen_AnchorDetail_MActivity extends BaseActivity_Seventeen {
    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG= getClass().getSimpleName();
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.flexlayout)
    FlexboxLayout flexlayout;

    @BindView(R.id.iv_report)
    ImageView ivReport;
    /**
     * Read from the intent in `initData`. It stays 0 when the extra is absent, and 0 is then sent
     * as the id.
     */
    private int anchorid;

    /**
     * Fixed chip labels. They do not come from the anchor data, so every anchor shows the same
     * five tags.
     */
    String[] tags ={"Sexy","Beauty","Interesting","Humorous","Talktive"};


    /**
     * The response arrives later through the observer, so the banner is filled after `initTags`
     * has already run. A failure is only logged, and the banner stays empty.
     */
    private void getAnchorInfo() {
        //  这里是主播详情
        UserApi.getAnchorInfo2(anchorid, new SimpleStreamObserver() {
            @Override
            public void onError(Throwable t) {
                Log.d(TAG, t.toString());
            }

            @Override
            protected void onSuccess(Object o) {
                // The untyped observer delivers `Object`, so this cast throws if the API returns
                // another message type.
                Usertype.AnchorInfo returnAnchor = (Usertype.AnchorInfo) o;
                showView(returnAnchor);
            }
        });
    }

    private void initBanner(List<Usertype.FileRecord> datas) {
        Seventeen_ImageAdapter adapter =new Seventeen_ImageAdapter(datas);
        // Chains the banner setup. It starts at item index 3 without animation, and the circle
        // indicator sizes and bottom margin are converted from dp to pixels for this screen.
        banner.setAdapter(adapter)
                .setCurrentItem(3,false)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(getResources().getColor(R.color.colorPurple))
                .setIndicatorNormalColor(getResources().getColor(R.color.white))
                .setIndicatorWidth(CommonUtils.dpToPx(this,10.0F), CommonUtils.dpToPx(this,10.0F))
                .setIndicatorMargins(new IndicatorConfig.Margins(0,0,0,CommonUtils.dpToPx(this,100.0F)));
    }


    private void initTags() {
        for(int i=0;i<tags.length;i++){
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.seventeen_view_anchor_detail_tags, null);//view为空的话，填充的view宽高都为0
            TextView tvLabeltitle = inflate.findViewById(R.id.tv_tags);
            tvLabeltitle.setText(tags[i]);
            // Each chip is inflated separately and appended, so calling this twice would duplicate
            // the tags.
            flexlayout.addView(inflate);
        }
    }

    /**
     * Only the photo list of the anchor info is used.
     */
    private void showView(Usertype.AnchorInfo info) {
        initBanner(info.getPhotosList());


    }

    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_anchor_detail_m;
    }

    @Override
    public void initData() {
        anchorid = getIntent().getIntExtra("anchorid",0);
        getAnchorInfo();
        initTags();
    }




    /**
     * A new dialog is built on each tap. The close button and the report row share one listener,
     * and each of them only dismisses the dialog.
     */
    @OnClick(R.id.iv_report)
    public void onClick( ) {


        LayoutDialog dialog = new BottomDialogBuilder(this,R.layout.seventeen_dialog_bottom_report_sheet).create();
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.iv_close).setOnClickListener(listener);
        dialog.findViewById(R.id.ll_report).setOnClickListener(listener);
    }
}
