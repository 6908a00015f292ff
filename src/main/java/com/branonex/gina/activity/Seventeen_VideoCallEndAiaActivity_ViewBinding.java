/*
 * Connects Seventeen_VideoCallEndAiaActivity to its layout. The constructor looks up each required
 * view, stores it in the activity's fields and routes clicks on follow, confirm, not-now and
 * report to onViewClicked through debouncing listeners. unbind reverses this by clearing the
 * activity's fields and the stored views' listeners, and it may be called only once.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.CircleImageView_Stroke;

public class Seventeen_VideoCallEndAiaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private Seventeen_VideoCallEndAiaActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View view2131296973;

  private View view2131296979;

  private View view2131297977;

  private View view2131298038;

  @UiThread
  public Seventeen_VideoCallEndAiaActivity_ViewBinding(final Seventeen_VideoCallEndAiaActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, with a message
    // naming the field it was meant for.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivUserLogo'", CircleImageView_Stroke.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvHostName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    view2131296979 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'onViewClicked'");
    target.tvNotNow = Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    view2131298038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The report icon has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Otherwise the activity's fields are
   * nulled first, then each stored view loses its listener and is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    Seventeen_VideoCallEndAiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserLogo = null;
    target.tvHostName = null;
    target.tvTime = null;
    target.ivFollow = null;
    target.recycleview = null;
    target.tvConfirm = null;
    target.tvNotNow = null;

    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131297977.setOnClickListener(null);
    view2131297977 = null;
    view2131298038.setOnClickListener(null);
    view2131298038 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
  }
}
