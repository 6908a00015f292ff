/*
 * Holds one ExoPlayer at a time inside a lazily created shared instance, tagged with a url key
 * that names its current user. play builds a fresh player, binds it to a PlayerView and prepares a
 * progressive media source from the source URI. The player's ready, buffering and ended states are
 * forwarded to the PlayerListener from the latest play call. release tears the player down only
 * when given the same key that play stored. togglePause and resume flip playWhenReady according to
 * isPlaying.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class VideoPlayerManager {

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static VideoPlayerManager instance;
    private final String logTag = VideoPlayerManager.class.getSimpleName();
    public SimpleExoPlayer player;
    private PlayerListener listener;
    /**
     * Key of the current player's user. It starts empty and is reset to empty when release frees
     * the player.
     */
    private String url = "";

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        if (null == instance) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    /**
     * A player that is buffering with playWhenReady true counts as playing. One that is ready but
     * paused, ended or idle does not.
     */
    private boolean isPlaying() {
        Log.d(logTag, "isPlaying: player = " + player);
        return null != player
                && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE
                && player.getPlayWhenReady();
    }

    public void release(String targetUrl) {
        // A key that differs from the stored url, including null, makes release a no-op, so
        // releasing under a stale key leaves the current player running.
        if (!url.equals(targetUrl)) return;

        if (null != player) {
            Log.d(logTag, "onDestroy: 释放播放器");
            // stop(false) halts playback without resetting, and release then frees the decoders.
            // Afterwards the field is cleared so isPlaying and resume see no player.
            player.stop(false);
            player.release();
            player = null;
            url = "";
            listener = null;
        }
    }

    public void togglePause() {
        // This branch runs only when playWhenReady is already true, so the toggle below always
        // pauses.
        if (isPlaying()) {
            Log.d(logTag, "暂停播放");
            player.setPlayWhenReady(!player.getPlayWhenReady());
            player.getPlaybackState();
        }
    }

    public void play(Context context, PlayerView playerView, String source, boolean mute, boolean isRepeat, String url, PlayerListener listener) {
        this.listener = listener;
        this.url = url;

        // Each call builds a new player from default renderers, a default track selector and a
        // default load control, then stores it in the shared player field.
        player = new SimpleExoPlayer.Builder(context,
                // 音视频渲染
                new DefaultRenderersFactory(context))
                // 音视频轨道选择器
                .setTrackSelector(new DefaultTrackSelector(context))
                // 负载控制
                .setLoadControl(new DefaultLoadControl())
                .build();

        // 添加播放状态监听
        player.addListener(playerListener);
        // 播放器绑定到视图
        playerView.setPlayer(player);
        // 加载就绪后立刻开始播放
        player.setPlayWhenReady(true);
        // Zoom mode fills the whole view and crops the video to keep its aspect ratio.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        // 构建媒体源
        Uri uri = Uri.parse(source);
        // The second argument is the user-agent string that the data source sends with HTTP
        // requests.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, "seventeen");
        ProgressiveMediaSource mediaSource
                = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        // 静音
        if (mute) {
            // Volume 0 mutes the player. Without mute, the player keeps its default volume.
            player.setVolume(0f);
        }
        // 是否循环
        player.setRepeatMode(isRepeat ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);

        // The arguments reset the playback position to the start but keep the existing player
        // state, and loading begins.
        player.prepare(mediaSource, true, false);

        // The view's outline, such as a rounded background shape, then clips the video surface.
        playerView.setClipToOutline(true);
    }

    /**
     * 播放器状态监听
     */
    private Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // STATE_IDLE and any other state fall to default and are not forwarded to the
            // listener.
            switch (playbackState) {
                case Player.STATE_ENDED:
                    Log.d(logTag, "播放结束...");
                    listener.onEnded();
                    break;
                case Player.STATE_READY:
                    Log.d(logTag, "加载就绪，可以播放");
                    listener.onReady();
                    break;
                case Player.STATE_BUFFERING:
                    Log.d(logTag, "缓冲中...");
                    listener.onBuffering();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onSeekProcessed() {
        }
    };

    public void resume() {
        // This runs when a player exists but is not counted as playing. For a paused player
        // (playWhenReady false), the flip below sets it to true and playback continues.
        if (!isPlaying() && null != player) {
            Log.d(logTag, "startPlayer: 开始播放");
            player.setPlayWhenReady(!player.getPlayWhenReady());
            player.getPlaybackState();
        }
    }

    /**
     * Implemented by play's caller to learn when the video is ready, buffering or finished.
     */
    public interface PlayerListener {
        void onReady();

        void onBuffering();

        void onEnded();
    }
}
