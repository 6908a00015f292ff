// Stand-in for RongCloud IM 5.x (io.rong.imlib.model.ReceivedProfile), written from the app's
// calls (im/RongCloudHelper, which only receives it): how a message arrived. The stand-in
// always reports an online delivery with nothing left in the batch.
package io.rong.imlib.model;

public class ReceivedProfile {
    private final int left;
    private final boolean offline;

    public ReceivedProfile(int left, boolean offline) {
        this.left = left;
        this.offline = offline;
    }

    /** Messages still to come in the same batch. */
    public int getLeft() {
        return left;
    }

    public boolean isOffline() {
        return offline;
    }
}
