/*
 * Binds a layout holding one LinearLayout to a SvelBaseViewModel held in mVm. The static inflate
 * and bind overloads pass R.layout.include_default_loading_screen to the data binding library,
 * which returns the concrete binding that sets the view field and implements setVm. The overloads
 * without a component argument pass DataBindingUtil's default component, so callers normally use
 * those.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.SvelBaseViewModel;

public abstract class IncludeDefaultLoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingStateCoupons;

  /**
   * Bindable so the library can track it; only a subclass's setVm writes it, and getVm returns the
   * last value stored there, which is null before any setVm.
   */
  @Bindable
  protected SvelBaseViewModel mVm;

  protected IncludeDefaultLoadingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadingStateCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingStateCoupons = loadingStateCoupons;
  }

  public abstract void setVm(@Nullable SvelBaseViewModel vm);

  @Nullable
  public SvelBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeDefaultLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDefaultLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDefaultLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<IncludeDefaultLoadingScreenBinding>inflateInternal(inflater, R.layout.include_default_loading_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeDefaultLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<IncludeDefaultLoadingScreenBinding>inflateInternal(inflater, R.layout.include_default_loading_screen, null, false, component);
  }

  public static IncludeDefaultLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDefaultLoadingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from include_default_loading_screen.
    return (IncludeDefaultLoadingScreenBinding)bind(component, view, R.layout.include_default_loading_screen);
  }
}
