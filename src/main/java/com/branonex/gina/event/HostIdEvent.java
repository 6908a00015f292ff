package com.branonex.gina.event;

/**
 * Carries an anchor id for the moments lists.
 */
public class HostIdEvent {
    private final int value;

    public HostIdEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
