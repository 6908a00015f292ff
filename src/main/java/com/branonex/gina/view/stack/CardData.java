package com.branonex.gina.view.stack;

/**
 * A card of a StackCardsView as reported to a CardStackListener: its adapter position and view.
 */
public class CardData {
    public final int position;
    public final android.view.View view;

    public CardData(int position, android.view.View view) {
        this.position = position;
        this.view = view;
    }
}
