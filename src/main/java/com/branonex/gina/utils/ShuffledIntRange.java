package com.branonex.gina.utils;

/**
 * Returns every value in [min, max] once per round in random order, then starts a new round. For
 * 1..3, the first three calls yield 1, 2 and 3 in some order. Requires max >= min.
 */
public class ShuffledIntRange {

    private int[] values = null;

    private int rangeSize = -1;
    private int remaining = 0;

    public ShuffledIntRange(int minInclusive, int maxInclusive) {
        // initialize values
        rangeSize = maxInclusive - minInclusive + 1;
        values = new int[rangeSize];
        for (int i = 0; i < rangeSize; i++) {
            values[i] = minInclusive++;
        }
        // set remaining
        remaining = rangeSize;
    }

    public int nextValue() {
        // Check exhaustion
        if (remaining <= 0) {
            // Reuses the already-permuted array, so all values become available again.
            remaining = rangeSize;
        }
        // random element
        int index = (int) (Math.random() * remaining);
        int value = values[index];
        // swap chosen index with top value
        values[index] = values[remaining - 1];
        // swap chosen value (or top value if untouched) to top position
        values[remaining - 1] = value;
        // decrease top
        remaining--;
        return value;
    }

}
