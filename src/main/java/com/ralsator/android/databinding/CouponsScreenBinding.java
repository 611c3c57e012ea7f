/*
 * Declares the typed handle for the coupons_screen layout. It exposes the layout's RecyclerView
 * and its root SwipeRefreshLayout as final fields, and holds a bindable CouponsVM that concrete
 * subclasses store and apply in setVm. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.coupons_screen. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;
import com.ralsator.android.models.view.CouponsVM;

public abstract class CouponsScreenBinding extends ViewDataBinding {
  public final RecyclerView couponsRecyclerView;

  public final SwipeRefreshLayout couponsScreen;

  /**
   * Written by the subclass's setVm and read back by getVm and by the subclass when it rebinds; it
   * stays null until a view model is set.
   */
  @Bindable
  protected CouponsVM mVm;

  protected CouponsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponsRecyclerView, SwipeRefreshLayout couponsScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsRecyclerView = couponsRecyclerView;
    this.couponsScreen = couponsScreen;
  }

  public abstract void setVm(CouponsVM vm);

  public CouponsVM getVm() {
    return mVm;
  }

  public static CouponsScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CouponsScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CouponsScreenBinding>inflateInternal(inflater, R.layout.coupons_screen, root, attachToRoot, component);
  }

  @Deprecated
  public static CouponsScreenBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent and nothing is attached, so the root's layout_* attributes get no parent
    // params and the caller must add the view to a hierarchy.
    return ViewDataBinding.<CouponsScreenBinding>inflateInternal(inflater, R.layout.coupons_screen, null, false, component);
  }

  public static CouponsScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsScreenBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from coupons_screen, because the layout id
    // decides which binding class is created for it.
    return (CouponsScreenBinding)bind(component, view, R.layout.coupons_screen);
  }
}
