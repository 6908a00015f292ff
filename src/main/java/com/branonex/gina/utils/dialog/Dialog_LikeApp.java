/*
 * Full-screen rating dialog with five tappable stars, a like button and a later option. The
 * constructor bumps the stored rating-prompt count and time in AppSettings. onCreate lays the
 * window over the status and navigation bars and paints the title with a gradient. onClick turns
 * star taps into a count held in starCount. Pressing like with four or five stars opens the app's
 * store page; any nonzero rating then stores 4 as the prompt count and closes the dialog.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branonex.gina.R;
import com.branonex.gina.utils.prefs.AppSettings;

public class Dialog_LikeApp extends Dialog {

    /**
     * Context used to start the store activity and to read the gradient colours.
     */
    private Context context;

    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;
    @BindView(R.id.iv_star4)
    ImageView ivStar4;
    @BindView(R.id.iv_star5)
    ImageView ivStar5;
    @BindView(R.id.tv_likeapp)
    TextView tvLikeapp;
    /**
     * Stars chosen, 0 to 5; 0 means none picked yet.
     */
    private int starCount = 0;

    public Dialog_LikeApp(@NonNull Context context) {
        super(context, R.style.alert_dialog_full_style);
        this.context = context;
        //统计次数
        AppSettings.getInstance().setAppRateNum(AppSettings.getInstance().getAppRateNum() + 1);
        AppSettings.getInstance().setAppRateTime();
    }

    @OnClick({R.id.btn_like, R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4, R.id.iv_star5, R.id.tv_later})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_star1:
                setStarRating(1);
                break;
            case R.id.iv_star2:
                setStarRating(2);
                break;
            case R.id.iv_star3:
                setStarRating(3);
                break;
            case R.id.iv_star4:
                setStarRating(4);
                break;
            case R.id.iv_star5:
                setStarRating(5);
                break;
            case R.id.btn_like:
                if (starCount == 0) {
                    // With no star chosen, like does nothing and the dialog stays open.
                    return;
                }
                if (starCount == 4 || starCount == 5) {
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + "com.branonex.gina");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it as a separate task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    context.startActivity(intent);
                }
                // Written for any rating from 1 to 5, after the store page has been opened for 4
                // or 5.
                AppSettings.getInstance().setAppRateNum(4);
                dismiss();
                break;
            case R.id.tv_later:
                dismiss();
                break;
            default:

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_like);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // 状态栏
        View decorView = window.getDecorView();
        // Content is laid out under the status bar while inset values stay stable.
        decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later the window may also draw into short-edge display cutouts.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(params);

        setOnCancelListener(dialogInterface -> {
        });
        setOnDismissListener(dialogInterface -> {
        });
        setOnKeyListener((dialogInterface, i, keyEvent) -> {
            // The back key is consumed, so only like, later or a touch outside closes the dialog.
            if (i== KeyEvent.KEYCODE_BACK){
                return true;
            }else {
                return false;
            }
        });
        // Starts with all five stars gray and starCount at 0.
        setStarRating(0);
        // Posted so it runs after layout, when getWidth returns the real width; before layout the
        // width is 0 and the gradient would have no span.
        tvLikeapp.post(() -> {
            LinearGradient linearGradient = new LinearGradient(0, 0, tvLikeapp.getWidth(), 0,
                    context.getResources().getColor(R.color.colorAccent),
                    context.getResources().getColor(R.color.primary_dark),
                    Shader.TileMode.MIRROR);   //平铺方式
            tvLikeapp.getPaint().setShader(linearGradient);
            tvLikeapp.invalidate();
        });
    }

    /**
     * Sets every star gray, then turns the first rating stars red; 3 makes stars one to three red
     * and four and five gray. Callers here pass 0 to 5.
     */
    private void setStarRating(int rating) {
        starCount = rating;
        ivStar1.setImageResource(R.drawable.ic_star_gray);
        ivStar2.setImageResource(R.drawable.ic_star_gray);
        ivStar3.setImageResource(R.drawable.ic_star_gray);
        ivStar4.setImageResource(R.drawable.ic_star_gray);
        ivStar5.setImageResource(R.drawable.ic_star_gray);
        if (rating > 0) ivStar1.setImageResource(R.drawable.ic_star_red);
        if (starCount > 1) ivStar2.setImageResource(R.drawable.ic_star_red);
        if (starCount > 2) ivStar3.setImageResource(R.drawable.ic_star_red);
        if (starCount > 3) ivStar4.setImageResource(R.drawable.ic_star_red);
        if (starCount > 4) ivStar5.setImageResource(R.drawable.ic_star_red);
    }
}
