/*
 * Connects the match screen's layout to Seventeen_MatchActivity. The constructor looks up each
 * view by id in the given root, stores it in the activity's field, and hooks four views to the
 * activity's single onClick(View). unbind later reverses all of that. Construction must happen
 * after the layout is inflated. unbind may run only once, because a second call finds target null
 * and throws.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.branonex.gina.R;
import com.branonex.gina.view.BothLineProgress;
import com.branonex.gina.view.CircleImageView;
import com.youth.banner.Banner;

public class Seventeen_MatchActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null here is how a repeated unbind is detected.
     */
    private Seventeen_MatchActivity target;
    /**
     * These four views are kept only so unbind can detach their click listeners.
     */
    private View viewTvNext;
    private View viewLlDimonds;
    private View viewIvClose;
    private View viewCodeCancel;

    @UiThread
    public Seventeen_MatchActivity_ViewBinding(final Seventeen_MatchActivity target, View source) {
        this.target = target;

        target.rlMatch = Utils.findRequiredViewAsType(source, R.id.rl_match_bg_sev, "field 'rlMatch'", RelativeLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        View view;
        // The same view serves as a field and as a click source, so it is fetched once and then
        // cast. The description string is what appears in the exception if the lookup fails.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewTvNext = view;
        // Clicks go through ButterKnife's debouncing listener, which drops a repeat tap that
        // arrives before the previous one is handled. All four clickable views call the same
        // target.onClick, so the activity must tell them apart by the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.progressPl = Utils.findRequiredViewAsType(source, R.id.progresspl, "field 'progressPl'", BothLineProgress.class);
        target.rlMatchHostShow = Utils.findRequiredViewAsType(source, R.id.rl_match_host_show, "field 'rlMatchHostShow'", RelativeLayout.class);
        target.tvDimonds = Utils.findRequiredViewAsType(source, R.id.tv_dimonds, "field 'tvDimonds'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dimonds, "field 'llDimonds' and method 'onClick'");
        target.llDimonds = Utils.castView(view, R.id.ll_dimonds, "field 'llDimonds'", LinearLayout.class);
        viewLlDimonds = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.svgaLoad = Utils.findRequiredViewAsType(source, R.id.svgaLoad, "field 'svgaLoad'", SVGAImageView.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
        target.svgaLoadAnchor = Utils.findRequiredViewAsType(source, R.id.svgaLoad_anchor, "field 'svgaLoadAnchor'", SVGAImageView.class);
        target.pvPreviewview = Utils.findRequiredViewAsType(source, R.id.pv_previewview, "field 'pvPreviewview'", PreviewView.class);
        target.ivZhuanquan = Utils.findRequiredViewAsType(source, R.id.iv_zhuanquan, "field 'ivZhuanquan'", ImageView.class);
        target.ivCenterHead = Utils.findRequiredViewAsType(source, R.id.iv_center_head, "field 'ivCenterHead'", CircleImageView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        // The like icon has no field in the activity, only a click handler. Its view is kept in
        // viewCodeCancel solely so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_like, "method 'onClick'");
        viewCodeCancel = view;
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
        // The local copy is taken and the field nulled before any clearing, so a second unbind
        // call hits the null check and throws IllegalStateException.
        Seventeen_MatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even while the activity
        // object lives on.
        target.rlMatch = null;
        target.llContainer = null;
        target.tvNext = null;
        target.progressPl = null;
        target.rlMatchHostShow = null;
        target.tvDimonds = null;
        target.llDimonds = null;
        target.ivClose = null;
        target.svgaLoad = null;
        target.playerView = null;
        target.svgaLoadAnchor = null;
        target.pvPreviewview = null;
        target.ivZhuanquan = null;
        target.ivCenterHead = null;
        target.mBanner = null;

        // Removing each listener drops that listener's captured reference to the activity, and
        // then the stored view reference is released too.
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewLlDimonds.setOnClickListener(null);
        viewLlDimonds = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewCodeCancel.setOnClickListener(null);
        viewCodeCancel = null;
    }
}
