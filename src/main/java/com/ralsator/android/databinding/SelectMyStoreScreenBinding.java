/*
 * Declares the typed handle for the select_my_store_screen layout: it holds the offline-error view
 * and the map view, keeps the MSPStoreSelectorVM variable, and offers static inflate and bind
 * entry points that end in the base class's inflateInternal or bind with that layout id. Setting
 * the variable is left to the concrete subclass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.MSPStoreSelectorVM;

public abstract class SelectMyStoreScreenBinding extends ViewDataBinding {
  /**
   * Both views are handed in by the subclass constructor and stay fixed for the life of the
   * binding.
   */
  @NonNull
  public final View noNetworkConnectionError;

  @NonNull
  public final MapView storeLocatorMap;

  @Bindable
  protected MSPStoreSelectorVM mVm;

  protected SelectMyStoreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noNetworkConnectionError, MapView storeLocatorMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkConnectionError = noNetworkConnectionError;
    this.storeLocatorMap = storeLocatorMap;
  }

  public abstract void setVm(@Nullable MSPStoreSelectorVM vm);

  @Nullable
  public MSPStoreSelectorVM getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; the overloads without a parent inflate unattached, with
   * a null root and attachToRoot false.
   */
  @NonNull
  public static SelectMyStoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectMyStoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectMyStoreScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMyStoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectMyStoreScreenBinding>inflateInternal(inflater, R.layout.select_my_store_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectMyStoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectMyStoreScreenBinding>inflateInternal(inflater, R.layout.select_my_store_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SelectMyStoreScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout; the cast assumes the layout id
    // maps to this type.
    return (SelectMyStoreScreenBinding)bind(component, view, R.layout.select_my_store_screen);
  }
}
