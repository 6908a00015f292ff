/*
 * Lifecycle observer that removes the owning KeyboardHolder's global layout listener from its
 * content view when the lifecycle reaches ON_DESTROY; it ignores other events.
 */
package com.branonex.gina.utils;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

class KeyboardListenerRemover implements GenericLifecycleObserver {
    /**
     * Supplies both the view and the listener to remove. A null contentView makes ON_DESTROY do
     * nothing.
     */
    final KeyboardHolder owner;

    KeyboardListenerRemover(KeyboardHolder keyboardHolder) {
        this.owner = keyboardHolder;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Detach the layout listener once the lifecycle owner is destroyed
        if (event == Lifecycle.Event.ON_DESTROY && this.owner.contentView != null) {
            this.owner.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this.owner.globalLayoutListener);
        }
    }
}
