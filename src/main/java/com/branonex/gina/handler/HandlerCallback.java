package com.branonex.gina.handler;

import android.os.Message;

/**
 * The owner of a WeakHandler: receives the messages the handler delivers.
 */
public interface HandlerCallback {
    void doHandler(Message msg);
}
