/*
 * Listens on the first half-turn. When the front view reaches 90 degrees (edge-on), it hides that
 * view, shows the back view and starts the owner's second animator.
 */
package com.branonex.gina.view;

import android.animation.ValueAnimator;
import android.view.View;

class FlipShowListener implements ValueAnimator.AnimatorUpdateListener {

    final FlipAnimator owner;

    FlipShowListener(FlipAnimator flipAnimator) {
        owner = flipAnimator;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The last frame evaluates 0 + 1 × 90 to exactly 90, so this branch runs once per flip, on
        // the final update.
        if ((float) animation.getAnimatedValue() == 90f) {
            owner.backView.setVisibility(View.VISIBLE);
            owner.frontView.setVisibility(View.GONE);

            // 第二段翻转动画
            owner.showAnimator.start();
        }
    }
}
