/*
 * Connects the fields of Seventeen_EditUserInfoActivity to views in the inflated layout and routes
 * taps on its four rows to its onClick. The constructor looks up each view by id and fills the
 * matching field. unbind must then be called once to null those fields and detach the listeners; a
 * second call throws.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.CircleImageView_Stroke;

public class Seventeen_EditUserInfoActivity_ViewBinding implements Unbinder {
  private Seventeen_EditUserInfoActivity target;

  private View viewAvatar;

  private View viewUserName;

  private View viewGender;

  private View viewSignature;

  @UiThread
  public Seventeen_EditUserInfoActivity_ViewBinding(final Seventeen_EditUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change fails here rather than later.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView_Stroke.class);
    // One lookup serves both the rlAvatar field and the click wiring, which is why the message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onClick'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    // The row is also held here, so unbind can detach its listener after the target's field is
    // cleared.
    viewAvatar = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first tap has been
    // handled, so a quick double tap does not open two pickers or editors.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlUserName' and method 'onClick'");
    target.rlUserName = Utils.castView(view, R.id.rl_name, "field 'rlUserName'", RelativeLayout.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserId'", TextView.class);
    target.tvUserGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvUserGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onClick'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_signature, "field 'rlSignature' and method 'onClick'");
    target.rlSignature = Utils.castView(view, R.id.rl_signature, "field 'rlSignature'", RelativeLayout.class);
    viewSignature = view;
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
    Seventeen_EditUserInfoActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.rlAvatar = null;
    target.tvUserName = null;
    target.rlUserName = null;
    target.tvUserId = null;
    target.tvUserGender = null;
    target.rlGender = null;
    target.tvSignature = null;
    target.rlSignature = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewSignature.setOnClickListener(null);
    viewSignature = null;
  }
}
