// Stand-in for TextBannerView (com.superluo.textbannerlibrary.TextBannerView), written from the
// app's calls (Seventeen_VideoCallActivity: setDatas(List<String>), setVisibility). A layout
// holding one TextView that shows the first string given; it does not flip through the list.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends RelativeLayout {

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(textView, lp);
    }

    public void setDatas(List<String> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        textView.setText(this.datas.isEmpty() ? "" : this.datas.get(0));
    }

    /** Stand-in only: the strings last given to setDatas. */
    public List<String> getDatas() {
        return new ArrayList<>(datas);
    }
}
