/*
 * Declares the typed binding for the filter_search_item_row layout. It exposes the row container,
 * its checkbox and its name label as final fields, and holds the bound FeatureItemVM. Static
 * factories either inflate the layout or attach to a view already inflated from it, and every one
 * of them ends in a ViewDataBinding call keyed by R.layout.filter_search_item_row.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FeatureItemVM;

public abstract class FilterSearchItemRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout filterItem;

  @NonNull
  public final AppCompatCheckBox filterItemCheckbox;

  @NonNull
  public final TextView filterItemName;

  /**
   * Written only through a subclass's setVm, and getVm returns it as is, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected FeatureItemVM mVm;

  protected FilterSearchItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout filterItem, AppCompatCheckBox filterItemCheckbox, TextView filterItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
    this.filterItemCheckbox = filterItemCheckbox;
    this.filterItemName = filterItemName;
  }

  /**
   * Left abstract, so storing vm and refreshing the row is up to the concrete binding. In
   * FilterSearchItemRowBindingImpl a null vm leaves the label text null and the box unchecked.
   */
  public abstract void setVm(@Nullable FeatureItemVM vm);

  @Nullable
  public FeatureItemVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  public static FilterSearchItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached and has no
   * parent layout parameters.
   */
  public static FilterSearchItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSearchItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterSearchItemRowBinding>inflateInternal(inflater, R.layout.filter_search_item_row, root, attachToRoot, component);
  }

  @Deprecated
  public static FilterSearchItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterSearchItemRowBinding>inflateInternal(inflater, R.layout.filter_search_item_row, null, false, component);
  }

  /**
   * Expects a view already inflated from filter_search_item_row, and uses the default binding
   * component.
   */
  public static FilterSearchItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSearchItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterSearchItemRowBinding)bind(component, view, R.layout.filter_search_item_row);
  }
}
