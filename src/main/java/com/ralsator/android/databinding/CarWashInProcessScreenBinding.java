/*
 * Declares what callers can reach for the car_wash_in_process_screen layout: the progress
 * animation, a title text view, the held CarWashViewModel, and static factories that either
 * inflate the layout or attach to a view that already exists. Every inflate and bind overload ends
 * in the library's inflateInternal or bind, called with this layout's resource id, and the library
 * returns the concrete subclass that locates the views. Callers set the view model after obtaining
 * the binding, and getViewModel returns whatever was set last, possibly null.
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

public abstract class CarWashInProcessScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView carWashAnimationInProgress;

  @NonNull
  public final TextView title1;

  @Bindable
  protected CarWashViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in; _localFieldCount tells the base class how
   * many observation slots to reserve for change tracking.
   */
  protected CarWashInProcessScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView carWashAnimationInProgress, TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carWashAnimationInProgress = carWashAnimationInProgress;
    this.title1 = title1;
  }

  /**
   * The subclass implements this; besides storing the model, it registers it for change callbacks
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

  @Nullable
  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashInProcessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, as every overload without a component argument does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashInProcessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashInProcessScreenBinding>inflateInternal(inflater, R.layout.car_wash_in_process_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashInProcessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashInProcessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<CarWashInProcessScreenBinding>inflateInternal(inflater, R.layout.car_wash_in_process_screen, null, false, component);
  }

  public static CarWashInProcessScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashInProcessScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base binding type, which is cast to this layout's binding
    // type here.
    return (CarWashInProcessScreenBinding)bind(component, view, R.layout.car_wash_in_process_screen);
  }
}
