/*
 * Declares the view handles and view model slot for the home_screen layout. Each view in it is
 * exposed as a final field set once by the constructor, and a HomeViewModel is kept in a @Bindable
 * field that subclasses fill through setHomeViewModel. Every inflate overload ends in
 * inflateInternal with R.layout.home_screen, and the bind overloads wrap an already inflated view.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.HomeViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final Guideline errorlayoutGuideline;

  @NonNull
  public final ConstraintLayout feedContainerView;

  @NonNull
  public final ConstraintLayout homeErrorLayout;

  @NonNull
  public final LinearLayout homeScreen;

  @NonNull
  public final SwipeRefreshLayout homeScreenSwipeRefreshLayout;

  @NonNull
  public final Guideline leftErrorGuideLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayoutLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightErrorGuideLine;

  @NonNull
  public final TextView txtViewErrorHistoryMessage;

  @NonNull
  public final TextView txtViewSorry;

  /**
   * getHomeViewModel reads this field, the subclass setter writes it, and it stays null until a
   * model is set.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * _localFieldCount passes straight to the superclass to size its observable listener slots, and
   * the view arguments are stored as given.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, Guideline errorlayoutGuideline, ConstraintLayout feedContainerView,
      ConstraintLayout homeErrorLayout, LinearLayout homeScreen,
      SwipeRefreshLayout homeScreenSwipeRefreshLayout, Guideline leftErrorGuideLine,
      ProgressBar progressBar, ConstraintLayout progressLayoutLayout, RecyclerView recyclerView,
      Guideline rightErrorGuideLine, TextView txtViewErrorHistoryMessage, TextView txtViewSorry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.errorlayoutGuideline = errorlayoutGuideline;
    this.feedContainerView = feedContainerView;
    this.homeErrorLayout = homeErrorLayout;
    this.homeScreen = homeScreen;
    this.homeScreenSwipeRefreshLayout = homeScreenSwipeRefreshLayout;
    this.leftErrorGuideLine = leftErrorGuideLine;
    this.progressBar = progressBar;
    this.progressLayoutLayout = progressLayoutLayout;
    this.recyclerView = recyclerView;
    this.rightErrorGuideLine = rightErrorGuideLine;
    this.txtViewErrorHistoryMessage = txtViewErrorHistoryMessage;
    this.txtViewSorry = txtViewSorry;
  }

  /**
   * The method is abstract, so the concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, R.layout.home_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any view group.
    return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, R.layout.home_screen, null, false, component);
  }

  public static HomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for this view, and the result is
    // cast back to this type.
    return (HomeScreenBinding)bind(component, view, R.layout.home_screen);
  }
}
