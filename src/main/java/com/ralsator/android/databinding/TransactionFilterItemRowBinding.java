/*
 * Declares typed handles for the filter item row's views, a bindable FeatureItemVM slot, and
 * static factories that either inflate the transaction_filter_item_row layout or attach to a view
 * already inflated from it. Each factory without a component argument passes DataBindingUtil's
 * default component on to its twin. That twin casts what inflateInternal or bind returns to this
 * type. The concrete subclass fills the view fields through the constructor and implements setVm,
 * which stores the model in mVm for getVm to read back.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FeatureItemVM;

public abstract class TransactionFilterItemRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout filterItem;

  @NonNull
  public final TextView filterItemName;

  /**
   * Holds the row's view model once the subclass's setVm stores it; it may be null, and getVm then
   * returns null.
   */
  @Bindable
  protected FeatureItemVM mVm;

  protected TransactionFilterItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout filterItem, TextView filterItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
    this.filterItemName = filterItemName;
  }

  /**
   * The implementation stores vm in mVm, marks the bindings dirty and requests a rebind; null is
   * accepted and leaves the row's text empty and its image invisible.
   */
  public abstract void setVm(@Nullable FeatureItemVM vm);

  @Nullable
  public FeatureItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static TransactionFilterItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionFilterItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.transaction_filter_item_row is bound to this binding
    // type; any other layout id would give a ClassCastException here.
    return (TransactionFilterItemRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_filter_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionFilterItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionFilterItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TransactionFilterItemRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_filter_item_row, null, false, component);
  }

  public static TransactionFilterItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionFilterItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views that were already inflated from this layout instead of creating new ones; the
    // view must come from transaction_filter_item_row for the result to be this type.
    return (TransactionFilterItemRowBinding)bind(component, view, R.layout.transaction_filter_item_row);
  }
}
