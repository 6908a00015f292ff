/*
 * Plays the raw background_music resource on a loop through one MediaPlayer held by a lazily
 * created singleton. The first play() builds and prepares the player, and later calls resume it.
 * After release() tears it down, the next play() builds a new one. pause() only pauses and keeps
 * the prepared player.
 */
package com.branonex.gina.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseApplication;

public class BackgroundMusicPlayer {

    private static BackgroundMusicPlayer instance;
    /**
     * Null before the first successful play(), after release(), and after a failed setup.
     */
    private MediaPlayer mediaPlayer;

    private BackgroundMusicPlayer() {
    }

    public static BackgroundMusicPlayer getInstance() {
        if (instance == null) {
            instance = new BackgroundMusicPlayer();
        }
        return instance;
    }

    public void play() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.reset();
                // The descriptor is closed once prepare has read from it, or when either call throws.
                try (AssetFileDescriptor assetFileDescriptor = BaseApplication.getApp().getResources().openRawResourceFd(R.raw.background_music)) {
                    mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    mediaPlayer.prepare();
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.start();


            } catch (Exception e) {

                e.printStackTrace();
                // A setup failure releases and clears the player, so the next play() starts again
                // from scratch.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } else {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
