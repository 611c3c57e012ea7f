/*
 * Abstract binding for the settings layout that holds its FrameLayout container and offers static
 * factories. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take a component, which inflate or bind R.layout.activity_settings.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

  /**
   * Container view taken from the layout, assigned once in the constructor.
   */
  public final FrameLayout settingsContainer;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout settingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContainer = settingsContainer;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component do the real work. The layout id is fixed here, so every
   * factory yields a binding for activity_settings.
   */
  @Deprecated
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent and no attaching here, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @Deprecated
  public static ActivitySettingsBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
