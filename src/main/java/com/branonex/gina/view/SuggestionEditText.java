/*
 * An EditText subclass that adds no behaviour of its own. The three constructors pass straight to
 * EditText, and the two- and three-argument forms allow it to be inflated from layout XML.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SuggestionEditText extends EditText {

    public SuggestionEditText(Context context) {
        super(context);
    }

    public SuggestionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
