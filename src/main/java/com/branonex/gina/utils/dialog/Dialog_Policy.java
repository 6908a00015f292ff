/*
 * Shows the policy layout as a centred dialog fragment whose agree button carries the user's
 * response. onCreateView inflates the layout, and onViewCreated then attaches the agree listener
 * and stops outside taps from closing the dialog. onStart sizes the window once the dialog window
 * exists.
 */
package com.branonex.gina.utils.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.branonex.gina.R;

public class Dialog_Policy extends DialogFragment {

    public Dialog_Policy() {

    }

    /**
     * The argument bundle is empty; nothing is read from it.
     */
    public static Dialog_Policy newInstance() {
        Dialog_Policy fragment = new Dialog_Policy();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView(View view) {
    }

    private void setData(View view) {
        Button btnAgree = view.findViewById(R.id.btn_agree);
        // The listener receives this fragment.
        btnAgree.setOnClickListener(new PolicyAgreeClickListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.seventeen_dialog_policy, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Without a window the transparent background and sizing are skipped.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The width is 90 percent of the screen width, truncated; for example, 1080 px gives 972.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setData(view);
        getDialog().setCanceledOnTouchOutside(false);
    }

}
