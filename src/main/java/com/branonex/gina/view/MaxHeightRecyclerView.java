package com.branonex.gina.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.branonex.gina.R;

/**
 * Only the XML constructors read the attribute; built from code alone, mMaxHeight stays 0 and the
 * height is not capped.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    // ---------------- Constructors ---------------- //

    public MaxHeightRecyclerView(final Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    // ---------------- Private Methods ---------------- //

    /**
     * Initialize attributes
     * @param context This RecyclerView's context
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    private void initialize(final Context context, final AttributeSet attrs) {
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 0 is the first attribute of the MaxHeightRecyclerView styleable. When it is absent
        // the current 0 is kept, and match_parent or wrap_content give negative values; both mean
        // no cap.
        mMaxHeight = styledAttrs.getLayoutDimension(0, mMaxHeight);
        // TypedArrays are pooled and must be recycled after reading.
        styledAttrs.recycle();
    }

    // ---------------- Inherited Methods ---------------- //

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // If set, the height of this view will be limited to the specified maximum height
        heightSpec = (mMaxHeight > 0) ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
