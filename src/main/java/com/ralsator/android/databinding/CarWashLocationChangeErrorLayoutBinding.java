/*
 * Declares the base binding for the location-change error layout. It exposes the icon, title,
 * subtitle and OK button views and one bindable CarWashViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * car_wash_location_change_error_layout, and uses the default binding component when none is
 * given. The subclass supplies setViewModel and the refresh logic.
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

/**
 * The view fields are final and assigned once in the constructor, so the same view instances serve
 * for the binding's whole life.
 */
public abstract class CarWashLocationChangeErrorLayoutBinding extends ViewDataBinding {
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

  protected CarWashLocationChangeErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bummerIcon, TextView bummerSubtitle, TextView bummerTitle,
      Button okButton) {
    // _localFieldCount sizes the parent's table of observed objects; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.bummerIcon = bummerIcon;
    this.bummerSubtitle = bummerSubtitle;
    this.bummerTitle = bummerTitle;
    this.okButton = okButton;
  }

  public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

  @Nullable
  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashLocationChangeErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashLocationChangeErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashLocationChangeErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<CarWashLocationChangeErrorLayoutBinding>inflateInternal(inflater, R.layout.car_wash_location_change_error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarWashLocationChangeErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the view is not attached.
    return ViewDataBinding.<CarWashLocationChangeErrorLayoutBinding>inflateInternal(inflater, R.layout.car_wash_location_change_error_layout, null, false, component);
  }

  public static CarWashLocationChangeErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashLocationChangeErrorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of car_wash_location_change_error_layout for the cast to hold.
    return (CarWashLocationChangeErrorLayoutBinding)bind(component, view, R.layout.car_wash_location_change_error_layout);
  }
}
