/*
 * Declares the binding for the main car wash screen. It holds three included layouts (a retry
 * layout for API failure, a generic error layout and a completed screen) and one bindable view
 * model. The concrete subclass supplies the child bindings and implements setViewModel. Every
 * static inflate and bind overload resolves to R.layout.car_wash_screen, and the shorter ones fill
 * in the default binding component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;

public abstract class CarWashScreenBinding extends ViewDataBinding {
  @NonNull
  public final CarwashApiErrorRetryLayoutBinding carWashApiFailedScreen;

  @NonNull
  public final CarWashApiGenericErrorLayoutBinding carWashErrorScreen;

  @NonNull
  public final CarWashCompletedScreenBinding includeCarWashCompletedScreen;

  /**
   * Set through the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected CarWashViewModel mViewModel;

  /**
   * Each child is linked right after it is assigned, through setContainedBinding. This makes the
   * current binding the child's container, so a rebind the child requests is routed through this
   * one.
   */
  protected CarWashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarwashApiErrorRetryLayoutBinding carWashApiFailedScreen,
      CarWashApiGenericErrorLayoutBinding carWashErrorScreen,
      CarWashCompletedScreenBinding includeCarWashCompletedScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carWashApiFailedScreen = carWashApiFailedScreen;
    setContainedBinding(this.carWashApiFailedScreen);
    this.carWashErrorScreen = carWashErrorScreen;
    setContainedBinding(this.carWashErrorScreen);
    this.includeCarWashCompletedScreen = includeCarWashCompletedScreen;
    setContainedBinding(this.includeCarWashCompletedScreen);
  }

  public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

  @Nullable
  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and is never attached here.
    return ViewDataBinding.<CarWashScreenBinding>inflateInternal(inflater, R.layout.car_wash_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CarWashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater, which decides whether the new
    // view is added to root.
    return ViewDataBinding.<CarWashScreenBinding>inflateInternal(inflater, R.layout.car_wash_screen, root, attachToRoot, component);
  }

  public static CarWashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from car_wash_screen for this cast to hold.
    return (CarWashScreenBinding)bind(component, view, R.layout.car_wash_screen);
  }
}
