/*
 * Declares the view references and the one bindable variable for the fuel_savings_offer_item
 * layout. It also offers static factories that inflate that layout or bind a view already inflated
 * from it. The short factories fetch DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id. The
 * offer item lives in mOfferItem, and subclasses store it through setOfferItem, where the views
 * also get refreshed.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FuelOfferItemDBModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelSavingsOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier endGuideline;

  @NonNull
  public final CardView homeRFYCardView;

  @NonNull
  public final RelativeLayout homeRFYContainerView;

  @NonNull
  public final AppCompatTextView itemDescriptionTextView;

  @NonNull
  public final AppCompatTextView itemTitleTextView;

  @NonNull
  public final ConstraintLayout justForYouItemContainer;

  @NonNull
  public final SvelTextView justForYouItemExpirationTextView;

  @NonNull
  public final ImageView justForYouItemImageView;

  @NonNull
  public final AppCompatTextView offerDiscount;

  /**
   * Stays null until setOfferItem runs; getOfferItem returns it as stored.
   */
  @Bindable
  protected FuelOfferItemDBModel mOfferItem;

  /**
   * Receives the views already looked up and cast by the subclass and keeps them in final fields.
   * _localFieldCount tells ViewDataBinding how many observed-object slots to reserve for change
   * listeners.
   */
  protected FuelSavingsOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier endGuideline, CardView homeRFYCardView, RelativeLayout homeRFYContainerView,
      AppCompatTextView itemDescriptionTextView, AppCompatTextView itemTitleTextView,
      ConstraintLayout justForYouItemContainer, SvelTextView justForYouItemExpirationTextView,
      ImageView justForYouItemImageView, AppCompatTextView offerDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.homeRFYCardView = homeRFYCardView;
    this.homeRFYContainerView = homeRFYContainerView;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemTitleTextView = itemTitleTextView;
    this.justForYouItemContainer = justForYouItemContainer;
    this.justForYouItemExpirationTextView = justForYouItemExpirationTextView;
    this.justForYouItemImageView = justForYouItemImageView;
    this.offerDiscount = offerDiscount;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is accepted, and the next bind pass
   * then writes null texts into the views.
   */
  public abstract void setOfferItem(@Nullable FuelOfferItemDBModel offerItem);

  @Nullable
  public FuelOfferItemDBModel getOfferItem() {
    return mOfferItem;
  }

  @NonNull
  public static FuelSavingsOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelSavingsOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelSavingsOfferItemBinding bind(@NonNull View view) {
    // Expects a view inflated from fuel_savings_offer_item, because the lookup goes by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuelSavingsOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, which must then be non-null,
    // as LayoutInflater requires.
    return ViewDataBinding.<FuelSavingsOfferItemBinding>inflateInternal(inflater, R.layout.fuel_savings_offer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FuelSavingsOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FuelSavingsOfferItemBinding>inflateInternal(inflater, R.layout.fuel_savings_offer_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FuelSavingsOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast without a check, so a view from another layout fails
    // here or inside bind.
    return (FuelSavingsOfferItemBinding)bind(component, view, R.layout.fuel_savings_offer_item);
  }
}
