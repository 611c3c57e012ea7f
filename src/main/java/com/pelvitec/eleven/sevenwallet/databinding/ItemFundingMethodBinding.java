/*
 * Holds the icon and number views of the funding method item layout, with static factories that
 * inflate that layout or bind an existing view of it. No bindable variables are declared, so
 * callers fill the two final view fields themselves. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_funding_method, and the shorter
 * overloads pass DataBindingUtil's default component.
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

public abstract class ItemFundingMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fundingMethodItemIcon;

  @NonNull
  public final TextView fundingMethodItemNumber;

  /**
   * The view arguments come from the subclass's mapping of the inflated layout. _localFieldCount
   * is the number of observable slots it uses, which is zero in ItemFundingMethodBindingImpl.
   */
  public ItemFundingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fundingMethodItemIcon, TextView fundingMethodItemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundingMethodItemIcon = fundingMethodItemIcon;
    this.fundingMethodItemNumber = fundingMethodItemNumber;
  }

  @NonNull
  public static ItemFundingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFundingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent as well as being returned inside the
    // binding.
    return ViewDataBinding.<ItemFundingMethodBinding>inflateInternal(inflater, R.layout.item_funding_method, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFundingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFundingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemFundingMethodBinding>inflateInternal(inflater, R.layout.item_funding_method, null, false, component);
  }

  public static ItemFundingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_funding_method layout.
    return (ItemFundingMethodBinding)bind(component, view, R.layout.item_funding_method);
  }
}
