/*
 * Builds a card item that starts hidden: the inflated match item layout fills this view, its inner
 * card is turned edge-on by a -90 degree Y rotation, and this whole view starts fully transparent.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.branonex.gina.R;

public class MatchCardItemView1 extends LinearLayout {
    private Context context;
    private CardView cardView;

    public MatchCardItemView1(Context context) {
        super(context);
        this.context = context;
        // Inflated without a parent, then attached with explicit MATCH_PARENT layout params on the
        // next lines.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_match_match_item, null);
        cardView = view.findViewById(R.id.match_content_card);
        cardView.setRotationY(-90);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setAlpha(0);
    }

}
