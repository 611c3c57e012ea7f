/*
 * Declares the typed binding for the fuel_amount_options layout. It exposes a GridRadioGroup, the
 * fuelPresetAmounts ConstraintLayout, a LinearLayout and two text views as final fields, and holds
 * the bound PayForFuelVM. Static factories either inflate the layout or attach to a view already
 * inflated from it. The overloads without a component pass the default binding component to the
 * deprecated ones, which call ViewDataBinding with R.layout.fuel_amount_options.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.PayForFuelVM;
import com.ralsator.android.views.GridRadioGroup;

public abstract class FuelAmountOptionsBinding extends ViewDataBinding {
  @NonNull
  public final GridRadioGroup amountGroup;

  @NonNull
  public final ConstraintLayout fuelPresetAmounts;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvChargedForFuelDispensed;

  @NonNull
  public final TextView tvFullOptionDescription;

  /**
   * Written only through a subclass's setVm, and getVm returns it, so it is null until set.
   */
  @Bindable
  protected PayForFuelVM mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks, and it is
   * handed straight to ViewDataBinding.
   */
  protected FuelAmountOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRadioGroup amountGroup, ConstraintLayout fuelPresetAmounts, LinearLayout linearLayout,
      TextView tvChargedForFuelDispensed, TextView tvFullOptionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountGroup = amountGroup;
    this.fuelPresetAmounts = fuelPresetAmounts;
    this.linearLayout = linearLayout;
    this.tvChargedForFuelDispensed = tvChargedForFuelDispensed;
    this.tvFullOptionDescription = tvFullOptionDescription;
  }

  /**
   * Left abstract, so storing vm and refreshing the views is up to the concrete binding.
   */
  public abstract void setVm(@Nullable PayForFuelVM vm);

  @Nullable
  public PayForFuelVM getVm() {
    return mVm;
  }

  public static FuelAmountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FuelAmountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelAmountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelAmountOptionsBinding>inflateInternal(inflater, R.layout.fuel_amount_options, root, attachToRoot, component);
  }

  @Deprecated
  public static FuelAmountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FuelAmountOptionsBinding>inflateInternal(inflater, R.layout.fuel_amount_options, null, false, component);
  }

  /**
   * Expects a view inflated from fuel_amount_options, and reuses the default component.
   */
  public static FuelAmountOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelAmountOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns belongs to this layout.
    return (FuelAmountOptionsBinding)bind(component, view, R.layout.fuel_amount_options);
  }
}
