/*
 * Declares the header row of a wash package entry: labels for best value, name and price, and two
 * bindable inputs, a nullable Boolean flag and the wash package model. The two setters are
 * independent and can be called in any order. The subclass implements each one so that it marks
 * only the views that depend on that input. Static factories inflate car_wash_item_header or
 * attach to a view that already exists, and each of them ends in the library's inflateInternal or
 * bind with this layout's resource id.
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

import com.ralsator.android.R;
import com.ralsator.android.models.database.CarWashDBModel;

public abstract class CarWashItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestValueLabel;

  @NonNull
  public final TextView carWashNameLabel;

  @NonNull
  public final TextView carWashPriceLabel;

  /**
   * Boxed so that it can be null; the subclass unboxes a null value to false, which hides the best
   * value label.
   */
  @Bindable
  protected Boolean mBestValue;

  /**
   * Supplies the name and price label text; when it is null, both labels receive null text.
   */
  @Bindable
  protected CarWashDBModel.WashPackageDBModel mWashPackageDBModel;

  /**
   * The subclass passes 0 for _localFieldCount because it does not observe either input.
   */
  protected CarWashItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestValueLabel, TextView carWashNameLabel, TextView carWashPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestValueLabel = bestValueLabel;
    this.carWashNameLabel = carWashNameLabel;
    this.carWashPriceLabel = carWashPriceLabel;
  }

  /**
   * The subclass implements this by marking only the visibility of the best value label as dirty.
   */
  public abstract void setBestValue(@Nullable Boolean bestValue);

  @Nullable
  public Boolean getBestValue() {
    return mBestValue;
  }

  /**
   * The subclass implements this by marking only the two text labels as dirty.
   */
  public abstract void setWashPackageDBModel(
      @Nullable CarWashDBModel.WashPackageDBModel washPackageDBModel);

  @Nullable
  public CarWashDBModel.WashPackageDBModel getWashPackageDBModel() {
    return mWashPackageDBModel;
  }

  @NonNull
  public static CarWashItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the one below with the same layout id.
    return ViewDataBinding.<CarWashItemHeaderBinding>inflateInternal(inflater, R.layout.car_wash_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarWashItemHeaderBinding>inflateInternal(inflater, R.layout.car_wash_item_header, null, false, component);
  }

  public static CarWashItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, which is cast to this layout's binding
    // type here.
    return (CarWashItemHeaderBinding)bind(component, view, R.layout.car_wash_item_header);
  }
}
