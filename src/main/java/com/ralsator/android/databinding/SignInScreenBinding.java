/*
 * Declares the binding for the sign_in_screen layout. It keeps final references to seven of the
 * layout's views and the bindable SignInVM, and provides static inflate and bind factories. Every
 * factory passes R.layout.sign_in_screen to the ViewDataBinding helpers, and the non-deprecated
 * ones use DataBindingUtil's default component. The concrete subclass supplies setVm and the logic
 * that pushes the vm's values into these views.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsator.android.R;
import com.ralsator.android.models.view.SignInVM;

@SuppressWarnings("unchecked")
public abstract class SignInScreenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

  @NonNull
  public final Button forgotPwButton;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextInputEditText signInEmail;

  @NonNull
  public final TextInputEditText signInPassword;

  @NonNull
  public final ScrollView signInScreen;

  /**
   * The subclass's setVm writes this field; getVm returns the last vm that was set, or null before
   * any.
   */
  @Bindable
  protected SignInVM mVm;

  /**
   * The subclass passes in views it has already cast from its mapped bindings array;
   * _localFieldCount is the number of observer slots it uses.
   */
  protected SignInScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentContainer, Button forgotPwButton,
      LinearLayout formContainer, Button signInButton, TextInputEditText signInEmail,
      TextInputEditText signInPassword, ScrollView signInScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.forgotPwButton = forgotPwButton;
    this.formContainer = formContainer;
    this.signInButton = signInButton;
    this.signInEmail = signInEmail;
    this.signInPassword = signInPassword;
    this.signInScreen = signInScreen;
  }

  @Nullable
  public SignInVM getVm() {
    return mVm;
  }

  /**
   * Implementations register the vm for change callbacks and schedule a rebind.
   */
  public abstract void setVm(@Nullable SignInVM vm);

  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the non-deprecated overloads reach them
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInScreenBinding>inflateInternal(inflater, R.layout.sign_in_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the caller has to add
    // getRoot() to a view hierarchy.
    return ViewDataBinding.<SignInScreenBinding>inflateInternal(inflater, R.layout.sign_in_screen, null, false, component);
  }

  @NonNull
  public static SignInScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a sign_in_screen layout.
    return (SignInScreenBinding)bind(component, view, R.layout.sign_in_screen);
  }
}
