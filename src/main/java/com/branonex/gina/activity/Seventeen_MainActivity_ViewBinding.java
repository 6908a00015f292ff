/*
 * Fills ten fields of the main screen's activity from its layout: the view pager, the tab radio
 * group, five tab buttons, a time label, a drag view and the match layout. It attaches no
 * listeners, so unbind only has to null those same fields, and a second call throws.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.AppRadioButton;
import com.branonex.gina.view.CustomDragView;
import com.branonex.gina.view.NoScrollViewPager;

public class Seventeen_MainActivity_ViewBinding implements Unbinder {
    private Seventeen_MainActivity target;

    @UiThread
    public Seventeen_MainActivity_ViewBinding(Seventeen_MainActivity target, View source) {
        this.target = target;
        // The checked cast means the layout must really hold a NoScrollViewPager here, not a plain
        // ViewPager.
        target.fragmentVp = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'fragmentVp'", NoScrollViewPager.class);
        target.tabsRg = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'tabsRg'", RadioGroup.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.dragview = Utils.findRequiredViewAsType(source, R.id.dragview, "field 'dragview'", CustomDragView.class);
        // The five tab buttons are bound separately from tabsRg, so the activity can change
        // individual tabs as well as read the group's selection.
        target.chatTab = Utils.findRequiredViewAsType(source, R.id.chat_tab, "field 'chatTab'", AppRadioButton.class);
        target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", AppRadioButton.class);
        target.hotTab = Utils.findRequiredViewAsType(source, R.id.hot_tab, "field 'hotTab'", AppRadioButton.class);
        target.dynamicTab = Utils.findRequiredViewAsType(source, R.id.dynamic_tab, "field 'dynamicTab'", AppRadioButton.class);
        target.mineTab = Utils.findRequiredViewAsType(source, R.id.mine_tab, "field 'mineTab'", AppRadioButton.class);
        target.rlMatch = Utils.findRequiredViewAsType(source, R.id.rl_match, "field 'rlMatch'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        Seventeen_MainActivity target = this.target;
        // A null target means unbind already ran, because the next step clears it before the
        // fields are nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field lets the activity drop its view references, so code that reads them
        // after unbind sees null.
        target.fragmentVp = null;
        target.tabsRg = null;
        target.tvTime = null;
        target.dragview = null;
        target.chatTab = null;
        target.mainTab = null;
        target.hotTab = null;
        target.dynamicTab = null;
        target.mineTab = null;
        target.rlMatch = null;
    }
}
