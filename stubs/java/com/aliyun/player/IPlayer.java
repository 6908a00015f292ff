// Stand-in for Aliyun player SDK (com.aliyun.player.IPlayer), written from the app's calls
// (view/aliyun/*, Seventeen_VideoCallActivity, MatchFragment): the player interface with its
// state constants, ScaleMode and listener interfaces. See AliPlayerFactory for what the
// stand-in player does.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Declares only the members the app calls; the SDK's IPlayer has more, such as seekTo and
 * getDuration, which are absent here.
 */
public interface IPlayer {

    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    void setDataSource(UrlSource source);

    void prepare();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    void setMute(boolean mute);

    void setScaleMode(ScaleMode scaleMode);

    void setCacheConfig(CacheConfig cacheConfig);

    void setTraceId(String traceId);

    void setSurface(Surface surface);

    void surfaceChanged();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);
}
