package com.branonex.gina.event;

/**
 * Ignores its argument. getValue always returns 0.
 */
public class ConstantIntHolder {
    public ConstantIntHolder(int i) {
        //  Ignore
    }

    public int getValue() {
        return 0;
    }
}
