package com.branonex.gina.event;

/**
 * An anchor was reported; carries the anchor id.
 */
public class ReportHostEvent {
    private final int value;

    public ReportHostEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
