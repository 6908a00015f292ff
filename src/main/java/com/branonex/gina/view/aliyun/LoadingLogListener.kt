package com.branonex.gina.view.aliyun

import com.aliyun.player.IPlayer
import com.blankj.utilcode.util.g_2

/**
 * Logs loading events only; percent and netSpeed are left out of the log.
 */
class LoadingLogListener internal constructor(): IPlayer.OnLoadingStatusListener {

    override fun onLoadingBegin() {
        g_2.h("onLoadingBegin")
    }

    override fun onLoadingEnd() {
        g_2.h("onLoadingEnd")
    }

    override fun onLoadingProgress(percent: Int, netSpeed: Float) {
        g_2.h("onLoadingProgress-percent")
    }

}
