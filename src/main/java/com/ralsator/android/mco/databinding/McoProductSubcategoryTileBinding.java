/*
 * Holds direct references to the views of the mco_product_subcategory_tile layout, so callers
 * reach them without repeated lookups. inflate builds the view tree from that layout, adds it to a
 * parent only when asked, and passes the root to bind. bind finds each required child by id, stops
 * at the first one that is absent, and reports its resource name in a NullPointerException;
 * otherwise it passes every view to the private constructor. The root view is held twice, as
 * rootView returned by getRoot and as mcoTapToAddItemRootLayout, because bind uses the root itself
 * for the latter instead of searching for it.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.mco.R;
import com.ralsator.android.mco.utils.DrawPorterDuffView;

public final class McoProductSubcategoryTileBinding implements ViewBinding {
  /**
   * Root of the inflated tile; getRoot returns it, and it is the same object as
   * mcoTapToAddItemRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout mcoBlackCircleBottom;

  @NonNull
  public final ImageView mcoGuideForStepper;

  @NonNull
  public final ImageView mcoTapToAddItemAddFirstQuantity;

  @NonNull
  public final TextView mcoTapToAddItemName;

  @NonNull
  public final ImageView mcoTapToAddItemPreloadImgview;

  @NonNull
  public final ConstraintLayout mcoTapToAddItemRootLayout;

  /**
   * Typed as the app's own DrawPorterDuffView; if the view under this id has another class, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawPorterDuffView mcoTapToAddItemThumbnailImageview;

  @NonNull
  public final ConstraintLayout mcoTapToAddItemThumbnailImgLayout;

  @NonNull
  public final ImageView mcoTapToAddStepperDecreaseItemInBasket;

  @NonNull
  public final ImageView mcoTapToAddStepperDeleteItemFromBasket;

  @NonNull
  public final ImageView mcoTapToAddStepperIncreaseItemInBasket;

  @NonNull
  public final TextView mcoTapToAddUserAddedQuantity;

  /**
   * Private, so instances come only from bind, which has already found every view; the constructor
   * itself only stores the references.
   */
  private McoProductSubcategoryTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout mcoBlackCircleBottom,
      @NonNull ImageView mcoGuideForStepper, @NonNull ImageView mcoTapToAddItemAddFirstQuantity,
      @NonNull TextView mcoTapToAddItemName, @NonNull ImageView mcoTapToAddItemPreloadImgview,
      @NonNull ConstraintLayout mcoTapToAddItemRootLayout,
      @NonNull DrawPorterDuffView mcoTapToAddItemThumbnailImageview,
      @NonNull ConstraintLayout mcoTapToAddItemThumbnailImgLayout,
      @NonNull ImageView mcoTapToAddStepperDecreaseItemInBasket,
      @NonNull ImageView mcoTapToAddStepperDeleteItemFromBasket,
      @NonNull ImageView mcoTapToAddStepperIncreaseItemInBasket,
      @NonNull TextView mcoTapToAddUserAddedQuantity) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.mcoBlackCircleBottom = mcoBlackCircleBottom;
    this.mcoGuideForStepper = mcoGuideForStepper;
    this.mcoTapToAddItemAddFirstQuantity = mcoTapToAddItemAddFirstQuantity;
    this.mcoTapToAddItemName = mcoTapToAddItemName;
    this.mcoTapToAddItemPreloadImgview = mcoTapToAddItemPreloadImgview;
    this.mcoTapToAddItemRootLayout = mcoTapToAddItemRootLayout;
    this.mcoTapToAddItemThumbnailImageview = mcoTapToAddItemThumbnailImageview;
    this.mcoTapToAddItemThumbnailImgLayout = mcoTapToAddItemThumbnailImgLayout;
    this.mcoTapToAddStepperDecreaseItemInBasket = mcoTapToAddStepperDecreaseItemInBasket;
    this.mcoTapToAddStepperDeleteItemFromBasket = mcoTapToAddStepperDeleteItemFromBasket;
    this.mcoTapToAddStepperIncreaseItemInBasket = mcoTapToAddStepperIncreaseItemInBasket;
    this.mcoTapToAddUserAddedQuantity = mcoTapToAddUserAddedQuantity;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static McoProductSubcategoryTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because with attach set LayoutInflater returns the
   * parent rather than the new view, and bind needs the tile's own root. Attaching is done
   * separately afterwards. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static McoProductSubcategoryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root from the parent's
    // type, even though nothing is attached yet.
    View root = inflater.inflate(R.layout.mco_product_subcategory_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the new tree, so a layout without any of the required ids throws here rather
    // than returning a partial binding.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. For example, if animation_view is found but
   * mco_black_circle_bottom is not, id holds the second id when the block is left, the exception
   * names it, and the later ids are never checked.
   */
  @NonNull
  public static McoProductSubcategoryTileBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type on assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.mco_black_circle_bottom;
      ConstraintLayout mcoBlackCircleBottom = ViewBindings.findChildViewById(rootView, id);
      if (mcoBlackCircleBottom == null) {
        break missingId;
      }

      id = R.id.mco_guide_for_stepper;
      ImageView mcoGuideForStepper = ViewBindings.findChildViewById(rootView, id);
      if (mcoGuideForStepper == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_item_add_first_quantity;
      ImageView mcoTapToAddItemAddFirstQuantity = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemAddFirstQuantity == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_item_name;
      TextView mcoTapToAddItemName = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemName == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_item_preload_imgview;
      ImageView mcoTapToAddItemPreloadImgview = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemPreloadImgview == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as the tile's root layout, so a root that
      // is not a ConstraintLayout fails with a ClassCastException.
      ConstraintLayout mcoTapToAddItemRootLayout = (ConstraintLayout) rootView;

      id = R.id.mco_tap_to_add_item_thumbnail_imageview;
      DrawPorterDuffView mcoTapToAddItemThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemThumbnailImageview == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_item_thumbnail_img_layout;
      ConstraintLayout mcoTapToAddItemThumbnailImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemThumbnailImgLayout == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_stepper_decrease_item_in_basket;
      ImageView mcoTapToAddStepperDecreaseItemInBasket = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddStepperDecreaseItemInBasket == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_stepper_delete_item_from_basket;
      ImageView mcoTapToAddStepperDeleteItemFromBasket = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddStepperDeleteItemFromBasket == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_stepper_increase_item_in_basket;
      ImageView mcoTapToAddStepperIncreaseItemInBasket = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddStepperIncreaseItemInBasket == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_user_added_quantity;
      TextView mcoTapToAddUserAddedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddUserAddedQuantity == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new McoProductSubcategoryTileBinding((ConstraintLayout) rootView, animationView,
          mcoBlackCircleBottom, mcoGuideForStepper, mcoTapToAddItemAddFirstQuantity,
          mcoTapToAddItemName, mcoTapToAddItemPreloadImgview, mcoTapToAddItemRootLayout,
          mcoTapToAddItemThumbnailImageview, mcoTapToAddItemThumbnailImgLayout,
          mcoTapToAddStepperDecreaseItemInBasket, mcoTapToAddStepperDeleteItemFromBasket,
          mcoTapToAddStepperIncreaseItemInBasket, mcoTapToAddUserAddedQuantity);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view. The local missingId does not clash with the block label, because Java keeps labels
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
