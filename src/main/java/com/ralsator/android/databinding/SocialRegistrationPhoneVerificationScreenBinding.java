/*
 * Holds typed references to the views of the phone-verification layout, together with the
 * SocialRegistrationPhoneVerificationViewModel bound to them. It offers static inflate and bind
 * entry points for R.layout.social_registration_phone_verification_screen. Overloads without a
 * component argument forward to their deprecated counterparts with DataBindingUtil's default
 * component. Those counterparts hand the layout id to ViewDataBinding, which builds the concrete
 * binding.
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
import com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel;

/**
 * Abstract so that a subclass implements setViewModel and the copying of model values into these
 * final view fields.
 */
public abstract class SocialRegistrationPhoneVerificationScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterVerificationCodeTitleText;

  @NonNull
  public final TextView otpHavingTrouble;

  @NonNull
  public final TextInputEditText pinInput;

  @NonNull
  public final TextInputLayout pinInputLayout;

  @NonNull
  public final TextView resendTimer;

  @NonNull
  public final TextView verificationSubtitle;

  @NonNull
  public final Button verifyButton;

  @Bindable
  protected SocialRegistrationPhoneVerificationViewModel mViewModel;

  /**
   * Views arrive by position, and several share a type (four TextView among them), so swapping two
   * arguments would compile but wire the wrong view.
   */
  protected SocialRegistrationPhoneVerificationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enterVerificationCodeTitleText, TextView otpHavingTrouble,
      TextInputEditText pinInput, TextInputLayout pinInputLayout, TextView resendTimer,
      TextView verificationSubtitle, Button verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterVerificationCodeTitleText = enterVerificationCodeTitleText;
    this.otpHavingTrouble = otpHavingTrouble;
    this.pinInput = pinInput;
    this.pinInputLayout = pinInputLayout;
    this.resendTimer = resendTimer;
    this.verificationSubtitle = verificationSubtitle;
    this.verifyButton = verifyButton;
  }

  /**
   * null is allowed, in which case getViewModel returns null.
   */
  public abstract void setViewModel(
      @Nullable SocialRegistrationPhoneVerificationViewModel ViewModel);

  @Nullable
  public SocialRegistrationPhoneVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SocialRegistrationPhoneVerificationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialRegistrationPhoneVerificationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.<SocialRegistrationPhoneVerificationScreenBinding>inflateInternal(inflater, R.layout.social_registration_phone_verification_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SocialRegistrationPhoneVerificationScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static SocialRegistrationPhoneVerificationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialRegistrationPhoneVerificationScreenBinding>inflateInternal(inflater, R.layout.social_registration_phone_verification_screen, null, false, component);
  }

  public static SocialRegistrationPhoneVerificationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialRegistrationPhoneVerificationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for this layout, which is then cast to this type.
    return (SocialRegistrationPhoneVerificationScreenBinding)bind(component, view, R.layout.social_registration_phone_verification_screen);
  }
}
