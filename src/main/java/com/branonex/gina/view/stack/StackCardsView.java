/*
 * Rebuilds all card views from the adapter whenever the stack changes. rebuild adds one view per
 * card from topIndex to the end, each pushed down by the spacing of the cards above it.
 * swipeTopCard advances topIndex and pushes the position onto a history, and rewind pops the
 * latest entry back to the top. An adapter calls rebuild on every view registered with it, so
 * setAdapter moves this view from the old adapter's list to the new one's.
 */
package com.branonex.gina.view.stack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an adapter's cards as a stack: the first card on top, each further card lower by its
 * spacing. swipeTopCard() removes the top card (if swipeable) and rewind() brings the last one
 * back; a CardStackListener hears both.
 */
public class StackCardsView extends FrameLayout {

    /** The cards of a StackCardsView. */
    public abstract static class CardAdapterBase {
        /**
         * These are the views that notifyDataSetChanged rebuilds; setAdapter adds and removes
         * entries.
         */
        private final List<StackCardsView> observers = new ArrayList<>();

        public abstract View getView(int position, View convertView, android.view.ViewGroup parent);

        public abstract int getCount();

        public abstract int getTopOffset(int index);

        public abstract int getBottomOffset(int index);

        public abstract int getSpacing(int index);

        public abstract boolean isSwipeable(int index);

        public void notifyDataSetChanged() {
            for (StackCardsView view : observers) {
                view.rebuild();
            }
        }

        /**
         * Any removal rebuilds the whole stack from the current topIndex, which stays unchanged.
         */
        public void notifyItemRemoved(int index) {
            notifyDataSetChanged();
        }
    }

    private CardAdapterBase adapter;
    private CardStackListener listener;
    private int topIndex;
    /**
     * Swiped positions are kept in swipe order, so rewind restores the most recent first.
     */
    private final List<Integer> swiped = new ArrayList<>();

    public StackCardsView(Context context) {
        super(context);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CardAdapterBase adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        // A new adapter starts at its first card with an empty swipe history.
        topIndex = 0;
        swiped.clear();
        if (adapter != null) {
            adapter.observers.add(this);
        }
        rebuild();
    }

    public void setCardStackListener(CardStackListener listener) {
        this.listener = listener;
    }

    /** Adapter position of the card on top, or -1 when none is left. */
    public int getTopPosition() {
        // topIndex equal to the count means every card has been swiped.
        return adapter != null && topIndex < adapter.getCount() ? topIndex : -1;
    }

    public void swipeTopCard() {
        int position = getTopPosition();
        if (position < 0 || !adapter.isSwipeable(position)) {
            return;
        }
        // The top view is taken before rebuild removes it, so the listener gets the view that was
        // showing. It is null when the stack has no views.
        View top = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        swiped.add(position);
        topIndex++;
        rebuild();
        if (listener != null) {
            listener.onCardSwiped(new CardData(position, top));
        }
    }

    public void rewind() {
        if (swiped.isEmpty()) {
            return;
        }
        int position = swiped.remove(swiped.size() - 1);
        // The stack jumps back to the popped position, and the listener gets the new top view.
        topIndex = position;
        rebuild();
        if (listener != null) {
            listener.onCardRewound(new CardData(position, getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null));
        }
    }

    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // This clamps after the adapter shrinks, so getTopPosition reports -1 rather than a stale
        // index.
        if (topIndex > count) {
            topIndex = count;
        }
        // Drawn bottom card first, so the top card is the last child.
        int offset = 0;
        List<View> views = new ArrayList<>();
        List<Integer> offsets = new ArrayList<>();
        for (int i = topIndex; i < count; i++) {
            View card = adapter.getView(i, null, this);
            views.add(card);
            offsets.add(adapter.getTopOffset(i) + offset);
            // With top offset 0 and spacing 20, the cards get top margins 0, 20, 40 and so on.
            offset += adapter.getSpacing(i);
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            View card = views.get(i);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.topMargin = offsets.get(i);
            // The list index i counts from the top card, so topIndex + i gives the card's adapter
            // position.
            params.bottomMargin = adapter.getBottomOffset(topIndex + i);
            addView(card, params);
        }
    }
}
