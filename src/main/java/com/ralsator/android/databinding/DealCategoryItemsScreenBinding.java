/*
 * Typed access to the deal_category_items_screen layout, with a DealCategoryItemsVM as its vm
 * variable. It exposes a SwipeRefreshLayout and a RecyclerView. It also exposes two included
 * layouts through their own bindings, DealsPaypalVerifiedUiBinding and DealsSelectAStoreUiBinding,
 * which the constructor attaches as contained bindings. Instances come from the static inflate and
 * bind methods. The forms without a component use DataBindingUtil's default component and forward
 * to the forms that pass this layout's id to the ViewDataBinding helpers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;
import com.ralsator.android.models.view.DealCategoryItemsVM;

public abstract class DealCategoryItemsScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dealCategoryItemsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout dealCategoryItemsScreen;

  /**
   * Binding of an included layout. Its views are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final DealsPaypalVerifiedUiBinding layoutPaypalVerified;

  @NonNull
  public final DealsSelectAStoreUiBinding layoutSelectStore;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected DealCategoryItemsVM mVm;

  protected DealCategoryItemsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dealCategoryItemsRecyclerview,
      SwipeRefreshLayout dealCategoryItemsScreen, DealsPaypalVerifiedUiBinding layoutPaypalVerified,
      DealsSelectAStoreUiBinding layoutSelectStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCategoryItemsRecyclerview = dealCategoryItemsRecyclerview;
    this.dealCategoryItemsScreen = dealCategoryItemsScreen;
    this.layoutPaypalVerified = layoutPaypalVerified;
    // Ties each included binding to this one, so its rebind requests are carried out through this
    // binding. Each field must be assigned before it is passed here, which is why the assignments
    // come first.
    setContainedBinding(this.layoutPaypalVerified);
    this.layoutSelectStore = layoutSelectStore;
    setContainedBinding(this.layoutSelectStore);
  }

  /**
   * Implemented by a subclass. getVm returns whatever that subclass stored in mVm.
   */
  public abstract void setVm(@Nullable DealCategoryItemsVM vm);

  @Nullable
  public DealCategoryItemsVM getVm() {
    return mVm;
  }

  @NonNull
  public static DealCategoryItemsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealCategoryItemsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the return value is still
    // this binding, not the parent.
    return ViewDataBinding.<DealCategoryItemsScreenBinding>inflateInternal(inflater, R.layout.deal_category_items_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DealCategoryItemsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealCategoryItemsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DealCategoryItemsScreenBinding>inflateInternal(inflater, R.layout.deal_category_items_screen, null, false, component);
  }

  public static DealCategoryItemsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealCategoryItemsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's id, so view should be the root of a deal_category_items_screen inflation.
    return (DealCategoryItemsScreenBinding)bind(component, view, R.layout.deal_category_items_screen);
  }
}
