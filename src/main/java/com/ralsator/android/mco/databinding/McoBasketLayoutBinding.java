/*
 * Gives typed access to the basket screen's views and its totalFees value. A caller gets an
 * instance through inflate, which inflates R.layout.mco_basket_layout, or through bind, which
 * wraps a view already inflated from that layout. The short overloads fill in DataBindingUtil's
 * default component, and the deprecated ones take it explicitly. Either path reaches the protected
 * constructor, which stores each view once in a final field. setTotalFees is left abstract, and
 * getTotalFees reads mTotalFees, which this class never assigns.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsator.android.mco.R;

/**
 * Holds a reference to each view with an id in mco_basket_layout and its bound variable (totalFees).
 */
public abstract class McoBasketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView basketItemsFees;

  @NonNull
  public final TextView basketItemsFeesPrice;

  @NonNull
  public final TextView basketItemsSubtotal;

  @NonNull
  public final TextView basketItemsSubtotalPrice;

  @NonNull
  public final TextView basketItemsTotalBeforeTax;

  @NonNull
  public final TextView basketItemsTotalBeforeTaxPrice;

  @NonNull
  public final RecyclerView categoryItemsRecyclerView;

  @NonNull
  public final ProgressBar checkoutBtnProgress;

  @NonNull
  public final ConstraintLayout clAddToBasketCta;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final LinearLayout llAddToBasket;

  @NonNull
  public final ConstraintLayout llCheckoutContainer;

  @NonNull
  public final ConstraintLayout mcoBackBtnBox;

  @NonNull
  public final ImageView mcoBackButtonToolBar;

  @NonNull
  public final NestedScrollView mcoBestSellerRecyclerNested;

  @NonNull
  public final ImageView mcoButtonInfoCheckout3;

  @NonNull
  public final ConstraintLayout mcoConstraintlayout;

  @NonNull
  public final ImageView mcoImageview;

  @NonNull
  public final ScrollView mcoScrollview;

  @NonNull
  public final TextView mcoTextBackButtonBasket;

  @NonNull
  public final TextView mcoTitleToolBar;

  @NonNull
  public final ConstraintLayout mcoToolBar;

  @NonNull
  public final View mcoView2;

  @NonNull
  public final View mcoView4;

  @NonNull
  public final ProgressBar progressCircularAddToBag;

  @NonNull
  public final ImageView receiptLineSeparator;

  @NonNull
  public final TextView tvAddToBasket;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvCheckoutTotalAmount;

  @Bindable
  protected java.lang.Integer mTotalFees;

  /**
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding. Each view argument is
   * taken by position, in the same order as the field declarations above, so a caller must pass
   * them in exactly that order.
   */
  protected McoBasketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basketItemsFees,
      TextView basketItemsFeesPrice,
      TextView basketItemsSubtotal,
      TextView basketItemsSubtotalPrice,
      TextView basketItemsTotalBeforeTax,
      TextView basketItemsTotalBeforeTaxPrice,
      RecyclerView categoryItemsRecyclerView,
      ProgressBar checkoutBtnProgress,
      ConstraintLayout clAddToBasketCta,
      ImageView ivBag,
      LinearLayout llAddToBasket,
      ConstraintLayout llCheckoutContainer,
      ConstraintLayout mcoBackBtnBox,
      ImageView mcoBackButtonToolBar,
      NestedScrollView mcoBestSellerRecyclerNested,
      ImageView mcoButtonInfoCheckout3,
      ConstraintLayout mcoConstraintlayout,
      ImageView mcoImageview,
      ScrollView mcoScrollview,
      TextView mcoTextBackButtonBasket,
      TextView mcoTitleToolBar,
      ConstraintLayout mcoToolBar,
      View mcoView2,
      View mcoView4,
      ProgressBar progressCircularAddToBag,
      ImageView receiptLineSeparator,
      TextView tvAddToBasket,
      TextView tvCheckout,
      TextView tvCheckoutTotalAmount) {
    // Java requires the superclass constructor to run first; only then are the view fields filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketItemsFees = basketItemsFees;
    this.basketItemsFeesPrice = basketItemsFeesPrice;
    this.basketItemsSubtotal = basketItemsSubtotal;
    this.basketItemsSubtotalPrice = basketItemsSubtotalPrice;
    this.basketItemsTotalBeforeTax = basketItemsTotalBeforeTax;
    this.basketItemsTotalBeforeTaxPrice = basketItemsTotalBeforeTaxPrice;
    this.categoryItemsRecyclerView = categoryItemsRecyclerView;
    this.checkoutBtnProgress = checkoutBtnProgress;
    this.clAddToBasketCta = clAddToBasketCta;
    this.ivBag = ivBag;
    this.llAddToBasket = llAddToBasket;
    this.llCheckoutContainer = llCheckoutContainer;
    this.mcoBackBtnBox = mcoBackBtnBox;
    this.mcoBackButtonToolBar = mcoBackButtonToolBar;
    this.mcoBestSellerRecyclerNested = mcoBestSellerRecyclerNested;
    this.mcoButtonInfoCheckout3 = mcoButtonInfoCheckout3;
    this.mcoConstraintlayout = mcoConstraintlayout;
    this.mcoImageview = mcoImageview;
    this.mcoScrollview = mcoScrollview;
    this.mcoTextBackButtonBasket = mcoTextBackButtonBasket;
    this.mcoTitleToolBar = mcoTitleToolBar;
    this.mcoToolBar = mcoToolBar;
    this.mcoView2 = mcoView2;
    this.mcoView4 = mcoView4;
    this.progressCircularAddToBag = progressCircularAddToBag;
    this.receiptLineSeparator = receiptLineSeparator;
    this.tvAddToBasket = tvAddToBasket;
    this.tvCheckout = tvCheckout;
    this.tvCheckoutTotalAmount = tvCheckoutTotalAmount;
  }

  public abstract void setTotalFees(@Nullable java.lang.Integer totalFees);

  @Nullable
  public java.lang.Integer getTotalFees() {
    return mTotalFees;
  }

  @NonNull
  public static McoBasketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as in a fragment's onCreateView; with true, LayoutInflater adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoBasketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root element gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoBasketLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from mco_basket_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoBasketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, and inflateInternal returns the
    // binding typed as McoBasketLayoutBinding.
    return ViewDataBinding.<McoBasketLayoutBinding>inflateInternal(inflater, R.layout.mco_basket_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoBasketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<McoBasketLayoutBinding>inflateInternal(inflater, R.layout.mco_basket_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static McoBasketLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (McoBasketLayoutBinding)bind(component, view, R.layout.mco_basket_layout);
  }
}
