/*
 * Binds Seventeen_ChatSysActivity's views: the constructor looks up rv_chat, tv_title and ll_title
 * in the source view and assigns them to the activity's fields. It also routes clicks on iv_back
 * to onViewClicked through a debouncing listener. unbind clears the target before nulling the
 * fields and detaching the back listener, so a second call throws IllegalStateException.
 */
package com.branonex.gina.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Seventeen_ChatSysActivity_ViewBinding implements Unbinder {
  private Seventeen_ChatSysActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public Seventeen_ChatSysActivity_ViewBinding(final Seventeen_ChatSysActivity target, View source) {
    this.target = target;

    View view;
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The description string appears only in the exception findRequiredView throws when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    Seventeen_ChatSysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChat = null;
    target.tvTitle = null;
    target.llTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
