/*
 * Abstract binding for LayoutIds.button_bar_layout that holds final references to two buttons, an
 * icon, a label, a divider and two containers. A concrete subclass locates those views and passes
 * them to the constructor. Callers obtain instances through the static inflate methods, which
 * delegate to ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View divider;

  /**
   * Each view arrives already located by the subclass, which passes 0 for _localFieldCount because
   * it observes no fields.
   */
  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, ImageView iconView,
      ConstraintLayout leftContainer, ConstraintLayout rightContainer, TextView labelView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconView = iconView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.labelView = labelView;
    this.divider = divider;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so a component installed there
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true. The cast relies on that layout producing a ButtonBarBinding subclass.
    return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button_bar_layout, root, attachToRoot, component);
  }

}
