/*
 * Declares the typed view holder for the my_store_item_row layout. It holds the address container
 * and text, the street text, a Lottie animation view for the favorite icon, and the StoreItemVM
 * variable. Subclasses implement setVm and hand the views to the protected constructor. The static
 * factories inflate the layout or bind an inflated view, and the short forms supply
 * DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.StoreItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class MyStoreItemRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout storeItemRowAddressContainer;

  @NonNull
  public final SvelTextView storeItemRowAddressText;

  @NonNull
  public final LottieAnimationView storeItemRowFavoriteIcon;

  @NonNull
  public final SvelTextView storeItemRowStreetText;

  /**
   * Stays null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected StoreItemVM mVm;

  /**
   * Views are stored as passed, and _localFieldCount sizes the subclass's observable slots.
   */
  protected MyStoreItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout storeItemRowAddressContainer, SvelTextView storeItemRowAddressText,
      LottieAnimationView storeItemRowFavoriteIcon, SvelTextView storeItemRowStreetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeItemRowAddressContainer = storeItemRowAddressContainer;
    this.storeItemRowAddressText = storeItemRowAddressText;
    this.storeItemRowFavoriteIcon = storeItemRowFavoriteIcon;
    this.storeItemRowStreetText = storeItemRowStreetText;
  }

  public abstract void setVm(@Nullable StoreItemVM vm);

  @Nullable
  public StoreItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static MyStoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyStoreItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyStoreItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyStoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_store_item_row. With attachToRoot false, the root only supplies layout
    // parameters.
    return ViewDataBinding.<MyStoreItemRowBinding>inflateInternal(inflater, R.layout.my_store_item_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyStoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<MyStoreItemRowBinding>inflateInternal(inflater, R.layout.my_store_item_row, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyStoreItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the my_store_item_row layout id and casts the result to this type.
    return (MyStoreItemRowBinding)bind(component, view, R.layout.my_store_item_row);
  }
}
