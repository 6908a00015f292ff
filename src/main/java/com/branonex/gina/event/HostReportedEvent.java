package com.branonex.gina.event;

/**
 * An anchor was reported (detail, photo viewer, video player and after-call screens); carries the anchor id.
 */
public class HostReportedEvent {
    private final int value;

    public HostReportedEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
