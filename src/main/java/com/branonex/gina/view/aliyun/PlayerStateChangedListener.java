/*
 * Logs each state value the player reports through onStateChanged; it changes no view and keeps no
 * state of its own.
 */
package com.branonex.gina.view.aliyun;

import com.aliyun.player.IPlayer;
import com.youth.banner.util.LogUtils;

class PlayerStateChangedListener implements IPlayer.OnStateChangedListener {

    PlayerStateChangedListener(AliViewVideoPlayer videoPlayer) {
    }

    @Override
    public void onStateChanged(int newState) {
        LogUtils.i("xxdplay setOnStateChangedListener---newState" + newState);
    }
}
