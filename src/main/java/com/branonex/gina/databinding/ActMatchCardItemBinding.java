/*
 * Base binding for act_match_card_item, exposing two cards, a photo image and a Lottie animation
 * view. Each bind and inflate overload reaches ViewDataBinding's bind or inflateInternal with that
 * layout id, and the shorter overloads supply the default component.
 */
package com.branonex.gina.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.branonex.gina.R;

public abstract class ActMatchCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LottieAnimationView lav;

  /**
   * The generated subclass passes in the views it found while mapping the layout. Each final field
   * is assigned only here.
   */
  protected ActMatchCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv1, CardView cv2, ImageView ivPhoto, LottieAnimationView lav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.ivPhoto = ivPhoto;
    this.lav = lav;
  }

  /**
   * Binds an existing view of this layout using the default binding component.
   */
  public static ActMatchCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMatchCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMatchCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMatchCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_match_card_item by its id and returns the binding that inflateInternal creates
    // for it.
    return ViewDataBinding.<ActMatchCardItemBinding>inflateInternal(inflater, R.layout.act_match_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActMatchCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActMatchCardItemBinding>inflateInternal(inflater, R.layout.act_match_card_item, null, false, component);
  }

  @Deprecated
  public static ActMatchCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, which makes the cast to this binding type hold.
    return (ActMatchCardItemBinding)bind(component, view, R.layout.act_match_card_item);
  }
}
