package com.branonex.gina.event;

/**
 * Asks the conversation list to remove the rows of one target id.
 */
public class RemoveChatEvent {
    private final int value;

    public RemoveChatEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
