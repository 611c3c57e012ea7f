/*
 * Declares the binding for the pre-auth loading screen layout. It exposes the container, progress
 * animation, title and informational text views as final fields and holds the bindable view model,
 * leaving setVm to a concrete subclass. The static inflate and bind methods turn that layout
 * resource into this binding through the data binding library, and the overloads without a
 * component use the default one.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;

public abstract class FuelRewardsPreAuthLoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingStatePumpAuth;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView tvInform;

  @NonNull
  public final TextView tvTitle;

  /**
   * getVm returns this field as it stands, null if no model has been stored.
   */
  @Bindable
  protected FuelRewardsViewModel mVm;

  /**
   * The views are passed in and stored as they are; the local field count goes to the base class,
   * which uses it to size its slots for observed values.
   */
  protected FuelRewardsPreAuthLoadingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout loadingStatePumpAuth, LottieAnimationView progressBar,
      TextView tvInform, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingStatePumpAuth = loadingStatePumpAuth;
    this.progressBar = progressBar;
    this.tvInform = tvInform;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable FuelRewardsViewModel vm);

  @Nullable
  public FuelRewardsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelRewardsPreAuthLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelRewardsPreAuthLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<FuelRewardsPreAuthLoadingScreenBinding>inflateInternal(inflater, R.layout.fuel_rewards_pre_auth_loading_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FuelRewardsPreAuthLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelRewardsPreAuthLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no parent layout params are applied, and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<FuelRewardsPreAuthLoadingScreenBinding>inflateInternal(inflater, R.layout.fuel_rewards_pre_auth_loading_screen, null, false, component);
  }

  public static FuelRewardsPreAuthLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelRewardsPreAuthLoadingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout in its binding instead of inflating a new
    // one.
    return (FuelRewardsPreAuthLoadingScreenBinding)bind(component, view, R.layout.fuel_rewards_pre_auth_loading_screen);
  }
}
