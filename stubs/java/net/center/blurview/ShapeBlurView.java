// Stand-in for ShapeBlurView (net.center.blurview.ShapeBlurView), written from the app's calls
// (adapter/Seventeen_SawmeAdapter finds it in an item layout and calls setVisibility). A plain
// empty View: it blurs nothing (so whatever it should hide stays sharp).
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
