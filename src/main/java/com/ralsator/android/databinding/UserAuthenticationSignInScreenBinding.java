/*
 * Declares the view fields and the view-model variable of the sign-in layout's binding, plus
 * static factories that inflate or attach it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.user_authentication_sign_in_screen. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setViewModel, and the final view fields are filled once through the constructor.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationSignInViewModel;

public abstract class UserAuthenticationSignInScreenBinding extends ViewDataBinding {
  public final Button btnUserAuthenticationPasswordEntry;

  public final TextInputEditText etPasswordEntry;

  public final CheckBox ivUserAuthenticationBiometricOption;

  public final ImageView ivUserAuthenticationPasswordEntry;

  public final TextInputLayout tiUserAuthenticationPasswordEntry;

  public final TextView tvUserAuthenticationBiometricOption;

  public final TextView tvUserAuthenticationPasswordEntrySubtitle;

  public final TextView tvUserAuthenticationPasswordEntryTitle;

  @Bindable
  protected UserAuthenticationSignInViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the eight views are stored
   * once here and never reassigned.
   */
  protected UserAuthenticationSignInScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUserAuthenticationPasswordEntry,
      TextInputEditText etPasswordEntry, CheckBox ivUserAuthenticationBiometricOption,
      ImageView ivUserAuthenticationPasswordEntry,
      TextInputLayout tiUserAuthenticationPasswordEntry,
      TextView tvUserAuthenticationBiometricOption,
      TextView tvUserAuthenticationPasswordEntrySubtitle,
      TextView tvUserAuthenticationPasswordEntryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserAuthenticationPasswordEntry = btnUserAuthenticationPasswordEntry;
    this.etPasswordEntry = etPasswordEntry;
    this.ivUserAuthenticationBiometricOption = ivUserAuthenticationBiometricOption;
    this.ivUserAuthenticationPasswordEntry = ivUserAuthenticationPasswordEntry;
    this.tiUserAuthenticationPasswordEntry = tiUserAuthenticationPasswordEntry;
    this.tvUserAuthenticationBiometricOption = tvUserAuthenticationBiometricOption;
    this.tvUserAuthenticationPasswordEntrySubtitle = tvUserAuthenticationPasswordEntrySubtitle;
    this.tvUserAuthenticationPasswordEntryTitle = tvUserAuthenticationPasswordEntryTitle;
  }

  /**
   * Subclasses implement this; getViewModel below only returns whatever mViewModel currently
   * holds.
   */
  public abstract void setViewModel(UserAuthenticationSignInViewModel viewModel);

  public UserAuthenticationSignInViewModel getViewModel() {
    return mViewModel;
  }

  public static UserAuthenticationSignInScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserAuthenticationSignInScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAuthenticationSignInScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UserAuthenticationSignInScreenBinding>inflateInternal(inflater, R.layout.user_authentication_sign_in_screen, root, attachToRoot, component);
  }

  @Deprecated
  public static UserAuthenticationSignInScreenBinding inflate(LayoutInflater inflater,
      Object component) {
    // This overload passes a null parent and false, so the inflated layout has no parent and is
    // not attached.
    return ViewDataBinding.<UserAuthenticationSignInScreenBinding>inflateInternal(inflater, R.layout.user_authentication_sign_in_screen, null, false, component);
  }

  public static UserAuthenticationSignInScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAuthenticationSignInScreenBinding bind(View view,
      Object component) {
    // Attaches a binding to an already inflated view of this layout and casts the base result to
    // this type.
    return (UserAuthenticationSignInScreenBinding)bind(component, view, R.layout.user_authentication_sign_in_screen);
  }
}
