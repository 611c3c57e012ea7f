/*
 * Gives typed access to the four views of the enable-location screen layout and holds one bindable
 * toolbar configuration value. The inflate overloads create the view tree from
 * R.layout.mco_enable_location_screen, and bind wraps a view that already exists; both end in
 * ViewDataBinding and cast the result to this type. View fields are fixed in the constructor,
 * while the toolbar value is stored by the subclass setter and read back by getToolbarConfig.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;

public abstract class McoEnableLocationScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button mcoEnableLocationButton;

  @NonNull
  public final ImageView mcoEnableLocationImage;

  @NonNull
  public final TextView mcoEnableLocationMessage;

  @NonNull
  public final TextView mcoEnableLocationTitle;

  /**
   * Starts null and is written by the subclass implementation of setToolbarConfig.
   */
  @Bindable
  protected MSPToolbarConfig mToolbarConfig;

  protected McoEnableLocationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mcoEnableLocationButton, ImageView mcoEnableLocationImage,
      TextView mcoEnableLocationMessage, TextView mcoEnableLocationTitle) {
    // The local field count tells ViewDataBinding how many observable fields the subclass may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mcoEnableLocationButton = mcoEnableLocationButton;
    this.mcoEnableLocationImage = mcoEnableLocationImage;
    this.mcoEnableLocationMessage = mcoEnableLocationMessage;
    this.mcoEnableLocationTitle = mcoEnableLocationTitle;
  }

  public abstract void setToolbarConfig(@Nullable MSPToolbarConfig toolbarConfig);

  @Nullable
  public MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  @NonNull
  public static McoEnableLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false and a non-null root,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoEnableLocationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoEnableLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the base ViewDataBinding, so it assumes
    // this layout id maps to this binding class.
    return (McoEnableLocationScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mco_enable_location_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoEnableLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters until the
    // caller adds it somewhere.
    return (McoEnableLocationScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mco_enable_location_screen, null, false, component);
  }

  @NonNull
  public static McoEnableLocationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoEnableLocationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (McoEnableLocationScreenBinding)bind(component, view, R.layout.mco_enable_location_screen);
  }
}
