/*
 * Connects ChatFragment to its inflated layout with ButterKnife. The constructor looks up six
 * views into the fragment's package-private fields and sends clicks on four views to
 * ChatFragment.onClick, and unbind undoes both. Every id is required, so a layout lacking one
 * makes the constructor throw. Each clickable view is also kept in its own field so that unbind
 * can remove its listener.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;

public class ChatFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected and rejected with
     * IllegalStateException.
     */
    private ChatFragment target;

    private View viewMsgset;
    private View viewSystemMsg;
    private View viewFollowed;
    private View viewCallRecord;

    @UiThread
    public ChatFragment_ViewBinding(final ChatFragment target, View source) {
        this.target = target;

        View view;
        // iv_msgset is both a field and a click source, so it is found once, cast for the field
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_msgset, "field 'ivMsgset' and method 'onClick'");
        target.ivMsgset = Utils.castView(view, R.id.iv_msgset, "field 'ivMsgset'", ImageView.class);
        viewMsgset = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a fast double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.iv_msg_logo = Utils.findRequiredViewAsType(source, R.id.iv_msg_logo, "field 'iv_msg_logo'", ImageView.class);
        target.lottie_msg_logo = Utils.findRequiredViewAsType(source, R.id.lottie_msg_logo, "field 'lottie_msg_logo'", LottieAnimationView.class);
        target.iv_msg_tips = Utils.findRequiredViewAsType(source, R.id.iv_msg_tips, "field 'iv_msg_tips'", ImageView.class);
        // The three row containers get no field in the fragment; only their click listener is set
        // and the view kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_call_record, "method 'onClick'");
        viewCallRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_followed, "method 'onClick'");
        viewFollowed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_system_msg, "method 'onClick'");
        viewSystemMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Fields are nulled before the listeners are detached. The fragment must not touch these
        // views after this runs, for example from an EventBus handler that calls queryAllMessage.
        ChatFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivMsgset = null;
        target.recycleview = null;
        target.smartrefreshlayout = null;
        target.iv_msg_logo = null;
        target.lottie_msg_logo = null;
        target.iv_msg_tips = null;

        viewMsgset.setOnClickListener(null);
        viewMsgset = null;
        viewCallRecord.setOnClickListener(null);
        viewCallRecord = null;
        viewFollowed.setOnClickListener(null);
        viewFollowed = null;
        viewSystemMsg.setOnClickListener(null);
        viewSystemMsg = null;
    }
}
