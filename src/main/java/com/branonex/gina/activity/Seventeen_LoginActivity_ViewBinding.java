/*
 * Wires the login screen's views to its fields and its clicks to its handler. The constructor
 * looks up each required view in the source view and casts it to the field's type. The six
 * clickable views are also kept in private fields and get a debouncing listener that forwards the
 * clicked View to target.onClick(View), which picks an action from the view's id. unbind reverses
 * this: it nulls the target's fields, detaches every listener and may run only once.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Seventeen_LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private Seventeen_LoginActivity target;

  /**
   * The clickable views are kept separately from the target's fields so unbind can still detach
   * their listeners after it has nulled the target's fields.
   */
  private View icLoginSwView;

  private View rlLoginSmsView;

  private View tvPrivacyPolicyView;

  private View tvServiceTermsView;

  private View rlLoginGoogleView;

  private View rlLoginFacebookView;

  @UiThread
  public Seventeen_LoginActivity_ViewBinding(Seventeen_LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the message names the field and
    // method to help locate the binding.
    view = Utils.findRequiredView(source, R.id.ic_login_sw, "field 'icLoginSw' and method 'onClick'");
    target.icLoginSw = Utils.castView(view, R.id.ic_login_sw, "field 'icLoginSw'", LinearLayout.class);
    icLoginSwView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; the activity also
    // applies its own fastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The area label and the agreement checkbox are bound without listeners because the activity
    // only reads or updates them.
    target.tvYourArea = Utils.findRequiredViewAsType(source, R.id.tv_your_area, "field 'tvYourArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_login_sms, "field 'rlLoginSms' and method 'onClick'");
    target.rlLoginSms = Utils.castView(view, R.id.rl_login_sms, "field 'rlLoginSms'", RelativeLayout.class);
    rlLoginSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_terms, "field 'tvServiceTerms' and method 'onClick'");
    target.tvServiceTerms = Utils.castView(view, R.id.tv_service_terms, "field 'tvServiceTerms'", TextView.class);
    tvServiceTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_login_google, "field 'rlLoginGoogle' and method 'onClick'");
    target.rlLoginGoogle = Utils.castView(view, R.id.rl_login_google, "field 'rlLoginGoogle'", RelativeLayout.class);
    rlLoginGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_facebook, "field 'rlLoginFacebook' and method 'onClick'");
    target.rlLoginFacebook = Utils.castView(view, R.id.rl_login_facebook, "field 'rlLoginFacebook'", RelativeLayout.class);
    rlLoginFacebookView = view;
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
    Seventeen_LoginActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icLoginSw = null;
    target.tvYourArea = null;
    target.rlLoginSms = null;
    target.tvPrivacyPolicy = null;
    target.tvServiceTerms = null;
    target.cbAgree = null;
    target.rlLoginGoogle = null;
    target.rlLoginFacebook = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // callback into the activity.
    icLoginSwView.setOnClickListener(null);
    icLoginSwView = null;
    rlLoginSmsView.setOnClickListener(null);
    rlLoginSmsView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvServiceTermsView.setOnClickListener(null);
    tvServiceTermsView = null;
    rlLoginGoogleView.setOnClickListener(null);
    rlLoginGoogleView = null;
    rlLoginFacebookView.setOnClickListener(null);
    rlLoginFacebookView = null;
  }
}
