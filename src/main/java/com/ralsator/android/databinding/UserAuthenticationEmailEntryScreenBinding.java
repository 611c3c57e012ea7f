/*
 * Declares the binding for an email entry screen. It holds final references to six layout views
 * and a bindable view model, and leaves setViewModel for a subclass to implement. The static
 * inflate and bind methods inflate or bind the user_authentication_email_entry_screen layout, and
 * they use the default binding component unless one is passed in.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel;

public abstract class UserAuthenticationEmailEntryScreenBinding extends ViewDataBinding {
  public final Button btnUserAuthenticationEmailEntry;

  public final TextInputEditText etEmailEntry;

  public final ImageView ivUserAuthenticationEmailEntry;

  public final TextInputLayout tiUserAuthenticationEmailEntry;

  public final TextView tvUserAuthenticationEmailEntrySubtitle;

  public final TextView tvUserAuthenticationEmailEntryTitle;

  /**
   * Returned by getViewModel; because it is protected, only this class and its subclasses can
   * assign it.
   */
  @Bindable
  protected UserAuthenticationEmailEntryViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given,
   * without null checks.
   */
  protected UserAuthenticationEmailEntryScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUserAuthenticationEmailEntry,
      TextInputEditText etEmailEntry, ImageView ivUserAuthenticationEmailEntry,
      TextInputLayout tiUserAuthenticationEmailEntry, TextView tvUserAuthenticationEmailEntrySubtitle,
      TextView tvUserAuthenticationEmailEntryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserAuthenticationEmailEntry = btnUserAuthenticationEmailEntry;
    this.etEmailEntry = etEmailEntry;
    this.ivUserAuthenticationEmailEntry = ivUserAuthenticationEmailEntry;
    this.tiUserAuthenticationEmailEntry = tiUserAuthenticationEmailEntry;
    this.tvUserAuthenticationEmailEntrySubtitle = tvUserAuthenticationEmailEntrySubtitle;
    this.tvUserAuthenticationEmailEntryTitle = tvUserAuthenticationEmailEntryTitle;
  }

  /**
   * Implementations are expected to store the model in mViewModel.
   */
  public abstract void setViewModel(UserAuthenticationEmailEntryViewModel viewModel);

  public UserAuthenticationEmailEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The convenience overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
   * deprecated Object-typed variants below.
   */
  public static UserAuthenticationEmailEntryScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserAuthenticationEmailEntryScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserAuthenticationEmailEntryScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserAuthenticationEmailEntryScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout into root and returns its binding, which is then cast to
    // this type.
    return (UserAuthenticationEmailEntryScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_authentication_email_entry_screen, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserAuthenticationEmailEntryScreenBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates the layout with no parent and does not attach it anywhere.
    return (UserAuthenticationEmailEntryScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_authentication_email_entry_screen, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserAuthenticationEmailEntryScreenBinding bind(View view,
      Object bindingComponent) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (UserAuthenticationEmailEntryScreenBinding)bind(bindingComponent, view, R.layout.user_authentication_email_entry_screen);
  }
}
