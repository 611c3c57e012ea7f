/*
 * Declares the view-holding type for the account-merge screen. It exposes the password input as a
 * public field, holds the bindable view model, and offers static inflate and bind entry points.
 * Callers get an instance from one of these entry points and then call setVm, which a concrete
 * subclass implements to store the model and refresh the views.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FacebookMergeVM;

public abstract class FacebookMergeScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountPassword;

  /**
   * Stays null until setVm is called. Subclasses read it during rebinds and in listeners, so a
   * null value must be tolerated there.
   */
  @Bindable
  protected FacebookMergeVM mVm;

  protected FacebookMergeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind so the views pick up its
   * fields.
   */
  public abstract void setVm(@Nullable FacebookMergeVM vm);

  @Nullable
  public FacebookMergeVM getVm() {
    // Returns whatever setVm stored last, which may be null.
    return mVm;
  }

  @NonNull
  public static FacebookMergeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot is ignored when root is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookMergeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacebookMergeScreenBinding>inflateInternal(inflater, R.layout.facebook_merge_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FacebookMergeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookMergeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacebookMergeScreenBinding>inflateInternal(inflater, R.layout.facebook_merge_screen, null, false, component);
  }

  public static FacebookMergeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacebookMergeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from facebook_merge_screen and casts it to
    // this type.
    return (FacebookMergeScreenBinding)bind(component, view, R.layout.facebook_merge_screen);
  }
}
