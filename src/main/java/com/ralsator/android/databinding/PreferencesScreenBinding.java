/*
 * Gives typed access to the preferences_screen layout's scroll container, preference list,
 * verify-age button and title text, together with a bindable PreferencesVM. The static bind and
 * inflate overloads delegate to ViewDataBinding with that layout id and cast the result, using
 * DataBindingUtil's default component when none is passed. A concrete subclass supplies the views
 * through the constructor and implements setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.PreferencesVM;

public abstract class PreferencesScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout preferencesList;

  @NonNull
  public final ScrollView preferencesScreen;

  @NonNull
  public final Button profileVerifyAgeButton;

  @NonNull
  public final TextView profileVerifyAgeTitleText;

  @Bindable
  protected PreferencesVM mVm;

  /**
   * The base constructor first records the component, root and number of observed local fields;
   * PreferencesScreenBindingImpl passes 4 for that count.
   */
  protected PreferencesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout preferencesList, ScrollView preferencesScreen, Button profileVerifyAgeButton,
      TextView profileVerifyAgeTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferencesList = preferencesList;
    this.preferencesScreen = preferencesScreen;
    this.profileVerifyAgeButton = profileVerifyAgeButton;
    this.profileVerifyAgeTitleText = profileVerifyAgeTitleText;
  }

  /**
   * PreferencesScreenBindingImpl's version also registers the model for change notifications,
   * marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable PreferencesVM vm);

  @Nullable
  public PreferencesVM getVm() {
    return mVm;
  }

  @NonNull
  @Deprecated
  public static PreferencesScreenBinding bind(@NonNull View view, Object component) {
    // Casts whatever binding ViewDataBinding finds for the view, so the view must come from
    // preferences_screen.
    return (PreferencesScreenBinding)bind(component, view, R.layout.preferences_screen);
  }

  @NonNull
  public static PreferencesScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferencesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under root, attaching the view only when attachToRoot is true.
    return (PreferencesScreenBinding)inflateInternal(inflater, R.layout.preferences_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreferencesScreenBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, leaving the returned view detached.
    return (PreferencesScreenBinding)inflateInternal(inflater, R.layout.preferences_screen, null, false, component);
  }

  @NonNull
  public static PreferencesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreferencesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the inflate that takes root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
