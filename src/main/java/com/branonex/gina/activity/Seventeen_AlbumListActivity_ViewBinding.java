/*
 * Binds the album screen's single RecyclerView by id when constructed and clears that field on
 * unbind. unbind works only once; a second call throws because the target reference is already
 * gone.
 */
package com.branonex.gina.activity;

import com.branonex.gina.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Seventeen_AlbumListActivity_ViewBinding implements Unbinder {
  private Seventeen_AlbumListActivity target;

  @UiThread
  public Seventeen_AlbumListActivity_ViewBinding(Seventeen_AlbumListActivity target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Seventeen_AlbumListActivity target = this.target;
    // The target reference is nulled before the view field, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
