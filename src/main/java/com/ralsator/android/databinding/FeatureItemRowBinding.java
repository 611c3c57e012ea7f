/*
 * Declares the view-holding type for one feature row. It exposes the row's text view as a public
 * field, holds the bindable FeatureItemVM, and provides static inflate and bind entry points.
 * Callers obtain an instance, call setVm, and a concrete subclass stores the model and refreshes
 * the view from it.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FeatureItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class FeatureItemRowBinding extends ViewDataBinding {
  @NonNull
  public final SvelTextView rewardCardNumberTextView;

  /**
   * Stays null until setVm runs, so code that reads it during a rebind must allow a null model.
   */
  @Bindable
  protected FeatureItemVM mVm;

  protected FeatureItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SvelTextView rewardCardNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardCardNumberTextView = rewardCardNumberTextView;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable FeatureItemVM vm);

  @Nullable
  public FeatureItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static FeatureItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. With a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureItemRowBinding>inflateInternal(inflater, R.layout.feature_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which suits a row the caller adds to a list itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureItemRowBinding>inflateInternal(inflater, R.layout.feature_item_row, null, false, component);
  }

  public static FeatureItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from feature_item_row, cast to this type.
    return (FeatureItemRowBinding)bind(component, view, R.layout.feature_item_row);
  }
}
