// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer.SVGAImageView), written from the
// app's calls (Seventeen_MatchActivity + its ViewBinding and layout only inflate it and call
// setVisibility). A plain ImageView: it plays no SVGA animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
