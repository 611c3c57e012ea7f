/*
 * Declares the binding type for the car wash status error layout: public view fields for its icon,
 * title, subtitle and OK button, a bindable CarWashViewModel slot, and static inflate and bind
 * factories. Overloads without a component add DataBindingUtil's default component, and all of
 * them reach ViewDataBinding with the carwash_status_error_layout resource. setViewModel is
 * abstract, so a subclass decides how a new model updates the views; getViewModel only reads
 * mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;

public abstract class CarwashStatusErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bummerIcon;

  @NonNull
  public final TextView bummerSubtitle;

  @NonNull
  public final TextView bummerTitle;

  @NonNull
  public final Button okButton;

  @Bindable
  protected CarWashViewModel mViewModel;

  protected CarwashStatusErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bummerIcon, TextView bummerSubtitle, TextView bummerTitle,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bummerIcon = bummerIcon;
    this.bummerSubtitle = bummerSubtitle;
    this.bummerTitle = bummerTitle;
    this.okButton = okButton;
  }

  /**
   * Left to the concrete binding; this class keeps only the field and its getter.
   */
  public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

  @Nullable
  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarwashStatusErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarwashStatusErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarwashStatusErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here with this layout resource, and attachToRoot decides
    // whether the new root view is added to root.
    return ViewDataBinding.<CarwashStatusErrorLayoutBinding>inflateInternal(inflater, R.layout.carwash_status_error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarwashStatusErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CarwashStatusErrorLayoutBinding>inflateInternal(inflater, R.layout.carwash_status_error_layout, null, false, component);
  }

  public static CarwashStatusErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarwashStatusErrorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a carwash_status_error_layout inflation.
    return (CarwashStatusErrorLayoutBinding)bind(component, view, R.layout.carwash_status_error_layout);
  }
}
