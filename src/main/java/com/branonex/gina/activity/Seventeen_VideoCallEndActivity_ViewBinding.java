/*
 * Connects the call-end screen's layout to its fields and click handler. The constructor looks up
 * each required view by id in the given source view and assigns it to the matching field. The four
 * clickable ids (follow, not now, report, pay) get debouncing listeners that all call
 * onViewClicked. Those four views are kept in their own fields so unbind can remove the listeners
 * and drop every reference. unbind works once; a second call throws.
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

public class Seventeen_VideoCallEndActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set back to null on unbind, which marks
   * the bindings as cleared.
   */
  private Seventeen_VideoCallEndActivity target;

  private View viewIvFollow;

  private View viewTvNotNow;

  private View viewIvReport;

  private View viewBtnPay;

  @UiThread
  public Seventeen_VideoCallEndActivity_ViewBinding(final Seventeen_VideoCallEndActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView_Stroke.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, kept
    // for unbinding, and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    viewIvFollow = view;
    // DebouncingOnClickListener passes clicks through doClick, so all four ids reach the same
    // switch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCallCostText = Utils.findRequiredViewAsType(source, R.id.tv_call_cost_text, "field 'tvCallCostText'", TextView.class);
    target.tvGiftCostText = Utils.findRequiredViewAsType(source, R.id.tv_gift_cost_text, "field 'tvGiftCostText'", TextView.class);
    target.tvCallDurationText = Utils.findRequiredViewAsType(source, R.id.tv_call_duration_text, "field 'tvCallDurationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'onViewClicked'");
    target.tvNotNow = Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    viewTvNotNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_you_e, "field 'tvYuE'", TextView.class);
    // Report and pay have no field in the activity, so only the click binding and the reference
    // kept for unbinding are made.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    viewIvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_VideoCallEndActivity target = this.target;
    // The target is read and nulled before anything else, so a second call fails fast instead of
    // clearing an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserLogo = null;
    target.tvHostName = null;
    target.tvPayCount = null;
    target.tvGiftCount = null;
    target.tvTime = null;
    target.ivFollow = null;
    target.tvCallCostText = null;
    target.tvGiftCostText = null;
    target.tvCallDurationText = null;
    target.tvNotNow = null;
    target.recycleview = null;
    target.tvYuE = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    viewIvFollow.setOnClickListener(null);
    viewIvFollow = null;
    viewTvNotNow.setOnClickListener(null);
    viewTvNotNow = null;
    viewIvReport.setOnClickListener(null);
    viewIvReport = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
