package com.branonex.gina.event;

/**
 * Carries the id of an anchor whose entry in the home list is to be updated.
 */
public class AnchorUpdateEvent {
    private final int value;

    public AnchorUpdateEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
