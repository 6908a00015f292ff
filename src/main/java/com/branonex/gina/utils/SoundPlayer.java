/*
 * Plays the raw ringing sound on a loop through one lazily created MediaPlayer in a singleton.
 * Each play resets the player and loads the resource again, so play also works after stop. release
 * frees the player, and the next play creates a new one.
 */
package com.branonex.gina.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseApplication;

public class SoundPlayer {

    private MediaPlayer mediaPlayer;


    private static SoundPlayer instance;

    private SoundPlayer() {

    }

    public static SoundPlayer getInstance() {
        if (instance == null)
            instance = new SoundPlayer();
        return instance;
    }

    public void play() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns the player to the idle state from any state, which setDataSource
            // needs.
            mediaPlayer.reset();
            // The caller owns the descriptor, and it is closed once prepared, or when either call
            // throws.
            try (AssetFileDescriptor fileDescriptor = BaseApplication.getApp().getResources().openRawResourceFd(R.raw.ringing_four)) {
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                mediaPlayer.prepare();
            }
            // Looping continues until stop or release.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            // Errors are only printed, so a failed play leaves the sound silent.
            e.printStackTrace();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            // reset() already stops playback; stop() in the idle state would throw
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void stop() {
        // A stopped player plays again only through play, which resets it first.
        if (mediaPlayer != null)
            mediaPlayer.stop();
    }

}
