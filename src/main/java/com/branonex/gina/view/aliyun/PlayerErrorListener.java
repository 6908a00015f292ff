/*
 * Handles a playback error by stopping the player, showing the owning view's cover and hiding its
 * loading placeholder, then logging the error code and message.
 */
package com.branonex.gina.view.aliyun;

import android.view.View;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.youth.banner.util.LogUtils;

class PlayerErrorListener implements IPlayer.OnErrorListener {

    final AliViewVideoPlayer videoPlayer;
    final AliPlayer aliPlayer;

    PlayerErrorListener(AliViewVideoPlayer videoPlayer, AliPlayer aliPlayer) {

        this.videoPlayer = videoPlayer;
        this.aliPlayer = aliPlayer;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        ErrorCode code = errorInfo.getCode();
        String errorMsg = errorInfo.getMsg();
        aliPlayer.stop();
        videoPlayer.coverView.setVisibility(View.VISIBLE);
        // placeholderView is optional and is checked for null, while coverView is used unchecked
        // and must already be set.
        if (null != videoPlayer.placeholderView) {
            videoPlayer.placeholderView.setVisibility(View.GONE);
        }
        LogUtils.i("xxdplay on error :errorCode:" + code + ",errorMsg:" + errorMsg);
    }
}
