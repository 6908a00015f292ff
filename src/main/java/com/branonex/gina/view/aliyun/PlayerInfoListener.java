/*
 * Info-event listener for the player; onInfo reads the event's code, extra message and extra value
 * through their getters.
 */
package com.branonex.gina.view.aliyun;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;

class PlayerInfoListener implements IPlayer.OnInfoListener {

    PlayerInfoListener(AliViewVideoPlayer videoPlayer) {
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        infoBean.getCode();
        infoBean.getExtraMsg();
        infoBean.getExtraValue();
    }
}
