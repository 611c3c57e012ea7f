/*
 * Typed handle for the fuel purchase confirmation layout: twenty-eight view references, two of
 * them Lottie animation views, plus one bindable FuelRewardsViewModel. Callers get an instance
 * from an inflate overload, or from bind on a view already inflated from
 * R.layout.fuel_purchase_confirmation_screen. The non-deprecated overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones, so all paths end in inflateInternal or
 * the base bind keyed on this layout. Setting the view model is left to an abstract setter.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;

public abstract class FuelPurchaseConfirmationScreenBinding extends ViewDataBinding {
  /**
   * Each view reference is final and fixed at construction, so code holding this binding cannot
   * swap a view afterwards.
   */
  @NonNull
  public final LottieAnimationView checkMark;

  @NonNull
  public final LottieAnimationView confetti;

  @NonNull
  public final ImageView curtain;

  @NonNull
  public final RelativeLayout gallonsTotalContainer;

  @NonNull
  public final ImageView ivPiggyBank;

  @NonNull
  public final ImageView ivPunchCardsProgress;

  /**
   * The three separators are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineSeparator2;

  @NonNull
  public final View lineSeparator3;

  @NonNull
  public final View lineSeparator4;

  @NonNull
  public final ConstraintLayout loyaltyContainer;

  @NonNull
  public final RelativeLayout receiptContainer;

  @NonNull
  public final LinearLayout receiptDetailContainer;

  @NonNull
  public final LinearLayout receiptDetailToggle;

  @NonNull
  public final ConstraintLayout rlMainContainer;

  @NonNull
  public final ConstraintLayout rlMainContainerWhite;

  @NonNull
  public final TextView superscript;

  @NonNull
  public final ConstraintLayout superscriptContainer;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGallons;

  @NonNull
  public final TextView tvNoOffersHeader;

  @NonNull
  public final TextView tvOffersHeader;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvToggleReceiptDetail;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransactionComplete;

  @NonNull
  public final TextView tvYouSaved;

  @NonNull
  public final TextView tvYouSavedDetails;

  /**
   * Protected and bindable: read through getVm, and written only by the subclass's setVm.
   */
  @Bindable
  protected FuelRewardsViewModel mVm;

  /**
   * _localFieldCount is passed to the base to size the table of observer slots a subclass may
   * register. The views are assigned purely by position, so the caller must pass them in exactly
   * this parameter order.
   */
  protected FuelPurchaseConfirmationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView checkMark, LottieAnimationView confetti,
      ImageView curtain, RelativeLayout gallonsTotalContainer, ImageView ivPiggyBank,
      ImageView ivPunchCardsProgress, View lineSeparator2, View lineSeparator3,
      View lineSeparator4, ConstraintLayout loyaltyContainer, RelativeLayout receiptContainer,
      LinearLayout receiptDetailContainer, LinearLayout receiptDetailToggle,
      ConstraintLayout rlMainContainer, ConstraintLayout rlMainContainerWhite, TextView superscript,
      ConstraintLayout superscriptContainer, TextView total, TextView tvDate, TextView tvGallons,
      TextView tvNoOffersHeader, TextView tvOffersHeader, TextView tvStoreAddress,
      TextView tvToggleReceiptDetail, TextView tvTotal, TextView tvTransactionComplete,
      TextView tvYouSaved, TextView tvYouSavedDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.confetti = confetti;
    this.curtain = curtain;
    this.gallonsTotalContainer = gallonsTotalContainer;
    this.ivPiggyBank = ivPiggyBank;
    this.ivPunchCardsProgress = ivPunchCardsProgress;
    this.lineSeparator2 = lineSeparator2;
    this.lineSeparator3 = lineSeparator3;
    this.lineSeparator4 = lineSeparator4;
    this.loyaltyContainer = loyaltyContainer;
    this.receiptContainer = receiptContainer;
    this.receiptDetailContainer = receiptDetailContainer;
    this.receiptDetailToggle = receiptDetailToggle;
    this.rlMainContainer = rlMainContainer;
    this.rlMainContainerWhite = rlMainContainerWhite;
    this.superscript = superscript;
    this.superscriptContainer = superscriptContainer;
    this.total = total;
    this.tvDate = tvDate;
    this.tvGallons = tvGallons;
    this.tvNoOffersHeader = tvNoOffersHeader;
    this.tvOffersHeader = tvOffersHeader;
    this.tvStoreAddress = tvStoreAddress;
    this.tvToggleReceiptDetail = tvToggleReceiptDetail;
    this.tvTotal = tvTotal;
    this.tvTransactionComplete = tvTransactionComplete;
    this.tvYouSaved = tvYouSaved;
    this.tvYouSavedDetails = tvYouSavedDetails;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root supplies layout params but the
   * view is returned unattached.
   */
  @NonNull
  public static FuelPurchaseConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelPurchaseConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelPurchaseConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return the view unattached and without its root layout params
    // applied.
    return ViewDataBinding.<FuelPurchaseConfirmationScreenBinding>inflateInternal(inflater, R.layout.fuel_purchase_confirmation_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FuelPurchaseConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelPurchaseConfirmationScreenBinding>inflateInternal(inflater, R.layout.fuel_purchase_confirmation_screen, root, attachToRoot, component);
  }

  /**
   * The cast in the overload below holds only if the view was inflated from this layout.
   */
  public static FuelPurchaseConfirmationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelPurchaseConfirmationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FuelPurchaseConfirmationScreenBinding)bind(component, view, R.layout.fuel_purchase_confirmation_screen);
  }

  /**
   * Abstract so the subclass can register the view model and schedule a rebind when it changes.
   */
  public abstract void setVm(@Nullable FuelRewardsViewModel vm);

  @Nullable
  public FuelRewardsViewModel getVm() {
    return mVm;
  }
}
