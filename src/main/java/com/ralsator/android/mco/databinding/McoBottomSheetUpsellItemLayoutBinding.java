/*
 * Gives typed access to the six views of the upsell bottom-sheet item layout and creates that
 * access either by inflating the layout or by attaching to a view already inflated from it. Each
 * public factory without a component argument fetches the default binding component and forwards
 * to its deprecated counterpart. That counterpart hands the layout resource to the data binding
 * base class, which builds the concrete binding. The view fields are set once in the constructor,
 * so they stay tied to the views of one inflation.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsator.android.mco.R;

/**
 * Holds a reference to each view with an id in mco_bottom_sheet_upsell_item_layout.
 */
public abstract class McoBottomSheetUpsellItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetUpSell;

  @NonNull
  public final ImageView ivUpsellImage;

  @NonNull
  public final ProgressBar pbLoaderUpsell;

  @NonNull
  public final TextView tvUpsellDescription;

  @NonNull
  public final TextView tvUpsellEndDate;

  @NonNull
  public final TextView tvUpsellTitle;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical by field name
   * rather than by the slot numbers it gives each view, so any mapping change must be checked
   * against these names.
   */
  protected McoBottomSheetUpsellItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetUpSell,
      ImageView ivUpsellImage,
      ProgressBar pbLoaderUpsell,
      TextView tvUpsellDescription,
      TextView tvUpsellEndDate,
      TextView tvUpsellTitle) {
    // The subclass passes zero here because the binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetUpSell = bottomSheetUpSell;
    this.ivUpsellImage = ivUpsellImage;
    this.pbLoaderUpsell = pbLoaderUpsell;
    this.tvUpsellDescription = tvUpsellDescription;
    this.tvUpsellEndDate = tvUpsellEndDate;
    this.tvUpsellTitle = tvUpsellTitle;
  }

  @NonNull
  public static McoBottomSheetUpsellItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoBottomSheetUpsellItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoBottomSheetUpsellItemLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from mco_bottom_sheet_upsell_item_layout
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoBottomSheetUpsellItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the base class which layout's binding to build; component is
    // handed on unchanged.
    return ViewDataBinding.<McoBottomSheetUpsellItemLayoutBinding>inflateInternal(inflater, R.layout.mco_bottom_sheet_upsell_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoBottomSheetUpsellItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<McoBottomSheetUpsellItemLayoutBinding>inflateInternal(inflater, R.layout.mco_bottom_sheet_upsell_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static McoBottomSheetUpsellItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general binding, so the result is cast back to this layout's type.
    return (McoBottomSheetUpsellItemLayoutBinding)bind(component, view, R.layout.mco_bottom_sheet_upsell_item_layout);
  }
}
