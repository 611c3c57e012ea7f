/*
 * Declares the feature_not_available layout's two SvelTextView fields and the static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * twin. Those hand the layout id to ViewDataBinding, which supplies the concrete binding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.views.SvelTextView;

public abstract class FeatureNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final SvelTextView tvFeatureCurrentlyNotAvailable;

  @NonNull
  public final SvelTextView tvPleaseTryAgainLater;

  /**
   * Subclasses pass the two text views taken from their bindings array; _localFieldCount is the
   * number of observable slots they use.
   */
  protected FeatureNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SvelTextView tvFeatureCurrentlyNotAvailable, SvelTextView tvPleaseTryAgainLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeatureCurrentlyNotAvailable = tvFeatureCurrentlyNotAvailable;
    this.tvPleaseTryAgainLater = tvPleaseTryAgainLater;
  }

  @NonNull
  public static FeatureNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureNotAvailableBinding>inflateInternal(inflater, R.layout.feature_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating this way gives no parent and does not attach, because the delegate passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureNotAvailableBinding>inflateInternal(inflater, R.layout.feature_not_available, null, false, component);
  }

  @NonNull
  public static FeatureNotAvailableBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated feature_not_available layout, since that
    // layout id is what the delegate binds against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureNotAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeatureNotAvailableBinding)bind(component, view, R.layout.feature_not_available);
  }
}
