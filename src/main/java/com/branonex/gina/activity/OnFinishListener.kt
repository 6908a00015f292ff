/*
 * Callback with one onFinish hook, called by OnFinishTimer.
 */
package com.branonex.gina.activity

interface OnFinishListener {
    fun onFinish()
}
