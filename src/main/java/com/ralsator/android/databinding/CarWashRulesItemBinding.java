/*
 * Declares the binding for one rules list item: a check image, a separator view and a text view,
 * with no bindable variables. Every inflate and bind overload ends in
 * R.layout.car_wash_rules_item, the short ones supplying the default binding component. The base
 * class chooses the concrete subclass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class CarWashRulesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView itemText;

  /**
   * Takes the three views already located by the subclass, in the order check, separator, text.
   */
  protected CarWashRulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCheck, View itemSeparator, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck = itemCheck;
    this.itemSeparator = itemSeparator;
    this.itemText = itemText;
  }

  @NonNull
  public static CarWashRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and gets no parent layout params.
    return ViewDataBinding.<CarWashRulesItemBinding>inflateInternal(inflater, R.layout.car_wash_rules_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CarWashRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashRulesItemBinding>inflateInternal(inflater, R.layout.car_wash_rules_item, root, attachToRoot, component);
  }

  public static CarWashRulesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashRulesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; that view must come from car_wash_rules_item.
    return (CarWashRulesItemBinding)bind(component, view, R.layout.car_wash_rules_item);
  }
}
