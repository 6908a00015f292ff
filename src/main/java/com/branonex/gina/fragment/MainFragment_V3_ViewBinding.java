/*
 * Binds MainFragment_V3 to its layout with ButterKnife. The constructor looks up each view by id,
 * stores it in the fragment's fields and attaches click listeners that forward to onClick; unbind
 * later clears those fields and detaches the listeners.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;

public class MainFragment_V3_ViewBinding implements Unbinder {
    private MainFragment_V3 target;

    /**
     * These views are kept only so unbind can detach their click listeners; iv_danmu has no field
     * in the fragment, so danmuView is the only reference to it.
     */
    private View llLanguageView;
    private View ivRankView;
    private View danmuView;

    @UiThread
    public MainFragment_V3_ViewBinding(final MainFragment_V3 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, and the quoted text names the field or
        // method in that error; castView throws if the view has another type.
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onClick'");
        target.llLanguage = Utils.castView(view, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
        llLanguageView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
        // fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rank, "field 'ivRank' and method 'onClick'");
        target.ivRank = Utils.castView(view, R.id.iv_rank, "field 'ivRank'", ImageView.class);
        ivRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_danmu, "method 'onClick'");
        danmuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment_V3 target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its views; the fragment's null checks on
        // rvArea and recycleview depend on this.
        target.tvLanguage = null;
        target.llLanguage = null;
        target.ivRank = null;
        target.smartrefreshlayout = null;
        target.recycleview = null;
        target.rvArea = null;

        llLanguageView.setOnClickListener(null);
        llLanguageView = null;
        ivRankView.setOnClickListener(null);
        ivRankView = null;
        danmuView.setOnClickListener(null);
        danmuView = null;
    }
}
