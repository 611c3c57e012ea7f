/*
 * Holds the views of the forgot-password layout (two buttons, the email input and its layout, and
 * two text views) plus the bound view model, and offers static inflate and bind entry points. Each
 * overload without a component argument delegates to DataBindingUtil's default component. Every
 * inflate path goes through inflateInternal with
 * R.layout.user_authentication_forgot_password_screen. A concrete subclass supplies setViewModel
 * and the binding logic.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationForgotPasswordViewModel;

public abstract class UserAuthenticationForgotPasswordScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUserAuthenticationForgotPasswordContactUs;

  @NonNull
  public final Button btnUserAuthenticationForgotPasswordReset;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextView problemTextUserAuthenticationForgotPassword;

  @NonNull
  public final TextInputLayout tiUserAuthenticationForgotPassword;

  @NonNull
  public final TextView tvUserAuthenticationForgotPassword;

  @Bindable
  protected UserAuthenticationForgotPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass will watch, and it is passed
   * straight to ViewDataBinding. The views are stored as given, and their annotations require them
   * to be non-null.
   */
  protected UserAuthenticationForgotPasswordScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUserAuthenticationForgotPasswordContactUs,
      Button btnUserAuthenticationForgotPasswordReset, TextInputEditText etEmailAddress,
      TextView problemTextUserAuthenticationForgotPassword,
      TextInputLayout tiUserAuthenticationForgotPassword,
      TextView tvUserAuthenticationForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserAuthenticationForgotPasswordContactUs = btnUserAuthenticationForgotPasswordContactUs;
    this.btnUserAuthenticationForgotPasswordReset = btnUserAuthenticationForgotPasswordReset;
    this.etEmailAddress = etEmailAddress;
    this.problemTextUserAuthenticationForgotPassword = problemTextUserAuthenticationForgotPassword;
    this.tiUserAuthenticationForgotPassword = tiUserAuthenticationForgotPassword;
    this.tvUserAuthenticationForgotPassword = tvUserAuthenticationForgotPassword;
  }

  public abstract void setViewModel(
      @Nullable UserAuthenticationForgotPasswordViewModel viewModel);

  @Nullable
  public UserAuthenticationForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserAuthenticationForgotPasswordScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationForgotPasswordScreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAuthenticationForgotPasswordScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserAuthenticationForgotPasswordScreenBinding>inflateInternal(inflater, R.layout.user_authentication_forgot_password_screen, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UserAuthenticationForgotPasswordScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<UserAuthenticationForgotPasswordScreenBinding>inflateInternal(inflater, R.layout.user_authentication_forgot_password_screen, null, false, bindingComponent);
  }

  public static UserAuthenticationForgotPasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAuthenticationForgotPasswordScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view. The cast assumes the view came from this layout.
    return (UserAuthenticationForgotPasswordScreenBinding)bind(bindingComponent, view, R.layout.user_authentication_forgot_password_screen);
  }
}
