/*
 * Binds the views of a Dialog_Match3 layout into the dialog's fields and sends clicks on the
 * close, call and chat views to the dialog's single onClick(View). The constructor looks up each
 * view under the given source root and stores the typed result on the target. It also keeps its
 * own references to the three clickable views. unbind() later nulls every target field it set and
 * detaches those three listeners, so it must follow the constructor exactly once.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class Dialog_Match3_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind() call is detected.
   */
  private Dialog_Match3 target;

  /**
   * Kept only so unbind() can remove the listener, because the close view is never stored on the
   * target.
   */
  private View viewIvClose;

  private View viewRlCall;

  private View viewRlChat;

  @UiThread
  public Dialog_Match3_ViewBinding(final Dialog_Match3 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // The cast result is discarded: this call only requires the view to be an ImageView and fails
    // with the quoted description otherwise.
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, then hands the clicked view to the target.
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
    // The card view is looked up only so that its absence or wrong type fails here; no field keeps
    // it.
    Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // In this layout the card container must be a LinearLayout, or the lookup throws.
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", LinearLayout.class);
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
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_userId, "field 'tvUserId'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Match3 target = this.target;
    // A second unbind() throws instead of doing nothing.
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
    target.tvUserId = null;
    target.tvPrice = null;
    target.tvDes = null;

    // Listeners are removed through the kept references, since the target's own fields were
    // cleared above.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRlCall.setOnClickListener(null);
    viewRlCall = null;
    viewRlChat.setOnClickListener(null);
    viewRlChat = null;
  }
}
