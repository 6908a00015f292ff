package com.branonex.gina.event;

/**
 * An anchor was blocked; carries the anchor id.
 */
public class BlackHostEvent {
    private final int value;

    public BlackHostEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
