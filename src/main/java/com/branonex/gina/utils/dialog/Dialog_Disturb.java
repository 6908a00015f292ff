/*
 * DialogFragment that shows the do-not-disturb period from the user config and asks for
 * confirmation. onStart styles the window; onViewCreated makes the dialog non-cancelable, fills in
 * the period text and wires the two buttons. Confirm calls the listener given through
 * setOnConfirmClickListener and then dismisses, while cancel dismisses directly.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.branonex.gina.R;
import com.branonex.gina.utils.UserStore;

public class Dialog_Disturb extends DialogFragment {

    public Dialog_Disturb() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invite_codes, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The window takes 85 percent of the screen width, centred; a 1080-pixel-wide screen gives
        // 918 pixels.
        params.width = (int) (metrics.widthPixels * 0.85);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches no longer close it, so the two buttons are the only way
        // out.
        setCancelable(false);
        initView(view);
        setData(view);
    }

    private void initView(View v) {
        TextView tvDndPeriod = v.findViewById(R.id.tv_dnd_period);
        // dndPeriod is in seconds; zero or less keeps the default text built with 12.
        int second = UserStore.getInstance().getConfig().getDndPeriod();
        String content = getContext().getString(R.string.disturb_not_time, "12");
        if (second > 0) {
            // Rounded to the nearest hour: 5400 seconds gives 1.5 and shows 2, while 1000 seconds
            // rounds down to 0.
            int hour = Math.round(second / 3600f);
            content = getContext().getString(R.string.disturb_not_time, "" + hour);
        }
        tvDndPeriod.setText(content);
    }

    private OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    private void setData(View view) {
        TextView conform = view.findViewById(R.id.tv_confirm);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        conform.setOnClickListener(v -> {
            // With no listener set, confirm neither calls anything nor dismisses.
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm();
                dismiss();
            }
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    public static Dialog_Disturb newInstance() {
        return new Dialog_Disturb();
    }
}
