package com.branonex.gina.event;

/**
 * Carries one boolean flag for the call screen.
 */
public class CallPurchaseResultEvent {
    private final boolean flag;

    public CallPurchaseResultEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
