/*
 * Declares the base binding for the deals_location_off_error_screen layout: it holds the four
 * views a concrete binding passes to its constructor and the view model stored by setViewModel.
 * Its static inflate and bind methods hand the layout resource to ViewDataBinding, which creates
 * the concrete binding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.DealsFeedViewModel;

public abstract class DealsLocationOffErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView bummerSubtitle;

  @NonNull
  public final TextView bummerTitle;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView secondaryButton;

  /**
   * Bindable and protected so the implementation's setViewModel stores here and getViewModel reads
   * it; null until a view model is set.
   */
  @Bindable
  protected DealsFeedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks in onFieldChange.
   */
  protected DealsLocationOffErrorScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bummerSubtitle, TextView bummerTitle, Button primaryButton,
      TextView secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bummerSubtitle = bummerSubtitle;
    this.bummerTitle = bummerTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(@Nullable DealsFeedViewModel viewModel);

  @Nullable
  public DealsFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DealsLocationOffErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealsLocationOffErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsLocationOffErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsLocationOffErrorScreenBinding>inflateInternal(inflater, R.layout.deals_location_off_error_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DealsLocationOffErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated without a parent's layout params and stays unattached.
    return ViewDataBinding.<DealsLocationOffErrorScreenBinding>inflateInternal(inflater, R.layout.deals_location_off_error_screen, null, false, component);
  }

  public static DealsLocationOffErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsLocationOffErrorScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout; the cast relies on the layout
    // id selecting this type.
    return (DealsLocationOffErrorScreenBinding)bind(component, view, R.layout.deals_location_off_error_screen);
  }
}
