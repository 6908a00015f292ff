/*
 * Binds the chat screen's views to the activity's fields and wires 16 of them to a single click
 * handler, then releases both. Every click goes through a DebouncingOnClickListener to
 * target.onViewClicked(v), so the activity has to tell buttons apart by the view it gets. A
 * private holder field keeps each clicked view so that unbind can later remove its listener. The
 * constructor also loads the emoji string array into the activity.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;
import com.branonex.gina.view.banner.ShapeIndicator;

public class Seventeen_ChatActivity_ViewBinding implements Unbinder {
  private Seventeen_ChatActivity target;

  /**
   * One holder per clickable view. The names do not follow the ids: for example, callView holds
   * fl_emoji and sendView holds fl_del.
   */
  private View videoCallView;
  private View giftView;
  private View giftCountView;
  private View menuView;
  private View emptyClickView;
  private View closeView;
  private View freemanageView;
  private View addPicView;
  private View callView;
  private View chooseEmojiView;
  private View coinStoreView;
  private View freeView;
  private View giftCurrentCountView;
  private View addView;
  private View sendView;
  private View freemanageClickView;

  /**
   * Runs each lookup in order. A missing or mistyped required view stops the binding with an error
   * naming the field or method given in the description string.
   */
  @UiThread
  public Seventeen_ChatActivity_ViewBinding(final Seventeen_ChatActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, optionally cast into a field, kept in a holder
    // and then given its listener.
    View view;
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // findRequiredView returns a plain View. The cast into the typed field happens separately, so
    // the same view can also be kept in its holder.
    view = Utils.findRequiredView(source, R.id.fl_videoCall, "field 'flVideoCall' and method 'onViewClicked'");
    target.flVideoCall = Utils.castView(view, R.id.fl_videoCall, "field 'flVideoCall'", FrameLayout.class);
    videoCallView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_gift, "field 'flGift' and method 'onViewClicked'");
    target.flGift = Utils.castView(view, R.id.fl_gift, "field 'flGift'", FrameLayout.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llChoseGift = Utils.findRequiredViewAsType(source, R.id.ll_chose_gift, "field 'llChoseGift'", LinearLayout.class);
    target.llChoseCharge = Utils.findRequiredViewAsType(source, R.id.ll_chose_charge, "field 'llChoseCharge'", LinearLayout.class);
    target.llChoseEmoji = Utils.findRequiredViewAsType(source, R.id.ll_chose_emoji, "field 'llChoseEmoji'", LinearLayout.class);
    target.vpGift = Utils.findRequiredViewAsType(source, R.id.vp_gift, "field 'vpGift'", ViewPager.class);
    target.indicatorCircle = Utils.findRequiredViewAsType(source, R.id.indicator_circle, "field 'indicatorCircle'", ShapeIndicator.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_count, "field 'tvGiftCount' and method 'onViewClicked'");
    target.tvGiftCount = Utils.castView(view, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    giftCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCharge = Utils.findRequiredViewAsType(source, R.id.rv_charge, "field 'rvCharge'", RecyclerView.class);
    target.rvEmoji = Utils.findRequiredViewAsType(source, R.id.rv_emoji, "field 'rvEmoji'", RecyclerView.class);
    target.tvChargeBalace = Utils.findRequiredViewAsType(source, R.id.tv_charge_balace, "field 'tvChargeBalace'", TextView.class);
    target.flGiftAndCharge = Utils.findRequiredViewAsType(source, R.id.fl_gift_and_charge, "field 'flGiftAndCharge'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
    target.flMenu = Utils.castView(view, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_disturb is assigned to emptyView as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.view_disturb, "field 'emptyView' and method 'onViewClicked'");
    target.emptyView = view;
    emptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreemanager = Utils.findRequiredViewAsType(source, R.id.tv_freemanager, "field 'tvFreemanager'", TextView.class);
    target.tvBecomevip = Utils.findRequiredViewAsType(source, R.id.tv_becomevip, "field 'tvBecomevip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_freemanage, "field 'rlFreemanage' and method 'onViewClicked'");
    target.rlFreemanage = Utils.castView(view, R.id.rl_freemanage, "field 'rlFreemanage'", RelativeLayout.class);
    freemanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEditIsvip = Utils.findRequiredViewAsType(source, R.id.ll_edit_isvip, "field 'llEditIsvip'", LinearLayout.class);
    // This view and the clickable views below get only a listener and a holder field. The activity
    // has no field for them.
    view = Utils.findRequiredView(source, R.id.fl_send_img, "method 'onViewClicked'");
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The holder for fl_emoji is callView.
    view = Utils.findRequiredView(source, R.id.fl_emoji, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The holder for fl_back is chooseEmojiView.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    chooseEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The holder for fl_message_send is coinStoreView.
    view = Utils.findRequiredView(source, R.id.fl_message_send, "method 'onViewClicked'");
    coinStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The holder for tv_charge is freeView.
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'onViewClicked'");
    freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_video_call is a separate id from fl_videoCall bound above. Both forward to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.fl_video_call, "method 'onViewClicked'");
    giftCurrentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The holder for fl_charge is addView.
    view = Utils.findRequiredView(source, R.id.fl_charge, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The holder for fl_del is sendView.
    view = Utils.findRequiredView(source, R.id.fl_del, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The holder for fl_close is freemanageClickView.
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onViewClicked'");
    freemanageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reads the emojis string array through the context of the bound view.
    target.emojiData = source.getContext().getResources().getStringArray(R.array.emojis);
  }

  /**
   * Must run at most once. It clears the target's fields first and then detaches every listener
   * through its holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    Seventeen_ChatActivity target = this.target;
    // A repeated call fails here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.rvChat = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.llEdit = null;
    target.flVideoCall = null;
    target.flGift = null;
    target.llChoseGift = null;
    target.llChoseCharge = null;
    target.llChoseEmoji = null;
    target.vpGift = null;
    target.indicatorCircle = null;
    target.tvBalance = null;
    target.tvGiftCount = null;
    target.rvCharge = null;
    target.rvEmoji = null;
    target.tvChargeBalace = null;
    target.flGiftAndCharge = null;
    target.flMenu = null;
    target.emptyView = null;
    target.tvFreemanager = null;
    target.tvBecomevip = null;
    target.ivClose = null;
    target.rlFreemanage = null;
    target.llEditIsvip = null;

    // Each holder is non-null at this point because the constructor set all 16. Removing the
    // listener drops its reference to the activity before the holder is cleared.
    videoCallView.setOnClickListener(null);
    videoCallView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    giftCountView.setOnClickListener(null);
    giftCountView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    freemanageView.setOnClickListener(null);
    freemanageView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
    callView.setOnClickListener(null);
    callView = null;
    chooseEmojiView.setOnClickListener(null);
    chooseEmojiView = null;
    coinStoreView.setOnClickListener(null);
    coinStoreView = null;
    freeView.setOnClickListener(null);
    freeView = null;
    giftCurrentCountView.setOnClickListener(null);
    giftCurrentCountView = null;
    addView.setOnClickListener(null);
    addView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    freemanageClickView.setOnClickListener(null);
    freemanageClickView = null;
  }
}
