/*
 * Wraps the player layout act_ali_video2 with a cover image that stays on screen until the video
 * is prepared. Callers set a prepared listener, call showCover, then play. When the player reports
 * prepared, the cover is hidden only if the playing flag is still true, so a stop or release that
 * comes before preparation leaves the cover showing. showBlurredCover blurs the URL that showCover
 * last stored and also shows tvMatchLeft over it.
 */
package com.branonex.gina.view.aliyun

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.aliyun.player.IPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.branonex.gina.R
import com.branonex.gina.databinding.ActAliVideo2Binding
import jp.wasabeef.glide.transformations.BlurTransformation

class AliVideoPlayCardImageView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Set once in init and attached there, so it is non-null after construction.
     */
    var mBinding: ActAliVideo2Binding?

    private var coverUrl: String? = null

    /**
     * Called after the cover is hidden, on every prepared event from the player.
     */
    private var preparedListener: IPlayer.OnPreparedListener? = null

    /**
     * Set by play and cleared by stop and release; the onPrepared callback reads it.
     */
    private var playing = false

    init {
        // Inflated with no parent and not attached, so the addView below is what puts the layout
        // in this view.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.act_ali_video2, null, false)

        addView(mBinding!!.root)
    }

    fun onSetPreparedListener(onPreparedListener: IPlayer.OnPreparedListener) {
        preparedListener = onPreparedListener
    }

    fun showCover(cover: String?, placeholder: Int?) {
        mBinding?.tvMatchLeft?.visibility = GONE
        // When both are null, coverUrl keeps its earlier value, so showBlurredCover still uses the
        // last real cover.
        if (cover == null && placeholder == null) {
            mBinding?.iv?.visibility = GONE
        } else {
            coverUrl = cover
            mBinding?.iv?.visibility = VISIBLE
            try {
                var request = Glide.with(context)
                    .load(cover ?: "")
                if (placeholder != null) {
                    // The same resource is shown while loading and if the load fails.
                    request = request.placeholder(placeholder).error(placeholder)
                }
                request.into(mBinding!!.iv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun play(url: String, traceId: String) {
        playing = true
        // Each call replaces the delegate, so only the callback from the latest play gets events.
        mBinding?.aliVideoPlayer?.setmDelegate(object : AliViewVideoPlayer.PlayerCallback {
            override fun onPrepared() {
                if (playing) {
                    mBinding?.iv?.visibility = View.GONE
                }

                preparedListener?.onPrepared()
            }

            override fun onRenderingStart() {
            }

        })

        // Mute and loop are set before play, which prepares with auto-play, so the first frames
        // are already silent and looping.
        mBinding?.aliVideoPlayer?.setMute(true)
        mBinding?.aliVideoPlayer?.setLoop(true)
        mBinding?.aliVideoPlayer?.play(url, traceId, null, null)
    }

    fun release() {
        playing = false
        mBinding?.aliVideoPlayer?.release()
    }

    fun stop() {
        playing = false
        // The player is stopped and then reset, but the inner player only acts once its play has
        // stored a URL.
        mBinding?.aliVideoPlayer?.stop()
        mBinding?.aliVideoPlayer?.reset()
    }

    fun showBlurredCover() {
        mBinding?.iv?.visibility = VISIBLE
        mBinding?.tvMatchLeft?.visibility = VISIBLE
        try {
            // BlurTransformation takes radius 25 and sampling 3, and the blurred image replaces
            // the sharp cover in the same view.
            Glide.with(context)
                .load(coverUrl ?: "")
                .apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(
                            25, 3
                        )
                    )
                )
                .into(mBinding!!.iv)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
