/*
 * No-op listener: swiping or rewinding a card does nothing.
 */
package com.branonex.gina.view.stack;

public class EmptyCardStackListener implements CardStackListener {
    @Override
    public void onCardSwiped(CardData data) {

    }

    @Override
    public void onCardRewound(CardData data) {

    }
}
