package com.branonex.gina.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that passes its messages to the doHandler of an owner it holds weakly, so a pending
 * message does not keep an activity alive; once the owner is gone, messages are dropped. An owner
 * whose doHandler hands the message back to handleMessage is not called again for it.
 */
public class WeakHandler<T extends HandlerCallback> extends Handler {

    private final WeakReference<T> owner;
    private boolean dispatching;

    /** On the main looper. */
    public WeakHandler(T owner) {
        this(owner, Looper.getMainLooper());
    }

    public WeakHandler(T owner, Looper looper) {
        super(looper);
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        T target = owner.get();
        if (target == null || dispatching) {
            return;
        }
        dispatching = true;
        try {
            target.doHandler(msg);
        } finally {
            dispatching = false;
        }
    }
}
