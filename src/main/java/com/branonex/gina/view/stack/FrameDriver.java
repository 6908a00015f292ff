package com.branonex.gina.view.stack;

/**
 * Drives per-frame updates: while started, it tells its listener the milliseconds since the last
 * frame.
 */
abstract class FrameDriver {

    /** Told on each frame. */
    interface FrameListener {
        void onFrame(long elapsedMillis);
    }

    protected FrameListener listener;

    void setFrameListener(FrameListener listener) {
        this.listener = listener;
    }

    public abstract void start();

    public abstract void stop();
}
