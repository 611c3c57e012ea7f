/*
 * Declares the binding for the user authentication layout: it holds that layout's views as final
 * fields and a view model variable that subclasses set. The static inflate and bind methods send
 * every call to ViewDataBinding against R.layout.user_authentication_screen. Overloads without a
 * component argument use DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationViewModel;

/**
 * Each view field is assigned once by the constructor from the array a subclass builds, and is
 * never null after construction.
 */
public abstract class UserAuthenticationScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLetsGoUserAuthentication;

  @NonNull
  public final ImageView icFacebookUserAuthentication;

  @NonNull
  public final ImageView icFingerprintBiometricUserAuthentication;

  @NonNull
  public final ImageView icUserAuthentication;

  @NonNull
  public final TextInputEditText mobilePhoneOrEmail;

  @NonNull
  public final TextInputLayout tiEmailOrPhoneNumberUserAuthentication;

  @NonNull
  public final TextView tvContinueWithUserAuthentication;

  @NonNull
  public final TextView tvDisclaimerUserAuthentication;

  @NonNull
  public final TextView tvSignInOrRegisterUserAuthentication;

  @NonNull
  public final View vEmptyView;

  /**
   * Set only through a subclass's setViewModel; getViewModel returns null until that happens.
   */
  @Bindable
  protected UserAuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views must be passed
   * in the order of the parameters.
   */
  protected UserAuthenticationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLetsGoUserAuthentication, ImageView icFacebookUserAuthentication,
      ImageView icFingerprintBiometricUserAuthentication, ImageView icUserAuthentication,
      TextInputEditText mobilePhoneOrEmail, TextInputLayout tiEmailOrPhoneNumberUserAuthentication,
      TextView tvContinueWithUserAuthentication, TextView tvDisclaimerUserAuthentication,
      TextView tvSignInOrRegisterUserAuthentication, View vEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetsGoUserAuthentication = btnLetsGoUserAuthentication;
    this.icFacebookUserAuthentication = icFacebookUserAuthentication;
    this.icFingerprintBiometricUserAuthentication = icFingerprintBiometricUserAuthentication;
    this.icUserAuthentication = icUserAuthentication;
    this.mobilePhoneOrEmail = mobilePhoneOrEmail;
    this.tiEmailOrPhoneNumberUserAuthentication = tiEmailOrPhoneNumberUserAuthentication;
    this.tvContinueWithUserAuthentication = tvContinueWithUserAuthentication;
    this.tvDisclaimerUserAuthentication = tvDisclaimerUserAuthentication;
    this.tvSignInOrRegisterUserAuthentication = tvSignInOrRegisterUserAuthentication;
    this.vEmptyView = vEmptyView;
  }

  public abstract void setViewModel(@Nullable UserAuthenticationViewModel viewModel);

  @Nullable
  public UserAuthenticationViewModel getViewModel() {
return mViewModel;
  }

  @NonNull
  public static UserAuthenticationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through; with attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAuthenticationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the authentication layout and returns the binding created for it.
    return ViewDataBinding.<UserAuthenticationScreenBinding>inflateInternal(inflater, R.layout.user_authentication_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserAuthenticationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<UserAuthenticationScreenBinding>inflateInternal(inflater, R.layout.user_authentication_screen, null, false, component);
  }

  @Deprecated
  public static UserAuthenticationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the authentication layout; the result is cast to this
    // type.
    return (UserAuthenticationScreenBinding)bind(component, view, R.layout.user_authentication_screen);
  }
}
