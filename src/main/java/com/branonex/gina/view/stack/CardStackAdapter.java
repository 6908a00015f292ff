/*
 * Feeds StackCardsView from a list of CardItem objects that is created lazily on the first
 * non-empty addCards. Each card builds its own view and supplies its own spacing. Every card gets
 * the same offsets, 15 at the top and 8 at the bottom, and every card is swipeable.
 */
package com.branonex.gina.view.stack;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CardStackAdapter extends StackCardsView.CardAdapterBase {

    private List<CardItem> cards;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardItem item = cards.get(position);
        // Passes null rather than convertView, so every request builds a new view.
        return item.createView(null, parent);
    }

    @Override
    public int getCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public int getTopOffset(int index) {
        // The lookup makes an out-of-range index throw, and requireNonNull makes a null card
        // throw, even though the result is fixed.
        Objects.requireNonNull(cards.get(index));
        return 15;
    }

    @Override
    public int getBottomOffset(int index) {
        Objects.requireNonNull(cards.get(index));
        return 8;
    }

    @Override
    public int getSpacing(int index) {
        return cards.get(index).spacing;
    }


    @Override
    public boolean isSwipeable(int index) {
        Objects.requireNonNull(cards.get(index));
        return true;
    }

    public void addCards(List<CardItem> newCards) {
        int amount = newCards.size();
        // An empty batch returns without notifying; the list stays null if nothing was ever added.
        if (amount == 0) {
            return;
        }
        if (cards == null) {
            cards = new ArrayList<>(amount);
        }
        cards.addAll(newCards);
        notifyDataSetChanged();
    }

    public void clearCards() {
        if (cards != null) {
            cards.clear();
        }
        // Notifies even when the list is null or was already empty.
        notifyDataSetChanged();
    }

    public List<CardItem> getCards() {
        return cards;
    }

    /**
     * Requires that addCards has run and that the index is in range; it notifies only the single
     * removal.
     */
    public void removeCard(int index) {
        cards.remove(index);
        notifyItemRemoved(index);
    }

}
