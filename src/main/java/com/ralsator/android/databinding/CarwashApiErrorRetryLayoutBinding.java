/*
 * Declares the binding type for the car wash API error layout: four non-null view fields for its
 * icon, title, subtitle and retry button, plus static factories. Each inflate or bind overload
 * without a component adds DataBindingUtil's default component. Every path ends in ViewDataBinding
 * with the carwash_api_error_retry_layout resource.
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

public abstract class CarwashApiErrorRetryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bummerIcon;

  @NonNull
  public final TextView bummerSubtitle;

  @NonNull
  public final TextView bummerTitle;

  @NonNull
  public final Button retryButton;

  /**
   * Subclasses pass in the views they have already looked up from the layout, and _localFieldCount
   * is handed straight to ViewDataBinding.
   */
  protected CarwashApiErrorRetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bummerIcon, TextView bummerSubtitle, TextView bummerTitle, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bummerIcon = bummerIcon;
    this.bummerSubtitle = bummerSubtitle;
    this.bummerTitle = bummerTitle;
    this.retryButton = retryButton;
  }

  @NonNull
  public static CarwashApiErrorRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarwashApiErrorRetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarwashApiErrorRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarwashApiErrorRetryLayoutBinding>inflateInternal(inflater, R.layout.carwash_api_error_retry_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarwashApiErrorRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CarwashApiErrorRetryLayoutBinding>inflateInternal(inflater, R.layout.carwash_api_error_retry_layout, null, false, component);
  }

  public static CarwashApiErrorRetryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarwashApiErrorRetryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout's inflation.
    return (CarwashApiErrorRetryLayoutBinding)bind(component, view, R.layout.carwash_api_error_retry_layout);
  }
}
