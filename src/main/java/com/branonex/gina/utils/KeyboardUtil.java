package com.branonex.gina.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleOwner;

/**
 * Shows and hides the soft keyboard, and tells a listener when it opens or closes.
 */
public class KeyboardUtil {

    /** Told when the soft keyboard opens (with its height in px) or closes. */
    public interface KeyboardListener {
        void onKeyboardHide();

        void onKeyboardShow(int kbHeight);
    }

    private KeyboardUtil() {
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Watches the activity's visible area: a keyboard is taken to be open when it covers more than
     * a quarter of the screen. The watch ends when the activity is destroyed.
     */
    public static void setKeyboardListener(Activity activity, final KeyboardListener listener) {
        final KeyboardHolder holder = new KeyboardHolder();
        holder.contentView = activity.findViewById(android.R.id.content);
        if (holder.contentView == null) {
            return;
        }
        final boolean[] shown = {false};
        holder.globalLayoutListener = () -> {
            Rect visible = new Rect();
            holder.contentView.getWindowVisibleDisplayFrame(visible);
            int screenHeight = holder.contentView.getRootView().getHeight();
            int keyboardHeight = screenHeight - visible.bottom;
            if (keyboardHeight > screenHeight / 4) {
                if (!shown[0]) {
                    shown[0] = true;
                    listener.onKeyboardShow(keyboardHeight);
                }
            } else if (shown[0]) {
                shown[0] = false;
                listener.onKeyboardHide();
            }
        };
        holder.contentView.getViewTreeObserver().addOnGlobalLayoutListener(holder.globalLayoutListener);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new KeyboardListenerRemover(holder));
        }
    }
}
