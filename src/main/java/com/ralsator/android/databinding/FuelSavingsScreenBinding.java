/*
 * Holds the seven views of the fuel_savings_screen layout and the FuelSavingsViewModel it binds
 * to. It provides static factories that inflate that layout or attach a binding to a view already
 * inflated from it. The short factories resolve DataBindingUtil.getDefaultComponent() and hand off
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout
 * id. The view model is set only through the abstract setter, whose implementation also schedules
 * the rebind.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelSavingsViewModel;

public abstract class FuelSavingsScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView totalSavings;

  @NonNull
  public final TextView totalSavingsDisclaimer;

  @NonNull
  public final TextView totalSavingsLabel;

  /**
   * Null until a view model is set; getFuelSavingsViewModel returns it as stored.
   */
  @Bindable
  protected FuelSavingsViewModel mFuelSavingsViewModel;

  /**
   * _localFieldCount sizes the slots ViewDataBinding keeps for observed objects. The views arrive
   * already cast by the subclass.
   */
  protected FuelSavingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout footerContainer, RecyclerView recyclerView,
      View separatorView, TextView totalSavings, TextView totalSavingsDisclaimer,
      TextView totalSavingsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footerContainer = footerContainer;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
    this.totalSavings = totalSavings;
    this.totalSavingsDisclaimer = totalSavingsDisclaimer;
    this.totalSavingsLabel = totalSavingsLabel;
  }

  public abstract void setFuelSavingsViewModel(@Nullable FuelSavingsViewModel fuelSavingsViewModel);

  @Nullable
  public FuelSavingsViewModel getFuelSavingsViewModel() {
    return mFuelSavingsViewModel;
  }

  @NonNull
  public static FuelSavingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelSavingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to its own
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelSavingsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuelSavingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated root to root, which then has to be non-null.
    return ViewDataBinding.<FuelSavingsScreenBinding>inflateInternal(inflater, R.layout.fuel_savings_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FuelSavingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FuelSavingsScreenBinding>inflateInternal(inflater, R.layout.fuel_savings_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FuelSavingsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fuel_savings_screen. The value returned by bind is cast here
    // without a check.
    return (FuelSavingsScreenBinding)bind(component, view, R.layout.fuel_savings_screen);
  }
}
