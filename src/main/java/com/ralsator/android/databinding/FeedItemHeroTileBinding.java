/*
 * Declares the bound views and the three bindable variables of the feed_item_hero_tile layout, and
 * leaves the setters to FeedItemHeroTileBindingImpl. Callers get an instance through inflate or
 * bind, which resolve to inflateInternal or bind with this layout id and a component. The
 * non-deprecated overloads supply DataBindingUtil's default component. The getters return the
 * variables as last set.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FeedItemHeroTileBinding extends ViewDataBinding {
  /**
   * These view references are final and assigned once in the constructor, in the order the
   * subclass passes them.
   */
  @NonNull
  public final RelativeLayout cardContain;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cardViewContainer;

  @NonNull
  public final SvelTextView disclaimerText;

  @NonNull
  public final ImageView heroTileFeedItem;

  @NonNull
  public final ImageView ivDiscountBadge;

  @NonNull
  public final ConstraintLayout ivDiscountBadgeContainer;

  @NonNull
  public final SvelTextView tvDiscountAmount;

  @NonNull
  public final SvelTextView tvDiscountText;

  /**
   * These are backing fields for the bindable variables. The subclass setters write them, and they
   * stay null until set.
   */
  @Bindable
  protected Integer mFuelProgramDiscount;

  @Bindable
  protected FeedItemDBModel mFeedItem;

  @Bindable
  protected StoresDBModel.FuelVaultsDBModel mFuelVault;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots the
   * subclass registers (4 in FeedItemHeroTileBindingImpl).
   */
  protected FeedItemHeroTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardContain, CardView cardView, RelativeLayout cardViewContainer,
      SvelTextView disclaimerText, ImageView heroTileFeedItem, ImageView ivDiscountBadge,
      ConstraintLayout ivDiscountBadgeContainer, SvelTextView tvDiscountAmount,
      SvelTextView tvDiscountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContain = cardContain;
    this.cardView = cardView;
    this.cardViewContainer = cardViewContainer;
    this.disclaimerText = disclaimerText;
    this.heroTileFeedItem = heroTileFeedItem;
    this.ivDiscountBadge = ivDiscountBadge;
    this.ivDiscountBadgeContainer = ivDiscountBadgeContainer;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountText = tvDiscountText;
  }

  /**
   * The implementation stores the value, marks it dirty, reports it via notifyPropertyChanged and
   * requests a rebind.
   */
  public abstract void setFuelProgramDiscount(@Nullable Integer fuelProgramDiscount);

  @Nullable
  public Integer getFuelProgramDiscount() {
    return mFuelProgramDiscount;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  public abstract void setFuelVault(@Nullable StoresDBModel.FuelVaultsDBModel fuelVault);

  @Nullable
  public StoresDBModel.FuelVaultsDBModel getFuelVault() {
    return mFuelVault;
  }

  /**
   * root supplies layout parameters and is attached to only when attachToRoot is true, as with
   * LayoutInflater.
   */
  @NonNull
  public static FeedItemHeroTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemHeroTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemHeroTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemHeroTileBinding>inflateInternal(inflater, R.layout.feed_item_hero_tile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemHeroTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemHeroTileBinding>inflateInternal(inflater, R.layout.feed_item_hero_tile, null, false, component);
  }

  /**
   * Wraps a view already inflated from feed_item_hero_tile, using the default component.
   */
  @NonNull
  public static FeedItemHeroTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FeedItemHeroTileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's lookup for this layout id. That result is marked
    // nullable.
    return (FeedItemHeroTileBinding)bind(component, view, R.layout.feed_item_hero_tile);
  }
}
