/*
 * Listens on the second half-turn. When the animated rotation reaches 0, it swaps its owner's
 * front and back views and toggles frontVisible, so the roles of the two views are reversed for
 * the next flip.
 */
package com.branonex.gina.view;

import android.animation.ValueAnimator;
import android.view.View;

class FlipHideListener implements ValueAnimator.AnimatorUpdateListener {

    final FlipAnimator owner;

    FlipHideListener(FlipAnimator flipAnimator) {
        owner = flipAnimator;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 每次动画执行完毕，都交换视图
        if ((float) animation.getAnimatedValue() == 0f) {
            View tmpView = owner.frontView;
            owner.frontView = owner.backView;
            owner.backView  = tmpView;
            owner.frontVisible = !owner.frontVisible;
        }
    }
}
