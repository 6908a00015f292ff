/*
 * Builds a small popup menu in code, with no layout file: a vertical white LinearLayout holding
 * two text rows, Block and then the report string. The constructor wires the Block row to
 * ConfirmClickListener and the report row to CancelClickListener, each given this window and the
 * callback.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branonex.gina.R;

/**
 * The menu of a host's page and chat: block (confirm) or report (cancel). Each item runs its
 * callback and closes the menu.
 */
public class HostActionPopupWindow extends PopupWindow {

    public interface ActionListener {
        /** Block the host. */
        void onConfirm();

        /** Report the host. */
        void onCancel();
    }

    public HostActionPopupWindow(Context context, ActionListener callback) {
        super(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // This is 8dp converted to pixels for the screen density; the menu uses half of it at top
        // and bottom, and each row uses it as its base padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        menu.setPadding(padding, padding / 2, padding, padding / 2);
        View block = item(context, "Block", padding);
        View report = item(context, context.getString(R.string.report), padding);
        menu.addView(block);
        menu.addView(report);
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input such as the back key.
        setFocusable(true);
        setOutsideTouchable(true);
        block.setOnClickListener(new ConfirmClickListener(this, callback));
        report.setOnClickListener(new CancelClickListener(this, callback));
    }

    /**
     * Builds one row: dark grey 14sp text, vertically centred.
     */
    private static TextView item(Context context, String text, int padding) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.parseColor("#222222"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER_VERTICAL);
        // The right padding is three times the rest, which widens each row beyond its text.
        item.setPadding(padding, padding, padding * 3, padding);
        return item;
    }
}
