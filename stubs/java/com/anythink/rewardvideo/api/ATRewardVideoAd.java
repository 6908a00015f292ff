// Stand-in for TopOn SDK (com.anythink.rewardvideo.api.ATRewardVideoAd), written from the app's
// calls: Seventeen_FreeGemsActivity only declares a field of this type. No ad service; no members.
package com.anythink.rewardvideo.api;

public class ATRewardVideoAd {
}
