/*
 * Declares view references and the bindable PayForFuelVM variable for the
 * fuel_savings_breakdown_alert layout, plus static factories that inflate or bind that layout.
 * Every inflate and bind overload funnels into inflateInternal or bind with
 * R.layout.fuel_savings_breakdown_alert, using the default DataBindingComponent when none is
 * given, and casts the result to this type. The constructor only stores views already located by
 * its caller. setVm is abstract, and getVm reads the protected mVm field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.PayForFuelVM;

public abstract class FuelSavingsBreakdownAlertBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView additionalOffersLabel;

  /**
   * guide and separator are typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View guide;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout lockedPrice;

  @NonNull
  public final TextView lockedPriceLabel;

  @NonNull
  public final TextView lockedPriceValue;

  @NonNull
  public final ConstraintLayout loyaltyAppreciation;

  @NonNull
  public final TextView loyaltyAppreciationLabel;

  @NonNull
  public final TextView loyaltyAppreciationValue;

  @NonNull
  public final ConstraintLayout memberOffer;

  @NonNull
  public final TextView memberOfferLabel;

  @NonNull
  public final TextView memberOfferValue;

  @NonNull
  public final ConstraintLayout memberPrice;

  @NonNull
  public final TextView memberPriceLabel;

  @NonNull
  public final TextView memberPriceValue;

  @NonNull
  public final TextView pricingInfo;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout storePrice;

  @NonNull
  public final TextView storePriceLabel;

  @NonNull
  public final TextView storePriceValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIcon;

  // variables
  @Bindable
  protected PayForFuelVM mVm;

  /**
   * Stores each passed view unchanged in parameter order; _localFieldCount is handed to the
   * superclass, which sizes the observer slots from it.
   */
  protected FuelSavingsBreakdownAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalOffersLabel, View guide,
      ConstraintLayout linearLayout, ConstraintLayout lockedPrice, TextView lockedPriceLabel,
      TextView lockedPriceValue, ConstraintLayout loyaltyAppreciation,
      TextView loyaltyAppreciationLabel, TextView loyaltyAppreciationValue,
      ConstraintLayout memberOffer, TextView memberOfferLabel, TextView memberOfferValue,
      ConstraintLayout memberPrice, TextView memberPriceLabel, TextView memberPriceValue,
      TextView pricingInfo, View separator, ConstraintLayout storePrice,
      TextView storePriceLabel, TextView storePriceValue, TextView title, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalOffersLabel = additionalOffersLabel;
    this.guide = guide;
    this.linearLayout = linearLayout;
    this.lockedPrice = lockedPrice;
    this.lockedPriceLabel = lockedPriceLabel;
    this.lockedPriceValue = lockedPriceValue;
    this.loyaltyAppreciation = loyaltyAppreciation;
    this.loyaltyAppreciationLabel = loyaltyAppreciationLabel;
    this.loyaltyAppreciationValue = loyaltyAppreciationValue;
    this.memberOffer = memberOffer;
    this.memberOfferLabel = memberOfferLabel;
    this.memberOfferValue = memberOfferValue;
    this.memberPrice = memberPrice;
    this.memberPriceLabel = memberPriceLabel;
    this.memberPriceValue = memberPriceValue;
    this.pricingInfo = pricingInfo;
    this.separator = separator;
    this.storePrice = storePrice;
    this.storePriceLabel = storePriceLabel;
    this.storePriceValue = storePriceValue;
    this.title = title;
    this.topIcon = topIcon;
  }

  /**
   * Abstract here, so a concrete subclass supplies how a new view model is stored and applied to
   * the views.
   */
  public abstract void setVm(@Nullable PayForFuelVM vm);

  /**
   * Returns null until a view model has been stored in mVm.
   */
  @Nullable
  public PayForFuelVM getVm() {
    return mVm;
  }

  @NonNull
  public static FuelSavingsBreakdownAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelSavingsBreakdownAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelSavingsBreakdownAlertBinding bind(@NonNull View view) {
    // Binds an existing fuel_savings_breakdown_alert view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, possibly null; the other
   * overloads route here with the default component.
   */
  @Deprecated
  @NonNull
  public static FuelSavingsBreakdownAlertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FuelSavingsBreakdownAlertBinding)bind(bindingComponent, view, R.layout.fuel_savings_breakdown_alert);
  }

  @Deprecated
  @NonNull
  public static FuelSavingsBreakdownAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FuelSavingsBreakdownAlertBinding)inflateInternal(inflater, R.layout.fuel_savings_breakdown_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FuelSavingsBreakdownAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with a null parent and attachToRoot false.
    return (FuelSavingsBreakdownAlertBinding)inflateInternal(inflater, R.layout.fuel_savings_breakdown_alert, null, false, component);
  }
}
