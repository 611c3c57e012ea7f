/*
 * Declares the binding type for the promo item row layout, exposing its sub-header text and its
 * root layout. Every way of creating one goes through the data binding runtime. All inflate
 * overloads end in inflateInternal with this row's layout id, and both bind overloads end in the
 * runtime's bind lookup. The overloads that take no component fill in DataBindingUtil's default
 * component.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;

/**
 * Abstract because the runtime supplies the concrete subclass for this layout; callers obtain
 * instances only through inflate or bind.
 */
public abstract class McoBasketPromoItemsRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToBasketSubHeader;

  @NonNull
  public final ConstraintLayout promoDescriptionLayout;

  /**
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public McoBasketPromoItemsRowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToBasketSubHeader, ConstraintLayout promoDescriptionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBasketSubHeader = addToBasketSubHeader;
    this.promoDescriptionLayout = promoDescriptionLayout;
  }

  @NonNull
  public static McoBasketPromoItemsRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoBasketPromoItemsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoBasketPromoItemsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root, and the returned binding still refers to
    // the row's own views.
    return ViewDataBinding.<McoBasketPromoItemsRowLayoutBinding>inflateInternal(inflater, R.layout.mco_basket_promo_items_row_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static McoBasketPromoItemsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<McoBasketPromoItemsRowLayoutBinding>inflateInternal(inflater, R.layout.mco_basket_promo_items_row_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this row layout and casts the runtime's result to
   * this type.
   */
  public static McoBasketPromoItemsRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McoBasketPromoItemsRowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (McoBasketPromoItemsRowLayoutBinding)bind(component, view, R.layout.mco_basket_promo_items_row_layout);
  }
}
