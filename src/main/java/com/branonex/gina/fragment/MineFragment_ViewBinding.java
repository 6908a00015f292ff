/*
 * Connects MineFragment's fields and its onClick handler to the views of an inflated layout, and
 * undoes that on unbind. The constructor finds each view by id in source and casts it into the
 * matching field. For clickable ids it installs a debouncing listener that forwards to
 * target.onClick and keeps the view in a private field. unbind clears every field and listener, so
 * the fragment's null checks then treat the views as gone. It may run only once.
 */
package com.branonex.gina.fragment;

import com.branonex.gina.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment and each clicked view, so unbind can detach exactly the listeners set here.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept here as well, because several of them, such as civ_head and
   * view_disturb, have no field in the fragment.
   */
  private View gemStoreView;

  private View getVipView;

  private View settingView;

  private View accountDetailsView;

  private View customServicesView;

  private View chargeView;

  private View freeGemsView;

  private View headView;

  private View userEditView;

  private View blackListView;

  private View accountSettingsView;

  private View extraActionView;

  private View disturbView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    // Reused for each clickable view in turn; every one is saved to its own field before the
    // variable is reassigned.
    View view;
    // A view with no click is looked up and cast in one call.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // A clickable view with a field is looked up once, cast into the fragment's field and also
    // kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.rl_gem_store, "field 'rlGemStore' and method 'onClick'");
    target.rlGemStore = Utils.castView(view, R.id.rl_gem_store, "field 'rlGemStore'", RelativeLayout.class);
    this.gemStoreView = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view to the fragment's
    // single onClick; that switch picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_getvip, "field 'rlGetvip' and method 'onClick'");
    target.rlGetvip = Utils.castView(view, R.id.rl_getvip, "field 'rlGetvip'", RelativeLayout.class);
    this.getVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    this.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_details, "field 'rlAccountDetails' and method 'onClick'");
    target.rlAccountDetails = Utils.castView(view, R.id.rl_account_details, "field 'rlAccountDetails'", RelativeLayout.class);
    this.accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The views from here to tvUserName carry no click and need only the lookup and cast.
    target.ivVipLabel = Utils.findRequiredViewAsType(source, R.id.iv_vip_label, "field 'ivVipLabel'", ImageView.class);
    target.tvDiamondsCount = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_count, "field 'tvDiamondsCount'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_custom_services, "field 'rlCustomServices' and method 'onClick'");
    target.rlCustomServices = Utils.castView(view, R.id.rl_custom_services, "field 'rlCustomServices'", RelativeLayout.class);
    this.customServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_Charge, "field 'rlCharge' and method 'onClick'");
    target.rlCharge = Utils.castView(view, R.id.rl_Charge, "field 'rlCharge'", RelativeLayout.class);
    this.chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_vip_icon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'iv_vip_icon'", ImageView.class);
    target.tv_vipcenter = Utils.findRequiredViewAsType(source, R.id.tv_vipcenter, "field 'tv_vipcenter'", TextView.class);
    target.swDisturb = Utils.findRequiredViewAsType(source, R.id.sw_disturb, "field 'swDisturb'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_free_gems, "field 'rlFreeGems' and method 'onClick'");
    target.rlFreeGems = Utils.castView(view, R.id.rl_free_gems, "field 'rlFreeGems'", RelativeLayout.class);
    this.freeGemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on the views have no field in the fragment; they are bound only to carry a click.
    view = Utils.findRequiredView(source, R.id.civ_head, "method 'onClick'");
    this.headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_edit, "method 'onClick'");
    this.userEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black_list, "method 'onClick'");
    this.blackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_settings, "method 'onClick'");
    this.accountSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
    this.extraActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // onClick reads the switch state for this view, turning do-not-disturb off at once or showing
    // the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.view_disturb, "method 'onClick'");
    this.disturbView = view;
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
    MineFragment target = this.target;
    if (target != null) {
      // Cleared before the views, so from here on the binding counts as unbound.
      this.target = null;
      // These null fields are what MineFragment's guards test, such as rlCharge in initMineCharge
      // and swDisturb in the setDisturbMode callback, so late callbacks skip drawing.
      target.ivHead = null;
      target.rlGemStore = null;
      target.rlGetvip = null;
      target.ivSetting = null;
      target.rlAccountDetails = null;
      target.ivVipLabel = null;
      target.tvDiamondsCount = null;
      target.tvVipTime = null;
      target.tvUserName = null;
      target.rlCustomServices = null;
      target.tvUserid = null;
      target.tvAmount = null;
      target.tvSave = null;
      target.tvPrice = null;
      target.rlCharge = null;
      target.iv_vip_icon = null;
      target.tv_vipcenter = null;
      target.swDisturb = null;
      target.rlFreeGems = null;
      // Each listener is removed before the reference is dropped, so a view that outlives the
      // binding no longer calls into the fragment.
      this.gemStoreView.setOnClickListener(null);
      this.gemStoreView = null;
      this.getVipView.setOnClickListener(null);
      this.getVipView = null;
      this.settingView.setOnClickListener(null);
      this.settingView = null;
      this.accountDetailsView.setOnClickListener(null);
      this.accountDetailsView = null;
      this.customServicesView.setOnClickListener(null);
      this.customServicesView = null;
      this.chargeView.setOnClickListener(null);
      this.chargeView = null;
      this.freeGemsView.setOnClickListener(null);
      this.freeGemsView = null;
      this.headView.setOnClickListener(null);
      this.headView = null;
      this.userEditView.setOnClickListener(null);
      this.userEditView = null;
      this.blackListView.setOnClickListener(null);
      this.blackListView = null;
      this.accountSettingsView.setOnClickListener(null);
      this.accountSettingsView = null;
      this.extraActionView.setOnClickListener(null);
      this.extraActionView = null;
      this.disturbView.setOnClickListener(null);
      this.disturbView = null;
      return;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
