/*
 * Base type for binding the hours_warnings_item_row layout to a HoursWarningVM. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete binding.
 * Subclasses implement setVm to store the model and trigger a rebind, and getVm returns whatever
 * was last stored, which is null until set.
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
import com.ralsator.android.models.view.HoursWarningVM;

public abstract class HoursWarningsItemRowBinding extends ViewDataBinding {
  /**
   * Written by the subclass setVm and read back through getVm.
   */
  @Bindable
  protected HoursWarningVM mVm;

  protected HoursWarningsItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mVm and schedule a rebind of the warning text.
   */
  public abstract void setVm(@Nullable HoursWarningVM vm);

  @Nullable
  public HoursWarningVM getVm() {
    return mVm;
  }

  @NonNull
  public static HoursWarningsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil supplies, so callers do not need to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HoursWarningsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoursWarningsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.hours_warnings_item_row and returns its binding; the row is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<HoursWarningsItemRowBinding>inflateInternal(inflater, R.layout.hours_warnings_item_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HoursWarningsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where to place the row.
    return ViewDataBinding.<HoursWarningsItemRowBinding>inflateInternal(inflater, R.layout.hours_warnings_item_row, null, false, component);
  }

  public static HoursWarningsItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoursWarningsItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row view; the cast is needed because the inherited bind returns a
    // general ViewDataBinding.
    return (HoursWarningsItemRowBinding)bind(component, view, R.layout.hours_warnings_item_row);
  }
}
