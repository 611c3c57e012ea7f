/*
 * Declares the views of the fuel_rewards_error_screen layout as public fields and holds the
 * FuelRewardsViewModel for that layout. The views include two green buttons, a payment-change
 * button, an error icon, and title and message texts. The static inflate and bind methods create
 * or attach an instance, and the forms without a component pass the default component to the
 * deprecated ones. setVm is left abstract.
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
import com.ralsator.android.models.view.FuelRewardsViewModel;

public abstract class FuelRewardsErrorScreenBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonGreenHollow;

  @NonNull
  public final Button buttonGreenSolid;

  @NonNull
  public final AppCompatImageView fuelIconError;

  @NonNull
  public final Button tvChangePayment;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Null until a subclass's setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected FuelRewardsViewModel mVm;

  /**
   * Stores the passed views as given; _localFieldCount tells the base class how many observed
   * values the subclass tracks.
   */
  protected FuelRewardsErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonGreenHollow, Button buttonGreenSolid, AppCompatImageView fuelIconError,
      Button tvChangePayment, TextView tvErrorMessage, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGreenHollow = buttonGreenHollow;
    this.buttonGreenSolid = buttonGreenSolid;
    this.fuelIconError = fuelIconError;
    this.tvChangePayment = tvChangePayment;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  public abstract void setVm(@Nullable FuelRewardsViewModel vm);

  @Nullable
  public FuelRewardsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelRewardsErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root only supplies
    // layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelRewardsErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelRewardsErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FuelRewardsErrorScreenBinding>inflateInternal(inflater, R.layout.fuel_rewards_error_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FuelRewardsErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelRewardsErrorScreenBinding>inflateInternal(inflater, R.layout.fuel_rewards_error_screen, root, attachToRoot, component);
  }

  public static FuelRewardsErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelRewardsErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fuel_rewards_error_screen; the cast assumes that
    // layout.
    return (FuelRewardsErrorScreenBinding)bind(component, view, R.layout.fuel_rewards_error_screen);
  }
}
