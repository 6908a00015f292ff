package com.branonex.gina.event;

/**
 * Carries one boolean flag for the call screen.
 */
public class BooleanFlag {
    private final boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
