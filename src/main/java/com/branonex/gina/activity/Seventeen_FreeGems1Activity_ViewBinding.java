/*
 * Binds Seventeen_FreeGems1Activity's views from an inflated tree with ButterKnife utilities. The
 * constructor finds each required view and assigns it to the activity's field. Clicks on the
 * history icon, exchange text and info icon are all routed to target.onClick, which switches on
 * the view id. unbind nulls those fields, detaches the listeners and may run only once.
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

public class Seventeen_FreeGems1Activity_ViewBinding implements Unbinder {
  private Seventeen_FreeGems1Activity target;

  /**
   * Each clickable view is also kept in this binder, so unbind can still detach its listener after
   * the activity's fields are nulled.
   */
  private View 跳转去激励视频记录View;

  private View 兑换钻石View;

  private View 跳转去游戏说明View;

  @UiThread
  public Seventeen_FreeGems1Activity_ViewBinding(final Seventeen_FreeGems1Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_freecoins_history, "field 'ivFreecoinsHistory' and method 'onClick'");
    target.ivFreecoinsHistory = Utils.castView(view, R.id.iv_freecoins_history, "field 'ivFreecoinsHistory'", ImageView.class);
    跳转去激励视频记录View = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The coin label has no click binding, so it is only looked up and cast.
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClick'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    兑换钻石View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gantan, "field 'ivGantan' and method 'onClick'");
    target.ivGantan = Utils.castView(view, R.id.iv_gantan, "field 'ivGantan'", ImageView.class);
    跳转去游戏说明View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_FreeGems1Activity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreecoinsHistory = null;
    target.tvCoins = null;
    target.tvExchange = null;
    target.ivGantan = null;
    target.recycleview = null;

    跳转去激励视频记录View.setOnClickListener(null);
    跳转去激励视频记录View = null;
    兑换钻石View.setOnClickListener(null);
    兑换钻石View = null;
    跳转去游戏说明View.setOnClickListener(null);
    跳转去游戏说明View = null;
  }
}
