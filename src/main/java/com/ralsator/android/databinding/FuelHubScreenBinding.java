/*
 * Holds typed references to the views of the fuel_hub_screen layout, including two nested bindings
 * for included sections, along with a bindable FuelHubViewModel, and provides static factories for
 * inflating or binding that layout. Both nested bindings are registered with setContainedBinding,
 * which makes this binding their container so that their rebind requests go through it. Every
 * inflate overload routes to inflateInternal with R.layout.fuel_hub_screen, and every bind
 * overload goes to the base bind with that id, using the default component when none is given.
 * Only mFuelHubViewModel changes after construction, and it does so through the abstract setter.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelHubViewModel;

public abstract class FuelHubScreenBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final View barFillUp;

  @NonNull
  public final CardView carWashShortcut;

  @NonNull
  public final ImageView carWashShortcutImgId;

  @NonNull
  public final TextView carWashShortcutTextId;

  @NonNull
  public final TextView discountAmountFuelHub;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView dispenserIcon;

  @NonNull
  public final ImageView dropletImage;

  /**
   * Binding of the included fuel deals section. Its own views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final FeedItemFuelDealsSectionBinding fuelDealsSection;

  @NonNull
  public final TextView fuelTotalSavingsLabel;

  @NonNull
  public final TextView fuelTotalSavingsValue;

  @NonNull
  public final ImageView greenBackground;

  @NonNull
  public final ConstraintLayout groupPriceLockCta;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatTextView lastFuelVisitText;

  @NonNull
  public final TextView lastVisitText;

  @NonNull
  public final TextView mySavingsTitle;

  /**
   * Binding of the included buttons section, a FuelHubButtonsSectionBinding with its own vm
   * variable, separate from mFuelHubViewModel.
   */
  @NonNull
  public final FuelHubButtonsSectionBinding navigateFuelHubSection;

  @NonNull
  public final View offerLine;

  @NonNull
  public final CardView payForFuelShortcut;

  @NonNull
  public final ImageView payForFuelShortcutImgId;

  @NonNull
  public final TextView payForFuelShortcutTextId;

  @NonNull
  public final CardView priceLockCta;

  @NonNull
  public final ImageView ribbonContainer2;

  @NonNull
  public final ImageView shorcutPriceLockImgId;

  @NonNull
  public final TextView shortcutPriceLockDescriptionId;

  @NonNull
  public final TextView shortcutPriceLockTextId;

  @NonNull
  public final TextView shortcutPriceLockedTextId;

  /**
   * Wraps the screen content to provide pull-to-refresh.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textFuelFillUps;

  @NonNull
  public final TextView welcomeOfferText;

  /**
   * The screen's model, seen by the layout as fuelHubViewModel. It stays null until
   * setFuelHubViewModel assigns it.
   */
  @Bindable
  protected FuelHubViewModel mFuelHubViewModel;

  /**
   * Receives the views already located and stores each in its field once. Because many parameters
   * share a type, a caller that swaps two TextViews would still compile, so the argument order
   * must match exactly.
   */
  protected FuelHubScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, View barFillUp, CardView carWashShortcut, ImageView carWashShortcutImgId,
      TextView carWashShortcutTextId, TextView discountAmountFuelHub, TextView discountText,
      ImageView dispenserIcon, ImageView dropletImage, FeedItemFuelDealsSectionBinding fuelDealsSection,
      TextView fuelTotalSavingsLabel, TextView fuelTotalSavingsValue, ImageView greenBackground,
      ConstraintLayout groupPriceLockCta, ImageView imageView2, AppCompatTextView lastFuelVisitText,
      TextView lastVisitText, TextView mySavingsTitle,
      FuelHubButtonsSectionBinding navigateFuelHubSection, View offerLine,
      CardView payForFuelShortcut, ImageView payForFuelShortcutImgId,
      TextView payForFuelShortcutTextId, CardView priceLockCta, ImageView ribbonContainer2,
      ImageView shorcutPriceLockImgId, TextView shortcutPriceLockDescriptionId,
      TextView shortcutPriceLockTextId, TextView shortcutPriceLockedTextId,
      SwipeRefreshLayout swiperefresh, TextView textDisclaimer, TextView textFuelFillUps,
      TextView welcomeOfferText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.barFillUp = barFillUp;
    this.carWashShortcut = carWashShortcut;
    this.carWashShortcutImgId = carWashShortcutImgId;
    this.carWashShortcutTextId = carWashShortcutTextId;
    this.discountAmountFuelHub = discountAmountFuelHub;
    this.discountText = discountText;
    this.dispenserIcon = dispenserIcon;
    this.dropletImage = dropletImage;
    this.fuelDealsSection = fuelDealsSection;
    // Registers this binding as the deals section's container right after the field is assigned,
    // before any rebind can run.
    setContainedBinding(this.fuelDealsSection);
    this.fuelTotalSavingsLabel = fuelTotalSavingsLabel;
    this.fuelTotalSavingsValue = fuelTotalSavingsValue;
    this.greenBackground = greenBackground;
    this.groupPriceLockCta = groupPriceLockCta;
    this.imageView2 = imageView2;
    this.lastFuelVisitText = lastFuelVisitText;
    this.lastVisitText = lastVisitText;
    this.mySavingsTitle = mySavingsTitle;
    this.navigateFuelHubSection = navigateFuelHubSection;
    // Registers this binding as the container of the buttons section in the same way.
    setContainedBinding(this.navigateFuelHubSection);
    this.offerLine = offerLine;
    this.payForFuelShortcut = payForFuelShortcut;
    this.payForFuelShortcutImgId = payForFuelShortcutImgId;
    this.payForFuelShortcutTextId = payForFuelShortcutTextId;
    this.priceLockCta = priceLockCta;
    this.ribbonContainer2 = ribbonContainer2;
    this.shorcutPriceLockImgId = shorcutPriceLockImgId;
    this.shortcutPriceLockDescriptionId = shortcutPriceLockDescriptionId;
    this.shortcutPriceLockTextId = shortcutPriceLockTextId;
    this.shortcutPriceLockedTextId = shortcutPriceLockedTextId;
    this.swiperefresh = swiperefresh;
    this.textDisclaimer = textDisclaimer;
    this.textFuelFillUps = textFuelFillUps;
    this.welcomeOfferText = welcomeOfferText;
  }

  /**
   * Abstract so the concrete binding can update observation and trigger a rebind. The getter below
   * only reads the field.
   */
  public abstract void setFuelHubViewModel(@Nullable FuelHubViewModel fuelHubViewModel);

  @Nullable
  public FuelHubViewModel getFuelHubViewModel() {
    return mFuelHubViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static FuelHubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is unattached.
   */
  @NonNull
  public static FuelHubScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelHubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is built, and the cast depends on it being this
    // layout's binding.
    return (FuelHubScreenBinding)inflateInternal(inflater, R.layout.fuel_hub_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelHubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FuelHubScreenBinding)inflateInternal(inflater, R.layout.fuel_hub_screen, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fuel_hub_screen, using the default component.
   */
  public static FuelHubScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelHubScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuelHubScreenBinding)bind(component, view, R.layout.fuel_hub_screen);
  }
}
