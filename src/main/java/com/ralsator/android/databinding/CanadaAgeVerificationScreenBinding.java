/*
 * Abstract binding for the canada_age_verification_screen layout. It exposes the root LinearLayout
 * as loadingOverlay and holds a bindable CanadaAgeVerificationVM. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, using either the default binding component or one
 * passed in. Subclasses decide what setVm does.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.CanadaAgeVerificationVM;

public abstract class CanadaAgeVerificationScreenBinding extends ViewDataBinding {
  /**
   * Root view of the layout, bindings[0] in the concrete class.
   */
  @NonNull
  public final LinearLayout loadingOverlay;

  /**
   * Set by the subclass's setVm and returned by getVm; null until a vm is set.
   */
  @Bindable
  protected CanadaAgeVerificationVM mVm;

  /**
   * _localFieldCount sizes the base class's table of observable listener slots.
   */
  protected CanadaAgeVerificationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOverlay = loadingOverlay;
  }

  public abstract void setVm(@Nullable CanadaAgeVerificationVM vm);

  @Nullable
  public CanadaAgeVerificationVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null when not
   * attaching.
   */
  @NonNull
  public static CanadaAgeVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CanadaAgeVerificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CanadaAgeVerificationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object; every overload ends here or in the other deprecated
   * inflate with this layout id.
   */
  @NonNull
  @Deprecated
  public static CanadaAgeVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CanadaAgeVerificationScreenBinding>inflateInternal(inflater, R.layout.canada_age_verification_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CanadaAgeVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CanadaAgeVerificationScreenBinding>inflateInternal(inflater, R.layout.canada_age_verification_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CanadaAgeVerificationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this type.
    return (CanadaAgeVerificationScreenBinding)bind(component, view, R.layout.canada_age_verification_screen);
  }
}
