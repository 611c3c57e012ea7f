/*
 * Declares the typed view holder for the non_in_region_screen layout: five views stored as final
 * fields by the constructor, plus the FuelHubViewModel variable that a subclass keeps in mVm
 * through setVm. The static inflate and bind overloads create or attach a binding through
 * ViewDataBinding, with the shorter overloads supplying DataBindingUtil's default component.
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
import com.ralsator.android.viewmodels.FuelHubViewModel;

public abstract class NonInRegionScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGreenSolid;

  @NonNull
  public final AppCompatImageView fuelIconMvp;

  @NonNull
  public final TextView tvFuelHubNonRegionMessage;

  @NonNull
  public final TextView tvFuelHubNonRegionSubtitle;

  @NonNull
  public final TextView tvFuelHubNonRegionTitle;

  @Bindable
  protected FuelHubViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected NonInRegionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGreenSolid, AppCompatImageView fuelIconMvp, TextView tvFuelHubNonRegionMessage,
      TextView tvFuelHubNonRegionSubtitle, TextView tvFuelHubNonRegionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGreenSolid = buttonGreenSolid;
    this.fuelIconMvp = fuelIconMvp;
    this.tvFuelHubNonRegionMessage = tvFuelHubNonRegionMessage;
    this.tvFuelHubNonRegionSubtitle = tvFuelHubNonRegionSubtitle;
    this.tvFuelHubNonRegionTitle = tvFuelHubNonRegionTitle;
  }

  public abstract void setVm(@Nullable FuelHubViewModel vm);

  @Nullable
  public FuelHubViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NonInRegionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NonInRegionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<NonInRegionScreenBinding>inflateInternal(inflater, R.layout.non_in_region_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NonInRegionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NonInRegionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<NonInRegionScreenBinding>inflateInternal(inflater, R.layout.non_in_region_screen, null, false, component);
  }

  public static NonInRegionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NonInRegionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one, and casts
    // the result to this type.
    return (NonInRegionScreenBinding)bind(component, view, R.layout.non_in_region_screen);
  }
}
