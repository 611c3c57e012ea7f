/*
 * Binds the mco_search_products_loading layout: inflate creates the tree, and bind looks up four
 * required children in order. It builds the binding only when all four are found; otherwise it
 * throws an exception naming the first missing ID. Unlike McoSearchProductsBinding, the view with
 * ID mco_tap_to_add_item_root_layout is looked up below the root here rather than taken from the
 * root itself.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsator.android.core.porterduff.DrawPorterDuffView;
import com.ralsator.android.mco.R;

/**
 * Binds R.layout.mco_search_products_loading. Its DrawPorterDuffView is the
 * com.ralsator.android.core.porterduff type, not the com.ralsator.android.mco.utils type used by
 * McoSearchProductsBinding, so the view class in each layout must match its own import.
 */
public final class McoSearchProductsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mcoImageProductBox;

  @NonNull
  public final DrawPorterDuffView mcoProductCtileImg;

  @NonNull
  public final ConstraintLayout mcoTapToAddItemRootLayout;

  /**
   * Typed as ImageView, so the layout must declare an ImageView or a subclass at
   * senow_loading_text, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView senowLoadingText;

  private McoSearchProductsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mcoImageProductBox,
      @NonNull DrawPorterDuffView mcoProductCtileImg,
      @NonNull ConstraintLayout mcoTapToAddItemRootLayout, @NonNull ImageView senowLoadingText) {
    this.rootView = rootView;
    this.mcoImageProductBox = mcoImageProductBox;
    this.mcoProductCtileImg = mcoProductCtileImg;
    this.mcoTapToAddItemRootLayout = mcoTapToAddItemRootLayout;
    this.senowLoadingText = senowLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McoSearchProductsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoSearchProductsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mco_search_products_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McoSearchProductsLoadingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the first child that
    // was not found. For example, a missing mco_product_ctile_img leaves id at that value, and
    // mco_tap_to_add_item_root_layout and senow_loading_text are never searched.
    int id;
    missingId: {
      id = R.id.mco_image_product_box;
      ConstraintLayout mcoImageProductBox = ViewBindings.findChildViewById(rootView, id);
      if (mcoImageProductBox == null) {
        break missingId;
      }

      id = R.id.mco_product_ctile_img;
      DrawPorterDuffView mcoProductCtileImg = ViewBindings.findChildViewById(rootView, id);
      if (mcoProductCtileImg == null) {
        break missingId;
      }

      id = R.id.mco_tap_to_add_item_root_layout;
      ConstraintLayout mcoTapToAddItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcoTapToAddItemRootLayout == null) {
        break missingId;
      }

      id = R.id.senow_loading_text;
      ImageView senowLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (senowLoadingText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout;
      // this happens only after all four lookups have succeeded.
      return new McoSearchProductsLoadingBinding((ConstraintLayout) rootView, mcoImageProductBox,
          mcoProductCtileImg, mcoTapToAddItemRootLayout, senowLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
