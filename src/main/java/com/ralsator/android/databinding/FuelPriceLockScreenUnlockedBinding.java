package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;
import com.ralsator.android.viewmodels.FuelSecondLevelViewModel;

/**
 * Abstract binding for the fuel_price_lock_screen_unlocked layout. Public final fields hold its
 * views, and the two bindable view-model variables are set only through the abstract setters.
 */
public abstract class FuelPriceLockScreenUnlockedBinding extends ViewDataBinding {
  public final LinearLayout bottomSectionPriceLockDisabled;

  public final Button btnFuelLockPrice;

  public final TextView expirationData;

  public final TextView fuelLockPriceBottomDisclaimer;

  public final TextView fuelPriceGrade;

  public final ConstraintLayout fuelPriceLockDisplayContainer;

  public final ConstraintLayout fuelPriceLockDisplayGreenTop;

  public final ConstraintLayout fuelPriceLockDisplayGreyBottom;

  public final TextView fuelPriceValue;

  public final TextView grayAreaDisclaimer;

  public final ImageView grayAreaIcon;

  public final TextView lowestPriceTitle;

  public final TextView priceLockDisplayTitle1;

  public final FrameLayout rulesBorder;

  public final TextView rulesContain;

  /**
   * Returned by the getter. Only the concrete setter changes it.
   */
  @Bindable
  protected FuelSecondLevelViewModel mFuelSecondLevelViewModel;

  @Bindable
  protected FuelPriceLockViewModel mFuelPriceLockDisplayViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers. The view
   * arguments must arrive in the same order as the fields they are assigned to.
   */
  protected FuelPriceLockScreenUnlockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSectionPriceLockDisabled,
      Button btnFuelLockPrice, TextView expirationData,
      TextView fuelLockPriceBottomDisclaimer, TextView fuelPriceGrade,
      ConstraintLayout fuelPriceLockDisplayContainer,
      ConstraintLayout fuelPriceLockDisplayGreenTop,
      ConstraintLayout fuelPriceLockDisplayGreyBottom, TextView fuelPriceValue,
      TextView grayAreaDisclaimer, ImageView grayAreaIcon,
      TextView lowestPriceTitle, TextView priceLockDisplayTitle1,
      FrameLayout rulesBorder, TextView rulesContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSectionPriceLockDisabled = bottomSectionPriceLockDisabled;
    this.btnFuelLockPrice = btnFuelLockPrice;
    this.expirationData = expirationData;
    this.fuelLockPriceBottomDisclaimer = fuelLockPriceBottomDisclaimer;
    this.fuelPriceGrade = fuelPriceGrade;
    this.fuelPriceLockDisplayContainer = fuelPriceLockDisplayContainer;
    this.fuelPriceLockDisplayGreenTop = fuelPriceLockDisplayGreenTop;
    this.fuelPriceLockDisplayGreyBottom = fuelPriceLockDisplayGreyBottom;
    this.fuelPriceValue = fuelPriceValue;
    this.grayAreaDisclaimer = grayAreaDisclaimer;
    this.grayAreaIcon = grayAreaIcon;
    this.lowestPriceTitle = lowestPriceTitle;
    this.priceLockDisplayTitle1 = priceLockDisplayTitle1;
    this.rulesBorder = rulesBorder;
    this.rulesContain = rulesContain;
  }

  public static FuelPriceLockScreenUnlockedBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FuelPriceLockScreenUnlockedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelPriceLockScreenUnlockedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.<FuelPriceLockScreenUnlockedBinding>inflateInternal(inflater, R.layout.fuel_price_lock_screen_unlocked, root, attachToRoot, component);
  }

  @Deprecated
  public static FuelPriceLockScreenUnlockedBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout_* attributes on the layout's root view are not applied at
    // inflation.
    return ViewDataBinding.<FuelPriceLockScreenUnlockedBinding>inflateInternal(inflater, R.layout.fuel_price_lock_screen_unlocked, null, false, component);
  }

  public static FuelPriceLockScreenUnlockedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelPriceLockScreenUnlockedBinding bind(View view,
      Object component) {
    // view must be the root of a fuel_price_lock_screen_unlocked layout, and the result is cast to
    // this type.
    return (FuelPriceLockScreenUnlockedBinding)bind(component, view, R.layout.fuel_price_lock_screen_unlocked);
  }

  public FuelSecondLevelViewModel getFuelSecondLevelViewModel() {
    return mFuelSecondLevelViewModel;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setFuelSecondLevelViewModel(
      FuelSecondLevelViewModel fuelSecondLevelViewModel);

  public FuelPriceLockViewModel getFuelPriceLockDisplayViewModel() {
    return mFuelPriceLockDisplayViewModel;
  }

  public abstract void setFuelPriceLockDisplayViewModel(
      FuelPriceLockViewModel fuelPriceLockDisplayViewModel);
}
