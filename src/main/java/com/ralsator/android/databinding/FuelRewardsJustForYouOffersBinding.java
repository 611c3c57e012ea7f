/*
 * Declares the binding for the just-for-you offers layout. It exposes the layout's progress
 * animation and recycler list as final fields and holds the bindable view model, while a concrete
 * subclass supplies setVm and the binding logic. The static methods inflate or bind that one
 * layout resource through the data binding library, and the shorter overloads pass the default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;

public abstract class FuelRewardsJustForYouOffersBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rvJfy;

  /**
   * getVm returns this field as it stands, null if no model has been stored.
   */
  @Bindable
  protected FuelRewardsViewModel mVm;

  /**
   * The local field count goes to the base class, which uses it to size its slots for observed
   * values.
   */
  protected FuelRewardsJustForYouOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView progressBar, RecyclerView rvJfy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvJfy = rvJfy;
  }

  public abstract void setVm(@Nullable FuelRewardsViewModel vm);

  @Nullable
  public FuelRewardsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelRewardsJustForYouOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelRewardsJustForYouOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FuelRewardsJustForYouOffersBinding>inflateInternal(inflater, R.layout.fuel_rewards_just_for_you_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FuelRewardsJustForYouOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelRewardsJustForYouOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FuelRewardsJustForYouOffersBinding>inflateInternal(inflater, R.layout.fuel_rewards_just_for_you_offers, null, false, component);
  }

  public static FuelRewardsJustForYouOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelRewardsJustForYouOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuelRewardsJustForYouOffersBinding)bind(component, view, R.layout.fuel_rewards_just_for_you_offers);
  }
}
