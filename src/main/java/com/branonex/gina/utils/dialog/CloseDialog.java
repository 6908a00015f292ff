/*
 * Shows a full-screen dialog whose cancel button and Back key both notify the caller's
 * OnCloseListener and then close it. Each show() call inflates a fresh layout, builds a new Dialog
 * and keeps it in the dialog field, and dismiss() closes the dialog and clears that field.
 */
package com.branonex.gina.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.branonex.gina.R;

public class CloseDialog {
    private Context context;
    private OnCloseListener listener;
    private Dialog dialog;

    public CloseDialog(Context context, OnCloseListener listener) {
        this.context = context;
        this.listener = listener;

    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a repeated dismiss() do nothing.
            dialog = null;
        }
    }

    public void show() {

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_closead_layout, null);
        View cancel = v.findViewById(R.id.closead_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClose();
                dismiss();
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(true);
        // Back may close the dialog, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);



        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

                // Back is handled here and consumed by returning true, so onClose runs before the
                // dialog closes rather than a plain cancel. The listener is called with no null
                // check, so it must be non-null.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    listener.onClose();
                    dismiss();
                    return  true;
                }
                return false;
            }

        });


        dialog.show();


    }

    public interface OnCloseListener {
        void onClose();
    }
}
