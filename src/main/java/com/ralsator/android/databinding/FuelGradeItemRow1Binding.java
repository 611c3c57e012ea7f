/*
 * Declares the binding type for the fuel_grade_item_row_1 layout: three text views exposed as
 * final fields and a bindable FuelGradeVM held in mVm, which a subclass sets through setVm. Each
 * static inflate and bind overload passes the layout id to ViewDataBinding.inflateInternal or bind
 * and casts the result to this type. The overloads without a component use DataBindingUtil's
 * default component.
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

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradeVM;

public abstract class FuelGradeItemRow1Binding extends ViewDataBinding {
  @NonNull
  public final TextView fuelPriceLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvMemberPriceLabel;

  @Bindable
  protected FuelGradeVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners under; the
   * views are supplied by the subclass from its mapped bindings array.
   */
  protected FuelGradeItemRow1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fuelPriceLabel, TextView name, TextView tvMemberPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelPriceLabel = fuelPriceLabel;
    this.name = name;
    this.tvMemberPriceLabel = tvMemberPriceLabel;
  }

  /**
   * The subclass implements this to store the view model, register a listener on it and schedule a
   * rebind.
   */
  public abstract void setVm(@Nullable FuelGradeVM vm);

  @Nullable
  public FuelGradeVM getVm() {
    return mVm;
  }

  @NonNull
  public static FuelGradeItemRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelGradeItemRow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuelGradeItemRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FuelGradeItemRow1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fuel_grade_item_row_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FuelGradeItemRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is returned unattached to any
    // parent.
    return (FuelGradeItemRow1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fuel_grade_item_row_1, null, false, component);
  }

  public static FuelGradeItemRow1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelGradeItemRow1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated rather than inflating a new one; the layout id
    // selects which binding class the result is.
    return (FuelGradeItemRow1Binding)bind(component, view, R.layout.fuel_grade_item_row_1);
  }
}
