/*
 * Gives typed access to the four views of a bottom sheet layout (an error TextView, a barcode
 * ImageView, a done Button and a close ImageView) and has no bound variables. The inflate and bind
 * overloads pass R.layout.layout_bottom_sheet_deal_scan_now to the data binding library, which
 * returns the concrete binding that assigns these final fields. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class LayoutBottomSheetDealScanNowBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeErrorMessage;

  @NonNull
  public final ImageView barcodeFeedItemScanNow;

  @NonNull
  public final Button btnBottomSheetDone;

  @NonNull
  public final ImageView imgViewClose;

  /**
   * The fields are final and set only here, so they keep pointing at the views of this binding's
   * layout.
   */
  protected LayoutBottomSheetDealScanNowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcodeErrorMessage, ImageView barcodeFeedItemScanNow,
      Button btnBottomSheetDone, ImageView imgViewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeErrorMessage = barcodeErrorMessage;
    this.barcodeFeedItemScanNow = barcodeFeedItemScanNow;
    this.btnBottomSheetDone = btnBottomSheetDone;
    this.imgViewClose = imgViewClose;
  }

  @NonNull
  public static LayoutBottomSheetDealScanNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSheetDealScanNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetDealScanNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutBottomSheetDealScanNowBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_deal_scan_now, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetDealScanNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutBottomSheetDealScanNowBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_deal_scan_now, null, false, component);
  }

  public static LayoutBottomSheetDealScanNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetDealScanNowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_bottom_sheet_deal_scan_now.
    return (LayoutBottomSheetDealScanNowBinding)bind(component, view, R.layout.layout_bottom_sheet_deal_scan_now);
  }
}
