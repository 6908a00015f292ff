package com.branonex.gina.event;

/**
 * Asks the conversation list to delete the rows of one target id.
 */
public class DeleteChatEvent {
    private final int value;

    public DeleteChatEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
