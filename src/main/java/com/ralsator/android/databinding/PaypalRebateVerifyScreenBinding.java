/*
 * Holds references to the email, first-name and last-name inputs, the scroll container and the
 * verify button of the paypal_rebate_verify_screen layout, plus a bindable PaypalVerifyVM. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call inflateInternal or bind with the layout id. setVm is
 * abstract, and getVm returns whatever was last stored, or null.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsator.android.R;
import com.ralsator.android.models.view.PaypalVerifyVM;

public abstract class PaypalRebateVerifyScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText signUpRebateEmail;

  @NonNull
  public final TextInputEditText signUpRebateFirstName;

  @NonNull
  public final TextInputEditText signUpRebateLastName;

  @NonNull
  public final ScrollView signUpScreen;

  @NonNull
  public final Button verifyButton;

  @Bindable
  protected PaypalVerifyVM mVm;

  /**
   * The views are kept exactly as the subclass passes them, and _localFieldCount tells the base
   * class how many observables may be watched.
   */
  protected PaypalRebateVerifyScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText signUpRebateEmail,
      TextInputEditText signUpRebateFirstName, TextInputEditText signUpRebateLastName,
      ScrollView signUpScreen, Button verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signUpRebateEmail = signUpRebateEmail;
    this.signUpRebateFirstName = signUpRebateFirstName;
    this.signUpRebateLastName = signUpRebateLastName;
    this.signUpScreen = signUpScreen;
    this.verifyButton = verifyButton;
  }

  /**
   * Implementations store the view-model and decide how it reaches the views; null is accepted.
   */
  public abstract void setVm(@Nullable PaypalVerifyVM vm);

  @Nullable
  public PaypalVerifyVM getVm() {
    return mVm;
  }

  @NonNull
  public static PaypalRebateVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaypalRebateVerifyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaypalRebateVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for R.layout.paypal_rebate_verify_screen.
    return ViewDataBinding.<PaypalRebateVerifyScreenBinding>inflateInternal(inflater, R.layout.paypal_rebate_verify_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaypalRebateVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is inflated with no parent and not attached.
    return ViewDataBinding.<PaypalRebateVerifyScreenBinding>inflateInternal(inflater, R.layout.paypal_rebate_verify_screen, null, false, component);
  }

  public static PaypalRebateVerifyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaypalRebateVerifyScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.paypal_rebate_verify_screen.
    return (PaypalRebateVerifyScreenBinding)bind(component, view, R.layout.paypal_rebate_verify_screen);
  }
}
