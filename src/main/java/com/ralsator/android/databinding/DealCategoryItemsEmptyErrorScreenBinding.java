/*
 * Typed entry point for the deal_category_items_empty_error_screen layout, with a
 * SvelBaseViewModel as its vm variable. It publishes no view fields, so callers work only through
 * setVm, getVm, inflate and bind. The overloads without a component fill in DataBindingUtil's
 * default component. They forward to the overloads that call the ViewDataBinding helpers with this
 * layout's id.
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
import com.ralsator.android.models.view.SvelBaseViewModel;

public abstract class DealCategoryItemsEmptyErrorScreenBinding extends ViewDataBinding {
  @Bindable
  protected SvelBaseViewModel mVm;

  protected DealCategoryItemsEmptyErrorScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass both stores the model and starts observing it. Replace the model through this
   * method, never by writing mVm directly.
   */
  public abstract void setVm(@Nullable SvelBaseViewModel vm);

  @Nullable
  public SvelBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DealCategoryItemsEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealCategoryItemsEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealCategoryItemsEmptyErrorScreenBinding>inflateInternal(inflater, R.layout.deal_category_items_empty_error_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DealCategoryItemsEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() wherever the panel belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealCategoryItemsEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealCategoryItemsEmptyErrorScreenBinding>inflateInternal(inflater, R.layout.deal_category_items_empty_error_screen, null, false, component);
  }

  public static DealCategoryItemsEmptyErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealCategoryItemsEmptyErrorScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by this layout's id, so view should be the root of this layout.
    return (DealCategoryItemsEmptyErrorScreenBinding)bind(component, view, R.layout.deal_category_items_empty_error_screen);
  }
}
