/*
 * Declares the view-holding base for a layout that holds one Lottie animation view. The view is
 * kept in a final field, and inflate builds the binding from the animation layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;

public abstract class AnimationBinding extends ViewDataBinding {
  public final LottieAnimationView animated;

  public AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animated = animated;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  public static AnimationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<AnimationBinding>inflateInternal(inflater, LayoutIds.animation, null, false, component);
  }
}
