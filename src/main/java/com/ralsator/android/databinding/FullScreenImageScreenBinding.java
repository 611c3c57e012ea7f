/*
 * Connects the full_screen_image_screen layout to a FullScreenImageVM held in mVm. The subclass
 * supplies setVm. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.full_screen_image_screen. Overloads that take no component use
 * DataBindingUtil's default component.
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
import com.ralsator.android.models.view.FullScreenImageVM;

public abstract class FullScreenImageScreenBinding extends ViewDataBinding {
  @Bindable
  protected FullScreenImageVM mVm;

  protected FullScreenImageScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FullScreenImageVM vm);

  @Nullable
  public FullScreenImageVM getVm() {
    return mVm;
  }

  public static FullScreenImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent; with a null root the view comes back
    // unattached.
    return ViewDataBinding.<FullScreenImageScreenBinding>inflateInternal(inflater, R.layout.full_screen_image_screen, root, attachToRoot, component);
  }

  public static FullScreenImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is never attached and gets no layout params
    // from a container.
    return ViewDataBinding.<FullScreenImageScreenBinding>inflateInternal(inflater, R.layout.full_screen_image_screen, null, false, component);
  }

  public static FullScreenImageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenImageScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FullScreenImageScreenBinding)bind(component, view, R.layout.full_screen_image_screen);
  }
}
