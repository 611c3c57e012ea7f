/*
 * Declares the views and the view-model slot for the car wash authorizing screen. It also provides
 * static factories that inflate that layout or attach it to an existing view and return the
 * concrete binding. The abstract setViewModel is implemented by the binding implementation, which
 * writes mViewModel.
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

public abstract class CarWashAuthorizingScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView carWashAnimationAuthorizing;

  @NonNull
  public final TextView title1;

  /**
   * Written by the implementing class's setViewModel and returned as-is by getViewModel; it is
   * null until a view model is set.
   */
  @Bindable
  protected CarWashViewModel mViewModel;

  protected CarWashAuthorizingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView carWashAnimationAuthorizing, TextView title1) {
    // _localFieldCount tells the base class how many observed fields to track; the implementation
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.carWashAnimationAuthorizing = carWashAnimationAuthorizing;
    this.title1 = title1;
  }

  public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

  @Nullable
  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashAuthorizingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashAuthorizingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashAuthorizingScreenBinding>inflateInternal(inflater, R.layout.car_wash_authorizing_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashAuthorizingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashAuthorizingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<CarWashAuthorizingScreenBinding>inflateInternal(inflater, R.layout.car_wash_authorizing_screen, null, false, component);
  }

  public static CarWashAuthorizingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashAuthorizingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from car_wash_authorizing_screen, since the layout id
    // selects the binding class.
    return (CarWashAuthorizingScreenBinding)bind(component, view, R.layout.car_wash_authorizing_screen);
  }
}
