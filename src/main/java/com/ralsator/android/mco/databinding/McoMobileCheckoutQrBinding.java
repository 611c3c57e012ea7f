/*
 * Holds typed references to the views of the mco_mobile_checkout_qr layout, and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both keyed by R.layout.mco_mobile_checkout_qr. The library returns a
 * concrete subclass such as McoMobileCheckoutQrBindingImpl, which finds the views and passes them
 * to the constructor here. No binding variables are declared, so the binding only carries views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.mco.R;

public abstract class McoMobileCheckoutQrBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so it is set once in the constructor and points
   * at the same view for the life of the binding.
   */
  @NonNull
  public final ImageView mcoArrowDownUp;

  @NonNull
  public final TextView mcoBtnTryAgain;

  @NonNull
  public final ConstraintLayout mcoConstraintlayout4;

  @NonNull
  public final View mcoDividerLineQr;

  @NonNull
  public final ConstraintLayout mcoErrorLayout;

  @NonNull
  public final TextView mcoHowToConfirmBtn;

  @NonNull
  public final ImageView mcoImageview3;

  @NonNull
  public final ImageView mcoQrCode;

  @NonNull
  public final ProgressBar mcoQrProgressBar;

  @NonNull
  public final TextView mcoSubtitleQr;

  @NonNull
  public final TextView mcoTitleQr;

  @NonNull
  public final LottieAnimationView mcoVideoTutorial;

  @NonNull
  public final TextView titleError;

  /**
   * The view parameters follow the field order, not the layout order. A subclass must pass each
   * view in exactly this position, because several share a type and a swapped pair would still
   * compile but wire the wrong views.
   */
  public McoMobileCheckoutQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mcoArrowDownUp, TextView mcoBtnTryAgain, ConstraintLayout mcoConstraintlayout4,
      View mcoDividerLineQr, ConstraintLayout mcoErrorLayout, TextView mcoHowToConfirmBtn,
      ImageView mcoImageview3, ImageView mcoQrCode, ProgressBar mcoQrProgressBar,
      TextView mcoSubtitleQr, TextView mcoTitleQr, LottieAnimationView mcoVideoTutorial,
      TextView titleError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcoArrowDownUp = mcoArrowDownUp;
    this.mcoBtnTryAgain = mcoBtnTryAgain;
    this.mcoConstraintlayout4 = mcoConstraintlayout4;
    this.mcoDividerLineQr = mcoDividerLineQr;
    this.mcoErrorLayout = mcoErrorLayout;
    this.mcoHowToConfirmBtn = mcoHowToConfirmBtn;
    this.mcoImageview3 = mcoImageview3;
    this.mcoQrCode = mcoQrCode;
    this.mcoQrProgressBar = mcoQrProgressBar;
    this.mcoSubtitleQr = mcoSubtitleQr;
    this.mcoTitleQr = mcoTitleQr;
    this.mcoVideoTutorial = mcoVideoTutorial;
    this.titleError = titleError;
  }

  @NonNull
  public static McoMobileCheckoutQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The process-wide default component from DataBindingUtil is null unless the app has installed
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoMobileCheckoutQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static McoMobileCheckoutQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fixed layout id decides which XML is inflated. inflateInternal inflates it through the
    // given inflater and returns the binding the library built for its root, typed as this class.
    return ViewDataBinding.<McoMobileCheckoutQrBinding>inflateInternal(inflater, R.layout.mco_mobile_checkout_qr, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static McoMobileCheckoutQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not applied until the view is later
    // added to a container.
    return ViewDataBinding.<McoMobileCheckoutQrBinding>inflateInternal(inflater, R.layout.mco_mobile_checkout_qr, null, false, component);
  }

  public static McoMobileCheckoutQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   * instead of type DataBindingComponent.
   */
  @Deprecated
  public static McoMobileCheckoutQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of mco_mobile_checkout_qr, since the library picks
    // the binding class from the layout id passed here.
    return (McoMobileCheckoutQrBinding)bind(component, view, R.layout.mco_mobile_checkout_qr);
  }
}
