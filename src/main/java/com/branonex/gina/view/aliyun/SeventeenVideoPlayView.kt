/*
 * A SurfaceView that owns its own looping AliPlayer, which init creates along with cache settings
 * and listeners. Callers give a source with setVideoUri, then call prepare. On prepared the view
 * tells its listener and then starts the player itself. On completion it tells its listener and
 * then stops, and on error it just stops. When the view leaves the window the player is stopped,
 * released and set to null, so every method after that does nothing.
 */
package com.branonex.gina.view.aliyun

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils

class SeventeenVideoPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs) {


    private var preparedListener: IPlayer.OnPreparedListener? = null
    private var completionListener: IPlayer.OnCompletionListener? = null

    private var player: AliPlayer? = null


    init {

        // Registered before the player exists, but each event reads the field when it fires, so it
        // reaches the player created below and does nothing once onDetachedFromWindow clears it.
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                player?.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                player?.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                player?.setSurface(null)
            }
        })

        // 初始化播放器
        player = AliPlayerFactory.createAliPlayer(context)

        player?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        player?.setLoop(true)

        //开启缓存功能
        val cacheConfig = CacheConfig()
        cacheConfig.mEnable = true
        cacheConfig.mMaxDurationS = 100
        try {
            // Uses the external cache directory when storage is mounted and the directory exists;
            // if not, mDir is left empty and the check below switches to the internal cacheDir.
            cacheConfig.mDir =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) ( if (Utils.getApp().externalCacheDir != null) Utils.getApp().externalCacheDir!!.absolutePath else "") else ""
            if (TextUtils.isEmpty(cacheConfig.mDir)){
                cacheConfig.mDir = if (Utils.getApp().cacheDir != null) Utils.getApp().cacheDir!!.absolutePath else ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The cache may grow to 1024 MB here, against 500 in AliViewVideoPlayer.
        cacheConfig.mMaxSizeMB = 1024
        player?.setCacheConfig(cacheConfig)

        /**设置错误监听*/
        player?.setOnErrorListener { errorInfo -> handleError(errorInfo) }
        player?.setOnPreparedListener { notifyPrepared() }
        player?.setOnCompletionListener { notifyCompletion() }
        player?.setOnLoadingStatusListener(LoadingLogListener())
    }

    /**
     * The listener runs before start, so it sees the prepared state before playback begins.
     */
    private fun notifyPrepared() {
        preparedListener?.onPrepared()
        player?.start()
    }

    private fun notifyCompletion() {
        // The listener runs before stop, so it can still query the player.
        completionListener?.onCompletion()
        player?.stop()
    }

    private fun handleError(errorInfo: ErrorInfo) {
        player?.stop()
        LogUtils.d("setOnErrorListener")
    }

    /**
     * Needs setVideoUri first, since the player has no source until then.
     */
    fun prepare() {
        player?.prepare()
    }

    fun setVideoUri(url: String) {

        val source1 = UrlSource()
        source1.uri = url
        player?.setDataSource(source1)
    }

    /**
     * Returns null after the view has been detached.
     */
    fun getAliPlayer(): AliPlayer? {
        return player
    }

    fun start() {
        player?.start()
    }

    fun onSetOnCompletionListener(onCompletionListener: IPlayer.OnCompletionListener) {
        completionListener = onCompletionListener
    }

    fun onSetPreparedListener(onPreparedListener: IPlayer.OnPreparedListener) {
        preparedListener = onPreparedListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is stopped before release, and the field is then cleared so that surface
        // callbacks and later calls skip the released player.
        player?.stop()
        player?.release()
        player = null
    }

}
