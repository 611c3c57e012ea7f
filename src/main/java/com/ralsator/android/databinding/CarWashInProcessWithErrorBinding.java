/*
 * Declares what callers can reach for the car_wash_in_process_with_error layout: a bubbles
 * animation, four text views, the held CarWashViewModel, and static factories that either inflate
 * the layout or attach to a view that already exists. Every inflate and bind overload ends in the
 * library's inflateInternal or bind, called with this layout's resource id. The overloads without
 * a component argument pass DataBindingUtil's default component. The subclass's setter stores the
 * view model, and this class only reads it back.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;

public abstract class CarWashInProcessWithErrorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView bubbles;

  @NonNull
  public final TextView bummerSubtitle;

  @NonNull
  public final TextView bummerSubtitle1;

  @NonNull
  public final TextView bummerSubtitle2;

  @NonNull
  public final TextView title1;

  @Bindable
  protected CarWashViewModel mViewModel;

  /**
   * The subclass passes the views in already resolved; the order of the parameters here does not
   * follow the order of the slots in its bindings array.
   */
  protected CarWashInProcessWithErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView bubbles, TextView bummerSubtitle,
      TextView bummerSubtitle1, TextView bummerSubtitle2, TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbles = bubbles;
    this.bummerSubtitle = bummerSubtitle;
    this.bummerSubtitle1 = bummerSubtitle1;
    this.bummerSubtitle2 = bummerSubtitle2;
    this.title1 = title1;
  }

  /**
   * The subclass implements this; it registers the model for change callbacks, marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

  @Nullable
  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashInProcessWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashInProcessWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CarWashInProcessWithErrorBinding>inflateInternal(inflater, R.layout.car_wash_in_process_with_error, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashInProcessWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashInProcessWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CarWashInProcessWithErrorBinding>inflateInternal(inflater, R.layout.car_wash_in_process_with_error, null, false, component);
  }

  public static CarWashInProcessWithErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashInProcessWithErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base binding type, which is cast to this layout's binding
    // type here.
    return (CarWashInProcessWithErrorBinding)bind(component, view, R.layout.car_wash_in_process_with_error);
  }
}
