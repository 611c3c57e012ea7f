/*
 * Declares typed access to the views of the security_screen layout, plus the SecurityViewModel
 * they are bound to. The views are header and passcode containers, a pager image, two separator
 * views and four text labels. The subclass resolved through R.layout.security_screen locates the
 * views and implements setViewModel; this class stores the views in final fields and returns the
 * model from getViewModel. Every static factory ends in inflateInternal or bind with that layout
 * id, using DataBindingUtil's default component when none is passed.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.SecurityViewModel;

public abstract class SecurityScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPasscode;

  @NonNull
  public final ImageView ivPager;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same holds for
   * lineSeparator2.
   */
  @NonNull
  public final View lineSeparator1;

  @NonNull
  public final View lineSeparator2;

  @NonNull
  public final TextView tvOffLabel;

  @NonNull
  public final TextView tvPasscodeLockLabel;

  @NonNull
  public final TextView tvSecuritySubtitle;

  @NonNull
  public final TextView tvSecurityTitle;

  /**
   * Bindable, so a change can be announced with notifyPropertyChanged. It is written in the
   * subclass's setViewModel and stays null until then.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; the constructor only stores them, in parameter
   * order.
   */
  protected SecurityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clPasscode, ImageView ivPager,
      View lineSeparator1, View lineSeparator2, TextView tvOffLabel, TextView tvPasscodeLockLabel,
      TextView tvSecuritySubtitle, TextView tvSecurityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clPasscode = clPasscode;
    this.ivPager = ivPager;
    this.lineSeparator1 = lineSeparator1;
    this.lineSeparator2 = lineSeparator2;
    this.tvOffLabel = tvOffLabel;
    this.tvPasscodeLockLabel = tvPasscodeLockLabel;
    this.tvSecuritySubtitle = tvSecuritySubtitle;
    this.tvSecurityTitle = tvSecurityTitle;
  }

  /**
   * Declared here so callers can set the model on any SecurityScreenBinding; null is accepted.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static SecurityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecurityScreenBinding>inflateInternal(inflater, R.layout.security_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecurityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecurityScreenBinding>inflateInternal(inflater, R.layout.security_screen, null, false, component);
  }

  public static SecurityScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a security_screen inflation, because the result is cast to this
    // type.
    return (SecurityScreenBinding)bind(component, view, R.layout.security_screen);
  }
}
