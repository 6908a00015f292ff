/*
 * Joins the two halves of a card flip. When the first rotation ends, the front card is hidden, the
 * second animator starts and the back card is shown.
 */
package com.branonex.gina.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.branonex.gina.databinding.ActMatchCardItemBinding

class FlipAnimatorListener(private val binding:ActMatchCardItemBinding,private val animator:ObjectAnimator) :AnimatorListenerAdapter(){
    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {

    }

    override fun onAnimationEnd(animation: Animator) {
        binding.cv1.visibility = View.GONE
        animator.start()
        binding.cv2.visibility = View.VISIBLE
    }
}
