package com.branonex.gina.event;

/**
 * An anchor was blocked from the V2 detail screen; carries the anchor id.
 */
public class PullBlackEvent {
    private final int value;

    public PullBlackEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
