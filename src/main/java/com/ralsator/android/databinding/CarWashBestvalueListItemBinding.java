/*
 * Declares the views and the model slot for a best-value wash package list item. It also provides
 * static factories that inflate or attach the car_wash_bestvalue_list_item layout. The included
 * header binding is registered as a contained binding. The abstract setWashPackageDBModel is
 * implemented by the binding implementation, which stores the package into mWashPackageDBModel.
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

public abstract class CarWashBestvalueListItemBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  /**
   * This is the binding of the included header layout rather than a plain view; the header's own
   * views are reached through it.
   */
  @NonNull
  public final CarWashItemHeaderBinding menuItemHeader;

  @NonNull
  public final CardView selectionContainer;

  @NonNull
  public final GridLayout washDetails;

  /**
   * Returned as-is by getWashPackageDBModel; it is null until the setter runs.
   */
  @Bindable
  protected CarWashDBModel.WashPackageDBModel mWashPackageDBModel;

  protected CarWashBestvalueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, CarWashItemHeaderBinding menuItemHeader, CardView selectionContainer,
      GridLayout washDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.menuItemHeader = menuItemHeader;
    // Makes this binding the header's container, so the header's rebind requests go through this
    // binding.
    setContainedBinding(this.menuItemHeader);
    this.selectionContainer = selectionContainer;
    this.washDetails = washDetails;
  }

  public abstract void setWashPackageDBModel(@Nullable CarWashDBModel.WashPackageDBModel washPackageDBModel);

  @Nullable
  public CarWashDBModel.WashPackageDBModel getWashPackageDBModel() {
    return mWashPackageDBModel;
  }

  @NonNull
  public static CarWashBestvalueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashBestvalueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashBestvalueListItemBinding>inflateInternal(inflater, R.layout.car_wash_bestvalue_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashBestvalueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashBestvalueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<CarWashBestvalueListItemBinding>inflateInternal(inflater, R.layout.car_wash_bestvalue_list_item, null, false, component);
  }

  public static CarWashBestvalueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashBestvalueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the layout id car_wash_bestvalue_list_item, so the view must
    // come from that layout.
    return (CarWashBestvalueListItemBinding)bind(component, view, R.layout.car_wash_bestvalue_list_item);
  }
}
