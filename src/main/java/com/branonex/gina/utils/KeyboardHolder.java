package com.branonex.gina.utils;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The content view a keyboard listener watches and the layout listener installed on it, kept so
 * the listener can be removed when the screen is destroyed (KeyboardListenerRemover).
 */
class KeyboardHolder {
    View contentView;
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
