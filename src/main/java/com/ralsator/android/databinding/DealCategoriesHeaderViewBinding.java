/*
 * Typed handle for the deal_categories_header_view layout. It exposes a SvelTextView title and
 * holds a bindable DealsVM, which subclasses store in setVm and getVm returns. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.deal_categories_header_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.DealsVM;
import com.ralsator.android.views.SvelTextView;

public abstract class DealCategoriesHeaderViewBinding extends ViewDataBinding {
  public final SvelTextView dealCategoryTitle;

  /**
   * Holds whatever the subclass's setVm last stored; it is null until then.
   */
  @Bindable
  protected DealsVM mVm;

  protected DealCategoriesHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SvelTextView dealCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCategoryTitle = dealCategoryTitle;
  }

  /**
   * Subclasses decide what storing a view model triggers; the abstract type only fixes the
   * signature.
   */
  public abstract void setVm(DealsVM vm);

  public DealsVM getVm() {
    return mVm;
  }

  public static DealCategoriesHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DealCategoriesHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealCategoriesHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DealCategoriesHeaderViewBinding>inflateInternal(inflater, R.layout.deal_categories_header_view, root, attachToRoot, component);
  }

  @Deprecated
  public static DealCategoriesHeaderViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, nothing is attached and the root's layout_* attributes get no parent
    // params.
    return ViewDataBinding.<DealCategoriesHeaderViewBinding>inflateInternal(inflater, R.layout.deal_categories_header_view, null, false, component);
  }

  public static DealCategoriesHeaderViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealCategoriesHeaderViewBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from deal_categories_header_view, since the layout
    // id picks the binding class.
    return (DealCategoriesHeaderViewBinding)bind(component, view, R.layout.deal_categories_header_view);
  }
}
