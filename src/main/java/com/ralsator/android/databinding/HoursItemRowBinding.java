/*
 * Base type for binding the hours_item_row layout to an HourVM. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete binding. Subclasses
 * implement setVm to store the model and trigger a rebind, and getVm returns whatever was last
 * stored, which is null until set.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.HourVM;

public abstract class HoursItemRowBinding extends ViewDataBinding {
  /**
   * Written by the subclass setVm and read back through getVm.
   */
  @Bindable
  protected HourVM mVm;

  protected HoursItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mVm and schedule a rebind of the row's text.
   */
  public abstract void setVm(@Nullable HourVM vm);

  @Nullable
  public HourVM getVm() {
    return mVm;
  }

  @NonNull
  public static HoursItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads all resolve to a deprecated form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HoursItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoursItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.hours_item_row and returns its binding; the row is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HoursItemRowBinding>inflateInternal(inflater, R.layout.hours_item_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HoursItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached to any view group.
    return ViewDataBinding.<HoursItemRowBinding>inflateInternal(inflater, R.layout.hours_item_row, null, false, component);
  }

  public static HoursItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoursItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row view; the cast is needed because the inherited bind returns a
    // general ViewDataBinding.
    return (HoursItemRowBinding)bind(component, view, R.layout.hours_item_row);
  }
}
