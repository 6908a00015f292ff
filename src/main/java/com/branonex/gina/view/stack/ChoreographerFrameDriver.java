package com.branonex.gina.view.stack;

import android.os.SystemClock;
import android.view.Choreographer;

/**
 * ChoreographerFrameDriver is a class that extends FrameDriver.
 * It uses Choreographer to drive the frame callback.
 * This class is responsible for starting and stopping the frame callback.
 * It also records the last frame time.
 * The frame callback is executed on the next frame if the driver is running.
 */
class ChoreographerFrameDriver extends FrameDriver {

    private final Choreographer choreographer; // The Choreographer instance
    private final Choreographer.FrameCallback frameCallback; // The frame callback
    private long lastFrameTime; // The last frame time
    /**
     * Checked in doFrame so that a callback already dispatched after stop() does nothing.
     */
    private boolean running; // Whether the driver is running

    /**
     * Constructor for ChoreographerFrameDriver.
     * @param choreographer The Choreographer instance to use for frame callback.
     */
    public ChoreographerFrameDriver(Choreographer choreographer) {
        // Set the Choreographer instance
        this.choreographer = choreographer;

        // Create a new frame callback
        frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // If the driver is not running or there is no frame callback listener, return
                if (!running || listener == null) {
                    // Returning without reposting ends the loop, and only start() resumes it.
                    return;
                }

                // Get the current frame time
                final long frameTime = SystemClock.uptimeMillis();

                // Report the time elapsed since the last frame to the listener
                listener.onFrame(frameTime - lastFrameTime);

                // Update the last frame time
                lastFrameTime = frameTime;

                // Post the frame callback on the next frame
                choreographer.postFrameCallback(frameCallback);
            }
        };
    }

    @Override
    public void start() {
        // If the driver is already running, return
        if (running) {
            // This guard keeps lastFrameTime from being reset while frames are already being
            // delivered.
            return;
        }

        // Set the driver to running
        running = true;

        // Update the last frame time
        lastFrameTime = SystemClock.uptimeMillis();

        // Remove any existing frame callbacks
        choreographer.removeFrameCallback(frameCallback);

        // Post the frame callback on the next frame
        choreographer.postFrameCallback(frameCallback);
    }

    @Override
    public void stop() {
        // Set the driver to not running
        running = false;

        // Remove the frame callback
        choreographer.removeFrameCallback(frameCallback);
    }
}
