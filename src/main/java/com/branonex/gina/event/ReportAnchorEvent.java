package com.branonex.gina.event;

/**
 * The anchor of the open chat was reported; carries the anchor id.
 */
public class ReportAnchorEvent {
    private final int anchorId;

    public ReportAnchorEvent(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getAnchorId() {
        return anchorId;
    }
}
