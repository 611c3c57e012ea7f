/*
 * Wraps the deal_categories_loading_view layout in a typed binding whose constructor keeps the
 * layout's LinearLayout and ProgressBar in public fields. Callers get an instance from the static
 * inflate and bind methods. The forms without a component argument fill in DataBindingUtil's
 * default component and forward to the forms that call the ViewDataBinding helpers with this
 * layout's id. The DealsVM variable lives in mVm: a subclass supplies setVm, and getVm only
 * returns what was stored.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.DealsVM;

public abstract class DealCategoriesLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingDealCategoriesLayout;

  @NonNull
  public final ProgressBar loadingDealCategoriesProgressBar;

  /**
   * Written only by the subclass's setVm and read back by getVm; it stays null until a model is
   * given.
   */
  @Bindable
  protected DealsVM mVm;

  protected DealCategoriesLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingDealCategoriesLayout, ProgressBar loadingDealCategoriesProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingDealCategoriesLayout = loadingDealCategoriesLayout;
    this.loadingDealCategoriesProgressBar = loadingDealCategoriesProgressBar;
  }

  public abstract void setVm(@Nullable DealsVM vm);

  @Nullable
  public DealsVM getVm() {
    return mVm;
  }

  @NonNull
  public static DealCategoriesLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root passed with attachToRoot false gives the inflated view layout parameters from that
    // parent but does not add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealCategoriesLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealCategoriesLoadingViewBinding>inflateInternal(inflater, R.layout.deal_categories_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static DealCategoriesLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealCategoriesLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned binding's root
    // view itself.
    return ViewDataBinding.<DealCategoriesLoadingViewBinding>inflateInternal(inflater, R.layout.deal_categories_loading_view, null, false, component);
  }

  public static DealCategoriesLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealCategoriesLoadingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id, so view should be the root of a
    // deal_categories_loading_view inflation.
    return (DealCategoriesLoadingViewBinding)bind(component, view, R.layout.deal_categories_loading_view);
  }
}
