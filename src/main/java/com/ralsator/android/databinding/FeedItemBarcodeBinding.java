/*
 * Gives typed access to the views of the feed_item_barcode layout and declares the bindable values
 * that feed them: a feed item, points, fuel discount, wallet balance and three Boolean display
 * flags. The static inflate and bind methods go through ViewDataBinding, which builds a binding
 * for that layout; the result is then cast to this type. Callers push data in through the abstract
 * setters, whose implementations live in a concrete subclass, while the getters only read back the
 * matching protected fields. The view fields are final and set once in the constructor, so one
 * instance stays tied to one inflated view tree.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FeedItemBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout backgroundImageContainer;

  @NonNull
  public final View barcodeDivider;

  @NonNull
  public final TextView barcodeErrorMessage;

  @NonNull
  public final ImageView barcodeFeedItem;

  @NonNull
  public final ImageView barcodeFeedItemIcon;

  @NonNull
  public final ImageView barcodeFeedItemLogo;

  @NonNull
  public final TextView barcodeFeedItemTitle;

  @NonNull
  public final ConstraintLayout barcodeFuelAndWalletLayout;

  @NonNull
  public final TextView barcodeFuelLabel;

  @NonNull
  public final LinearLayout barcodeFuelLayout;

  @NonNull
  public final TextView barcodeFuelValue;

  @NonNull
  public final TextView barcodePointsValue;

  @NonNull
  public final TextView barcodeWalletLabel;

  @NonNull
  public final LinearLayout barcodeWalletLayout;

  @NonNull
  public final TextView barcodeWalletValue;

  @NonNull
  public final CardView card;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout feedBarcodeLayout;

  @NonNull
  public final SvelTextView helpText;

  /**
   * The bindable fields start as null, and each getter returns its field unchanged, so a getter
   * read before anything is stored there yields null. The three Boolean flags are boxed, so they
   * may also hold null rather than false.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  @Bindable
  protected String mFuelDiscount;

  @Bindable
  protected String mPoints;

  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected Boolean mShowFuelLabel;

  @Bindable
  protected Boolean mShowWalletLabel;

  @Bindable
  protected String mWalletBalance;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding first, then
   * copies each supplied view reference into its final field in parameter order.
   */
  protected FeedItemBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, LinearLayout backgroundImageContainer, View barcodeDivider,
      TextView barcodeErrorMessage, ImageView barcodeFeedItem, ImageView barcodeFeedItemIcon,
      ImageView barcodeFeedItemLogo, TextView barcodeFeedItemTitle,
      ConstraintLayout barcodeFuelAndWalletLayout, TextView barcodeFuelLabel,
      LinearLayout barcodeFuelLayout, TextView barcodeFuelValue, TextView barcodePointsValue,
      TextView barcodeWalletLabel, LinearLayout barcodeWalletLayout, TextView barcodeWalletValue,
      CardView card, View emptyView, ConstraintLayout feedBarcodeLayout, SvelTextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.backgroundImageContainer = backgroundImageContainer;
    this.barcodeDivider = barcodeDivider;
    this.barcodeErrorMessage = barcodeErrorMessage;
    this.barcodeFeedItem = barcodeFeedItem;
    this.barcodeFeedItemIcon = barcodeFeedItemIcon;
    this.barcodeFeedItemLogo = barcodeFeedItemLogo;
    this.barcodeFeedItemTitle = barcodeFeedItemTitle;
    this.barcodeFuelAndWalletLayout = barcodeFuelAndWalletLayout;
    this.barcodeFuelLabel = barcodeFuelLabel;
    this.barcodeFuelLayout = barcodeFuelLayout;
    this.barcodeFuelValue = barcodeFuelValue;
    this.barcodePointsValue = barcodePointsValue;
    this.barcodeWalletLabel = barcodeWalletLabel;
    this.barcodeWalletLayout = barcodeWalletLayout;
    this.barcodeWalletValue = barcodeWalletValue;
    this.card = card;
    this.emptyView = emptyView;
    this.feedBarcodeLayout = feedBarcodeLayout;
    this.helpText = helpText;
  }

  /**
   * Abstract, so the subclass decides how the item is stored and applied to the views; the
   * annotation allows null.
   */
  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  public abstract void setFuelDiscount(@Nullable String fuelDiscount);

  @Nullable
  public String getFuelDiscount() {
    return mFuelDiscount;
  }

  public abstract void setPoints(@Nullable String points);

  @Nullable
  public String getPoints() {
    return mPoints;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setShowFuelLabel(@Nullable Boolean showFuelLabel);

  @Nullable
  public Boolean getShowFuelLabel() {
    return mShowFuelLabel;
  }

  public abstract void setShowWalletLabel(@Nullable Boolean showWalletLabel);

  @Nullable
  public Boolean getShowWalletLabel() {
    return mShowWalletLabel;
  }

  public abstract void setWalletBalance(@Nullable String walletBalance);

  @Nullable
  public String getWalletBalance() {
    return mWalletBalance;
  }

  /**
   * Uses the default binding component from DataBindingUtil. The result has no parent, so the
   * caller must add its root view to a container.
   */
  @NonNull
  public static FeedItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument form with the default component. A root is required here, and
   * attachToRoot decides whether LayoutInflater adds the inflated view to it right away or only
   * uses it for layout parameters.
   */
  @NonNull
  public static FeedItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.feed_item_barcode through ViewDataBinding, and the cast narrows the
    // returned binding to this type.
    return (FeedItemBarcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_barcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is created detached and without layout
    // parameters derived from a parent.
    return (FeedItemBarcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_barcode, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component;
   * the view is expected to be the root of feed_item_barcode.
   */
  public static FeedItemBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the feed_item_barcode layout id, and the cast requires the returned
    // binding to be of this type.
    return (FeedItemBarcodeBinding)bind(component, view, R.layout.feed_item_barcode);
  }
}
