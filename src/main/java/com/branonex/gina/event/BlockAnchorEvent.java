package com.branonex.gina.event;

/**
 * The anchor of the open chat was blocked; carries the anchor id.
 */
public class BlockAnchorEvent {
    private final int anchorId;

    public BlockAnchorEvent(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getAnchorId() {
        return anchorId;
    }
}
