/*
 * Holds direct references to the views of the mco_search_products layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up the required children by ID in a fixed order and calls the private
 * constructor only after all twelve lookups succeed. A missing child stops bind at the first
 * failure and raises an exception that names that ID. The root must be a ConstraintLayout, because
 * bind casts it and also stores it a second time as mcoTapToAddItemRootLayout.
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

public final class McoSearchProductsBinding implements ViewBinding {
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
   * Typed as the com.ralsator.android.mco.utils DrawPorterDuffView, so the layout must declare
   * that class at this ID or the assignment in bind fails with a ClassCastException.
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
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null.
   */
  private McoSearchProductsBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McoSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true: the parent only supplies layout
    // parameters, and addView attaches the root separately, so bind receives the inflated root
    // itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.mco_search_products, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McoSearchProductsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null, it still holds the ID that
    // failed and the code after the block can name it.
    int id;
    // The labeled block is the single failure exit: any break skips the return and reaches the
    // exception code, and falling through to the return is the only success path.
    missingId: {
      id = R.id.animation_view;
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

      // The root layout is not searched for; the root view itself is cast and reused, so this
      // field and getRoot refer to the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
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

      return new McoSearchProductsBinding((ConstraintLayout) rootView, animationView,
          mcoBlackCircleBottom, mcoGuideForStepper, mcoTapToAddItemAddFirstQuantity,
          mcoTapToAddItemName, mcoTapToAddItemPreloadImgview, mcoTapToAddItemRootLayout,
          mcoTapToAddItemThumbnailImageview, mcoTapToAddItemThumbnailImgLayout,
          mcoTapToAddStepperDecreaseItemInBasket, mcoTapToAddStepperDeleteItemFromBasket,
          mcoTapToAddStepperIncreaseItemInBasket, mcoTapToAddUserAddedQuantity);
    }
    // Reached only through a break. For example, if the lookup for R.id.mco_tap_to_add_item_name
    // returns null, id still holds that value and getResourceName turns it into the full resource
    // name for the message; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
