/*
 * Declares the base binding for the car wash menu screen. It nests four included bindings: an
 * API-failure retry screen, a generic error screen, a loading layout and the packages screen. It
 * carries two bindable variables, a StoreDBModel and a CarWashMenuViewModel, whose setters a
 * subclass implements, plus two plain boolean flags. The static inflate and bind overloads all use
 * car_wash_menu_screen, with the default binding component when none is given.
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

import com.ralsator.android.R;
import com.ralsator.android.models.database.CarWashDBModel;
import com.ralsator.android.viewmodels.CarWashMenuViewModel;

/**
 * The four included bindings are final public fields, so callers reach the nested screens' views
 * through them.
 */
public abstract class CarWashMenuScreenBinding extends ViewDataBinding {
  @NonNull
  public final CarwashApiErrorRetryLayoutBinding carWashApiFailedScreen;

  @NonNull
  public final CarWashApiGenericErrorLayoutBinding carWashErrorScreen;

  @NonNull
  public final IncludeDefaultLoadingLayoutBinding carWashLoading;

  @NonNull
  public final CarWashPackagesScreenBinding carWashMenuScreen;

  @Bindable
  protected CarWashDBModel.StoreDBModel mStore;

  @Bindable
  protected CarWashMenuViewModel mViewModel;

  /** The screen's error flags, as its error observer last set them. */
  protected boolean mHasError;

  protected boolean mNoInternetAccess;

  public boolean getHasError() {
    return mHasError;
  }

  /**
   * Unlike the abstract setters, this only stores the value; nothing is notified or rebound.
   */
  public void setHasError(boolean hasError) {
    mHasError = hasError;
  }

  public boolean getNoInternetAccess() {
    return mNoInternetAccess;
  }

  public void setNoInternetAccess(boolean noInternetAccess) {
    mNoInternetAccess = noInternetAccess;
  }

  protected CarWashMenuScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarwashApiErrorRetryLayoutBinding carWashApiFailedScreen,
      CarWashApiGenericErrorLayoutBinding carWashErrorScreen,
      IncludeDefaultLoadingLayoutBinding carWashLoading,
      CarWashPackagesScreenBinding carWashMenuScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carWashApiFailedScreen = carWashApiFailedScreen;
    // Registering each include as contained routes the included binding's rebind requests through
    // this binding.
    setContainedBinding(this.carWashApiFailedScreen);
    this.carWashErrorScreen = carWashErrorScreen;
    setContainedBinding(this.carWashErrorScreen);
    this.carWashLoading = carWashLoading;
    setContainedBinding(this.carWashLoading);
    this.carWashMenuScreen = carWashMenuScreen;
    setContainedBinding(this.carWashMenuScreen);
  }

  /**
   * The subclass implements this to store the store model and schedule a rebind.
   */
  public abstract void setStore(@Nullable CarWashDBModel.StoreDBModel store);

  @Nullable
  public CarWashDBModel.StoreDBModel getStore() {
    return mStore;
  }

  public abstract void setViewModel(@Nullable CarWashMenuViewModel viewModel);

  @Nullable
  public CarWashMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and
    // attachToRoot decides whether the view is added.
    return ViewDataBinding.<CarWashMenuScreenBinding>inflateInternal(inflater, R.layout.car_wash_menu_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarWashMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no container layout params apply.
    return ViewDataBinding.<CarWashMenuScreenBinding>inflateInternal(inflater, R.layout.car_wash_menu_screen, null, false, component);
  }

  public static CarWashMenuScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashMenuScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of car_wash_menu_screen for the cast to hold.
    return (CarWashMenuScreenBinding)bind(component, view, R.layout.car_wash_menu_screen);
  }
}
