/*
 * A small loading dialog shown as an 80 by 80 dp window at the screen center, on a transparent
 * background with the NoDimDialog style. By default it shows the progress bar from loading_dialog.
 * A view given to setCustomView before the dialog is first created replaces that spinner inside
 * fl_container.
 */
package com.branonex.gina.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.branonex.gina.R;

public class LoadingDialog extends Dialog {
    private FrameLayout container;
    private ProgressBar progressBar;
    private View customView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.NoDimDialog);
    }

    /**
     * Only read in onCreate, which runs when the dialog is first shown or created, so a view set
     * after that is never added.
     */
    public void setCustomView(View customView) {
        this.customView = customView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Size and gravity are applied to the window after setContentView, overriding the layout's
        // own window size.
        params.height = CommonUtils.dpToPx(getContext(), 80);
        params.width = CommonUtils.dpToPx(getContext(), 80);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        container = findViewById(R.id.fl_container);
        progressBar = findViewById(R.id.progress_bar);
        // With a custom view, the progress bar is hidden and the view is added to the container.
        if (customView != null) {
            progressBar.setVisibility(View.GONE);
            container.addView(customView);
        }
    }
}
