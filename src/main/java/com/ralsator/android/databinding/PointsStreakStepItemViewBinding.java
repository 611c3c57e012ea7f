/*
 * Holds the check image and step text views of the points streak step item layout, together with
 * one bindable step model. It provides inflate and bind factories for
 * R.layout.points_streak_step_item_view. Overloads without a component forward to the deprecated
 * ones using DataBindingUtil.getDefaultComponent(). A subclass implements setPointStreakItem to
 * store the step and refresh the views.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.PointStreaksDBModel;

public abstract class PointsStreakStepItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView stepText;

  /**
   * Null until setPointStreakItem is called; getPointStreakItem returns it unchanged.
   */
  @Bindable
  protected PointStreaksDBModel.StepDBModel mPointStreakItem;

  /**
   * Passes the count of observed fields to the base class, then stores the two views the subclass
   * supplies.
   */
  protected PointsStreakStepItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkImage, TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.stepText = stepText;
  }

  public abstract void setPointStreakItem(@Nullable PointStreaksDBModel.StepDBModel pointStreakItem);

  @Nullable
  public PointStreaksDBModel.StepDBModel getPointStreakItem() {
    return mPointStreakItem;
  }

  @NonNull
  public static PointsStreakStepItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsStreakStepItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsStreakStepItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PointsStreakStepItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsStreakStepItemViewBinding>inflateInternal(inflater, R.layout.points_streak_step_item_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PointsStreakStepItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, then resolves the concrete binding for the layout
    // id.
    return ViewDataBinding.<PointsStreakStepItemViewBinding>inflateInternal(inflater, R.layout.points_streak_step_item_view, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PointsStreakStepItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout.
    return (PointsStreakStepItemViewBinding)bind(component, view, R.layout.points_streak_step_item_view);
  }
}
