/*
 * Declares the list entry for a wash package: a card container, a divider, a grid of wash details,
 * and the header row as a nested CarWashItemHeaderBinding for an included layout. The concrete
 * subclass implements the abstract setter that stores the package model. Every inflate and bind
 * overload reaches the library's inflateInternal or bind with the car_wash_list_item resource id,
 * and the overloads without a component argument pass the default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.CarWashDBModel;

public abstract class CarWashListItemBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  /**
   * This field is a whole binding rather than a view, so the header is filled through its own
   * setters, setBestValue and setWashPackageDBModel.
   */
  @NonNull
  public final CarWashItemHeaderBinding menuItemHeader;

  @NonNull
  public final CardView selectionContainer;

  @NonNull
  public final GridLayout washDetails;

  @Bindable
  protected CarWashDBModel.WashPackageDBModel mWashPackageDBModel;

  protected CarWashListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, CarWashItemHeaderBinding menuItemHeader, CardView selectionContainer,
      GridLayout washDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.menuItemHeader = menuItemHeader;
    // Links the header binding to this binding as its container, a link the base class uses when
    // pending bindings run.
    setContainedBinding(this.menuItemHeader);
    this.selectionContainer = selectionContainer;
    this.washDetails = washDetails;
  }

  /**
   * The subclass implements this; a maintainer who changes how the package reaches the header must
   * check both bindings.
   */
  public abstract void setWashPackageDBModel(
      @Nullable CarWashDBModel.WashPackageDBModel washPackageDBModel);

  @Nullable
  public CarWashDBModel.WashPackageDBModel getWashPackageDBModel() {
    return mWashPackageDBModel;
  }

  @NonNull
  public static CarWashListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashListItemBinding>inflateInternal(inflater, R.layout.car_wash_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<CarWashListItemBinding>inflateInternal(inflater, R.layout.car_wash_list_item, null, false, component);
  }

  public static CarWashListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, which is cast to this layout's binding
    // type here.
    return (CarWashListItemBinding)bind(component, view, R.layout.car_wash_list_item);
  }
}
