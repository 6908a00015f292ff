// Stand-in for Aliyun player SDK (com.aliyun.player.nativeclass.CacheConfig), written from the
// app's calls (view/aliyun/AliViewVideoPlayer, SeventeenVideoPlayView set these fields). Plain
// holder; the stand-in player stores it and caches nothing.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
