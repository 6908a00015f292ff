/*
 * Abstract stack card holding a context and a per-card spacing (default 15) that subclasses use
 * when building views.
 */
package com.branonex.gina.view.stack;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class CardItem {
    public int spacing = 15;
    protected Context context;
    public CardItem(Context context) {
        this.context = context;
    }

    public abstract View createView(View convertView, ViewGroup parent);
}
