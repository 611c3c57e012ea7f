/*
 * Typed handle for the generic activity layout: it holds public references to its divider, app
 * bar, screen container frame and toolbar. It also holds two bindable variables, a vm typed as
 * SdwBaseActivity and a toolbar config. Every inflate overload ends in inflateInternal, and every
 * bind overload ends in the inherited bind, both with R.layout.sdw_activity_generic. Callers that
 * pass no component get DataBindingUtil.getDefaultComponent(). The setters are abstract, so
 * whether assigning a variable rebinds depends on the subclass.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.view.SdwToolbar;

public abstract class SdwActivityGenericBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout genericactivityAppbarlayout;

  @NonNull
  public final android.widget.FrameLayout screenContainer;

  @NonNull
  public final com.pelvitec.eleven.sevenwallet.view.SdwToolbar sdwToolbar;

  @Bindable
  public com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity mVm;

  @Bindable
  public com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig mToolbarConfig;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount is passed up to
   * reserve observable slots.
   */
  public SdwActivityGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppBarLayout genericactivityAppbarlayout, FrameLayout screenContainer,
      SdwToolbar sdwToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.genericactivityAppbarlayout = genericactivityAppbarlayout;
    this.screenContainer = screenContainer;
    this.sdwToolbar = sdwToolbar;
  }

  /**
   * A subclass decides whether storing vm also registers it for changes and requests a rebind.
   */
  public abstract void setVm(@Nullable com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity Vm);

  @Nullable
  public com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity getVm() {
    return mVm;
  }

  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig toolbarConfig);

  @Nullable
  public com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  @NonNull
  public static SdwActivityGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses a null parent and attachToRoot false, so
    // the inflated root is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SdwActivityGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; in both cases the binding is what
    // gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdwActivityGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdwActivityGenericBinding>inflateInternal(inflater, R.layout.sdw_activity_generic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SdwActivityGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives LayoutInflater no parent for the root.
    return ViewDataBinding.<SdwActivityGenericBinding>inflateInternal(inflater, R.layout.sdw_activity_generic, null, false, component);
  }

  public static SdwActivityGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdwActivityGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind producing the binding that belongs to
    // R.layout.sdw_activity_generic.
    return (SdwActivityGenericBinding)bind(component, view, R.layout.sdw_activity_generic);
  }
}
