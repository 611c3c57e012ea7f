/*
 * Declares the base binding for the car wash menu bottom sheet: a pay button, a handle icon and
 * one bindable CarWashMenuViewModel. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with car_wash_menu_bottom_sheet_layout, and fills in the
 * default binding component when none is passed. The subclass implements setViewModel and the
 * button wiring.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashMenuViewModel;

public abstract class CarWashMenuBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPayCta;

  @NonNull
  public final ImageView handleIcon;

  /**
   * Set only through the subclass's setViewModel; the click handler reads it at tap time.
   */
  @Bindable
  protected CarWashMenuViewModel mViewModel;

  protected CarWashMenuBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPayCta, ImageView handleIcon) {
    // _localFieldCount sizes the parent's table of observed objects; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPayCta = buttonPayCta;
    this.handleIcon = handleIcon;
  }

  public abstract void setViewModel(@Nullable CarWashMenuViewModel viewModel);

  @Nullable
  public CarWashMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashMenuBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashMenuBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashMenuBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashMenuBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.car_wash_menu_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarWashMenuBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no container layout params apply.
    return ViewDataBinding.<CarWashMenuBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.car_wash_menu_bottom_sheet_layout, null, false, component);
  }

  public static CarWashMenuBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashMenuBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of car_wash_menu_bottom_sheet_layout for the cast to hold.
    return (CarWashMenuBottomSheetLayoutBinding)bind(component, view, R.layout.car_wash_menu_bottom_sheet_layout);
  }
}
