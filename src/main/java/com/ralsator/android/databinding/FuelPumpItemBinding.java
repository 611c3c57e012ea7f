/*
 * Typed handle for the pump item layout: one text view reference, two bindable variables, and
 * static inflate and bind entry points tied to R.layout.fuel_pump_item. The setters are abstract,
 * so a subclass registers the observables and marks what to rebind.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelPumpVM;

public abstract class FuelPumpItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPumpNumber;

  /**
   * Marked bindable so that setting it reports a property change under its own id; both fields are
   * read through the getters below.
   */
  @Bindable
  protected ObservableInt mPumpTextColor;

  @Bindable
  protected FuelPumpVM mVm;

  protected FuelPumpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPumpNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPumpNumber = tvPumpNumber;
  }

  /**
   * The non-deprecated overloads add DataBindingUtil's default component and delegate, so every
   * inflation ends in inflateInternal with this layout id.
   */
  @NonNull
  public static FuelPumpItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelPumpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelPumpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned on its own and its root layout params
    // from the layout are not applied.
    return ViewDataBinding.<FuelPumpItemBinding>inflateInternal(inflater, R.layout.fuel_pump_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FuelPumpItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelPumpItemBinding>inflateInternal(inflater, R.layout.fuel_pump_item, root, attachToRoot, component);
  }

  /**
   * The view must come from fuel_pump_item; the layout id passed on lets the lookup pick the
   * matching binding class before the cast.
   */
  public static FuelPumpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelPumpItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuelPumpItemBinding)bind(component, view, R.layout.fuel_pump_item);
  }

  /**
   * Kept abstract so the subclass can register the observable and set the matching dirty bit.
   */
  public abstract void setPumpTextColor(@Nullable ObservableInt pumpTextColor);

  @Nullable
  public ObservableInt getPumpTextColor() {
    return mPumpTextColor;
  }

  public abstract void setVm(@Nullable FuelPumpVM vm);

  @Nullable
  public FuelPumpVM getVm() {
    return mVm;
  }
}
