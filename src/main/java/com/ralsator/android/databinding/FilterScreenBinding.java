/*
 * Exposes the views of the filter_screen layout, a toolbar with back and reset controls above a
 * RecyclerView, and holds one bindable FiltersDialogVM named vm. Callers get an instance from the
 * static inflate or bind methods, which pass this layout's id to ViewDataBinding and use
 * DataBindingUtil's default component when none is given. The concrete subclass implements setVm
 * to store the model and schedule a rebind that sets the list adapter and click handling.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FiltersDialogVM;

public abstract class FilterScreenBinding extends ViewDataBinding {
  @NonNull
  public final View dashboardDividerView;

  @NonNull
  public final ImageView dialogBackButton;

  @NonNull
  public final Button dialogReset;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The list whose adapter the subclass takes from vm.filterAdapter.
   */
  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final RelativeLayout filterToolbar;

  /**
   * Written by the subclass's setVm; null is allowed and makes both buttons do nothing when
   * clicked.
   */
  @Bindable
  protected FiltersDialogVM mVm;

  /**
   * Views are resolved by the subclass and passed in; _localFieldCount sizes the observable slot
   * table.
   */
  protected FilterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View dashboardDividerView,
      ImageView dialogBackButton, Button dialogReset, TextView dialogTitle,
      RecyclerView filterRecyclerView, RelativeLayout filterToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardDividerView = dashboardDividerView;
    this.dialogBackButton = dialogBackButton;
    this.dialogReset = dialogReset;
    this.dialogTitle = dialogTitle;
    this.filterRecyclerView = filterRecyclerView;
    this.filterToolbar = filterToolbar;
  }

  /**
   * Implementations store the model and schedule a rebind instead of touching views directly.
   */
  public abstract void setVm(@Nullable FiltersDialogVM vm);

  @Nullable
  public FiltersDialogVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  public static FilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterScreenBinding>inflateInternal(inflater, R.layout.filter_screen, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static FilterScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterScreenBinding)ViewDataBinding.<FilterScreenBinding>bind(component, view, R.layout.filter_screen);
  }

  /**
   * Inflates without a parent; the overload below passes null and false, so nothing is attached.
   */
  public static FilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterScreenBinding>inflateInternal(inflater, R.layout.filter_screen, null, false, component);
  }
}
