/*
 * Renders an AliPlayer onto the SurfaceView from video_ali_player, with an ImageView cover that
 * Glide loads. initView runs from init. It creates the player, hooks up listeners that log events
 * and pass prepared and rendering-start on to delegate, ties the surface lifecycle to the player,
 * and sets up a disk cache. play sets the trace id and URL source, turns on auto-play and
 * prepares. stop and reset act only after play has stored a non-empty url, and after release the
 * player field stays null.
 */
package com.branonex.gina.view.aliyun

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.branonex.gina.R
import java.io.File

class AliViewVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var surfaceView: SurfaceView
    internal lateinit var coverView: ImageView
    /**
     * Assigned from outside; setCoverUrl(String) hides it.
     */
    @JvmField
    var placeholderView:View? = null

    //阿里云播放器
    private var player: AliPlayer? = null
    /**
     * Shadows View.context; initView assigns it before any Glide call uses it.
     */
    private lateinit var context: Context
    /**
     * Stored by play; stop and reset do nothing until it is non-empty.
     */
    private var url: String? = null

    @JvmField
    internal var delegate: PlayerCallback? = null

    private fun initView(context: Context) {

        this.context = context

        // Passing this as the root attaches the inflated layout straight to this LinearLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.video_ali_player, this)

        surfaceView = root.findViewById<SurfaceView>(R.id.surface)!!

        // Clips the surface's drawing to its outline, so a shaped background also shapes the
        // video.
        surfaceView.clipToOutline = true

        coverView = root.findViewById<ImageView>(R.id.video_cover)!!


        // In the layout editor no player is created, so the player field stays null and the
        // optional-call methods do nothing.
        if (isInEditMode) return
        // 初始化播放器
        player = AliPlayerFactory.createAliPlayer(context)
        player?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)


        // Errors are only logged; delegate is not told.
        player?.setOnErrorListener { errorInfo ->
            LogUtils.d("setOnErrorListener:")
        }
        player?.setOnPreparedListener {
            LogUtils.d("setOnPreparedListener")
            // delegate is read when the event fires, so setmDelegate can be called after
            // construction.
            delegate?.onPrepared()
        }
        player?.setOnCompletionListener {
            LogUtils.d("setOnCompletionListener")
        }
        player?.setOnInfoListener {
            LogUtils.d("setOnInfoListener:")
        }
        player?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                LogUtils.d("onLoadingBegin")
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                LogUtils.d("onLoadingProgress-percent")
            }

            override fun onLoadingEnd() {
                LogUtils.d("onLoadingEnd")
            }

        })
        player?.setOnRenderingStartListener {
            LogUtils.d("setOnRenderingStartListener")
            delegate?.onRenderingStart()
        }

        // Only the stopped state is logged; the other states do nothing.
        player?.setOnStateChangedListener { newState ->
            when (newState) {
                IPlayer.paused -> {}
                IPlayer.idle -> {

                }
                IPlayer.error -> {

                }
                IPlayer.prepared -> {

                }
                IPlayer.started -> {

                }
                IPlayer.stopped -> {
                    LogUtils.d("setOnStateChangedListener - stopped")

                }
            }
        }
        // The callback keeps the player created here, even after release() clears the field
        val surfacePlayer = player!!
        // Gives the player the surface when it is created and clears it when it is destroyed, so
        // the player never keeps a destroyed surface.
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                surfacePlayer.surfaceChanged()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                //Surface创建后，设置给播放器
                surfacePlayer.setSurface(holder.surface)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfacePlayer.setSurface(null)
            }
        })

        //开启缓存功能
        val cacheConfig = CacheConfig()
        cacheConfig.mEnable = true
        cacheConfig.mMaxDurationS = 300
        // Cache directory: external storage first, internal storage as fallback
        val dirName = "gina"
        var cacheDir: File?
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            cacheDir = if (TextUtils.isEmpty(dirName)) context.externalCacheDir else context.getExternalFilesDir(dirName)
            // getExternalFilesDir can return null. The path is then built by hand as
            // Android/data/<package>/cache/gina under the external storage root.
            if (cacheDir == null) {
                cacheDir = File(
                    Environment.getExternalStorageDirectory(),
                    StringBuilder("Android/data/").append(context.packageName).append("/cache/").append(dirName)
                        .toString()
                )
            }
            // A failed mkdirs is only logged. The path is kept, and the internal fallback below
            // runs only when cacheDir is null.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is make directory fail !")
            }
        } else {
            Log.e(
                "getExternalDirectory",
                "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !"
            )
            cacheDir = null
        }
        // Reached only when external storage is not mounted; the directory then becomes
        // filesDir/gina.
        if (cacheDir == null) {
            cacheDir = if (TextUtils.isEmpty(dirName)) context.cacheDir else File(context.filesDir, dirName)
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                Log.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !")
            }
        }
        // This last attempt only logs, and the path goes into the cache config whether or not the
        // directory exists.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is make directory fail !")
        }
        cacheConfig.mDir = cacheDir.absolutePath
        cacheConfig.mMaxSizeMB = 500
        player!!.setCacheConfig(cacheConfig)

        // The cover starts visible; nothing in this class hides it again.
        coverView.visibility = View.VISIBLE

    }

    /**
     * Does nothing before play has stored a URL, and nothing after release.
     */
    fun reset() {
        if (player != null && !TextUtils.isEmpty(url)) {
            player!!.reset()
        }
    }


    /**
     * The field is cleared after the player is released; play() needs a player, so it must not
     * follow release().
     */
    fun release() {
        if (player != null) {
            player!!.release()
        }
        player = null
    }

    fun stop() {
        if (player != null && !TextUtils.isEmpty(url)) {
            player!!.stop()
        }
    }

    /**
     * Hides the surface and the placeholder, and no method here makes the surface visible again.
     */
    fun setCoverUrl(url: String?) {
        Glide.with(context).load(url).into(coverView)
        surfaceView.visibility = View.GONE
        placeholderView?.visibility = View.GONE
    }

    /**
     * Unlike the String overload, this one leaves placeholderView as it is.
     */
    fun setCoverUrl(res: Int) {
        Glide.with(context).load(res).into(coverView)
        surfaceView.visibility = View.GONE
    }

    /**
     * With auto-play on, playback starts by itself once preparation ends; delegate.onPrepared
     * fires from the listener set in initView.
     */
    fun play(url: String?, cid: String?, title: String?, regionTxtView: View?) {
        // 准备配置
        // 启动播放器

        this.url = url
        // cid is passed to the player as its trace id.
        player!!.setTraceId(cid)
        val source1 = UrlSource()
        source1.uri = url
        player!!.setDataSource(source1)
        player!!.setAutoPlay(true)
        player!!.prepare()

    }

    /**
     * Does nothing when the player is null; it works before or after play.
     */
    fun setLoop(loop: Boolean) {
        player?.setLoop(loop)
    }


    fun setMute(mute: Boolean) {
        player?.setMute(mute)
    }

    fun setmDelegate(delegate: PlayerCallback?) {
        this.delegate = delegate
    }


    /**
     * onPrepared and onRenderingStart are called from the player listeners in initView.
     */
    interface PlayerCallback {
        fun onPrepared()
        fun onRenderingStart()

        /** Playback reached the end; nothing to do unless the callback overrides it. */
        fun onCompletion() {}
    }

    /**
     * Declared after all properties, so their initializers, including player = null, run before
     * initView and do not overwrite the player it creates.
     */
    init {
        initView(context)
    }
}
