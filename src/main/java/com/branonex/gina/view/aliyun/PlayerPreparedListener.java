/*
 * Starts playback as soon as the player reports it is prepared, then tells the owning view's
 * delegate, if one is set, that preparation finished.
 */
package com.branonex.gina.view.aliyun;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.youth.banner.util.LogUtils;

class PlayerPreparedListener implements IPlayer.OnPreparedListener {

    final AliViewVideoPlayer videoPlayer;
    final AliPlayer aliPlayer;

    PlayerPreparedListener(AliViewVideoPlayer videoPlayer, AliPlayer aliPlayer) {
        this.videoPlayer = videoPlayer;
        this.aliPlayer = aliPlayer;
    }

    @Override
    public void onPrepared() {
        // start runs before the delegate is called, so the delegate sees a player that has already
        // been started.
        aliPlayer.start();
        LogUtils.i("xxdplay on onPrepared");
        if (videoPlayer.delegate != null) {
            videoPlayer.delegate.onPrepared();
        }
    }
}
