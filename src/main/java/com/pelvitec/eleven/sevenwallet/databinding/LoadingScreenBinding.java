/*
 * Declares the binding for the loading screen layout, which exposes one ProgressBar and a DummyVM
 * variable. setVm is abstract, and getVm returns the model last stored in mVm, which is null until
 * set. The static factories inflate R.layout.loading_screen or attach to an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.view.DummyVM;

public abstract class LoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public DummyVM mVm;

  /**
   * The progress bar is stored for direct use by callers; _localFieldCount is the number of
   * observed slots the subclass keeps.
   */
  public LoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setVm(@Nullable DummyVM vm);

  @Nullable
  public DummyVM getVm() {
    return mVm;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingScreenBinding>inflateInternal(inflater, R.layout.loading_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<LoadingScreenBinding>inflateInternal(inflater, R.layout.loading_screen, null, false, component);
  }

  public static LoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from loading_screen instead of inflating a new one.
    return (LoadingScreenBinding)bind(component, view, R.layout.loading_screen);
  }
}
