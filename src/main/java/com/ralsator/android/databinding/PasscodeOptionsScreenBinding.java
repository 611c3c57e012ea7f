/*
 * Declares the binding for the passcode options screen: final references to the change button, the
 * turn-off view (a TextView rather than a Button), the root layout and the info text, plus the
 * bindable view model that click handling acts on. Static factories inflate or bind
 * R.layout.passcode_options_screen through ViewDataBinding, using DataBindingUtil's default
 * component unless one is given. Setting the view model is left abstract so the concrete binding
 * can register for its changes and schedule a rebind. getViewModel returns the stored field, which
 * is null until a model is set.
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

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel;

public abstract class PasscodeOptionsScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePasscode;

  @NonNull
  public final TextView btnTurnOffPasscode;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView tvPasscodeInfo;

  @Bindable
  protected PasscodeOptionsStateViewModel mViewModel;

  protected PasscodeOptionsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePasscode, TextView btnTurnOffPasscode, ConstraintLayout frameLayout,
      TextView tvPasscodeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePasscode = btnChangePasscode;
    this.btnTurnOffPasscode = btnTurnOffPasscode;
    this.frameLayout = frameLayout;
    this.tvPasscodeInfo = tvPasscodeInfo;
  }

  @NonNull
  public static PasscodeOptionsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasscodeOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the model, observes it and requests a rebind; with null, clicks find
   * no model and do nothing.
   */
  public abstract void setViewModel(@Nullable PasscodeOptionsStateViewModel viewModel);

  @Nullable
  public PasscodeOptionsStateViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static PasscodeOptionsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (PasscodeOptionsScreenBinding)bind(component, view, R.layout.passcode_options_screen);
  }

  @Deprecated
  @NonNull
  public static PasscodeOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the caller must add the
    // returned view itself.
    return (PasscodeOptionsScreenBinding)inflateInternal(inflater, R.layout.passcode_options_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodeOptionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasscodeOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return (PasscodeOptionsScreenBinding)inflateInternal(inflater, R.layout.passcode_options_screen, null, false, component);
  }
}
