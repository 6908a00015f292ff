// Stand-in for Aliyun player SDK (com.aliyun.player.AliPlayer), written from the app's calls
// (view/aliyun/*, Seventeen_VideoCallActivity): the player type AliPlayerFactory returns.
// All members are IPlayer's.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
