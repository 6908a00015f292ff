package com.branonex.gina.event;

/**
 * Carries the id of an anchor whose entry in the home list changed.
 */
public class AnchorChangeEvent {
    private final int value;

    public AnchorChangeEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
