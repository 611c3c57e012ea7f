/*
 * Declares the binding for the passcode verification layout: final references to the done button,
 * the root layout, a Material TextInputEditText and a TextInputLayout, and two text views, plus a
 * bindable verification view model. Static factories inflate or bind
 * R.layout.passcode_verificaion_screen through ViewDataBinding. They use DataBindingUtil's default
 * component unless one is supplied, and cast the result to this type. Storing the view model is
 * abstract, so a concrete subclass decides how it is observed and when views rebind.
 * getPvViewModel returns whatever was last stored, which is null until then.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ralsator.android.viewmodels.PasscodeVerificationViewModel;

public abstract class PasscodeVerificaionScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextInputEditText passcodeVerify;

  @NonNull
  public final TextInputLayout tiVerifyPasscode;

  @NonNull
  public final TextView tvEnterPasscode;

  @NonNull
  public final TextView tvForgotPasscode;

  @Bindable
  protected PasscodeVerificationViewModel mPvViewModel;

  /**
   * Receives views a subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observable fields it may register.
   */
  protected PasscodeVerificaionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, ConstraintLayout frameLayout,
      TextInputEditText passcodeVerify, TextInputLayout tiVerifyPasscode, TextView tvEnterPasscode,
      TextView tvForgotPasscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.frameLayout = frameLayout;
    this.passcodeVerify = passcodeVerify;
    this.tiVerifyPasscode = tiVerifyPasscode;
    this.tvEnterPasscode = tvEnterPasscode;
    this.tvForgotPasscode = tvForgotPasscode;
  }

  @NonNull
  public static PasscodeVerificaionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasscodeVerificaionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass stores the model and schedules a rebind; null is allowed and leaves the screen
   * without a model.
   */
  public abstract void setPvViewModel(@Nullable PasscodeVerificationViewModel pvViewModel);

  @Nullable
  public PasscodeVerificationViewModel getPvViewModel() {
    return mPvViewModel;
  }

  @Deprecated
  @NonNull
  public static PasscodeVerificaionScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PasscodeVerificaionScreenBinding)bind(component, view, R.layout.passcode_verificaion_screen);
  }

  @Deprecated
  @NonNull
  public static PasscodeVerificaionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PasscodeVerificaionScreenBinding)inflateInternal(inflater, R.layout.passcode_verificaion_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodeVerificaionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasscodeVerificaionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PasscodeVerificaionScreenBinding)inflateInternal(inflater, R.layout.passcode_verificaion_screen, null, false, component);
  }
}
