/*
 * Base binding for the act_ali_video2 layout, exposing its player, card, image and text views as
 * fields. Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * that layout id, and the shorter overloads first fill in the default binding component.
 */
package com.branonex.gina.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branonex.gina.R;
import com.branonex.gina.view.aliyun.AliViewVideoPlayer;

public abstract class ActAliVideo2Binding extends ViewDataBinding {
  @NonNull
  public final AliViewVideoPlayer aliVideoPlayer;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvMatchLeft;

  /**
   * Called by the generated subclass with views it pulled from the mapped layout. The fields are
   * final, so they are set once here and never reassigned.
   */
  protected ActAliVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AliViewVideoPlayer aliVideoPlayer, CardView cv, ImageView iv, TextView tvMatchLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliVideoPlayer = aliVideoPlayer;
    this.cv = cv;
    this.iv = iv;
    this.tvMatchLeft = tvMatchLeft;
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActAliVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAliVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAliVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAliVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it.
    return ViewDataBinding.<ActAliVideo2Binding>inflateInternal(inflater, R.layout.act_ali_video2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActAliVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, which leaves the caller to add the root view.
    return ViewDataBinding.<ActAliVideo2Binding>inflateInternal(inflater, R.layout.act_ali_video2, null, false, component);
  }

  @Deprecated
  public static ActAliVideo2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id, which is why the result can be cast to this
    // type.
    return (ActAliVideo2Binding)bind(component, view, R.layout.act_ali_video2);
  }
}
