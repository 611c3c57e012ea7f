/*
 * Declares the typed binding for the fueling-screen layout. It holds the two views the layout
 * exposes and the vm variable, and its static factories inflate or bind that layout through the
 * data binding library, which supplies the concrete subclass implementing setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelRewardsFuelingScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imgLiquidFlow;

  @NonNull
  public final SvelTextView tvOffersHeader;

  @Bindable
  protected FuelRewardsViewModel mVm;

  /**
   * The local field count sizes the superclass's slots for observed values.
   */
  protected FuelRewardsFuelingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imgLiquidFlow, SvelTextView tvOffersHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLiquidFlow = imgLiquidFlow;
    this.tvOffersHeader = tvOffersHeader;
  }

  /**
   * Abstract; the concrete binding decides how a new vm is stored and when views are rebound.
   */
  public abstract void setVm(@Nullable FuelRewardsViewModel vm);

  @Nullable
  public FuelRewardsViewModel getVm() {
    return mVm;
  }

  /**
   * The non-deprecated factories forward with DataBindingUtil.getDefaultComponent(), so a globally
   * set binding component is applied.
   */
  @NonNull
  public static FuelRewardsFuelingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelRewardsFuelingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelRewardsFuelingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelRewardsFuelingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelRewardsFuelingScreenBinding>inflateInternal(inflater, R.layout.fuel_rewards_fueling_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelRewardsFuelingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the layout is inflated detached, without layout
    // params from a parent.
    return ViewDataBinding.<FuelRewardsFuelingScreenBinding>inflateInternal(inflater, R.layout.fuel_rewards_fueling_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FuelRewardsFuelingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fuel_rewards_fueling_screen layout.
    return (FuelRewardsFuelingScreenBinding)bind(component, view, R.layout.fuel_rewards_fueling_screen);
  }
}
