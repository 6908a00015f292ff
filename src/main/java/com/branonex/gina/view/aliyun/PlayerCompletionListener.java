/*
 * Forwards the player's end-of-playback event to the owning view's delegate after logging it. When
 * no delegate is set, only the log line happens.
 */
package com.branonex.gina.view.aliyun;

import com.aliyun.player.IPlayer;
import com.youth.banner.util.LogUtils;

class PlayerCompletionListener implements IPlayer.OnCompletionListener {

    final AliViewVideoPlayer videoPlayer;

    PlayerCompletionListener(AliViewVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onCompletion() {
        LogUtils.i("xxdplay on onCompletion");
        if (videoPlayer.delegate != null) {
            videoPlayer.delegate.onCompletion();
        }
    }
}
