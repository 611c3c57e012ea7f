/*
 * Exposes the single TextView of the promotions_empty_view layout, with static factories that
 * inflate that layout or wrap a view tree already inflated from it. The class declares no bindable
 * variable, so it only gives typed access to the view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.promotions_empty_view, and bind casts the result
 * of ViewDataBinding.bind for the same layout.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class PromotionsEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView promotionsEmptyView;

  /**
   * Stores the text view the subclass found, and passes the local field count straight to
   * ViewDataBinding.
   */
  protected PromotionsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView promotionsEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionsEmptyView = promotionsEmptyView;
  }

  /**
   * Default-component overload; root may be null, and then nothing is attached.
   */
  @NonNull
  public static PromotionsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PromotionsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionsEmptyViewBinding>inflateInternal(inflater, R.layout.promotions_empty_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PromotionsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionsEmptyViewBinding>inflateInternal(inflater, R.layout.promotions_empty_view, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from promotions_empty_view instead of inflating a new
   * one.
   */
  public static PromotionsEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionsEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromotionsEmptyViewBinding)bind(component, view, R.layout.promotions_empty_view);
  }
}
