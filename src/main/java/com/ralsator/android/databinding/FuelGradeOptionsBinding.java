/*
 * Declares the data-binding type for the fuel_grade_options layout. It holds typed references to
 * five of its views and two bindable variables: a FuelGradeViewState and a
 * FuelPriceLockHowItWorksViewModel. The setters are abstract, so a subclass decides how a new
 * value reaches the views, while the getters return whatever that subclass last stored. The static
 * inflate and bind overloads all pass R.layout.fuel_grade_options to ViewDataBinding; the shorter
 * ones fill in DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel;
import com.ralsator.android.viewmodels.FuelGradeViewState;
import com.ralsator.android.views.GridRadioGroup;

public abstract class FuelGradeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button findLowestPriceCta;

  @NonNull
  public final GridRadioGroup fuelGradesGroup;

  @NonNull
  public final ConstraintLayout fuelGradesSheet;

  @NonNull
  public final ImageView handleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Last view state handed to setViewState; it stays null until a subclass stores one, and
   * getViewState returns it unchanged.
   */
  @Bindable
  protected FuelGradeViewState mViewState;

  @Bindable
  protected FuelPriceLockHowItWorksViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable variables it may track; the view
   * references are stored exactly as the subclass passes them in.
   */
  protected FuelGradeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button findLowestPriceCta, GridRadioGroup fuelGradesGroup, ConstraintLayout fuelGradesSheet,
      ImageView handleIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findLowestPriceCta = findLowestPriceCta;
    this.fuelGradesGroup = fuelGradesGroup;
    this.fuelGradesSheet = fuelGradesSheet;
    this.handleIcon = handleIcon;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the value in mViewState and schedule a rebind, or getViewState and
   * the views fall out of step.
   */
  public abstract void setViewState(@Nullable FuelGradeViewState viewState);

  @Nullable
  public FuelGradeViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewModel(@Nullable FuelPriceLockHowItWorksViewModel viewModel);

  @Nullable
  public FuelPriceLockHowItWorksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FuelGradeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated hierarchy to root; when it is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelGradeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelGradeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelGradeOptionsBinding>inflateInternal(inflater, R.layout.fuel_grade_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelGradeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FuelGradeOptionsBinding>inflateInternal(inflater, R.layout.fuel_grade_options, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fuel_grade_options rather than inflating a new
   * one.
   */
  public static FuelGradeOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelGradeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper is keyed by this layout id and returns a plain ViewDataBinding, hence the
    // cast.
    return (FuelGradeOptionsBinding)bind(component, view, R.layout.fuel_grade_options);
  }
}
