/*
 * Event whose constructor discards its argument and whose getValue always returns 0.
 */
package com.branonex.gina.event;

public class MainTabSwitchEvent {
    public MainTabSwitchEvent(int i) {
        //  Ignore
    }

    public int getValue() {
        return 0;
    }
}
