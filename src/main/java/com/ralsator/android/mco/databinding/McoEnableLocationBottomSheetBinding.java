/*
 * Gives typed access to the enable-location bottom sheet's button and cancel text, created either
 * by inflating that layout or by attaching to a view already inflated from it. Factories without a
 * component argument fetch the default binding component and forward to the deprecated ones. The
 * deprecated ones pass the layout resource to the data binding base class. Both view fields are
 * fixed in the constructor.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsator.android.mco.R;

/**
 * Holds a reference to each view with an id in mco_enable_location_bottom_sheet.
 */
public abstract class McoEnableLocationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableLocation;

  @NonNull
  public final TextView cancelOption;

  /**
   * The subclass passes the button from slot 1 and the cancel text from slot 2, in this parameter
   * order.
   */
  protected McoEnableLocationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnableLocation,
      TextView cancelOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableLocation = btnEnableLocation;
    this.cancelOption = cancelOption;
  }

  @NonNull
  public static McoEnableLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoEnableLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoEnableLocationBottomSheetBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from mco_enable_location_bottom_sheet instead of
    // creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoEnableLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout the base class inflates and binds; component is passed on
    // as given.
    return ViewDataBinding.<McoEnableLocationBottomSheetBinding>inflateInternal(inflater, R.layout.mco_enable_location_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoEnableLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<McoEnableLocationBottomSheetBinding>inflateInternal(inflater, R.layout.mco_enable_location_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static McoEnableLocationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general binding, so it is cast to this type.
    return (McoEnableLocationBottomSheetBinding)bind(component, view, R.layout.mco_enable_location_bottom_sheet);
  }
}
