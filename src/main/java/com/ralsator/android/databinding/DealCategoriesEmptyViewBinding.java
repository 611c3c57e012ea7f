/*
 * Typed handle for the deal_categories_empty_view layout, with one public TextView and no bindable
 * variables. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.deal_categories_empty_view. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class DealCategoriesEmptyViewBinding extends ViewDataBinding {
  public final TextView dealCategoriesEmptyView;

  /**
   * The TextView arrives already located from the subclass's binding array.
   */
  protected DealCategoriesEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dealCategoriesEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCategoriesEmptyView = dealCategoriesEmptyView;
  }

  public static DealCategoriesEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DealCategoriesEmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealCategoriesEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DealCategoriesEmptyViewBinding>inflateInternal(inflater, R.layout.deal_categories_empty_view, root, attachToRoot, component);
  }

  @Deprecated
  public static DealCategoriesEmptyViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DealCategoriesEmptyViewBinding>inflateInternal(inflater, R.layout.deal_categories_empty_view, null, false, component);
  }

  public static DealCategoriesEmptyViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealCategoriesEmptyViewBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from deal_categories_empty_view, since the layout id
    // picks the binding class.
    return (DealCategoriesEmptyViewBinding)bind(component, view, R.layout.deal_categories_empty_view);
  }
}
