/*
 * Declares the single ChipGroup of the mco_purchase_details_promos_holder layout, along with the
 * static methods that inflate or bind that layout. Calls without a component use DataBindingUtil's
 * default one. They route to the deprecated overloads, which give ViewDataBinding this layout's id
 * so it can build the matching concrete subclass.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.ralsator.android.mco.R;

public abstract class McoPurchaseDetailsPromosHolderBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup promoItems;

  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding, and keeps
   * promoItems.
   */
  public McoPurchaseDetailsPromosHolderBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ChipGroup promoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoItems = promoItems;
  }

  @NonNull
  public static McoPurchaseDetailsPromosHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static McoPurchaseDetailsPromosHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoPurchaseDetailsPromosHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<McoPurchaseDetailsPromosHolderBinding>inflateInternal(inflater, R.layout.mco_purchase_details_promos_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoPurchaseDetailsPromosHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<McoPurchaseDetailsPromosHolderBinding>inflateInternal(inflater, R.layout.mco_purchase_details_promos_holder, null, false, component);
  }

  public static McoPurchaseDetailsPromosHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McoPurchaseDetailsPromosHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from mco_purchase_details_promos_holder.
    return (McoPurchaseDetailsPromosHolderBinding)bind(component, view, R.layout.mco_purchase_details_promos_holder);
  }
}
