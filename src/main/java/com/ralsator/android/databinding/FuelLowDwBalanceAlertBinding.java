/*
 * Typed binding for the fuel_low_dw_balance_alert layout. It exposes the reload button, the root
 * LinearLayout, the nested FuelDwBalanceBinding for the included balance layout, and the
 * PayForFuelVM. Every static inflate and bind overload ends in a ViewDataBinding helper with that
 * layout id, and uses the default component when none is given. The subclass supplies setVm and
 * the update logic.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.PayForFuelVM;

public abstract class FuelLowDwBalanceAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonReloadCta;

  /**
   * Binding of the included balance layout; the constructor registers it as contained, so its
   * rebinds are driven through this binding.
   */
  @NonNull
  public final FuelDwBalanceBinding fuelDwBalance;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Current view model; only the subclass setVm writes it, and it stays null until a vm is set.
   */
  @Bindable
  protected PayForFuelVM mVm;

  /**
   * _localFieldCount is how many observable objects this binding can watch; the views and the
   * nested binding arrive already mapped from the inflated tree.
   */
  protected FuelLowDwBalanceAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonReloadCta, FuelDwBalanceBinding fuelDwBalance,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReloadCta = buttonReloadCta;
    this.fuelDwBalance = fuelDwBalance;
    // Runs after the field is assigned, so the nested binding is linked to this one and its rebind
    // requests pass through this binding.
    setContainedBinding(this.fuelDwBalance);;
    this.linearLayout = linearLayout;
  }

  public abstract void setVm(@Nullable PayForFuelVM vm);

  @Nullable
  public PayForFuelVM getVm() {
    return mVm;
  }

  @NonNull
  public static FuelLowDwBalanceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelLowDwBalanceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FuelLowDwBalanceAlertBinding>inflateInternal(inflater, R.layout.fuel_low_dw_balance_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FuelLowDwBalanceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelLowDwBalanceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent until the caller adds it.
    return ViewDataBinding.<FuelLowDwBalanceAlertBinding>inflateInternal(inflater, R.layout.fuel_low_dw_balance_alert, null, false, component);
  }

  public static FuelLowDwBalanceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelLowDwBalanceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fuel_low_dw_balance_alert, because the
    // binding is looked up by that layout id.
    return (FuelLowDwBalanceAlertBinding)bind(component, view, R.layout.fuel_low_dw_balance_alert);
  }
}
