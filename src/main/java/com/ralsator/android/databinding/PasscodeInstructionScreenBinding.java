/*
 * Holds typed references to the three views of the passcode instruction layout (the turn-on
 * button, the root ConstraintLayout and the info text) and offers static factories that either
 * inflate that layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.passcode_instruction_screen, supplies
 * DataBindingUtil's default component when the caller gives none, and casts the result to this
 * type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class PasscodeInstructionScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTurnOnPasscode;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView tvPasscodeInfo;

  /**
   * Takes views a subclass has already located and passes the local field count on to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected PasscodeInstructionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTurnOnPasscode, ConstraintLayout frameLayout, TextView tvPasscodeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurnOnPasscode = btnTurnOnPasscode;
    this.frameLayout = frameLayout;
    this.tvPasscodeInfo = tvPasscodeInfo;
  }

  @NonNull
  public static PasscodeInstructionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasscodeInstructionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasscodeInstructionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (PasscodeInstructionScreenBinding)bind(component, view, R.layout.passcode_instruction_screen);
  }

  @Deprecated
  @NonNull
  public static PasscodeInstructionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PasscodeInstructionScreenBinding)inflateInternal(inflater, R.layout.passcode_instruction_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodeInstructionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is not attached to any container and gets no
    // container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasscodeInstructionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PasscodeInstructionScreenBinding)inflateInternal(inflater, R.layout.passcode_instruction_screen, null, false, component);
  }
}
