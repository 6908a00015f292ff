/*
 * Caps a RecyclerView's height at 82% of the display height, recomputed on every measure pass from
 * the application's WindowManager. The cap is passed as an AT_MOST spec, so a shorter list keeps
 * its own height and the parent's height spec is replaced.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

public class MaxHeightRecyclerView_80 extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView_80(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaxHeightRecyclerView_80(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView_80(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 最大高度为屏幕高度的 82%
        int deviceHeight;
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // With no WindowManager the height is MATCH_PARENT, which is -1; -1 * 0.82 truncates
            // to 0, giving an AT_MOST 0 spec.
            deviceHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            deviceHeight = size.y;
        }
        // Example: a 2000 px tall display gives 2000 * 0.82 = 1640, so the list grows to at most
        // 1640 px; intValue drops any fraction.
        heightSpec = MeasureSpec.makeMeasureSpec(new Double(deviceHeight * 0.82).intValue(), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
