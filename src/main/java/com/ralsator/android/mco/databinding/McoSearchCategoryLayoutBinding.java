/*
 * Holds references to the nested scroll view and the recycler of the mco_search_category_layout
 * layout. inflate builds that layout, attaches it to a parent only when asked, and passes the root
 * to bind. bind looks up both children and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsator.android.mco.R;

public final class McoSearchCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mcoBestSellerRecyclerNested;

  @NonNull
  public final RecyclerView senowSearchProductRecycler;

  /**
   * Private: only bind creates instances, and only after both lookups succeed.
   */
  private McoSearchCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mcoBestSellerRecyclerNested,
      @NonNull RecyclerView senowSearchProductRecycler) {
    this.rootView = rootView;
    this.mcoBestSellerRecyclerNested = mcoBestSellerRecyclerNested;
    this.senowSearchProductRecycler = senowSearchProductRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McoSearchCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoSearchCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's own root, which bind needs;
    // attaching is done afterwards.
    View root = inflater.inflate(R.layout.mco_search_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks mco_best_seller_recycler_nested first and senow_search_product_recycler second; if both
   * are absent, only the first is named in the error.
   */
  @NonNull
  public static McoSearchCategoryLayoutBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.mco_best_seller_recycler_nested;
      NestedScrollView mcoBestSellerRecyclerNested = ViewBindings.findChildViewById(rootView, id);
      if (mcoBestSellerRecyclerNested == null) {
        break missingId;
      }

      id = R.id.senow_search_product_recycler;
      RecyclerView senowSearchProductRecycler = ViewBindings.findChildViewById(rootView, id);
      if (senowSearchProductRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new McoSearchCategoryLayoutBinding((ConstraintLayout) rootView,
          mcoBestSellerRecyclerNested, senowSearchProductRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
