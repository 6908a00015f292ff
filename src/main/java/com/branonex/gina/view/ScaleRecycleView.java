/*
 * A RecyclerView whose measured height is tied to its width at a fixed ratio of 1.176. The
 * constructors pass straight through to RecyclerView, and the two- and three-argument forms let
 * layout XML inflate it.
 */
package com.branonex.gina.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScaleRecycleView extends RecyclerView {

    public ScaleRecycleView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 高度按宽度的 1.176 倍计算
        double v = View.MeasureSpec.getSize(widthSpec) * 1.176;
        // A width of 1000 px gives a height of 1176 px, with the fraction dropped by the int cast.
        // The height mode is copied from the width spec, so an exact width yields an exact height.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec((int) v, View.MeasureSpec.getMode(widthSpec)));
    }

    public ScaleRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
