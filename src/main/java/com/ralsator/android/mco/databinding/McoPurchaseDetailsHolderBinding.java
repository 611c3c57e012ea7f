/*
 * Declares the typed view fields of the mco_purchase_details_holder data-binding layout, along
 * with the static entry points that create or attach a binding for it. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component. They then fall
 * through to the deprecated overloads, which hand the layout id to ViewDataBinding so the library
 * can build the concrete subclass for this layout. The class is abstract, so instances come only
 * from that path.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.ralsator.android.mco.R;

public abstract class McoPurchaseDetailsHolderBinding extends ViewDataBinding {
  @NonNull
  public final View mcoView2;

  @NonNull
  public final ChipGroup purchaseDetailsChipGroup;

  @NonNull
  public final TextView purchaseDetailsDiscountPrice;

  @NonNull
  public final RecyclerView purchaseDetailsPromosRecycler;

  @NonNull
  public final TextView purchaseItemName;

  @NonNull
  public final TextView purchaseItemPrice;

  @NonNull
  public final TextView purchaseItemQuantity;

  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then stores each view; the subclass supplies the views already cast to these
   * types.
   */
  public McoPurchaseDetailsHolderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View mcoView2, @NonNull ChipGroup purchaseDetailsChipGroup,
      @NonNull TextView purchaseDetailsDiscountPrice,
      @NonNull RecyclerView purchaseDetailsPromosRecycler, @NonNull TextView purchaseItemName,
      @NonNull TextView purchaseItemPrice, @NonNull TextView purchaseItemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcoView2 = mcoView2;
    this.purchaseDetailsChipGroup = purchaseDetailsChipGroup;
    this.purchaseDetailsDiscountPrice = purchaseDetailsDiscountPrice;
    this.purchaseDetailsPromosRecycler = purchaseDetailsPromosRecycler;
    this.purchaseItemName = purchaseItemName;
    this.purchaseItemPrice = purchaseItemPrice;
    this.purchaseItemQuantity = purchaseItemQuantity;
  }

  @NonNull
  public static McoPurchaseDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoPurchaseDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoPurchaseDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<McoPurchaseDetailsHolderBinding>inflateInternal(inflater, R.layout.mco_purchase_details_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoPurchaseDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<McoPurchaseDetailsHolderBinding>inflateInternal(inflater, R.layout.mco_purchase_details_holder, null, false, component);
  }

  public static McoPurchaseDetailsHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McoPurchaseDetailsHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind picks the binding for the given layout id; the cast holds only for a
    // view inflated from mco_purchase_details_holder.
    return (McoPurchaseDetailsHolderBinding)bind(component, view, R.layout.mco_purchase_details_holder);
  }
}
