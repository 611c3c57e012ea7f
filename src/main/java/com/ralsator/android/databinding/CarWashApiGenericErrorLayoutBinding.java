/*
 * Abstract binding for the car_wash_api_generic_error_layout layout. It exposes four views: an
 * icon, a title, a subtitle and an OK button. It has no bindable variable, so callers fill these
 * views directly. The static inflate and bind methods hand the layout id to ViewDataBinding, using
 * either the default binding component or one passed in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class CarWashApiGenericErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bummerIcon;

  @NonNull
  public final TextView bummerSubtitle;

  @NonNull
  public final TextView bummerTitle;

  @NonNull
  public final Button okButton;

  /**
   * Parameters come in icon, subtitle, title, button order, so a subclass must pass the subtitle
   * view before the title view.
   */
  protected CarWashApiGenericErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bummerIcon, TextView bummerSubtitle, TextView bummerTitle,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bummerIcon = bummerIcon;
    this.bummerSubtitle = bummerSubtitle;
    this.bummerTitle = bummerTitle;
    this.okButton = okButton;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null when not
   * attaching.
   */
  @NonNull
  public static CarWashApiGenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashApiGenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashApiGenericErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object; each inflate path ends here or in the next overload with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static CarWashApiGenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashApiGenericErrorLayoutBinding>inflateInternal(inflater, R.layout.car_wash_api_generic_error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarWashApiGenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarWashApiGenericErrorLayoutBinding>inflateInternal(inflater, R.layout.car_wash_api_generic_error_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CarWashApiGenericErrorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this type.
    return (CarWashApiGenericErrorLayoutBinding)bind(component, view, R.layout.car_wash_api_generic_error_layout);
  }
}
