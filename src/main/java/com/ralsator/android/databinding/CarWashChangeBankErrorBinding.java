/*
 * Declares the views and the view-model slot for the car wash change-bank error layout. It also
 * provides static factories that inflate the layout or attach it to an existing view and return
 * the concrete binding. setViewModel is abstract and is left to the binding implementation, which
 * stores the view model into mViewModel.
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

public abstract class CarWashChangeBankErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bummerIcon;

  @NonNull
  public final TextView bummerSubtitle;

  @NonNull
  public final TextView bummerTitle;

  /**
   * primaryButton is typed as a Button while secondaryButton is a TextView, so they expose
   * different view APIs.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView secondaryButton;

  /**
   * Read back unchanged by getViewModel; it is null until setViewModel runs.
   */
  @Bindable
  protected CarWashViewModel mViewModel;

  protected CarWashChangeBankErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bummerIcon, TextView bummerSubtitle, TextView bummerTitle, Button primaryButton,
      TextView secondaryButton) {
    // _localFieldCount sets how many observed fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bummerIcon = bummerIcon;
    this.bummerSubtitle = bummerSubtitle;
    this.bummerTitle = bummerTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

  @Nullable
  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarWashChangeBankErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashChangeBankErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashChangeBankErrorBinding>inflateInternal(inflater, R.layout.car_wash_change_bank_error, root, attachToRoot, component);
  }

  @NonNull
  public static CarWashChangeBankErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarWashChangeBankErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // view group.
    return ViewDataBinding.<CarWashChangeBankErrorBinding>inflateInternal(inflater, R.layout.car_wash_change_bank_error, null, false, component);
  }

  public static CarWashChangeBankErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashChangeBankErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for car_wash_change_bank_error, so the view must come from that
    // layout.
    return (CarWashChangeBankErrorBinding)bind(component, view, R.layout.car_wash_change_bank_error);
  }
}
