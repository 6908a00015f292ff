/*
 * Logs the player's loading begin, end and progress events at debug level, with fixed messages
 * that leave out the percent and speed values.
 */
package com.branonex.gina.view.aliyun

import com.aliyun.player.IPlayer
import com.blankj.utilcode.util.LogUtils

class LoadingLogListener internal constructor(): IPlayer.OnLoadingStatusListener {

    override fun onLoadingBegin() {
        LogUtils.d("onLoadingBegin")
    }

    override fun onLoadingEnd() {
        LogUtils.d("onLoadingEnd")
    }

    override fun onLoadingProgress(percent: Int, netSpeed: Float) {
        LogUtils.d("onLoadingProgress-percent")
    }

}
