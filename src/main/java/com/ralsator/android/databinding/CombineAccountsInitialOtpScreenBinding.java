/*
 * Base binding for the combine_accounts_initial_otp_screen layout. It holds the layout's two
 * buttons and four text views as final fields, keeps a bindable CombineAccountsOTPViewModel, and
 * offers static inflate and bind helpers. Each helper calls the library's inflateInternal or bind
 * with the layout id, and uses DataBindingUtil's default component when none is passed. A concrete
 * subclass must implement setViewModel, and getViewModel returns whatever is currently held in
 * mViewModel.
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

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CombineAccountsOTPViewModel;

public abstract class CombineAccountsInitialOtpScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button combineAccountsDoItLaterButton;

  @NonNull
  public final Button combineAccountsInitialCombineAccountButton;

  @NonNull
  public final TextView combineAccountsInitialOtpContactUs;

  @NonNull
  public final TextView combineAccountsInitialOtpDescription;

  @NonNull
  public final TextView combineAccountsInitialOtpTitle;

  @NonNull
  public final TextView combineAccountsInitialOtpUserInfo;

  @Bindable
  protected CombineAccountsOTPViewModel mViewModel;

  /**
   * The view arguments come from the subclass after it has mapped the layout. Each one is stored
   * once and never reassigned.
   */
  protected CombineAccountsInitialOtpScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button combineAccountsDoItLaterButton,
      Button combineAccountsInitialCombineAccountButton, TextView combineAccountsInitialOtpContactUs,
      TextView combineAccountsInitialOtpDescription, TextView combineAccountsInitialOtpTitle,
      TextView combineAccountsInitialOtpUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combineAccountsDoItLaterButton = combineAccountsDoItLaterButton;
    this.combineAccountsInitialCombineAccountButton = combineAccountsInitialCombineAccountButton;
    this.combineAccountsInitialOtpContactUs = combineAccountsInitialOtpContactUs;
    this.combineAccountsInitialOtpDescription = combineAccountsInitialOtpDescription;
    this.combineAccountsInitialOtpTitle = combineAccountsInitialOtpTitle;
    this.combineAccountsInitialOtpUserInfo = combineAccountsInitialOtpUserInfo;
  }

  @NonNull
  public static CombineAccountsInitialOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, and passes root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CombineAccountsInitialOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombineAccountsInitialOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CombineAccountsInitialOtpScreenBinding)inflateInternal(inflater, R.layout.combine_accounts_initial_otp_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CombineAccountsInitialOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached and no parent's layout
    // parameters are applied to the root view.
    return ViewDataBinding.<CombineAccountsInitialOtpScreenBinding>inflateInternal(inflater, R.layout.combine_accounts_initial_otp_screen, null, false, component);
  }

  public static CombineAccountsInitialOtpScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CombineAccountsInitialOtpScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that was inflated from this layout, instead of inflating a new
    // one.
    return (CombineAccountsInitialOtpScreenBinding)ViewDataBinding.bind(component, view, R.layout.combine_accounts_initial_otp_screen);
  }

  /**
   * Returns the model currently held in mViewModel, or null if none has been assigned.
   */
  @Nullable
  public CombineAccountsOTPViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding implements this method, and the parameter may be null.
   */
  public abstract void setViewModel(@Nullable CombineAccountsOTPViewModel viewModel);
}
