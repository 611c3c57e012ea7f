/*
 * Abstract binding for the activity_generic layout that exposes its divider, app bar, toolbar and
 * screen container views as final fields. It also holds the bindable view model and toolbar
 * config, which a subclass applies. The static inflate and bind factories resolve a binding from
 * that layout resource, and the non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.BaseActivity;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.views.SvelToolbar;

public abstract class ActivityGenericBinding extends ViewDataBinding {
  public final View dividerView;

  public final AppBarLayout genericactivityAppbarlayout;

  public final SvelToolbar genericactivityToolbar;

  public final FrameLayout screenContainer;

  @Bindable
  protected BaseActivity mVm;

  @Bindable
  protected ToolbarConfig mToolbarConfig;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable
   * registration slots a subclass can use; the four views are stored as given.
   */
  protected ActivityGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppBarLayout genericactivityAppbarlayout, SvelToolbar genericactivityToolbar,
      FrameLayout screenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.genericactivityAppbarlayout = genericactivityAppbarlayout;
    this.genericactivityToolbar = genericactivityToolbar;
    this.screenContainer = screenContainer;
  }

  /**
   * Implementations decide how a new value is registered and whether a rebind is scheduled; the
   * getter only returns the last stored field.
   */
  public abstract void setVm(BaseActivity vm);

  public BaseActivity getVm() {
    return mVm;
  }

  public abstract void setToolbarConfig(ToolbarConfig toolbarConfig);

  public ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  public static ActivityGenericBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the resulting view is not attached
   * anywhere.
   */
  public static ActivityGenericBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGenericBinding>inflateInternal(inflater, R.layout.activity_generic, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGenericBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGenericBinding>inflateInternal(inflater, R.layout.activity_generic, null, false, component);
  }

  public static ActivityGenericBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericBinding bind(View view, Object component) {
    // The cast relies on the binding found for view belonging to R.layout.activity_generic, the
    // layout id requested here.
    return (ActivityGenericBinding)bind(component, view, R.layout.activity_generic);
  }
}
