/*
 * Holds the public view fields and the viewModel slot for the social verification screen. Its
 * static inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with the
 * user_authentication_social_verification_screen layout. A subclass must supply setViewModel and
 * passes the located views in through the protected constructor.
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
import com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel;

public abstract class UserAuthenticationSocialVerificationScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterVerificationCodeTitleText;

  @NonNull
  public final TextView otherSignIn;

  @NonNull
  public final TextView otpHavingTrouble;

  @NonNull
  public final TextInputEditText pinInput;

  @NonNull
  public final TextInputLayout pinInputLayout;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final TextView resendTimer;

  @NonNull
  public final Button signInWithPasswordButton;

  @NonNull
  public final TextView verificationSubtitle;

  @NonNull
  public final Button verifyButton;

  @Bindable
  protected UserAuthenticationSocialVerificationViewModel mViewModel;

  /**
   * Receives each view already found in the layout. _localFieldCount is the number of observable
   * slots the subclass registers, passed on to ViewDataBinding.
   */
  protected UserAuthenticationSocialVerificationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enterVerificationCodeTitleText, TextView otherSignIn,
      TextView otpHavingTrouble, TextInputEditText pinInput, TextInputLayout pinInputLayout,
      TextView problemText, TextView resendTimer, Button signInWithPasswordButton,
      TextView verificationSubtitle, Button verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterVerificationCodeTitleText = enterVerificationCodeTitleText;
    this.otherSignIn = otherSignIn;
    this.otpHavingTrouble = otpHavingTrouble;
    this.pinInput = pinInput;
    this.pinInputLayout = pinInputLayout;
    this.problemText = problemText;
    this.resendTimer = resendTimer;
    this.signInWithPasswordButton = signInWithPasswordButton;
    this.verificationSubtitle = verificationSubtitle;
    this.verifyButton = verifyButton;
  }

  /**
   * Abstract, so the storing and observing of the model is left to the subclass; getViewModel only
   * returns mViewModel.
   */
  public abstract void setViewModel(
      @Nullable UserAuthenticationSocialVerificationViewModel viewModel);

  @Nullable
  public UserAuthenticationSocialVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserAuthenticationSocialVerificationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationSocialVerificationScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationSocialVerificationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAuthenticationSocialVerificationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<UserAuthenticationSocialVerificationScreenBinding>inflateInternal(inflater, R.layout.user_authentication_social_verification_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserAuthenticationSocialVerificationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root view has no parent
    // yet.
    return ViewDataBinding.<UserAuthenticationSocialVerificationScreenBinding>inflateInternal(inflater, R.layout.user_authentication_social_verification_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserAuthenticationSocialVerificationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (UserAuthenticationSocialVerificationScreenBinding)bind(component, view, R.layout.user_authentication_social_verification_screen);
  }
}
