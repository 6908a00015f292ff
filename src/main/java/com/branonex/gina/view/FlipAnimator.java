/*
 * Flips between two views by turning them on the Y axis in two linear stages of 400 ms each.
 * hideAnimator first turns the front view from 0 to 90 degrees. At 90 degrees, FlipShowListener
 * hides that view, shows the back view and starts showAnimator, which turns the back view from -90
 * to 0. At 0, FlipHideListener swaps the frontView and backView fields and toggles frontVisible,
 * so the next startFlip turns the views back the other way.
 */
package com.branonex.gina.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class FlipAnimator {

    // 前台view，反面的view
    View frontView, backView;
    // 默认正面朝前
    boolean frontVisible = true;
    ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    private Context context;

    public FlipAnimator(Context context, View frontView, View backView) {
        this.context = context;
        this.frontView = frontView;
        this.backView = backView;
        // 两个视图做好准备
        this.frontView.setVisibility(View.VISIBLE);
        this.backView.setVisibility(View.GONE);

        int distance = 9000;
        // Camera distance is scaled by screen density (9000 × 3 = 27000 at density 3), so the
        // perspective looks the same on every screen and the edge nearest the viewer does not
        // stretch during the turn.
        float scale = context.getResources().getDisplayMetrics().density * distance;
        this.frontView.setCameraDistance(scale);
        this.backView.setCameraDistance(scale);

        // 初始化展示动画
        showAnimator = new ObjectAnimator();
        showAnimator.setFloatValues(-90f, 0f);
        // 动画执行时间
        int duration = 400;
        showAnimator.setDuration(duration);
        // y轴翻转
        showAnimator.setPropertyName("rotationY");
        showAnimator.setInterpolator(new LinearInterpolator());

        // 初始化隐藏动画
        hideAnimator = new ObjectAnimator();
        hideAnimator.setFloatValues(0f, 90f);
        hideAnimator.setDuration(duration);
        hideAnimator.setPropertyName("rotationY");
        // 设置为线性变化
        hideAnimator.setInterpolator(new LinearInterpolator());
        // 设置动画变化监听，在90度位置翻转正面背面的视图
        hideAnimator.addUpdateListener(new FlipShowListener(this));

        showAnimator.addUpdateListener(new FlipHideListener(this));
    }

    public void startFlip() {
        // Targets are set again on each flip because the listeners swap frontView and backView
        // after every flip.
        showAnimator.setTarget(backView);
        hideAnimator.setTarget(frontView);

        // 第一段翻转动画
        hideAnimator.start();
    }
}
