/*
 * Binds the settings activity's disturb switch and attaches a debounced click listener to each of
 * its nine rows. Every listener passes the tapped view to the activity's onClick(View), which
 * chooses the action by view id. Each row view is kept in its own field so unbind can detach the
 * listeners and drop the references. unbind also clears swDisturb and throws if called twice. The
 * constructor runs on the UI thread after inflation, and any missing id makes it throw.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Seventeen_SetActivity_ViewBinding implements Unbinder {
  private Seventeen_SetActivity target;

  /**
   * One field per bound row, filled in the constructor and cleared in unbind in the same order.
   */
  private View viewLanguage;

  private View viewAboutUs;

  private View viewPushUnhandled;

  private View viewPrivacy;

  private View viewTos;

  private View viewLogout;

  private View viewBlack;

  private View viewDisturb;

  private View viewPushSetting;

  @UiThread
  public Seventeen_SetActivity_ViewBinding(final Seventeen_SetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view there is not a Switch.
    target.swDisturb = Utils.findRequiredViewAsType(source, R.id.sw_disturb, "field 'swDisturb'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_language, "method 'onClick'");
    viewLanguage = view;
    // The clicked view is forwarded so the activity's single onClick can tell the rows apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_unhandled, "method 'onClick'");
    viewPushUnhandled = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tos, "method 'onClick'");
    viewTos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black, "method 'onClick'");
    viewBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disturb, "method 'onClick'");
    viewDisturb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_seeting, "method 'onClick'");
    viewPushSetting = view;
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
    Seventeen_SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first guarantees that a repeated unbind fails with the exception above.
    this.target = null;

    target.swDisturb = null;

    // Removing each listener drops the anonymous listener that captures the activity, so the row
    // views no longer hold it.
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewPushUnhandled.setOnClickListener(null);
    viewPushUnhandled = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewTos.setOnClickListener(null);
    viewTos = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewBlack.setOnClickListener(null);
    viewBlack = null;
    viewDisturb.setOnClickListener(null);
    viewDisturb = null;
    viewPushSetting.setOnClickListener(null);
    viewPushSetting = null;
  }
}
