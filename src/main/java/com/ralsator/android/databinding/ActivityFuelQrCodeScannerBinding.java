/*
 * Defines the binding type for the fuel QR scanner layout. It holds the screenContainer frame, the
 * bindable vm and toolbarConfig variables with getters, and static factories that either inflate
 * that layout or wrap a view already inflated from it. The setters are abstract, so pushing values
 * into views is left to a subclass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.FuelQRCodeScannerActivity;
import com.ralsator.android.models.domain.ToolbarConfig;

public abstract class ActivityFuelQrCodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout screenContainer;

  @Bindable
  protected FuelQRCodeScannerActivity mVm;

  @Bindable
  protected ToolbarConfig mToolbarConfig;

  /**
   * _localFieldCount is the number of observables a concrete binding tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityFuelQrCodeScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout screenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenContainer = screenContainer;
  }

  public abstract void setVm(@Nullable FuelQRCodeScannerActivity vm);

  @Nullable
  public FuelQRCodeScannerActivity getVm() {
    return mVm;
  }

  public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

  @Nullable
  public ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * Overloads without a component use the default component from DataBindingUtil, which may be
   * null.
   */
  @NonNull
  public static ActivityFuelQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFuelQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFuelQrCodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuelQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fuel_qr_code_scanner and returns its binding; root and attachToRoot have
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<ActivityFuelQrCodeScannerBinding>inflateInternal(inflater, R.layout.activity_fuel_qr_code_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFuelQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFuelQrCodeScannerBinding>inflateInternal(inflater, R.layout.activity_fuel_qr_code_scanner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFuelQrCodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which is expected to be the root of this layout, instead of
    // inflating a new one.
    return (ActivityFuelQrCodeScannerBinding)bind(component, view, R.layout.activity_fuel_qr_code_scanner);
  }
}
