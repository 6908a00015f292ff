package com.branonex.gina.event;

/**
 * The result of sending a chat message: 74017 sent (send state 0), 74016 failed (send state 2).
 */
public class SendStateEvent {
    private final int code;

    public SendStateEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
