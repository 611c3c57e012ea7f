/*
 * Exposes the views of the mco_one_app_scanner_layout scanner screen, a nested binding of type
 * McoBottomSheetUpsellItemLayoutBinding, and five bindable inputs: a CartViewModel and four
 * Boolean flags. The inputs live in public @Bindable fields that the getters read back. The
 * matching setters are abstract, so storing a value and reacting to it is left to the concrete
 * subclass the library creates. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.mco_one_app_scanner_layout, and the constructor assigns each view field once.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.ralsator.android.mco.R;
import com.ralsator.android.mco.viewmodel.CartViewModel;

public abstract class McoOneAppScannerLayoutBinding extends ViewDataBinding {
  /**
   * This is a binding object for another layout, not a view. The upsell sheet's views are reached
   * through its own fields rather than directly from this class.
   */
  @NonNull
  public final McoBottomSheetUpsellItemLayoutBinding bottomSheetUpsellLayout;

  @NonNull
  public final TextView btnMcoPauseResumeScanning;

  @NonNull
  public final Button enableCameraToScanCta;

  @NonNull
  public final View gradientSheetForInactiveState;

  @NonNull
  public final LinearLayout howItWorksLayout;

  @NonNull
  public final TextView itemSubTotalText;

  @NonNull
  public final LinearLayout layoutEnableScanTitle;

  @NonNull
  public final LinearLayout mainScreenProgress;

  @NonNull
  public final TextView mcoCheckBasketButtonText;

  @NonNull
  public final ConstraintLayout mcoLayoutBasketInfoCta;

  @NonNull
  public final LinearLayout mcoLayoutTapToAddCta;

  @NonNull
  public final TextView mcoNumberCounterScanner;

  @NonNull
  public final TextView mcoTxtStoreId;

  @NonNull
  public final RelativeLayout relLayoutForScannerBottomButtons;

  @NonNull
  public final ImageView scannerClose;

  @NonNull
  public final FrameLayout scannerContainer;

  @NonNull
  public final LottieAnimationView scannerEnableIcon;

  @NonNull
  public final ConstraintLayout scannerEnableLayout;

  @NonNull
  public final TextView scannerEnableMessage;

  @NonNull
  public final TextView scannerEnableTitle;

  @NonNull
  public final ImageView scannerFocusedAreaLeftBottomCorner;

  @NonNull
  public final ImageView scannerFocusedAreaLeftTopCorner;

  @NonNull
  public final ImageView scannerFocusedAreaOutline;

  @NonNull
  public final ImageView scannerFocusedAreaRightBottomCorner;

  @NonNull
  public final ImageView scannerFocusedAreaRightTopCorner;

  @NonNull
  public final FrameLayout scannerFrame;

  @NonNull
  public final FrameLayout scannerGradient;

  @NonNull
  public final TextView scannerHowItWorksText;

  @NonNull
  public final ImageView scannerInfo;

  @NonNull
  public final LinearLayout scannerScreenProgress;

  @Bindable
  public CartViewModel mViewModel;

  /**
   * Boolean rather than boolean, so each flag has three states. Until something sets it, the
   * getter returns null, not false.
   */
  @Bindable
  public Boolean mIsScanning;

  @Bindable
  public Boolean mHasTooltipBeenShown;

  @Bindable
  public Boolean mShouldAddToBasket;

  @Bindable
  public Boolean mIsCameraPermissionEnabled;

  /**
   * Arguments follow the field declaration order, which is alphabetical, not the layout order.
   * Many share a type (TextView, ImageView, LinearLayout, FrameLayout), so a caller that misorders
   * them still compiles but binds the wrong views.
   */
  public McoOneAppScannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      McoBottomSheetUpsellItemLayoutBinding bottomSheetUpsellLayout,
      TextView btnMcoPauseResumeScanning, Button enableCameraToScanCta,
      View gradientSheetForInactiveState, LinearLayout howItWorksLayout, TextView itemSubTotalText,
      LinearLayout layoutEnableScanTitle, LinearLayout mainScreenProgress,
      TextView mcoCheckBasketButtonText, ConstraintLayout mcoLayoutBasketInfoCta,
      LinearLayout mcoLayoutTapToAddCta, TextView mcoNumberCounterScanner, TextView mcoTxtStoreId,
      RelativeLayout relLayoutForScannerBottomButtons, ImageView scannerClose,
      FrameLayout scannerContainer, LottieAnimationView scannerEnableIcon,
      ConstraintLayout scannerEnableLayout, TextView scannerEnableMessage,
      TextView scannerEnableTitle, ImageView scannerFocusedAreaLeftBottomCorner,
      ImageView scannerFocusedAreaLeftTopCorner, ImageView scannerFocusedAreaOutline,
      ImageView scannerFocusedAreaRightBottomCorner, ImageView scannerFocusedAreaRightTopCorner,
      FrameLayout scannerFrame, FrameLayout scannerGradient, TextView scannerHowItWorksText,
      ImageView scannerInfo, LinearLayout scannerScreenProgress) {
    // The base class sizes its table of per-field change listeners from _localFieldCount, so it
    // must match the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetUpsellLayout = bottomSheetUpsellLayout;
    this.btnMcoPauseResumeScanning = btnMcoPauseResumeScanning;
    this.enableCameraToScanCta = enableCameraToScanCta;
    this.gradientSheetForInactiveState = gradientSheetForInactiveState;
    this.howItWorksLayout = howItWorksLayout;
    this.itemSubTotalText = itemSubTotalText;
    this.layoutEnableScanTitle = layoutEnableScanTitle;
    this.mainScreenProgress = mainScreenProgress;
    this.mcoCheckBasketButtonText = mcoCheckBasketButtonText;
    this.mcoLayoutBasketInfoCta = mcoLayoutBasketInfoCta;
    this.mcoLayoutTapToAddCta = mcoLayoutTapToAddCta;
    this.mcoNumberCounterScanner = mcoNumberCounterScanner;
    this.mcoTxtStoreId = mcoTxtStoreId;
    this.relLayoutForScannerBottomButtons = relLayoutForScannerBottomButtons;
    this.scannerClose = scannerClose;
    this.scannerContainer = scannerContainer;
    this.scannerEnableIcon = scannerEnableIcon;
    this.scannerEnableLayout = scannerEnableLayout;
    this.scannerEnableMessage = scannerEnableMessage;
    this.scannerEnableTitle = scannerEnableTitle;
    this.scannerFocusedAreaLeftBottomCorner = scannerFocusedAreaLeftBottomCorner;
    this.scannerFocusedAreaLeftTopCorner = scannerFocusedAreaLeftTopCorner;
    this.scannerFocusedAreaOutline = scannerFocusedAreaOutline;
    this.scannerFocusedAreaRightBottomCorner = scannerFocusedAreaRightBottomCorner;
    this.scannerFocusedAreaRightTopCorner = scannerFocusedAreaRightTopCorner;
    this.scannerFrame = scannerFrame;
    this.scannerGradient = scannerGradient;
    this.scannerHowItWorksText = scannerHowItWorksText;
    this.scannerInfo = scannerInfo;
    this.scannerScreenProgress = scannerScreenProgress;
  }

  /**
   * The subclass decides how the model is stored and whether views refresh. getViewModel only
   * returns whatever mViewModel holds at that moment.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsScanning(@Nullable Boolean isScanning);

  @Nullable
  public Boolean getIsScanning() {
    // Returns the last stored value, which is null if neither setIsScanning nor a direct field
    // write has happened yet.
    return mIsScanning;
  }

  public abstract void setHasTooltipBeenShown(@Nullable Boolean hasTooltipBeenShown);

  @Nullable
  public Boolean getHasTooltipBeenShown() {
    return mHasTooltipBeenShown;
  }

  public abstract void setShouldAddToBasket(@Nullable Boolean shouldAddToBasket);

  @Nullable
  public Boolean getShouldAddToBasket() {
    return mShouldAddToBasket;
  }

  /**
   * Like the other flag setters, this one accepts null. Code that needs a strict yes or no must
   * therefore handle the null case itself.
   */
  public abstract void setIsCameraPermissionEnabled(@Nullable Boolean isCameraPermissionEnabled);

  @Nullable
  public Boolean getIsCameraPermissionEnabled() {
    return mIsCameraPermissionEnabled;
  }

  @NonNull
  public static McoOneAppScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoOneAppScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static McoOneAppScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation. When it is false,
    // parent only supplies layout parameters and the caller must add the root itself.
    return ViewDataBinding.<McoOneAppScannerLayoutBinding>inflateInternal(inflater, R.layout.mco_one_app_scanner_layout, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static McoOneAppScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters written on the root in XML are not applied until the
    // view joins a container.
    return ViewDataBinding.<McoOneAppScannerLayoutBinding>inflateInternal(inflater, R.layout.mco_one_app_scanner_layout, null, false, component);
  }

  public static McoOneAppScannerLayoutBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   * instead of type DataBindingComponent.
   */
  @Deprecated
  public static McoOneAppScannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of mco_one_app_scanner_layout, because the
    // library picks which binding class to build from the layout id passed here.
    return (McoOneAppScannerLayoutBinding)bind(component, view, R.layout.mco_one_app_scanner_layout);
  }
}
