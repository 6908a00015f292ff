package com.branonex.gina.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays one short raw sound through its own SoundPool as soon as it is loaded: once, or looped
 * (loop -1 repeats until stop).
 */
public class SoundPoolPlayer {
    private SoundPool soundPool;
    private int streamId;

    public SoundPoolPlayer(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .build();
    }

    public SoundPoolPlayer(Context context, int rawRes) {
        this(context, rawRes, 0);
    }

    public SoundPoolPlayer(Context context, int rawRes, final int loop) {
        this(context);
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status == 0) {
                streamId = pool.play(sampleId, 1f, 1f, 1, loop, 1f);
            }
        });
        soundPool.load(context, rawRes, 1);
    }

    /** Stops this player's sound and frees the pool; the argument is not used. */
    public void stop(int unused) {
        if (soundPool != null) {
            soundPool.stop(streamId);
            soundPool.release();
            soundPool = null;
        }
    }
}
