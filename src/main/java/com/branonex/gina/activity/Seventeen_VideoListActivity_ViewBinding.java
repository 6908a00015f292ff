/*
 * Binds the RecyclerView of Seventeen_VideoListActivity to its field when constructed and clears
 * it in unbind, which throws if the bindings were already released.
 */
package com.branonex.gina.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branonex.gina.R;

public class Seventeen_VideoListActivity_ViewBinding implements Unbinder {
  private Seventeen_VideoListActivity target;

  @UiThread
  public Seventeen_VideoListActivity_ViewBinding(Seventeen_VideoListActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this view or it isn't a RecyclerView.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
