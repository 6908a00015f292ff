/*
 * Ten-second one-shot countdown that ignores ticks and, once it expires, calls the optional
 * OnFinishListener if one is set.
 */
package com.branonex.gina.activity

import android.os.CountDownTimer

class OnFinishTimer(private var onFinishListener: OnFinishListener?) :
    CountDownTimer(10000, 10000) {
    constructor() : this(null) {}

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (onFinishListener != null) {
            onFinishListener!!.onFinish()
        }
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener?) {
        this.onFinishListener = onFinishListener
    }
}
