/*
 * Declares the base binding for the fuel price lock participating-stores screen: it holds non-null
 * references to nine views of fuel_price_lock_stores_screen and a bindable participating-stores
 * view model. Static factories either inflate that layout or attach to a view already inflated
 * from it, and the forms without a component argument pass DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelPriceLockParticipatingStoresViewModel;

public abstract class FuelPriceLockStoresScreenBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fuelGrade;

  @NonNull
  public final TextView lockedPrice;

  @NonNull
  public final Button lockedPriceCta;

  @NonNull
  public final TextView lowestPrice;

  @NonNull
  public final ImageView priceLockIcon;

  @NonNull
  public final RecyclerView storeLocatorRecycler;

  @NonNull
  public final TextView storePrice;

  @NonNull
  public final TextView subHeader;

  /**
   * Read by getViewModel; this class never assigns it, so it stays null until a subclass stores a
   * view model.
   */
  @Bindable
  protected FuelPriceLockParticipatingStoresViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and each view argument is stored as
   * given in its matching final field.
   */
  protected FuelPriceLockStoresScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView fuelGrade, TextView lockedPrice,
      Button lockedPriceCta, TextView lowestPrice, ImageView priceLockIcon,
      RecyclerView storeLocatorRecycler, TextView storePrice, TextView subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fuelGrade = fuelGrade;
    this.lockedPrice = lockedPrice;
    this.lockedPriceCta = lockedPriceCta;
    this.lowestPrice = lowestPrice;
    this.priceLockIcon = priceLockIcon;
    this.storeLocatorRecycler = storeLocatorRecycler;
    this.storePrice = storePrice;
    this.subHeader = subHeader;
  }

  /**
   * Implemented by subclasses; null is permitted.
   */
  public abstract void setViewModel(
      @Nullable FuelPriceLockParticipatingStoresViewModel viewModel);

  @Nullable
  public FuelPriceLockParticipatingStoresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FuelPriceLockStoresScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuelPriceLockStoresScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fuel_price_lock_stores_screen under the given parent and returns its binding;
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<FuelPriceLockStoresScreenBinding>inflateInternal(inflater, R.layout.fuel_price_lock_stores_screen, parent, attachToParent, component);
  }

  @NonNull
  public static FuelPriceLockStoresScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuelPriceLockStoresScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and nothing is attached.
    return ViewDataBinding.<FuelPriceLockStoresScreenBinding>inflateInternal(inflater, R.layout.fuel_price_lock_stores_screen, null, false, component);
  }

  public static FuelPriceLockStoresScreenBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelPriceLockStoresScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (FuelPriceLockStoresScreenBinding)bind(component, view, R.layout.fuel_price_lock_stores_screen);
  }
}
