/*
 * Declares the typed binding for the car_wash_detail layout, exposing its bullet and detail views
 * as fields. It offers static inflate and bind factories that all pass layout
 * R.layout.car_wash_detail to the library, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class CarWashDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bullet;

  @NonNull
  public final AppCompatTextView detail;

  /**
   * The local field count tells the base class how many observable sources a subclass tracks; the
   * subclass supplies the views after mapping.
   */
  protected CarWashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bullet, AppCompatTextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.detail = detail;
  }

  @NonNull
  public static CarWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashDetailBinding>inflateInternal(inflater, R.layout.car_wash_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarWashDetailBinding>inflateInternal(inflater, R.layout.car_wash_detail, null, false, component);
  }

  public static CarWashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link androidx.databinding.DataBindingUtil#bind(java.lang.Object, android.view.View)}
   */
  @Deprecated
  public static CarWashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from car_wash_detail.
    return (CarWashDetailBinding)bind(component, view, R.layout.car_wash_detail);
  }
}
