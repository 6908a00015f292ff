/*
 * Shows a popup menu inflated from popup_message_menu with a read entry and a clear entry. A click
 * on either entry goes through ReadClickListener or ClearClickListener, which calls read() or
 * clear() on the given ActionListener and then dismisses this popup.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.branonex.gina.R;

public class ActionPopupWindow extends PopupWindow {

    public interface ActionListener {

        void read();

        void clear();
    }

    public ActionPopupWindow(Context context, ActionListener callback) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_message_menu, null);
        setContentView(view);
        ButterKnife.bind(view);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        view.findViewById(R.id.read).setOnClickListener(new ReadClickListener(this, callback));
        view.findViewById(R.id.clear).setOnClickListener(new ClearClickListener(this, callback));
    }
}
