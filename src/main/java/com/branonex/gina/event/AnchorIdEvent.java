package com.branonex.gina.event;

/**
 * Carries an anchor id for the moments lists.
 */
public class AnchorIdEvent {
    private final int value;

    public AnchorIdEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
