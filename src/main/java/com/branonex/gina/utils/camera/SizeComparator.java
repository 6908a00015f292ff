/*
 * Orders Camera.Size objects by width alone, smallest first, for chooseBestSize.
 */
package com.branonex.gina.utils.camera;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * 按宽度升序排列
 */
class SizeComparator implements Comparator {

    /**
     * Raw Comparator, so any element that is not a Camera.Size fails the cast; equal widths return
     * 0 and keep their order under Collections.sort.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        Camera.Size left = (Camera.Size) lhs;
        Camera.Size right = (Camera.Size) rhs;
        if (left.width > right.width) {
            return 1;
        } else if (left.width < right.width) {
            return -1;
        } else {
            return 0;
        }
    }

}
