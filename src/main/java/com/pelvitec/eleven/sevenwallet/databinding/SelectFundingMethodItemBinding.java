/*
 * Declares the binding for the select_funding_method_item layout: final fields for the header,
 * subtitle and header divider, the inner method row (a ConstraintLayout), its icon and title, and
 * the bottom divider. Static inflate and bind factories choose the layout and return the concrete
 * binding that the data binding library builds for it.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;

public abstract class SelectFundingMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final View fundingMethodBottomLineDivider3;

  @NonNull
  public final TextView fundingMethodHeader;

  @NonNull
  public final View fundingMethodHeaderDivider2;

  @NonNull
  public final TextView fundingMethodHeaderSubTitle;

  @NonNull
  public final ImageView fundingMethodIcon;

  @NonNull
  public final ConstraintLayout fundingMethodLayout;

  @NonNull
  public final TextView fundingMethodTitle;

  /**
   * Parameters follow the field order rather than slot order; the subclass picks the matching
   * index out of the bindings array for each one.
   */
  public SelectFundingMethodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fundingMethodBottomLineDivider3, TextView fundingMethodHeader,
      View fundingMethodHeaderDivider2, TextView fundingMethodHeaderSubTitle,
      ImageView fundingMethodIcon, ConstraintLayout fundingMethodLayout,
      TextView fundingMethodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundingMethodBottomLineDivider3 = fundingMethodBottomLineDivider3;
    this.fundingMethodHeader = fundingMethodHeader;
    this.fundingMethodHeaderDivider2 = fundingMethodHeaderDivider2;
    this.fundingMethodHeaderSubTitle = fundingMethodHeaderSubTitle;
    this.fundingMethodIcon = fundingMethodIcon;
    this.fundingMethodLayout = fundingMethodLayout;
    this.fundingMethodTitle = fundingMethodTitle;
  }

  @NonNull
  public static SelectFundingMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the inflated view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFundingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates select_funding_method_item and returns the binding built for that layout.
    return ViewDataBinding.<SelectFundingMethodItemBinding>inflateInternal(inflater, R.layout.select_funding_method_item, null, false, component);
  }

  @NonNull
  public static SelectFundingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFundingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFundingMethodItemBinding>inflateInternal(inflater, R.layout.select_funding_method_item, root, attachToRoot, component);
  }

  /**
   * Wraps an already-inflated view, which must be the root of this layout for the cast below to
   * succeed.
   */
  public static SelectFundingMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFundingMethodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectFundingMethodItemBinding)bind(component, view, R.layout.select_funding_method_item);
  }
}
