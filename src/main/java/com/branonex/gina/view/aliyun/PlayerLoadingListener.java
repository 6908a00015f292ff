/*
 * Ties the player's buffering callbacks to the owning view's placeholder: it is shown when loading
 * begins and hidden when loading ends, while progress updates are only logged.
 */
package com.branonex.gina.view.aliyun;

import android.view.View;

import com.aliyun.player.IPlayer;
import com.youth.banner.util.LogUtils;

class PlayerLoadingListener implements IPlayer.OnLoadingStatusListener {

    final AliViewVideoPlayer videoPlayer;

    PlayerLoadingListener(AliViewVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onLoadingBegin() {

        // placeholderView is optional, so each show or hide is skipped when it is null.
        if (null != videoPlayer.placeholderView) {
            videoPlayer.placeholderView.setVisibility(View.VISIBLE);
        }
        LogUtils.i("xxdplay onLoadingBegin");
    }

    @Override
    public void onLoadingEnd() {
        LogUtils.i("xxdplay  onLoadingEnd");
        if (null != videoPlayer.placeholderView) {
            videoPlayer.placeholderView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
        // percent and netSpeed go only to the log and change no view.
        LogUtils.i("xxdplay  onLoadingProgress percent:" + percent + ",netSpeed:" + netSpeed);

    }
}
