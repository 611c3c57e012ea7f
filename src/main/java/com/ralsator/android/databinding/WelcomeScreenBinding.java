/*
 * Gives typed access to the views of the welcome_screen layout and holds the WelcomeVM that the
 * layout is bound to. The static factories fetch DataBindingUtil's default component when none is
 * given and pass R.layout.welcome_screen to the base class, either to inflate a new view tree or
 * to bind an existing view. setVm is abstract, so the subclass handles registration and rebinding,
 * while getVm only returns the stored field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.WelcomeVM;

public abstract class WelcomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button fbLoginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ConstraintLayout welcomeScreenLayout;

  @NonNull
  public final Button welcomeSignInButton;

  @Bindable
  protected WelcomeVM mVm;

  /**
   * The five view references, including the Lottie animation view and the layout's root
   * ConstraintLayout, arrive already resolved. _localFieldCount sizes the base class's observable
   * slots.
   */
  protected WelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button fbLoginButton, Button registerButton,
      ConstraintLayout welcomeScreenLayout, Button welcomeSignInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.fbLoginButton = fbLoginButton;
    this.registerButton = registerButton;
    this.welcomeScreenLayout = welcomeScreenLayout;
    this.welcomeSignInButton = welcomeSignInButton;
  }

  public abstract void setVm(@Nullable WelcomeVM vm);

  @Nullable
  public WelcomeVM getVm() {
    return mVm;
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the view is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the welcome_screen layout id, which the subclass's view
    // array is built from.
    return ViewDataBinding.<WelcomeScreenBinding>inflateInternal(inflater, R.layout.welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view tree unattached to any parent.
    return ViewDataBinding.<WelcomeScreenBinding>inflateInternal(inflater, R.layout.welcome_screen, null, false, component);
  }

  public static WelcomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, which is narrowed to this
    // type here.
    return (WelcomeScreenBinding)bind(component, view, R.layout.welcome_screen);
  }
}
