/*
 * Connects a SurfaceHolder's lifecycle to the player: the surface is handed over when created,
 * size or format changes are passed on through surfaceChanged, and the surface is cleared when
 * destroyed.
 */
package com.branonex.gina.view.aliyun;

import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.youth.banner.util.LogUtils;

class PlayerSurfaceCallback implements SurfaceHolder.Callback {

    final AliPlayer player;

    PlayerSurfaceCallback(AliViewVideoPlayer videoPlayer, AliPlayer player) {
        this.player = player;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        player.surfaceChanged();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        LogUtils.i("xxdsurfaceCreated===========");
        player.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.i("xxdsurfaceDestroyed===========");
        // Passing null detaches the player from a surface that can no longer be drawn on.
        player.setSurface(null);
    }
}
