/*
 * A card that flips from front (cv1) to back (cv2) around the Y axis. flip() turns cv1 edge-on,
 * and FlipAnimatorListener then hides it and turns cv2 from edge-on into view. When that second
 * half ends, the listener set through setOnAnimationEndListener is told. reset() restores the
 * starting pose so the card can flip again.
 */
package com.branonex.gina.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.branonex.gina.R
import com.branonex.gina.databinding.ActMatchCardItemBinding

class MatchCardItemView : LinearLayout {

    private lateinit var binding: ActMatchCardItemBinding
    private var animationEndListener: AnimatorListenerAdapter? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.act_match_card_item, null, false)
        // The back starts edge-on and turned away, so only the front can be seen.
        binding.cv2.rotationY = -90f
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The view starts transparent, so a caller has to raise alpha before the card shows.
        alpha = 0f
    }

    fun flip() {
        val binding = binding

        val anim1 = ObjectAnimator.ofFloat(binding.cv1, "rotationY", 0f, 90f)
        anim1.duration = 500
        anim1.interpolator = AccelerateInterpolator()

        val anim2 = ObjectAnimator.ofFloat(binding.cv2, "rotationY", -90f, 0f)
        anim2.duration = 500
        anim2.interpolator = DecelerateInterpolator()

        // A large camera distance, scaled by screen density, flattens the perspective during
        // rotation; at density 2 it is 32000.
        val scale = resources.displayMetrics.density
        binding.cv1.cameraDistance = 16000 * scale
        binding.cv2.cameraDistance = 16000 * scale

        anim1.addListener(FlipAnimatorListener(binding, anim2))
        // Only the end of the second half is forwarded, so the outer listener fires once the whole
        // flip is done.
        anim2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationEndListener?.onAnimationEnd(animation)
            }
        })
        anim1.start()

    }

    fun reset() {
        binding.cv1.visibility = View.VISIBLE
        binding.cv2.visibility = View.VISIBLE
        binding.cv1.rotationY = 0f
        binding.cv2.rotationY = -90f
        alpha = 0f
    }

    fun setOnAnimationEndListener(animatorListenerAdapter: AnimatorListenerAdapter?) {
        this.animationEndListener = animatorListenerAdapter
    }

}
