/*
 * Declares the typed binding for the force_upgrade_screen layout. It exposes the screen's image
 * view, holds the bound ForceUpgradeVM, and provides static factories that inflate that layout or
 * attach to a view already inflated from it. The overloads without a component supply the default
 * binding component and fall through to the deprecated ones, which call ViewDataBinding with
 * R.layout.force_upgrade_screen.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.ForceUpgradeVM;

public abstract class ForceUpgradeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forceUpgradeImage;

  /**
   * Set only through a subclass's setVm and null until then, and getVm returns it unchanged.
   */
  @Bindable
  protected ForceUpgradeVM mVm;

  protected ForceUpgradeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView forceUpgradeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceUpgradeImage = forceUpgradeImage;
  }

  public abstract void setVm(@Nullable ForceUpgradeVM vm);

  @Nullable
  public ForceUpgradeVM getVm() {
    return mVm;
  }

  public static ForceUpgradeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ForceUpgradeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForceUpgradeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForceUpgradeScreenBinding>inflateInternal(inflater, R.layout.force_upgrade_screen, root, attachToRoot, component);
  }

  @Deprecated
  public static ForceUpgradeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ForceUpgradeScreenBinding>inflateInternal(inflater, R.layout.force_upgrade_screen, null, false, component);
  }

  public static ForceUpgradeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForceUpgradeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from force_upgrade_screen.
    return (ForceUpgradeScreenBinding)bind(component, view, R.layout.force_upgrade_screen);
  }
}
