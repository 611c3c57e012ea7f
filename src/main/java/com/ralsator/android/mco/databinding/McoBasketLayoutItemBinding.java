/*
 * Holds direct references to the views of one basket item row, looked up once so callers need not
 * search for them again. inflate builds the row from its layout and passes the root to bind. bind
 * resolves each child by id in a fixed order and either returns a fully filled binding or throws,
 * naming the first id it did not find. The object stores only these final view fields and does not
 * observe any data.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.ralsator.android.mco.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null once an instance exists, because the only constructor is private and is
 * reached only after bind has found every view.
 */
public final class McoBasketLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToBasketCounter;

  @NonNull
  public final TextView addToBasketDiscountPrice;

  @NonNull
  public final TextView addToBasketHeader;

  @NonNull
  public final TextView addToBasketPrice;

  @NonNull
  public final RecyclerView basketItemPromoItemsRecyclerView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageButton decrementOptionBtn;

  @NonNull
  public final ImageView incrementOptionBtn;

  @NonNull
  public final ConstraintLayout itemDescriptionLayout;

  @NonNull
  public final ImageView itemThumbnail;

  @NonNull
  public final ImageView itemThumbnailDefault;

  @NonNull
  public final ConstraintLayout loaderImage;

  @NonNull
  public final ProgressBar pbLoaderAddToBasket;

  @NonNull
  public final ConstraintLayout rowDescription;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private McoBasketLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToBasketCounter, @NonNull TextView addToBasketDiscountPrice,
      @NonNull TextView addToBasketHeader, @NonNull TextView addToBasketPrice,
      @NonNull RecyclerView basketItemPromoItemsRecyclerView, @NonNull ChipGroup chipGroup,
      @NonNull ImageButton decrementOptionBtn, @NonNull ImageView incrementOptionBtn,
      @NonNull ConstraintLayout itemDescriptionLayout, @NonNull ImageView itemThumbnail,
      @NonNull ImageView itemThumbnailDefault, @NonNull ConstraintLayout loaderImage,
      @NonNull ProgressBar pbLoaderAddToBasket, @NonNull ConstraintLayout rowDescription) {
    this.rootView = rootView;
    this.addToBasketCounter = addToBasketCounter;
    this.addToBasketDiscountPrice = addToBasketDiscountPrice;
    this.addToBasketHeader = addToBasketHeader;
    this.addToBasketPrice = addToBasketPrice;
    this.basketItemPromoItemsRecyclerView = basketItemPromoItemsRecyclerView;
    this.chipGroup = chipGroup;
    this.decrementOptionBtn = decrementOptionBtn;
    this.incrementOptionBtn = incrementOptionBtn;
    this.itemDescriptionLayout = itemDescriptionLayout;
    this.itemThumbnail = itemThumbnail;
    this.itemThumbnailDefault = itemThumbnailDefault;
    this.loaderImage = loaderImage;
    this.pbLoaderAddToBasket = pbLoaderAddToBasket;
    this.rowDescription = rowDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is neither attached nor measured against any container's
   * layout params.
   */
  @NonNull
  public static McoBasketLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and adds the view afterwards, so bind receives the
   * row's own root and not the parent. parent must be non-null when attachToParent is true, or
   * addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static McoBasketLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mco_basket_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the binding for a row that is already inflated. rootView must be a ConstraintLayout
   * that holds every child id below; otherwise a cast fails, or a NullPointerException names the
   * missing id.
   */
  @NonNull
  public static McoBasketLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id holding the
    // view that was missing. The order of the steps decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.add_to_basket_counter;
      TextView addToBasketCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addToBasketCounter == null) {
        break missingId;
      }

      id = R.id.add_to_basket_discount_price;
      TextView addToBasketDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addToBasketDiscountPrice == null) {
        break missingId;
      }

      id = R.id.add_to_basket_header;
      TextView addToBasketHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addToBasketHeader == null) {
        break missingId;
      }

      id = R.id.add_to_basket_price;
      TextView addToBasketPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addToBasketPrice == null) {
        break missingId;
      }

      id = R.id.basket_item_promo_items_recycler_view;
      RecyclerView basketItemPromoItemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (basketItemPromoItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.decrement_option_btn;
      ImageButton decrementOptionBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (decrementOptionBtn == null) {
        break missingId;
      }

      id = R.id.increment_option_btn;
      ImageView incrementOptionBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (incrementOptionBtn == null) {
        break missingId;
      }

      // The description layout is the root itself, so it needs no lookup and cannot be missing;
      // this field and rootView refer to the same view.
      ConstraintLayout itemDescriptionLayout = (ConstraintLayout) rootView;

      id = R.id.item_thumbnail;
      ImageView itemThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnail == null) {
        break missingId;
      }

      id = R.id.item_thumbnail_default;
      ImageView itemThumbnailDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailDefault == null) {
        break missingId;
      }

      id = R.id.loader_image;
      ConstraintLayout loaderImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      id = R.id.pb_loader_add_to_basket;
      ProgressBar pbLoaderAddToBasket = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoaderAddToBasket == null) {
        break missingId;
      }

      id = R.id.row_description;
      ConstraintLayout rowDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowDescription == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view.
      return new McoBasketLayoutItemBinding((ConstraintLayout) rootView, addToBasketCounter,
          addToBasketDiscountPrice, addToBasketHeader, addToBasketPrice,
          basketItemPromoItemsRecyclerView, chipGroup, decrementOptionBtn, incrementOptionBtn,
          itemDescriptionLayout, itemThumbnail, itemThumbnailDefault, loaderImage,
          pbLoaderAddToBasket, rowDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
