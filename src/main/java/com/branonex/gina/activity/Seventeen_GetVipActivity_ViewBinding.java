/*
 * Connects the activity's fields and click handling to the views of its inflated layout, and
 * undoes this in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. For five clickable ids it installs a debouncing listener that forwards to
 * target.onClick. Two clickable views have no field and are kept only so their listeners can be
 * removed. unbind nulls the target and every bound field, then detaches all five listeners; a
 * second call throws.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.CircleImageView_Stroke;
import com.youth.banner.Banner;

public class Seventeen_GetVipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard against unbinding twice.
   */
  private Seventeen_GetVipActivity target;

  /**
   * These click-view references exist only so unbind can remove their listeners.
   */
  private View privacyPolicyView;

  private View serviceTermsView;

  private View buyVipView;

  private View tempManagementView;

  private View gemStoreView;

  @UiThread
  public Seventeen_GetVipActivity_ViewBinding(final Seventeen_GetVipActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and uses
    // the description string in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView_Stroke.class);
    target.tvIsvip = Utils.findRequiredViewAsType(source, R.id.tv_isvip, "field 'tvIsvip'", TextView.class);
    target.rlIsvip = Utils.findRequiredViewAsType(source, R.id.rl_isvip, "field 'rlIsvip'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    privacyPolicyView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_terms, "field 'tvServiceTerms' and method 'onClick'");
    target.tvServiceTerms = Utils.castView(view, R.id.tv_service_terms, "field 'tvServiceTerms'", TextView.class);
    serviceTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buyvip, "field 'btnBuyvip' and method 'onClick'");
    target.btnBuyvip = Utils.castView(view, R.id.btn_buyvip, "field 'btnBuyvip'", RelativeLayout.class);
    buyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivVipLabel = Utils.findRequiredViewAsType(source, R.id.iv_vip_label, "field 'ivVipLabel'", ImageView.class);
    target.tvGetvip = Utils.findRequiredViewAsType(source, R.id.tv_getvip, "field 'tvGetvip'", TextView.class);
    target.tv_coins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tv_coins'", TextView.class);
    // Bound for clicks only, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_temp_mangement, "method 'onClick'");
    tempManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gem_store, "method 'onClick'");
    gemStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_GetVipActivity target = this.target;
    // Rejects a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so any later call fails the guard above.
    this.target = null;

    target.ivHead = null;
    target.tvIsvip = null;
    target.rlIsvip = null;
    target.recyclerView = null;
    target.cbAgree = null;
    target.tvPrivacyPolicy = null;
    target.tvServiceTerms = null;
    target.btnBuyvip = null;
    target.tvAgree = null;
    target.tvUsername = null;
    target.banner = null;
    target.ivVipLabel = null;
    target.tvGetvip = null;
    target.tv_coins = null;

    // Removing listeners stops the views from holding a reference back to the activity after
    // unbinding.
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    serviceTermsView.setOnClickListener(null);
    serviceTermsView = null;
    buyVipView.setOnClickListener(null);
    buyVipView = null;
    tempManagementView.setOnClickListener(null);
    tempManagementView = null;
    gemStoreView.setOnClickListener(null);
    gemStoreView = null;
  }
}
