/*
 * Binds the views of a MainFragment's layout to its fields, sends clicks on the match and diamonds
 * views to its onClick, and undoes both in unbind. The constructor looks up each view by id under
 * the source view. It also keeps the two clickable views so their listeners can be cleared later.
 */
package com.branonex.gina.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.branonex.gina.R;
import com.branonex.gina.view.banner.BannerViewPager;
import com.branonex.gina.view.banner.ShapeIndicator;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Held only so unbind can detach this view's listener after the fragment's own field is nulled.
   */
  private View rlMatchView;

  private View llDimondsView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type raises an exception naming the field, so a layout
    // change shows up at bind time.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerViewPager.class);
    target.rlBannerContainer = Utils.findRequiredViewAsType(source, R.id.rl_banner_container, "field 'rlBannerContainer'", RelativeLayout.class);
    target.indicatorCircle = Utils.findRequiredViewAsType(source, R.id.indicatorCircle, "field 'indicatorCircle'", ShapeIndicator.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_match, "field 'rlMatch' and method 'onClick'");
    target.rlMatch = Utils.castView(view, R.id.rl_match, "field 'rlMatch'", RelativeLayout.class);
    rlMatchView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before forwarding
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dimonds, "field 'llDimonds' and method 'onClick'");
    target.llDimonds = Utils.castView(view, R.id.ll_dimonds, "field 'llDimonds'", LinearLayout.class);
    llDimondsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails here because the target reference was already cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.rlBannerContainer = null;
    target.indicatorCircle = null;
    target.tvMoney = null;
    target.recycleview = null;
    target.smartrefreshlayout = null;
    target.rlMatch = null;
    target.llDimonds = null;

    // The saved references are used because target.rlMatch and target.llDimonds were set to null
    // just above.
    rlMatchView.setOnClickListener(null);
    rlMatchView = null;
    llDimondsView.setOnClickListener(null);
    llDimondsView = null;
  }
}
