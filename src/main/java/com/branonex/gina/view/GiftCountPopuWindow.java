/*
 * Shows a popup of five fixed gift counts (1, 5, 10, 66, 188) above an anchor view. The chosen
 * count goes to an OnCountSelectedListener, and then the popup closes. The constructor inflates
 * and measures the content once so showAbove can position it, and wires each button to
 * onViewClicked.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.branonex.gina.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class GiftCountPopuWindow extends PopupWindow {

    private final int contentWidth;
    private final int contentHeight;

    public interface OnCountSelectedListener {
        void onCountSelected(int count);
    }

    private OnCountSelectedListener countListener;

    public GiftCountPopuWindow(Context context, OnCountSelectedListener countListener) {
        super(context);

        View inflate = LayoutInflater.from(context).inflate(R.layout.popuwindow_giftcount, null);
        setContentView(inflate);
        ButterKnife.bind(inflate);

        setBackgroundDrawable(null);
        setOutsideTouchable(true);

        this.countListener = countListener;

        // Measuring with 0, 0 (an unspecified spec) gives the content's natural size. showAbove
        // needs this size because it runs before the popup has been laid out.
        inflate.measure(0, 0);
        contentHeight = inflate.getMeasuredHeight();
        contentWidth = inflate.getMeasuredWidth();

        inflate.findViewById(R.id.button_1).setOnClickListener(this::onViewClicked);
        inflate.findViewById(R.id.button_5).setOnClickListener(this::onViewClicked);
        inflate.findViewById(R.id.button_10).setOnClickListener(this::onViewClicked);
        inflate.findViewById(R.id.button_66).setOnClickListener(this::onViewClicked);
        inflate.findViewById(R.id.button_188).setOnClickListener(this::onViewClicked);
    }

    public void showAbove(View parent){
        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        int x = location[0];
        // Centers the popup horizontally on the anchor and puts its bottom edge at the anchor's
        // top. For example, an anchor at x 100 and 200 wide, with content 120 wide, gives x 140.
        showAtLocation(parent, Gravity.NO_GRAVITY, x + parent.getWidth()/2 - contentWidth/2, location[1] - contentHeight);
    }

    @OnClick({R.id.button_1, R.id.button_5, R.id.button_10, R.id.button_66, R.id.button_188})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.button_1:
                countListener.onCountSelected(1);
                break;
            case R.id.button_5:
                countListener.onCountSelected(5);
                break;
            case R.id.button_10:
                countListener.onCountSelected(10);
                break;
            case R.id.button_66:
                countListener.onCountSelected(66);
                break;
            case R.id.button_188:
                countListener.onCountSelected(188);
                break;
        }
        // Dismisses after any click, including ids the switch does not match.
        dismiss();
    }


}
