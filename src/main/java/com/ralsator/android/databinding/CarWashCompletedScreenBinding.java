/*
 * Declares the views of the car-wash completed screen layout and its viewModel variable, together
 * with static factories that inflate R.layout.car_wash_completed_screen or bind an existing view
 * of it. The views include Lottie animation views, a RecyclerView for offers, receipt containers
 * and the text fields for date, gallons, totals and the store address. A subclass pulls these
 * views from the layout, passes them to the constructor, and implements setViewModel to observe
 * and rebind the view model.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;

public abstract class CarWashCompletedScreenBinding extends ViewDataBinding {
  public final LottieAnimationView checkMark;

  public final LottieAnimationView confetti;

  public final ImageView curtain;

  public final ConstraintLayout gallonsTotalContainer;

  /**
   * Typed only as View, so code using this field, and the three separators below, can rely only on
   * View methods.
   */
  public final View guideline1;

  public final View lineSeparator2;

  public final View lineSeparator3;

  public final View lineSeparator4;

  public final RecyclerView offersList;

  /**
   * A LottieAnimationView, not a platform ProgressBar, so any progress display goes through the
   * Lottie animation API.
   */
  public final LottieAnimationView progressBar;

  public final RelativeLayout receiptContainer;

  public final LinearLayout receiptDetailContainer;

  public final LinearLayout receiptDetailToggle;

  public final ConstraintLayout rlMainContainer;

  public final ConstraintLayout rlMainContainerWhite;

  public final TextView superscript;

  public final ConstraintLayout superscriptContainer;

  public final TextView total;

  public final TextView tvDate;

  public final TextView tvGallons;

  public final TextView tvNoOffersHeader;

  public final TextView tvOffersHeader;

  public final TextView tvStoreAddress;

  public final TextView tvToggleReceiptDetail;

  public final TextView tvTotal;

  public final TextView tvTransactionComplete;

  @Bindable
  protected CarWashViewModel mViewModel;

  /**
   * Arguments are assigned by position, so a caller must pass views in exactly this order. Many
   * share a type (three LottieAnimationView, four ConstraintLayout, many TextView), so swapping
   * two of them still compiles but binds the wrong view.
   */
  protected CarWashCompletedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView checkMark, LottieAnimationView confetti, ImageView curtain,
      ConstraintLayout gallonsTotalContainer, View guideline1, View lineSeparator2,
      View lineSeparator3, View lineSeparator4, RecyclerView offersList,
      LottieAnimationView progressBar, RelativeLayout receiptContainer,
      LinearLayout receiptDetailContainer, LinearLayout receiptDetailToggle,
      ConstraintLayout rlMainContainer, ConstraintLayout rlMainContainerWhite, TextView superscript,
      ConstraintLayout superscriptContainer, TextView total, TextView tvDate, TextView tvGallons,
      TextView tvNoOffersHeader, TextView tvOffersHeader, TextView tvStoreAddress,
      TextView tvToggleReceiptDetail, TextView tvTotal, TextView tvTransactionComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.confetti = confetti;
    this.curtain = curtain;
    this.gallonsTotalContainer = gallonsTotalContainer;
    this.guideline1 = guideline1;
    this.lineSeparator2 = lineSeparator2;
    this.lineSeparator3 = lineSeparator3;
    this.lineSeparator4 = lineSeparator4;
    this.offersList = offersList;
    this.progressBar = progressBar;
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
  }

  /**
   * The implementation must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(CarWashViewModel viewModel);

  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  public static CarWashCompletedScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashCompletedScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CarWashCompletedScreenBinding>inflateInternal(inflater, R.layout.car_wash_completed_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  public static CarWashCompletedScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashCompletedScreenBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CarWashCompletedScreenBinding>inflateInternal(inflater, R.layout.car_wash_completed_screen, null, false, component);
  }

  /**
   * The view must be the root of an inflated car_wash_completed_screen layout for the cast in the
   * overload below to succeed.
   */
  public static CarWashCompletedScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarWashCompletedScreenBinding bind(View view, Object component) {
    return (CarWashCompletedScreenBinding)bind(component, view, R.layout.car_wash_completed_screen);
  }
}
