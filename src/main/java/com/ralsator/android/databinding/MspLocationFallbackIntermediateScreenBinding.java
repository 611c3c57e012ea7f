/*
 * Declares the abstract binding for the msp_location_fallback_intermediate_screen layout. Its
 * public final fields hold a button, a constraint layout, an error view and four text views, which
 * the constructor receives from a subclass. mVm holds the bound view model, and storing it through
 * setVm is left to the subclass. The static inflate and bind methods all delegate to
 * ViewDataBinding: they either inflate this one layout or bind an existing view of it, and return
 * the resulting binding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.MspLocationFallbackIntermediateVM;

public abstract class MspLocationFallbackIntermediateScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectMyStore;

  @NonNull
  public final ConstraintLayout layoutIntermediateScreen;

  @NonNull
  public final View noNetworkConnectionError;

  @NonNull
  public final TextView tvFallbackIntermediateScreenDescription;

  @NonNull
  public final TextView tvFallbackIntermediateScreenHeader;

  @NonNull
  public final TextView tvFallbackIntermediateScreenLabel;

  @NonNull
  public final TextView tvNotInsideStore;

  @Bindable
  protected MspLocationFallbackIntermediateVM mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the subclass
   * may register.
   */
  protected MspLocationFallbackIntermediateScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelectMyStore, ConstraintLayout layoutIntermediateScreen,
      View noNetworkConnectionError, TextView tvFallbackIntermediateScreenDescription,
      TextView tvFallbackIntermediateScreenHeader, TextView tvFallbackIntermediateScreenLabel,
      TextView tvNotInsideStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectMyStore = btnSelectMyStore;
    this.layoutIntermediateScreen = layoutIntermediateScreen;
    this.noNetworkConnectionError = noNetworkConnectionError;
    this.tvFallbackIntermediateScreenDescription = tvFallbackIntermediateScreenDescription;
    this.tvFallbackIntermediateScreenHeader = tvFallbackIntermediateScreenHeader;
    this.tvFallbackIntermediateScreenLabel = tvFallbackIntermediateScreenLabel;
    this.tvNotInsideStore = tvNotInsideStore;
  }

  public abstract void setVm(@Nullable MspLocationFallbackIntermediateVM vm);

  /**
   * mVm is null by default, so this returns null until something assigns it.
   */
  @Nullable
  public MspLocationFallbackIntermediateVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
   * view is added to root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static MspLocationFallbackIntermediateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MspLocationFallbackIntermediateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MspLocationFallbackIntermediateScreenBinding>inflateInternal(inflater, R.layout.msp_location_fallback_intermediate_screen, root, attachToRoot, component);
  }

  @NonNull
  public static MspLocationFallbackIntermediateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MspLocationFallbackIntermediateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned without being attached to
    // any parent.
    return ViewDataBinding.<MspLocationFallbackIntermediateScreenBinding>inflateInternal(inflater, R.layout.msp_location_fallback_intermediate_screen, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static MspLocationFallbackIntermediateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MspLocationFallbackIntermediateScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to create for the given view.
    return (MspLocationFallbackIntermediateScreenBinding)bind(component, view, R.layout.msp_location_fallback_intermediate_screen);
  }
}
