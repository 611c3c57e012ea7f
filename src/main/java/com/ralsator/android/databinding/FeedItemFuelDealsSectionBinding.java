/*
 * Provides the binding for the feed_item_fuel_deals_section layout, holding a FuelHubViewModel.
 * The returned object exposes the section's LinearLayout container, its RecyclerView and its title
 * TextView as final fields. The public inflate and bind overloads use DataBindingUtil's default
 * component and forward to deprecated overloads that pass R.layout.feed_item_fuel_deals_section to
 * ViewDataBinding. The view model is stored in mFuelHubViewModel and changes through the abstract
 * setFuelHubViewModel.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelHubViewModel;

public abstract class FeedItemFuelDealsSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerviewFuelDeals;

  @NonNull
  public final TextView title;

  /**
   * getFuelHubViewModel reads this field. The subclass writes it inside setFuelHubViewModel, next
   * to its dirty bit and listener registration.
   */
  @Bindable
  protected FuelHubViewModel mFuelHubViewModel;

  protected FeedItemFuelDealsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView recyclerviewFuelDeals,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerviewFuelDeals = recyclerviewFuelDeals;
    this.title = title;
  }

  public static FeedItemFuelDealsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  public static FeedItemFuelDealsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FuelHubViewModel getFuelHubViewModel() {
    return mFuelHubViewModel;
  }

  /**
   * Accepts null. The implementation then hides the container and clears the adapter.
   */
  public abstract void setFuelHubViewModel(@Nullable FuelHubViewModel fuelHubViewModel);

  @Deprecated
  public static FeedItemFuelDealsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the section layout and returns the binding built for it.
    return ViewDataBinding.<FeedItemFuelDealsSectionBinding>inflateInternal(inflater, R.layout.feed_item_fuel_deals_section, root, attachToRoot, component);
  }

  @Deprecated
  public static FeedItemFuelDealsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemFuelDealsSectionBinding>inflateInternal(inflater, R.layout.feed_item_fuel_deals_section, null, false, component);
  }

  public static FeedItemFuelDealsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemFuelDealsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of feed_item_fuel_deals_section.
    return (FeedItemFuelDealsSectionBinding)bind(component, view, R.layout.feed_item_fuel_deals_section);
  }
}
