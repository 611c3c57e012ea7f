/*
 * Declares the typed handle for the seven_now_web_screen layout: the full-screen WebView and its
 * RelativeLayout container, the SevenNowWebViewModel variable, and static inflate and bind helpers
 * that pass R.layout.seven_now_web_screen to the base class. The concrete subclass implements
 * setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.SevenNowWebViewModel;

public abstract class SevenNowWebScreenBinding extends ViewDataBinding {
  /**
   * Both views are final and set by the constructor, so callers can configure the WebView through
   * this binding for its whole life.
   */
  @NonNull
  public final WebView fullscreenWebview;

  @NonNull
  public final RelativeLayout webScreenFull;

  @Bindable
  protected SevenNowWebViewModel mVm;

  /**
   * _localFieldCount is passed straight to the base class; the two views are stored in argument
   * order.
   */
  protected SevenNowWebScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView fullscreenWebview, RelativeLayout webScreenFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenWebview = fullscreenWebview;
    this.webScreenFull = webScreenFull;
  }

  public abstract void setVm(@Nullable SevenNowWebViewModel vm);

  @Nullable
  public SevenNowWebViewModel getVm() {
    return mVm;
  }

  /**
   * These three overloads use the default DataBindingComponent and delegate to the deprecated
   * forms below.
   */
  @NonNull
  public static SevenNowWebScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SevenNowWebScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SevenNowWebScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevenNowWebScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SevenNowWebScreenBinding>inflateInternal(inflater, R.layout.seven_now_web_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SevenNowWebScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag inflate the layout without adding it anywhere.
    return ViewDataBinding.<SevenNowWebScreenBinding>inflateInternal(inflater, R.layout.seven_now_web_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SevenNowWebScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the layout id resolving to
    // this type.
    return (SevenNowWebScreenBinding)bind(component, view, R.layout.seven_now_web_screen);
  }
}
