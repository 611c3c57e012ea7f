/*
 * Declares the typed view handle for the fuel QR code scanner layout. It holds nine final view
 * references and one bindable view model; the views include the DecoratedBarcodeView that hosts
 * the camera scanner, a frame around it and four corner images. Instances come from inflate or
 * bind, which pass this layout's resource id to the data binding library. The view model reaches
 * the implementing subclass through setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelQRCodeScannerVM;

public abstract class FuelQrCodeScannerScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final ImageView corner1;

  @NonNull
  public final ImageView corner2;

  @NonNull
  public final ImageView corner3;

  @NonNull
  public final ImageView corner4;

  @NonNull
  public final ImageView lightOffIcon;

  @NonNull
  public final FrameLayout llBarcodeScanner;

  @NonNull
  public final View statusBarSpace;

  /**
   * Holds the last view model passed to setVm, and is null until then.
   */
  @Bindable
  protected FuelQRCodeScannerVM mVm;

  /**
   * The view references arrive already located by the subclass, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected FuelQrCodeScannerScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, DecoratedBarcodeView barcodeScanner,
      ImageView corner1, ImageView corner2, ImageView corner3, ImageView corner4,
      ImageView lightOffIcon, FrameLayout llBarcodeScanner, View statusBarSpace) {
    // Java requires the base constructor to run first. The view fields are final, so each is
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.barcodeScanner = barcodeScanner;
    this.corner1 = corner1;
    this.corner2 = corner2;
    this.corner3 = corner3;
    this.corner4 = corner4;
    this.lightOffIcon = lightOffIcon;
    this.llBarcodeScanner = llBarcodeScanner;
    this.statusBarSpace = statusBarSpace;
  }

  public abstract void setVm(@Nullable FuelQRCodeScannerVM vm);

  @Nullable
  public FuelQRCodeScannerVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FuelQrCodeScannerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelQrCodeScannerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from fuel_qr_code_scanner_screen, using the default binding
   * component.
   */
  @NonNull
  public static FuelQrCodeScannerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelQrCodeScannerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelQrCodeScannerScreenBinding>inflateInternal(inflater, R.layout.fuel_qr_code_scanner_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelQrCodeScannerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FuelQrCodeScannerScreenBinding>inflateInternal(inflater, R.layout.fuel_qr_code_scanner_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FuelQrCodeScannerScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this layout's type.
    return (FuelQrCodeScannerScreenBinding)bind(component, view, R.layout.fuel_qr_code_scanner_screen);
  }
}
