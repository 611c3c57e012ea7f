package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

/**
 * View holder for the fuel_price_lock_screen_locked layout. Each field is a view of that layout
 * and is fixed once built. The view model is kept for a subclass to bind.
 */
public abstract class FuelPriceLockScreenLockedBinding extends ViewDataBinding {
  @Bindable
  protected FuelPriceLockViewModel mFuelPriceLockDisplayViewModel;

  @NonNull
  public final Barrier bottomAnchor;

  @NonNull
  public final TextView expirationData;

  @NonNull
  public final TextView fuelPriceGrade;

  @NonNull
  public final ConstraintLayout fuelPriceLockDisplayContainer;

  @NonNull
  public final ConstraintLayout fuelPriceLockDisplayGreenTop;

  @NonNull
  public final ConstraintLayout fuelPriceLockDisplayGreyBottom;

  @NonNull
  public final TextView fuelPriceValue;

  @NonNull
  public final TextView grayAreaDisclaimer;

  @NonNull
  public final ImageView grayAreaIcon;

  @NonNull
  public final ImageView lockPriceExpirationIcon;

  @NonNull
  public final TextView lowestPriceTitle;

  @NonNull
  public final TextView priceLockDisplayTitle1;

  /**
   * View arguments must come in this exact order. Several share a type (six TextViews, three
   * ConstraintLayouts, two ImageViews), so a swapped pair still compiles and binds the wrong view.
   */
  protected FuelPriceLockScreenLockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bottomAnchor, TextView expirationData, TextView fuelPriceGrade,
      ConstraintLayout fuelPriceLockDisplayContainer, ConstraintLayout fuelPriceLockDisplayGreenTop,
      ConstraintLayout fuelPriceLockDisplayGreyBottom, TextView fuelPriceValue,
      TextView grayAreaDisclaimer, ImageView grayAreaIcon, ImageView lockPriceExpirationIcon,
      TextView lowestPriceTitle, TextView priceLockDisplayTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAnchor = bottomAnchor;
    this.expirationData = expirationData;
    this.fuelPriceGrade = fuelPriceGrade;
    this.fuelPriceLockDisplayContainer = fuelPriceLockDisplayContainer;
    this.fuelPriceLockDisplayGreenTop = fuelPriceLockDisplayGreenTop;
    this.fuelPriceLockDisplayGreyBottom = fuelPriceLockDisplayGreyBottom;
    this.fuelPriceValue = fuelPriceValue;
    this.grayAreaDisclaimer = grayAreaDisclaimer;
    this.grayAreaIcon = grayAreaIcon;
    this.lockPriceExpirationIcon = lockPriceExpirationIcon;
    this.lowestPriceTitle = lowestPriceTitle;
    this.priceLockDisplayTitle1 = priceLockDisplayTitle1;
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
  public static FuelPriceLockScreenLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelPriceLockScreenLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelPriceLockScreenLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelPriceLockScreenLockedBinding>inflateInternal(inflater, R.layout.fuel_price_lock_screen_locked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelPriceLockScreenLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<FuelPriceLockScreenLockedBinding>inflateInternal(inflater, R.layout.fuel_price_lock_screen_locked, null, false, component);
  }

  public static FuelPriceLockScreenLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelPriceLockScreenLockedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build. The cast assumes the view was inflated from
    // fuel_price_lock_screen_locked.
    return (FuelPriceLockScreenLockedBinding)bind(component, view, R.layout.fuel_price_lock_screen_locked);
  }
}
