package com.branonex.gina.view.stack;

/**
 * Hears cards leave the top of a StackCardsView (swiped) and come back (rewound).
 */
public interface CardStackListener {
    void onCardSwiped(CardData data);

    void onCardRewound(CardData data);
}
