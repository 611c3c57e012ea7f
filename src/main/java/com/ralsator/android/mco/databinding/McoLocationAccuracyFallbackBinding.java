/*
 * Binds the location-accuracy fallback layout, which exposes no child views, so the binding
 * carries only what the data binding base class keeps about the root. The factories follow the
 * same pattern as the other bindings: calls without a component use the default one and forward to
 * the deprecated forms, which pass this layout's resource id to the base class.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsator.android.mco.R;

/**
 * Holds a reference to each view with an id in mco_location_accuracy_fallback.
 */
public abstract class McoLocationAccuracyFallbackBinding extends ViewDataBinding {
  /**
   * Only passes through to the base class; there are no view fields to set.
   */
  protected McoLocationAccuracyFallbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static McoLocationAccuracyFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; it then only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoLocationAccuracyFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoLocationAccuracyFallbackBinding bind(@NonNull View view) {
    // Binds a view already inflated from mco_location_accuracy_fallback instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoLocationAccuracyFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout the base class inflates and which binding it builds.
    return ViewDataBinding.<McoLocationAccuracyFallbackBinding>inflateInternal(inflater, R.layout.mco_location_accuracy_fallback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoLocationAccuracyFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<McoLocationAccuracyFallbackBinding>inflateInternal(inflater, R.layout.mco_location_accuracy_fallback, null, false, component);
  }

  @NonNull
  @Deprecated
  public static McoLocationAccuracyFallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class result is cast back to this type.
    return (McoLocationAccuracyFallbackBinding)bind(component, view, R.layout.mco_location_accuracy_fallback);
  }
}
