/*
 * Declares the binding for the car wash packages layout. It holds four views located at
 * construction (an address line, the package list, a disclaimer and a sub-header), plus the store
 * and view-model variables that a subclass binds. Every static inflate and bind overload resolves
 * to R.layout.car_wash_packages_screen, and the shorter overloads supply the default binding
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.database.CarWashDBModel;
import com.ralsator.android.viewmodels.CarWashMenuViewModel;

public abstract class CarWashPackagesScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView carWashList;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView subHeader;

  /**
   * Written by the subclass setters, which also mark the binding dirty; read back through
   * getStore.
   */
  @Bindable
  protected CarWashDBModel.StoreDBModel mStore;

  @Bindable
  protected CarWashMenuViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and must be passed in this parameter order.
   */
  protected CarWashPackagesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RecyclerView carWashList, TextView disclaimer, TextView subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.carWashList = carWashList;
    this.disclaimer = disclaimer;
    this.subHeader = subHeader;
  }

  /**
   * Implementations record the value, mark it dirty and schedule a rebind instead of writing to
   * views at once.
   */
  public abstract void setStore(@Nullable CarWashDBModel.StoreDBModel store);

  public abstract void setViewModel(@Nullable CarWashMenuViewModel viewModel);

  @Nullable
  public CarWashDBModel.StoreDBModel getStore() {
    return mStore;
  }

  @Nullable
  public CarWashMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashPackagesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashPackagesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashPackagesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and the root's XML layout params are not
    // applied.
    return ViewDataBinding.<CarWashPackagesScreenBinding>inflateInternal(inflater, R.layout.car_wash_packages_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CarWashPackagesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashPackagesScreenBinding>inflateInternal(inflater, R.layout.car_wash_packages_screen, root, attachToRoot, component);
  }

  public static CarWashPackagesScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashPackagesScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from car_wash_packages_screen for this cast to hold.
    return (CarWashPackagesScreenBinding)bind(component, view, R.layout.car_wash_packages_screen);
  }
}
