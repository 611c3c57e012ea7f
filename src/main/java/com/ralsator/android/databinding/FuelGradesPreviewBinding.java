/*
 * Declares the binding for the fuel-grades preview layout. It holds one final reference per view
 * the binding exposes, plus the bindable view model that a concrete subclass receives through
 * setVm. The static inflate and bind methods create a binding for the fuel_grades_preview layout
 * or attach one to an existing view. The overloads without a component pass the default binding
 * component to their deprecated counterparts, which delegate to ViewDataBinding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelGradesPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView fuelPreview;

  @NonNull
  public final TextView fuelPriceLabel;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView muruDots;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView priceLockIcon;

  @NonNull
  public final ImageView ribbonContainer;

  @NonNull
  public final ImageView ribbonContainerMock;

  @NonNull
  public final TextView storePrice;

  @NonNull
  public final SvelTextView tvDiscountAmount;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMembersAlwaysGetReward;

  /**
   * Read by getVm. It stays null until a view model is assigned.
   */
  @Bindable
  protected FuelGradesBaseViewModel mVm;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observables that subclass tracks.
   */
  protected FuelGradesPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView fuelPreview, TextView fuelPriceLabel, TextView info, ImageView muruDots,
      TextView name, ImageView priceLockIcon, ImageView ribbonContainer,
      ImageView ribbonContainerMock, TextView storePrice, SvelTextView tvDiscountAmount,
      TextView tvMemberPrice, TextView tvMembersAlwaysGetReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelPreview = fuelPreview;
    this.fuelPriceLabel = fuelPriceLabel;
    this.info = info;
    this.muruDots = muruDots;
    this.name = name;
    this.priceLockIcon = priceLockIcon;
    this.ribbonContainer = ribbonContainer;
    this.ribbonContainerMock = ribbonContainerMock;
    this.storePrice = storePrice;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMembersAlwaysGetReward = tvMembersAlwaysGetReward;
  }

  /**
   * Left to the subclass, which decides how the view model reaches the views. getVm only returns
   * mVm.
   */
  public abstract void setVm(@Nullable FuelGradesBaseViewModel vm);

  @Nullable
  public FuelGradesBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelGradesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelGradesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelGradesPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuelGradesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fuel_grades_preview and returns the binding typed as this class.
    return ViewDataBinding.<FuelGradesPreviewBinding>inflateInternal(inflater, R.layout.fuel_grades_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FuelGradesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new layout is not attached anywhere.
    return ViewDataBinding.<FuelGradesPreviewBinding>inflateInternal(inflater, R.layout.fuel_grades_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FuelGradesPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // fuel_grades_preview.
    return (FuelGradesPreviewBinding)bind(component, view, R.layout.fuel_grades_preview);
  }
}
