/*
 * Declares the views and the viewModel variable for the payment-error layout, plus static
 * factories that either inflate R.layout.car_wash_change_payment_error or bind an existing view of
 * it. The constructor only stores views that a subclass has already pulled from the layout.
 * setViewModel is left abstract, so the subclass decides how a new view model is observed and
 * rebound. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;

public abstract class CarWashChangePaymentErrorBinding extends ViewDataBinding {
  public final ImageView bummerIcon;

  public final TextView bummerSubtitle;

  public final TextView bummerTitle;

  public final Button primaryButton;

  /**
   * Typed as a TextView, not a Button, although it is used as the second clickable action.
   */
  public final TextView secondaryButton;

  @Bindable
  protected CarWashViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed fields the subclass can register; the view arguments
   * are assigned by position, so their order must match the caller's.
   */
  protected CarWashChangePaymentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bummerIcon, TextView bummerSubtitle, TextView bummerTitle, Button primaryButton,
      TextView secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bummerIcon = bummerIcon;
    this.bummerSubtitle = bummerSubtitle;
    this.bummerTitle = bummerTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * The implementation must store the value in mViewModel and schedule a rebind; getViewModel only
   * returns the field.
   */
  public abstract void setViewModel(CarWashViewModel viewModel);

  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  public static CarWashChangePaymentErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashChangePaymentErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CarWashChangePaymentErrorBinding>inflateInternal(inflater, R.layout.car_wash_change_payment_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  public static CarWashChangePaymentErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashChangePaymentErrorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CarWashChangePaymentErrorBinding>inflateInternal(inflater, R.layout.car_wash_change_payment_error, null, false, component);
  }

  /**
   * The view must be the root of an inflated car_wash_change_payment_error layout for the cast
   * below to hold.
   */
  public static CarWashChangePaymentErrorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashChangePaymentErrorBinding bind(View view,
      Object component) {
    return (CarWashChangePaymentErrorBinding)bind(component, view, R.layout.car_wash_change_payment_error);
  }
}
