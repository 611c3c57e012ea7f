/*
 * Typed binding for the account_suspended_screen layout. It exposes the title and description text
 * views and the bound AccountSuspendedVM. Every inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.account_suspended_screen, and uses the default binding
 * component when none is passed. The concrete subclass supplies setVm and the code that copies
 * values into the views.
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

import com.ralsator.android.R;
import com.ralsator.android.models.view.AccountSuspendedVM;
import com.ralsator.android.views.SvelTextView;

public abstract class AccountSuspendedScreenBinding extends ViewDataBinding {
  @NonNull
  public final SvelTextView accountSuspendedTitle;

  @NonNull
  public final SvelTextView descriptionTextView;

  /**
   * Current view model; only the subclass setVm writes it, getVm reads it, and it stays null until
   * a vm is set.
   */
  @Bindable
  protected AccountSuspendedVM mVm;

  /**
   * _localFieldCount is how many observable objects this binding can watch; the two text views
   * arrive already found in the inflated tree.
   */
  protected AccountSuspendedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SvelTextView accountSuspendedTitle, SvelTextView descriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSuspendedTitle = accountSuspendedTitle;
    this.descriptionTextView = descriptionTextView;
  }

  public abstract void setVm(@Nullable AccountSuspendedVM vm);

  @Nullable
  public AccountSuspendedVM getVm() {
    return mVm;
  }

  @NonNull
  public static AccountSuspendedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSuspendedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AccountSuspendedScreenBinding>inflateInternal(inflater, R.layout.account_suspended_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSuspendedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSuspendedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent until the caller adds it.
    return ViewDataBinding.<AccountSuspendedScreenBinding>inflateInternal(inflater, R.layout.account_suspended_screen, null, false, component);
  }

  public static AccountSuspendedScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSuspendedScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from account_suspended_screen, because the
    // binding is looked up by that layout id.
    return (AccountSuspendedScreenBinding)bind(component, view, R.layout.account_suspended_screen);
  }
}
