/*
 * Declares the typed view holder for the otp_verification_screen layout: fourteen final view
 * fields and an OTPVerificationViewModel variable held in mViewModel. The views include the code
 * input, the send and verify buttons, the resend timer and two ConstraintLayout sections. The
 * constructor only stores the views handed to it; how many observables are watched is set by the
 * subclass through _localFieldCount, and setViewModel is left abstract. The static inflate and
 * bind overloads create or attach instances for this layout, with the shorter ones supplying
 * DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.OTPVerificationViewModel;

public abstract class OtpVerificationScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout OTPFrameLayout;

  @NonNull
  public final TextInputLayout OTPTextInputLayout;

  @NonNull
  public final ScrollView OTPVerificationScreen;

  @NonNull
  public final ConstraintLayout OtpInitialScreen;

  @NonNull
  public final ConstraintLayout OtpVerifiedScreen;

  @NonNull
  public final Button otpBtSendCode;

  @NonNull
  public final TextInputEditText otpCodeEditText;

  @NonNull
  public final TextView otpEnterVerificationCodeTitleText;

  @NonNull
  public final TextView otpHavingTrouble;

  @NonNull
  public final TextView otpResendTimer;

  @NonNull
  public final TextView otpVerificationSubtitle;

  @NonNull
  public final Button otpVerifyButton;

  @NonNull
  public final TextView otpVerifyProfileDesc;

  @NonNull
  public final TextView otpVerifyProfileTitle;

  @Bindable
  protected OTPVerificationViewModel mViewModel;

  /**
   * Each view argument is stored as is in a final field, so the views are fixed for the life of
   * the binding; _localFieldCount is passed on to size the base class's observable slots.
   */
  protected OtpVerificationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout OTPFrameLayout, TextInputLayout OTPTextInputLayout,
      ScrollView OTPVerificationScreen, ConstraintLayout OtpInitialScreen,
      ConstraintLayout OtpVerifiedScreen, Button otpBtSendCode, TextInputEditText otpCodeEditText,
      TextView otpEnterVerificationCodeTitleText, TextView otpHavingTrouble,
      TextView otpResendTimer, TextView otpVerificationSubtitle, Button otpVerifyButton,
      TextView otpVerifyProfileDesc, TextView otpVerifyProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OTPFrameLayout = OTPFrameLayout;
    this.OTPTextInputLayout = OTPTextInputLayout;
    this.OTPVerificationScreen = OTPVerificationScreen;
    this.OtpInitialScreen = OtpInitialScreen;
    this.OtpVerifiedScreen = OtpVerifiedScreen;
    this.otpBtSendCode = otpBtSendCode;
    this.otpCodeEditText = otpCodeEditText;
    this.otpEnterVerificationCodeTitleText = otpEnterVerificationCodeTitleText;
    this.otpHavingTrouble = otpHavingTrouble;
    this.otpResendTimer = otpResendTimer;
    this.otpVerificationSubtitle = otpVerificationSubtitle;
    this.otpVerifyButton = otpVerifyButton;
    this.otpVerifyProfileDesc = otpVerifyProfileDesc;
    this.otpVerifyProfileTitle = otpVerifyProfileTitle;
  }

  /**
   * Implemented by the concrete binding class, which supplies how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable OTPVerificationViewModel viewModel);

  @Nullable
  public OTPVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtpVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the four-argument overload it calls is marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<OtpVerificationScreenBinding>inflateInternal(inflater, R.layout.otp_verification_screen, root, attachToRoot, component);
  }

  @NonNull
  public static OtpVerificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<OtpVerificationScreenBinding>inflateInternal(inflater, R.layout.otp_verification_screen, null, false, component);
  }

  public static OtpVerificationScreenBinding bind(@NonNull View view) {
    // For a view already inflated from otp_verification_screen, returns its binding using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpVerificationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id, and its result is cast to this type.
    return (OtpVerificationScreenBinding)bind(component, view, R.layout.otp_verification_screen);
  }
}
