/*
 * Declares the views and the nullable view model of the troubleshoot layout, a frame that holds a
 * web view, and offers static factories that inflate this layout or bind an existing view to it. A
 * subclass supplies setVm and the binding logic. Each convenience factory forwards to an overload
 * that takes an explicit component, passing the default binding component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.TroubleShootVM;

public abstract class TroubleshootScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout policyScreen;

  @NonNull
  public final WebView policyWebView;

  /**
   * Written by the subclass's setVm and read back by getVm; it stays null until a view model is
   * set.
   */
  @Bindable
  protected TroubleShootVM mVm;

  /**
   * Stores the two views that the subclass casts out of the mapped hierarchy; the local field
   * count tells the base class how many observables may be registered.
   */
  protected TroubleshootScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout policyScreen, WebView policyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyScreen = policyScreen;
    this.policyWebView = policyWebView;
  }

  public abstract void setVm(@Nullable TroubleShootVM vm);

  @Nullable
  public TroubleShootVM getVm() {
    return mVm;
  }

  @NonNull
  public static TroubleshootScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TroubleshootScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TroubleshootScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null when nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static TroubleshootScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TroubleshootScreenBinding>inflateInternal(inflater, R.layout.troubleshoot_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TroubleshootScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TroubleshootScreenBinding>inflateInternal(inflater, R.layout.troubleshoot_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TroubleshootScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (TroubleshootScreenBinding)bind(component, view, R.layout.troubleshoot_screen);
  }
}
