/*
 * Declares the typed view holder for the pizza tracker layout: a ConstraintLayout with three step
 * images and two timeline images, exposed as final fields that the constructor sets once. All the
 * static inflate and bind methods funnel into ViewDataBinding's inflateInternal or bind with
 * R.layout.pizza_tracker_view. They fill in DataBindingUtil's default component when none is
 * given.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class PizzaTrackerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPizzaTrackerView;

  @NonNull
  public final ImageView ivFirstStep;

  @NonNull
  public final ImageView ivFirstTimeline;

  @NonNull
  public final ImageView ivSecondStep;

  @NonNull
  public final ImageView ivSecondTimeline;

  @NonNull
  public final ImageView ivThirdStep;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected PizzaTrackerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPizzaTrackerView, ImageView ivFirstStep, ImageView ivFirstTimeline,
      ImageView ivSecondStep, ImageView ivSecondTimeline, ImageView ivThirdStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPizzaTrackerView = clPizzaTrackerView;
    this.ivFirstStep = ivFirstStep;
    this.ivFirstTimeline = ivFirstTimeline;
    this.ivSecondStep = ivSecondStep;
    this.ivSecondTimeline = ivSecondTimeline;
    this.ivThirdStep = ivThirdStep;
  }

  @NonNull
  public static PizzaTrackerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the parent and attach choices the caller passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PizzaTrackerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PizzaTrackerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to layout inflation; with attachToRoot false, the
    // new view is returned unattached.
    return ViewDataBinding.<PizzaTrackerViewBinding>inflateInternal(inflater, R.layout.pizza_tracker_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PizzaTrackerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<PizzaTrackerViewBinding>inflateInternal(inflater, R.layout.pizza_tracker_view, null, false, component);
  }

  public static PizzaTrackerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PizzaTrackerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, passing this layout's id so the matching binding is
    // produced, then casts it to this type.
    return (PizzaTrackerViewBinding)bind(component, view, R.layout.pizza_tracker_view);
  }
}
