/*
 * Wires a Dialog_Match layout into the dialog: each view is found under the source root and stored
 * on the target, and the close, call and chat views forward clicks to the target's onClick(View).
 * The binding keeps its own references to those three views so that unbind() can strip their
 * listeners after clearing the target's fields. A missing id or wrong view type throws during
 * construction, at the first failing lookup.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.branonex.gina.R;

public class Dialog_Match_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private Dialog_Match target;

  private View viewIvClose;

  private View viewRlCall;

  private View viewRlChat;

  @UiThread
  public Dialog_Match_ViewBinding(final Dialog_Match target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // Only a type check; the close view is reached later through viewIvClose, not through a target
    // field.
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Rapid repeated taps are filtered before the target's onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onClick'");
    target.rlCall = Utils.castView(view, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    viewRlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
    target.ivHeadZhanwei = Utils.findRequiredViewAsType(source, R.id.iv_headZhanwei, "field 'ivHeadZhanwei'", ImageView.class);
    // Existence and type are checked, but nothing is stored.
    Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // Here the card container is required to be a RelativeLayout.
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_onlineStatus, "field 'tvOnlineStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rlChat' and method 'onClick'");
    target.rlChat = Utils.castView(view, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    viewRlChat = view;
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
    Dialog_Match target = this.target;
    // Unbinding is allowed once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCall = null;
    target.playerView = null;
    target.ivHeadZhanwei = null;
    target.rlCard = null;
    target.tvNickname = null;
    target.tvAge = null;
    target.tvOnlineStatus = null;
    target.rlChat = null;

    // Detaching the listeners stops further clicks from reaching a dialog whose fields are already
    // null.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRlCall.setOnClickListener(null);
    viewRlCall = null;
    viewRlChat.setOnClickListener(null);
    viewRlChat = null;
  }
}
