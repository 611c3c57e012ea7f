/*
 * Holds typed references to the root ConstraintLayout and twelve of its descendants for the
 * subcategory search item layout, using view binding rather than data binding. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, then calls bind. bind
 * looks up each required id in a fixed order and builds an instance only if all are found. The
 * first absent id stops the search and is reported in a NullPointerException. The constructor is
 * private, so instances come only from bind.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsator.android.mco.R;
import com.ralsator.android.mco.utils.DrawPorterDuffView;

public final class McoSubcategorySearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat mcoAumontBasketBox;

  @NonNull
  public final TextView mcoAumontTxtBasket;

  @NonNull
  public final TextView mcoCtileNameProduct;

  @NonNull
  public final ConstraintLayout mcoImageProductBox;

  @NonNull
  public final ImageView mcoLessProductBasketBtn;

  @NonNull
  public final ImageView mcoPlusProductBasketBtn;

  @NonNull
  public final ImageView mcoPlusProductTitle;

  @NonNull
  public final ImageView mcoPreloadImg;

  /**
   * Typed as DrawPorterDuffView, so the view with id mco_product_ctile_img must be that class or a
   * subclass of it.
   */
  @NonNull
  public final DrawPorterDuffView mcoProductCtileImg;

  @NonNull
  public final ConstraintLayout mcoPwe;

  @NonNull
  public final ConstraintLayout mcoStepperProductBox;

  @NonNull
  public final ImageView mcoTrashBtn;

  private McoSubcategorySearchItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat mcoAumontBasketBox, @NonNull TextView mcoAumontTxtBasket,
      @NonNull TextView mcoCtileNameProduct, @NonNull ConstraintLayout mcoImageProductBox,
      @NonNull ImageView mcoLessProductBasketBtn, @NonNull ImageView mcoPlusProductBasketBtn,
      @NonNull ImageView mcoPlusProductTitle, @NonNull ImageView mcoPreloadImg,
      @NonNull DrawPorterDuffView mcoProductCtileImg, @NonNull ConstraintLayout mcoPwe,
      @NonNull ConstraintLayout mcoStepperProductBox, @NonNull ImageView mcoTrashBtn) {
    this.rootView = rootView;
    this.mcoAumontBasketBox = mcoAumontBasketBox;
    this.mcoAumontTxtBasket = mcoAumontTxtBasket;
    this.mcoCtileNameProduct = mcoCtileNameProduct;
    this.mcoImageProductBox = mcoImageProductBox;
    this.mcoLessProductBasketBtn = mcoLessProductBasketBtn;
    this.mcoPlusProductBasketBtn = mcoPlusProductBasketBtn;
    this.mcoPlusProductTitle = mcoPlusProductTitle;
    this.mcoPreloadImg = mcoPreloadImg;
    this.mcoProductCtileImg = mcoProductCtileImg;
    this.mcoPwe = mcoPwe;
    this.mcoStepperProductBox = mcoStepperProductBox;
    this.mcoTrashBtn = mcoTrashBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static McoSubcategorySearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoSubcategorySearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but attach is always false. The root is added
    // below only when attachToParent is true, and then parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mco_subcategory_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McoSubcategorySearchItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id naming the
    // view that was not found, and control falls to the throw after the block.
    missingId: {
      id = R.id.mco_aumont_basket_box;
      // findChildViewById searches the views beneath rootView, not rootView itself; null means no
      // view with this id exists under the root.
      LinearLayoutCompat mcoAumontBasketBox = ViewBindings.findChildViewById(rootView, id);
      if (mcoAumontBasketBox == null) {
        break missingId;
      }

      id = R.id.mco_aumont_txt_basket;
      TextView mcoAumontTxtBasket = ViewBindings.findChildViewById(rootView, id);
      if (mcoAumontTxtBasket == null) {
        break missingId;
      }

      id = R.id.mco_ctile_name_product;
      TextView mcoCtileNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (mcoCtileNameProduct == null) {
        break missingId;
      }

      id = R.id.mco_image_product_box;
      ConstraintLayout mcoImageProductBox = ViewBindings.findChildViewById(rootView, id);
      if (mcoImageProductBox == null) {
        break missingId;
      }

      id = R.id.mco_less_product_basket_btn;
      ImageView mcoLessProductBasketBtn = ViewBindings.findChildViewById(rootView, id);
      if (mcoLessProductBasketBtn == null) {
        break missingId;
      }

      id = R.id.mco_plus_product_basket_btn;
      ImageView mcoPlusProductBasketBtn = ViewBindings.findChildViewById(rootView, id);
      if (mcoPlusProductBasketBtn == null) {
        break missingId;
      }

      id = R.id.mco_plus_product_title;
      ImageView mcoPlusProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcoPlusProductTitle == null) {
        break missingId;
      }

      id = R.id.mco_preload_img;
      ImageView mcoPreloadImg = ViewBindings.findChildViewById(rootView, id);
      if (mcoPreloadImg == null) {
        break missingId;
      }

      id = R.id.mco_product_ctile_img;
      DrawPorterDuffView mcoProductCtileImg = ViewBindings.findChildViewById(rootView, id);
      if (mcoProductCtileImg == null) {
        break missingId;
      }

      id = R.id.mco_pwe;
      ConstraintLayout mcoPwe = ViewBindings.findChildViewById(rootView, id);
      if (mcoPwe == null) {
        break missingId;
      }

      id = R.id.mco_stepper_product_box;
      ConstraintLayout mcoStepperProductBox = ViewBindings.findChildViewById(rootView, id);
      if (mcoStepperProductBox == null) {
        break missingId;
      }

      id = R.id.mco_trash_btn;
      ImageView mcoTrashBtn = ViewBindings.findChildViewById(rootView, id);
      if (mcoTrashBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new McoSubcategorySearchItemLayoutBinding((ConstraintLayout) rootView,
          mcoAumontBasketBox, mcoAumontTxtBasket, mcoCtileNameProduct, mcoImageProductBox,
          mcoLessProductBasketBtn, mcoPlusProductBasketBtn, mcoPlusProductTitle, mcoPreloadImg,
          mcoProductCtileImg, mcoPwe, mcoStepperProductBox, mcoTrashBtn);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing trash button
    // shows as the package name followed by :id/mco_trash_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in the order above, so only the first missing one is named even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
