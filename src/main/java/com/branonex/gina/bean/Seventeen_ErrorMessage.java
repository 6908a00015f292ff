package com.branonex.gina.bean;

/**
 * The kind of a failed request as SimpleStreamObserver sorts it: 100 no network, 101 server
 * unreachable or timed out.
 */
public class Seventeen_ErrorMessage {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
