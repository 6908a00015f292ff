// Stand-in for Aliyun player SDK (com.aliyun.player.AliPlayerFactory), written from the app's
// calls (view/aliyun/AliViewVideoPlayer, SeventeenVideoPlayView). The real player is a native
// decoder/renderer; this one decodes and draws nothing and never loads the URL. It only walks
// the state machine, calling listeners synchronously on the caller's thread:
//   setDataSource -> state initalized; prepare -> state prepared + onPrepared (then start() when
//   autoplay is on), or onError + state error when there is no data source; start -> started;
//   pause -> paused; stop -> stopped; reset -> idle.
// It never reports onRenderingStart, onCompletion, onInfo or loading progress (no frames, no
// end of media), and caches nothing.
package com.aliyun.player;

import android.content.Context;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    private static final class StandInPlayer implements AliPlayer {
        private int state = IPlayer.idle;
        private UrlSource source;
        private boolean autoPlay;
        private boolean loop;
        private boolean mute;
        private boolean released;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private CacheConfig cacheConfig;
        private String traceId;
        private Surface surface;

        private OnPreparedListener preparedListener;
        private OnCompletionListener completionListener;
        private OnErrorListener errorListener;
        private OnInfoListener infoListener;
        private OnLoadingStatusListener loadingListener;
        private OnRenderingStartListener renderingStartListener;
        private OnStateChangedListener stateChangedListener;

        private void changeState(int newState) {
            if (state == newState) {
                return;
            }
            state = newState;
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(newState);
            }
        }

        @Override
        public void setDataSource(UrlSource source) {
            if (released) {
                return;
            }
            this.source = source;
            changeState(IPlayer.initalized);
        }

        @Override
        public void prepare() {
            if (released) {
                return;
            }
            if (source == null || source.getUri() == null || source.getUri().isEmpty()) {
                ErrorInfo info = new ErrorInfo();
                info.setCode(ErrorCode.ERROR_UNKNOWN);
                info.setMsg("no data source");
                changeState(IPlayer.error);
                if (errorListener != null) {
                    errorListener.onError(info);
                }
                return;
            }
            changeState(IPlayer.prepared);
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (autoPlay && state == IPlayer.prepared) {
                start();
            }
        }

        @Override
        public void start() {
            if (!released && (state == IPlayer.prepared || state == IPlayer.paused || state == IPlayer.started)) {
                changeState(IPlayer.started);
            }
        }

        @Override
        public void pause() {
            if (!released && state == IPlayer.started) {
                changeState(IPlayer.paused);
            }
        }

        @Override
        public void stop() {
            if (!released && state != IPlayer.idle && state != IPlayer.initalized) {
                changeState(IPlayer.stopped);
            }
        }

        @Override
        public void reset() {
            if (!released) {
                source = null;
                changeState(IPlayer.idle);
            }
        }

        @Override
        public void release() {
            released = true;
            source = null;
            surface = null;
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        /**
         * Loop is stored here and never read, so it changes nothing; the SDK's player restarts
         * playback at the end of the media when looping is on.
         */
        @Override
        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        @Override
        public void setMute(boolean mute) {
            // Mute, scale mode, cache config, trace id and surface are only stored and never read
            // here, while the SDK's player applies them to playback.
            this.mute = mute;
        }

        @Override
        public void setScaleMode(ScaleMode scaleMode) {
            this.scaleMode = scaleMode;
        }

        @Override
        public void setCacheConfig(CacheConfig cacheConfig) {
            this.cacheConfig = cacheConfig;
        }

        @Override
        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        @Override
        public void setSurface(Surface surface) {
            this.surface = surface;
        }

        @Override
        public void surfaceChanged() {
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            infoListener = listener;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
            loadingListener = listener;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            renderingStartListener = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            stateChangedListener = listener;
        }
    }
}
