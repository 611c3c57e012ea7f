/*
 * Exposes the views of the secondary_login_screen_manager layout as final fields: a title text, an
 * image option, a cancel text and the ConstraintLayout root. The layout binds no data variable, so
 * any text or click handling has to be set on these fields directly. Every static factory ends in
 * inflateInternal or bind with R.layout.secondary_login_screen_manager, using DataBindingUtil's
 * default component when none is passed.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class SecondaryLoginScreenManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelSecondaryLogin;

  @NonNull
  public final AppCompatImageView facebookLoginOption;

  /**
   * The layout's root view, filled from bindings index 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout secondryLoginManager;

  @NonNull
  public final AppCompatTextView titleMessage;

  /**
   * Views arrive already located; the constructor only stores them.
   */
  protected SecondaryLoginScreenManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelSecondaryLogin,
      AppCompatImageView facebookLoginOption, ConstraintLayout secondryLoginManager,
      AppCompatTextView titleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSecondaryLogin = cancelSecondaryLogin;
    this.facebookLoginOption = facebookLoginOption;
    this.secondryLoginManager = secondryLoginManager;
    this.titleMessage = titleMessage;
  }

  @NonNull
  public static SecondaryLoginScreenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondaryLoginScreenManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryLoginScreenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondaryLoginScreenManagerBinding>inflateInternal(inflater, R.layout.secondary_login_screen_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondaryLoginScreenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecondaryLoginScreenManagerBinding>inflateInternal(inflater, R.layout.secondary_login_screen_manager, null, false, component);
  }

  public static SecondaryLoginScreenManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryLoginScreenManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a secondary_login_screen_manager inflation, because the result is
    // cast to this type.
    return (SecondaryLoginScreenManagerBinding)bind(component, view, R.layout.secondary_login_screen_manager);
  }
}
