/*
 * Declares the typed view fields and the vm variable for the pay_for_fuel_error_screen layout, and
 * leaves the binding itself to a subclass that implements setVm. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with that layout id, using the
 * default DataBindingComponent when none is passed.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.PayForFuelVM;

public abstract class PayForFuelErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGreenSolid;

  @NonNull
  public final AppCompatImageView fuelIconError;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Held here so that getVm can return it; setVm in the subclass assigns it and requests a rebind.
   */
  @Bindable
  protected PayForFuelVM mVm;

  protected PayForFuelErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGreenSolid, AppCompatImageView fuelIconError, TextView tvErrorMessage,
      TextView tvErrorTitle) {
    // _localFieldCount sizes the table of observable slots that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGreenSolid = buttonGreenSolid;
    this.fuelIconError = fuelIconError;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  public abstract void setVm(@Nullable PayForFuelVM vm);

  @Nullable
  public PayForFuelVM getVm() {
    return mVm;
  }

  @NonNull
  public static PayForFuelErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayForFuelErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayForFuelErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayForFuelErrorScreenBinding>inflateInternal(inflater, R.layout.pay_for_fuel_error_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayForFuelErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<PayForFuelErrorScreenBinding>inflateInternal(inflater, R.layout.pay_for_fuel_error_screen, null, false, component);
  }

  public static PayForFuelErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayForFuelErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pay_for_fuel_error_screen layout.
    return (PayForFuelErrorScreenBinding)bind(component, view, R.layout.pay_for_fuel_error_screen);
  }
}
