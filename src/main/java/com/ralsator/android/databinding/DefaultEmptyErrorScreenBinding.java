/*
 * Declares the typed binding for the default_empty_error_screen layout, holding a bindable
 * SvelBaseViewModel and offering static inflate and bind factories. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout's resource id and cast the result.
 * Subclasses supply setVm, and getVm reads the field they write.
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
import com.ralsator.android.models.view.SvelBaseViewModel;

public abstract class DefaultEmptyErrorScreenBinding extends ViewDataBinding {
  /**
   * Starts null; subclasses read it when refreshing views and in click handling.
   */
  @Bindable
  protected SvelBaseViewModel mVm;

  protected DefaultEmptyErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SvelBaseViewModel vm);

  @Nullable
  public SvelBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DefaultEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultEmptyErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyErrorScreenBinding>inflateInternal(inflater, R.layout.default_empty_error_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<DefaultEmptyErrorScreenBinding>inflateInternal(inflater, R.layout.default_empty_error_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to default_empty_error_screen, the resource id passed
    // here.
    return (DefaultEmptyErrorScreenBinding)bind(component, view, R.layout.default_empty_error_screen);
  }
}
