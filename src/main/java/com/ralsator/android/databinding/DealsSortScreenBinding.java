/*
 * Holds the single view of the deals_sort_screen layout, a LinearLayout, together with a bindable
 * DealsCategoryDetailsViewModel, and offers factories that inflate that layout or bind an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.deals_sort_screen, and the short overloads supply
 * DataBindingUtil.getDefaultComponent(). setViewModel has no body here, so storing the model and
 * applying it to the view is left to a concrete subclass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel;

public abstract class DealsSortScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dealsSortViewgroup;

  @Bindable
  protected DealsCategoryDetailsViewModel mViewModel;

  protected DealsSortScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dealsSortViewgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsSortViewgroup = dealsSortViewgroup;
  }

  public abstract void setViewModel(@Nullable DealsCategoryDetailsViewModel viewModel);

  @Nullable
  public DealsCategoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DealsSortScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout params, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealsSortScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealsSortScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsSortScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsSortScreenBinding>inflateInternal(inflater, R.layout.deals_sort_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DealsSortScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left unattached and has no
    // parent layout params.
    return ViewDataBinding.<DealsSortScreenBinding>inflateInternal(inflater, R.layout.deals_sort_screen, null, false, component);
  }

  @Deprecated
  public static DealsSortScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated deals_sort_screen layout, because bind resolves it
    // against that layout id before the cast.
    return (DealsSortScreenBinding)bind(component, view, R.layout.deals_sort_screen);
  }
}
