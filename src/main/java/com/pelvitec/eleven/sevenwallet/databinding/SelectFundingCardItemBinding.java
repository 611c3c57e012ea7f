/*
 * Declares the binding for the select_funding_card_item layout: final fields for the card icon,
 * the card number text and the bottom divider. Static inflate and bind factories choose the layout
 * and return the concrete binding that the data binding library builds for it.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;

public abstract class SelectFundingCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paymentCardIcon;

  @NonNull
  public final TextView paymentCardNum;

  @NonNull
  public final View selectFundingCardBottomLineDivider;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots, which is 0 in the concrete class.
   */
  public SelectFundingCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paymentCardIcon, TextView paymentCardNum,
      View selectFundingCardBottomLineDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentCardIcon = paymentCardIcon;
    this.paymentCardNum = paymentCardNum;
    this.selectFundingCardBottomLineDivider = selectFundingCardBottomLineDivider;
  }

  /**
   * Uses the default binding component and inflates with no parent, so the view is not attached
   * anywhere.
   */
  @NonNull
  public static SelectFundingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFundingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates select_funding_card_item and returns the binding that
    // DataBindingUtil builds for that layout.
    return ViewDataBinding.<SelectFundingCardItemBinding>inflateInternal(inflater, R.layout.select_funding_card_item, null, false, component);
  }

  @NonNull
  public static SelectFundingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFundingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFundingCardItemBinding>inflateInternal(inflater, R.layout.select_funding_card_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated; the view must be the root of this layout for the
   * cast in the overload below to hold.
   */
  public static SelectFundingCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFundingCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectFundingCardItemBinding)bind(component, view, R.layout.select_funding_card_item);
  }
}
