package com.branonex.gina.view.reswiptcard.utils;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * The swipe helper of the card stack: an ItemTouchHelper driven by the given callback.
 */
public class ReItemTouchHelper extends ItemTouchHelper {

    public ReItemTouchHelper(Callback callback) {
        super(callback);
    }
}
