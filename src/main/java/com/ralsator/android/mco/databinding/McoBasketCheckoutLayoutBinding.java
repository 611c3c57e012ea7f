/*
 * Declares the data-binding contract for the basket checkout screen: nineteen non-null public
 * fields expose the toolbar, the price and tax text views, the pay button, the progress bar and
 * the GarreTecWidgetView of mco_basket_checkout_layout. The class is abstract, so the inflate and
 * bind helpers route through ViewDataBinding, and a concrete subclass fills these fields. The
 * overloads that take no component fall back to DataBindingUtil's default component.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

/**
 * Subclasses must pass every view in constructor order, because the fields are final and are
 * assigned only in the constructor.
 */
public abstract class McoBasketCheckoutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mcoBackBtnBox;

  @NonNull
  public final ImageView mcoBackButtonToolBar;

  @NonNull
  public final ImageView mcoButtonInfoCheckout;

  @NonNull
  public final ConstraintLayout mcoCheckoutBasketButton;

  @NonNull
  public final TextView mcoFees;

  @NonNull
  public final ImageView mcoImgviewReceiptTopCheckoutScreen;

  @NonNull
  public final TextView mcoItemSubtotal;

  @NonNull
  public final TextView mcoPriceBasketCheckout;

  @NonNull
  public final TextView mcoTaxesPrice;

  @NonNull
  public final TextView mcoTitleToolBar;

  @NonNull
  public final ConstraintLayout mcoToolBar;

  @NonNull
  public final TextView mcoTotalAfterTaxPrice;

  @NonNull
  public final TextView mcoTotalBefore;

  @NonNull
  public final TextView mcoTotalBeforeTaxPrice;

  @NonNull
  public final TextView mcoTxtBasketCheckoutLabelPay;

  @NonNull
  public final View mcoView7;

  @NonNull
  public final View mcoView8;

  @NonNull
  public final ProgressBar payBtnProgress;

  @NonNull
  public final GarreTecWidgetView garretecWidget;

  /**
   * Takes each child view already resolved by the subclass; _localFieldCount is the number of
   * observable fields that the base class tracks for change notifications.
   */
  public McoBasketCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mcoBackBtnBox, ImageView mcoBackButtonToolBar, ImageView mcoButtonInfoCheckout,
      ConstraintLayout mcoCheckoutBasketButton, TextView mcoFees,
      ImageView mcoImgviewReceiptTopCheckoutScreen, TextView mcoItemSubtotal,
      TextView mcoPriceBasketCheckout, TextView mcoTaxesPrice, TextView mcoTitleToolBar,
      ConstraintLayout mcoToolBar, TextView mcoTotalAfterTaxPrice, TextView mcoTotalBefore,
      TextView mcoTotalBeforeTaxPrice, TextView mcoTxtBasketCheckoutLabelPay, View mcoView7,
      View mcoView8, ProgressBar payBtnProgress, GarreTecWidgetView garretecWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcoBackBtnBox = mcoBackBtnBox;
    this.mcoBackButtonToolBar = mcoBackButtonToolBar;
    this.mcoButtonInfoCheckout = mcoButtonInfoCheckout;
    this.mcoCheckoutBasketButton = mcoCheckoutBasketButton;
    this.mcoFees = mcoFees;
    this.mcoImgviewReceiptTopCheckoutScreen = mcoImgviewReceiptTopCheckoutScreen;
    this.mcoItemSubtotal = mcoItemSubtotal;
    this.mcoPriceBasketCheckout = mcoPriceBasketCheckout;
    this.mcoTaxesPrice = mcoTaxesPrice;
    this.mcoTitleToolBar = mcoTitleToolBar;
    this.mcoToolBar = mcoToolBar;
    this.mcoTotalAfterTaxPrice = mcoTotalAfterTaxPrice;
    this.mcoTotalBefore = mcoTotalBefore;
    this.mcoTotalBeforeTaxPrice = mcoTotalBeforeTaxPrice;
    this.mcoTxtBasketCheckoutLabelPay = mcoTxtBasketCheckoutLabelPay;
    this.mcoView7 = mcoView7;
    this.mcoView8 = mcoView8;
    this.payBtnProgress = payBtnProgress;
    this.garretecWidget = garretecWidget;
  }

  @NonNull
  public static McoBasketCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoBasketCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and with no parent, so the caller must attach the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoBasketCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the data-binding mapper which binding class to build, and the generic
    // result is typed as this class without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mco_basket_checkout_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoBasketCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mco_basket_checkout_layout, null, false, component);
  }

  public static McoBasketCheckoutLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McoBasketCheckoutLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID and casts the returned
    // binding to this type.
    return (McoBasketCheckoutLayoutBinding)bind(component, view, R.layout.mco_basket_checkout_layout);
  }
}
