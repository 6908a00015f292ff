/*
 * Plays one audio clip at a time through a single MediaPlayer and reports to one listener. play
 * first stops the current clip, then prepares a new player asynchronously; the prepared,
 * completion and error callbacks each check that their player is still the current one, so events
 * from a replaced player are dropped. progressTick runs on the main-looper handler from start
 * until release removes it. release clears both player and listener, so each ending path
 * (completion, stop, failure) saves the listener before releasing and notifies it afterwards.
 */
package com.branonex.gina.utils.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * The app's one voice player (voice messages and greetings): playing a new clip stops the one
 * playing. The listener hears start, progress, completion, stop and errors on the main thread.
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static AudioPlayer instance;

    /** Playback events of one clip. */
    public interface AudioPlayListener {
        void onStart(Uri uri);

        void onProgress(Uri uri, int duration, int position);

        void onComplete(Uri uri);

        void onStop(Uri uri);

        void onError();

        /** A listener that is not enabled hears nothing. */
        default boolean isEnabled() {
            return true;
        }

        /** Whether playback may resume by itself after an interruption. */
        default boolean canAutoResume() {
            return true;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Uri uri;
    private AudioPlayListener listener;

    /**
     * Reschedules itself every 200 ms while a player and an enabled listener exist; a disabled
     * listener ends the ticking until the next start. An IllegalStateException from the player
     * ends the loop without rescheduling.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player != null && listener != null && listener.isEnabled()) {
                try {
                    listener.onProgress(uri, player.getDuration(), player.getCurrentPosition());
                } catch (IllegalStateException ignored) {
                    return;
                }
                handler.postDelayed(this, 200);
            }
        }
    };

    private AudioPlayer() {
    }

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void play(Context context, Uri uri, AudioPlayListener listener) {
        // Runs before the fields are replaced, so the old clip's listener gets onStop with its own
        // uri rather than the new one.
        stop();
        this.uri = uri;
        this.listener = listener;
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(mp -> {
            // A player replaced by a later play call can still deliver callbacks; comparing it
            // with the current player ignores them.
            if (player != mp) {
                return;
            }
            mp.start();
            if (this.listener != null && this.listener.isEnabled()) {
                this.listener.onStart(this.uri);
            }
            handler.post(progressTick);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (player != mp) {
                return;
            }
            // Saved before release, which nulls listener and uri; because state is already
            // cleared, a listener that starts another clip from onComplete is not stopped by it.
            AudioPlayListener done = this.listener;
            Uri doneUri = this.uri;
            release();
            if (done != null && done.isEnabled()) {
                done.onComplete(doneUri);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (player != mp) {
                return true;
            }
            Log.d(TAG, "onError: " + what + "," + extra);
            fail();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            // The application context keeps the player from holding a reference to the calling
            // screen.
            mediaPlayer.setDataSource(context.getApplicationContext(), uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.d(TAG, "play: " + e.getMessage());
            // A setDataSource or prepareAsync failure releases the new player and reports onError
            // before play returns.
            fail();
        }
    }

    private void fail() {
        AudioPlayListener failed = this.listener;
        release();
        if (failed != null && failed.isEnabled()) {
            failed.onError();
        }
    }

    /** Stops the clip playing, if any, and tells its listener. */
    public void stop() {
        if (player == null) {
            return;
        }
        AudioPlayListener stopped = this.listener;
        Uri stoppedUri = this.uri;
        try {
            // stop throws if the player is still preparing or has failed; the exception is ignored
            // because release follows either way.
            player.stop();
        } catch (IllegalStateException ignored) {
        }
        release();
        if (stopped != null && stopped.isEnabled()) {
            stopped.onStop(stoppedUri);
        }
    }

    private void release() {
        // Removed first so no progress callback runs against a released player.
        handler.removeCallbacks(progressTick);
        if (player != null) {
            player.release();
            player = null;
        }
        listener = null;
    }
}
