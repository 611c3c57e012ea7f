/*
 * Exposes the views of the swipeable funding method row, with static factories that inflate
 * item_funding_method_swipe or bind an existing view of it. Seven views are kept as final fields.
 * Among them are a SwipeRevealLayout from the swipereveallayout library, a FrameLayout and a
 * ConstraintLayout container, and the icon, number, divider and delete views. No bindable
 * variables are declared, so callers work with these fields directly. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.pelvitec.eleven.sevenwallet.R;

public abstract class ItemFundingMethodSwipeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fundingMethodItemDeleteLayout;

  @NonNull
  public final ImageView fundingMethodItemIcon;

  @NonNull
  public final ConstraintLayout fundingMethodItemLayout;

  @NonNull
  public final TextView fundingMethodItemNumber;

  /**
   * Typed as SwipeRevealLayout, so callers reach that library's swipe API through this field.
   */
  @NonNull
  public final SwipeRevealLayout fundingMethodSwipe;

  @NonNull
  public final View selectFundingCardBottomLineDivider;

  @NonNull
  public final TextView txtDelete;

  /**
   * Each view parameter is assigned to the field of the same name, and _localFieldCount goes to
   * the base class as the number of observable slots. Callers must pass views in this parameter
   * order.
   */
  public ItemFundingMethodSwipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fundingMethodItemDeleteLayout, ImageView fundingMethodItemIcon,
      ConstraintLayout fundingMethodItemLayout, TextView fundingMethodItemNumber,
      SwipeRevealLayout fundingMethodSwipe, View selectFundingCardBottomLineDivider,
      TextView txtDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundingMethodItemDeleteLayout = fundingMethodItemDeleteLayout;
    this.fundingMethodItemIcon = fundingMethodItemIcon;
    this.fundingMethodItemLayout = fundingMethodItemLayout;
    this.fundingMethodItemNumber = fundingMethodItemNumber;
    this.fundingMethodSwipe = fundingMethodSwipe;
    this.selectFundingCardBottomLineDivider = selectFundingCardBottomLineDivider;
    this.txtDelete = txtDelete;
  }

  @NonNull
  public static ItemFundingMethodSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFundingMethodSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent as well as being returned inside the
    // binding.
    return ViewDataBinding.<ItemFundingMethodSwipeBinding>inflateInternal(inflater, R.layout.item_funding_method_swipe, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFundingMethodSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFundingMethodSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemFundingMethodSwipeBinding>inflateInternal(inflater, R.layout.item_funding_method_swipe, null, false, component);
  }

  public static ItemFundingMethodSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundingMethodSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_funding_method_swipe layout.
    return (ItemFundingMethodSwipeBinding)bind(component, view, R.layout.item_funding_method_swipe);
  }
}
