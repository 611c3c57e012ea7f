/*
 * Declares the typed binding for the default_loading_screen layout, exposing its LinearLayout as
 * loadingStateCoupons and a bindable SvelBaseViewModel. Static inflate and bind overloads without
 * a component fill in DataBindingUtil's default component. They forward to the deprecated
 * overloads, which reach ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * Subclasses pass the mapped LinearLayout up through the constructor and supply setVm.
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
import com.ralsator.android.models.view.SvelBaseViewModel;

public abstract class DefaultLoadingScreenBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass binding switches its visibility with the
   * loading state.
   */
  @NonNull
  public final LinearLayout loadingStateCoupons;

  /**
   * Starts null and is read back through getVm.
   */
  @Bindable
  protected SvelBaseViewModel mVm;

  protected DefaultLoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingStateCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingStateCoupons = loadingStateCoupons;
  }

  public abstract void setVm(@Nullable SvelBaseViewModel vm);

  @Nullable
  public SvelBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DefaultLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultLoadingScreenBinding>inflateInternal(inflater, R.layout.default_loading_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DefaultLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultLoadingScreenBinding>inflateInternal(inflater, R.layout.default_loading_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DefaultLoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to default_loading_screen, the resource id passed here.
    return (DefaultLoadingScreenBinding)bind(component, view, R.layout.default_loading_screen);
  }
}
