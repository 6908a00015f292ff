package com.branonex.gina.event;

/**
 * An anchor was blocked; carries the anchor id. Screens showing that anchor close.
 */
public class HostBlockedEvent {
    private final int value;

    public HostBlockedEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
