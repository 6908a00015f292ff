/*
 * When the first video frame is rendered, hides the owning view's cover and, if present, its
 * loading placeholder, so the video surface shows through.
 */
package com.branonex.gina.view.aliyun;

import android.view.View;

import com.aliyun.player.IPlayer;
import com.youth.banner.util.LogUtils;

class PlayerRenderingStartListener implements IPlayer.OnRenderingStartListener {

    final AliViewVideoPlayer videoPlayer;

    PlayerRenderingStartListener(AliViewVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onRenderingStart() {
        LogUtils.i("xxdplay onRenderingStart---");
        // coverView is used without a null check, so it must be set before rendering can begin.
        videoPlayer.coverView.setVisibility(View.GONE);
        if (null != videoPlayer.placeholderView) {
            videoPlayer.placeholderView.setVisibility(View.GONE);
        }
    }
}
