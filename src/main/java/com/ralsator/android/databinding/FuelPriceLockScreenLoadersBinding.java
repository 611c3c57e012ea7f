package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

/**
 * View holder for the fuel_price_lock_screen_loaders layout. Each public field is a view of that
 * layout and is fixed once built. The subclass decides how the view model drives these views.
 */
public abstract class FuelPriceLockScreenLoadersBinding extends ViewDataBinding {
  @Bindable
  protected FuelPriceLockViewModel mFuelPriceLockDisplayViewModel;

  @NonNull
  public final TextView findingText;

  @NonNull
  public final ConstraintLayout fuelPriceLockDisplayContainerForLoader;

  @NonNull
  public final ConstraintLayout fuelPriceLockDisplayContainerForLock;

  @NonNull
  public final LottieAnimationView magnifyingGlass;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * _localFieldCount is the number of observable sources the subclass may register. Views of the
   * same type arrive next to each other, so swapping two of them still compiles.
   */
  protected FuelPriceLockScreenLoadersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView findingText, ConstraintLayout fuelPriceLockDisplayContainerForLoader,
      ConstraintLayout fuelPriceLockDisplayContainerForLock, LottieAnimationView magnifyingGlass,
      LottieAnimationView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findingText = findingText;
    this.fuelPriceLockDisplayContainerForLoader = fuelPriceLockDisplayContainerForLoader;
    this.fuelPriceLockDisplayContainerForLock = fuelPriceLockDisplayContainerForLock;
    this.magnifyingGlass = magnifyingGlass;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setFuelPriceLockDisplayViewModel(
      @Nullable FuelPriceLockViewModel fuelPriceLockDisplayViewModel);

  /**
   * Returns the last model set, which may be null.
   */
  @Nullable
  public FuelPriceLockViewModel getFuelPriceLockDisplayViewModel() {
    return mFuelPriceLockDisplayViewModel;
  }

  @NonNull
  public static FuelPriceLockScreenLoadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelPriceLockScreenLoadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelPriceLockScreenLoadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelPriceLockScreenLoadersBinding>inflateInternal(inflater, R.layout.fuel_price_lock_screen_loaders, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelPriceLockScreenLoadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<FuelPriceLockScreenLoadersBinding>inflateInternal(inflater, R.layout.fuel_price_lock_screen_loaders, null, false, component);
  }

  public static FuelPriceLockScreenLoadersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelPriceLockScreenLoadersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build. The cast assumes the view was inflated from
    // that layout.
    return (FuelPriceLockScreenLoadersBinding)bind(component, view, R.layout.fuel_price_lock_screen_loaders);
  }
}
