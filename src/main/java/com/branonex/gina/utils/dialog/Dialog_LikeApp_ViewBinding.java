/*
 * Connects Dialog_LikeApp's views through ButterKnife. The constructor looks up each required view
 * under source and stores the text and the five star images into the dialog's fields. It routes
 * clicks on the stars, the like button and the dislike text to the dialog's one onClick. Each
 * clickable view is also kept in a field here so that unbind can later detach its listener. unbind
 * may run only once after binding; it clears the dialog's fields and the listeners so the views
 * stop referencing the dialog.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Dialog_LikeApp_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private Dialog_LikeApp target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other six
   * view fields.
   */
  private View viewStar1;

  private View viewStar2;

  private View viewStar3;

  private View viewStar4;

  private View viewStar5;

  private View viewLike;

  private View viewDislike;

  @UiThread
  public Dialog_LikeApp_ViewBinding(Dialog_LikeApp target, View source) {
    this.target = target;

    View view;
    target.tvLikeapp = Utils.findRequiredViewAsType(source, R.id.tv_likeapp, "field 'tvLikeapp'", TextView.class);
    // findRequiredView throws IllegalStateException with the quoted field and method text when the
    // id is absent from source. castView throws when the view is not an ImageView, so a layout
    // mismatch fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_star1, "field 'ivStar1' and method 'onClick'");
    target.ivStar1 = Utils.castView(view, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    viewStar1 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. All seven listeners pass the clicked view v to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star2, "field 'ivStar2' and method 'onClick'");
    target.ivStar2 = Utils.castView(view, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
    viewStar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star3, "field 'ivStar3' and method 'onClick'");
    target.ivStar3 = Utils.castView(view, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
    viewStar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star4, "field 'ivStar4' and method 'onClick'");
    target.ivStar4 = Utils.castView(view, R.id.iv_star4, "field 'ivStar4'", ImageView.class);
    viewStar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star5, "field 'ivStar5' and method 'onClick'");
    target.ivStar5 = Utils.castView(view, R.id.iv_star5, "field 'ivStar5'", ImageView.class);
    viewStar5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The like button and dislike text get no field in the dialog, only click handling, so they
    // are held here solely to be detached in unbind.
    view = Utils.findRequiredView(source, R.id.btn_like, "method 'onClick'");
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dislike, "method 'onClick'");
    viewDislike = view;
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
    Dialog_LikeApp target = this.target;
    // A second call finds target already null and throws; clearing it first marks this binding as
    // used before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLikeapp = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;

    // The anonymous listeners capture the dialog passed to the constructor, so removing them stops
    // the views from keeping the dialog reachable.
    viewStar1.setOnClickListener(null);
    viewStar1 = null;
    viewStar2.setOnClickListener(null);
    viewStar2 = null;
    viewStar3.setOnClickListener(null);
    viewStar3 = null;
    viewStar4.setOnClickListener(null);
    viewStar4 = null;
    viewStar5.setOnClickListener(null);
    viewStar5 = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewDislike.setOnClickListener(null);
    viewDislike = null;
  }
}
