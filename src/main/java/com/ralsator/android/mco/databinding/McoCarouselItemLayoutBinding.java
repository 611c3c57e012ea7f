/*
 * Wraps one carousel tile layout, exposing its root and eleven child views under their own types.
 * The wrapper is built either by inflating the layout or by attaching to an existing view. inflate
 * inflates without attaching, adds the root itself when asked, and then runs bind, so both paths
 * share the same lookup. bind looks for the children one at a time in a fixed order and stops at
 * the first one that is absent, turning its id into a readable resource name for the exception.
 * The root must be a ConstraintLayout, because bind casts it before building the instance.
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

/**
 * Holds the root and the child views of mco_carousel_item_layout, one product tile of a tap-to-add carousel. bind either finds every view or throws.
 */
public final class McoCarouselItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mcoBlackCircleBottom;

  @NonNull
  public final ImageView mcoTapToAddItemAddFirstQuantity;

  @NonNull
  public final TextView mcoTapToAddItemName;

  @NonNull
  public final ImageView mcoTapToAddItemPreloadImgview;

  @NonNull
  public final ConstraintLayout mcoTapToAddItemRootLayout;

  /**
   * The layout must declare this id with the module's DrawPorterDuffView class or a subclass, or
   * the typed lookup fails with a cast error.
   */
  @NonNull
  public final DrawPorterDuffView mcoTapToAddItemThumbnailImageview;

  @NonNull
  public final ImageView mcoTapToAddStepperDecreaseItemInBasket;

  @NonNull
  public final ImageView mcoTapToAddStepperDeleteItemFromBasket;

  @NonNull
  public final ImageView mcoTapToAddStepperIncreaseItemInBasket;

  @NonNull
  public final TextView mcoTapToAddUserAddedQuantity;

  /**
   * A Lottie animation view; the layout must declare this id with that class.
   */
  @NonNull
  public final LottieAnimationView mcoTrashAnimation;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private McoCarouselItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mcoBlackCircleBottom, @NonNull ImageView mcoTapToAddItemAddFirstQuantity, @NonNull TextView mcoTapToAddItemName, @NonNull ImageView mcoTapToAddItemPreloadImgview, @NonNull ConstraintLayout mcoTapToAddItemRootLayout, @NonNull DrawPorterDuffView mcoTapToAddItemThumbnailImageview, @NonNull ImageView mcoTapToAddStepperDecreaseItemInBasket, @NonNull ImageView mcoTapToAddStepperDeleteItemFromBasket, @NonNull ImageView mcoTapToAddStepperIncreaseItemInBasket, @NonNull TextView mcoTapToAddUserAddedQuantity, @NonNull LottieAnimationView mcoTrashAnimation) {
    this.rootView = rootView;
    this.mcoBlackCircleBottom = mcoBlackCircleBottom;
    this.mcoTapToAddItemAddFirstQuantity = mcoTapToAddItemAddFirstQuantity;
    this.mcoTapToAddItemName = mcoTapToAddItemName;
    this.mcoTapToAddItemPreloadImgview = mcoTapToAddItemPreloadImgview;
    this.mcoTapToAddItemRootLayout = mcoTapToAddItemRootLayout;
    this.mcoTapToAddItemThumbnailImageview = mcoTapToAddItemThumbnailImageview;
    this.mcoTapToAddStepperDecreaseItemInBasket = mcoTapToAddStepperDecreaseItemInBasket;
    this.mcoTapToAddStepperDeleteItemFromBasket = mcoTapToAddStepperDeleteItemFromBasket;
    this.mcoTapToAddStepperIncreaseItemInBasket = mcoTapToAddStepperIncreaseItemInBasket;
    this.mcoTapToAddUserAddedQuantity = mcoTapToAddUserAddedQuantity;
    this.mcoTrashAnimation = mcoTrashAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McoCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the inflater from returning the parent in
    // place of the new view, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.mco_carousel_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McoCarouselItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all eleven views were found.
    missingId: {
      id = R.id.mco_black_circle_bottom;
      // Searches the descendants of rootView by id, not rootView itself.
      ConstraintLayout mcoBlackCircleBottom = ViewBindings.findChildViewById(rootView, id);
      if (mcoBlackCircleBottom == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_item_add_first_quantity;
      ImageView mcoTapToAddItemAddFirstQuantity = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemAddFirstQuantity == null) {
        break missingId;
      }

      // If the name text view were absent, id would still hold mco_tap_to_add_item_name when the
      // block is left, the message would end with that id's resource name, and the lookups after
      // it would never run.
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

      id = R.id.mco_tap_to_add_item_root_layout;
      ConstraintLayout mcoTapToAddItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemRootLayout == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_item_thumbnail_imageview;
      DrawPorterDuffView mcoTapToAddItemThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemThumbnailImageview == null) {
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

      id = R.id.mco_trash_animation;
      LottieAnimationView mcoTrashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mcoTrashAnimation == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a ConstraintLayout; the child
      // views are already typed by their lookups.
      return new McoCarouselItemLayoutBinding((ConstraintLayout) rootView, mcoBlackCircleBottom, mcoTapToAddItemAddFirstQuantity, mcoTapToAddItemName, mcoTapToAddItemPreloadImgview, mcoTapToAddItemRootLayout, mcoTapToAddItemThumbnailImageview, mcoTapToAddStepperDecreaseItemInBasket, mcoTapToAddStepperDeleteItemFromBasket, mcoTapToAddStepperIncreaseItemInBasket, mcoTapToAddUserAddedQuantity, mcoTrashAnimation);
    }
    // getResourceName gives the id in package:type/entry form, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
