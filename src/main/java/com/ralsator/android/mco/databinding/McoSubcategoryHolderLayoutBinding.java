/*
 * Inflates or wraps a row layout and looks up its three child views by id, so callers reach them
 * as final fields. bind checks the views in a fixed order and stops at the first one missing; the
 * labelled block keeps id pointing at that view so the error can name it. Both inflate overloads
 * end in bind, so every instance holds non-null views.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsator.android.mco.R;

/**
 * Holds the root and the child views of mco_subcategory_holder_layout, one subcategory row (title and product carousel). bind either finds every view or throws.
 */
public final class McoSubcategoryHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mcoArrowTitleHolder;

  @NonNull
  public final RecyclerView mcoBestSellerRecycler;

  @NonNull
  public final TextView mcoBestSellerTitleText;

  private McoSubcategoryHolderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mcoArrowTitleHolder, @NonNull RecyclerView mcoBestSellerRecycler, @NonNull TextView mcoBestSellerTitleText) {
    this.rootView = rootView;
    this.mcoArrowTitleHolder = mcoArrowTitleHolder;
    this.mcoBestSellerRecycler = mcoBestSellerRecycler;
    this.mcoBestSellerTitleText = mcoBestSellerTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McoSubcategoryHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoSubcategoryHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mco_subcategory_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McoSubcategoryHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and lands on the throw below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.mco_arrow_title_holder;
      // findChildViewById searches the root's descendants; its generic result is cast to the
      // declared type, so a view of another class with this id fails with ClassCastException.
      ConstraintLayout mcoArrowTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (mcoArrowTitleHolder == null) {
        break missingId;
      }

      id = R.id.mco_best_seller_recycler;
      RecyclerView mcoBestSellerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mcoBestSellerRecycler == null) {
        break missingId;
      }

      id = R.id.mco_best_seller_title_text;
      TextView mcoBestSellerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mcoBestSellerTitleText == null) {
        break missingId;
      }

      return new McoSubcategoryHolderLayoutBinding((ConstraintLayout) rootView, mcoArrowTitleHolder, mcoBestSellerRecycler, mcoBestSellerTitleText);
    }
    // Example: if the recycler is absent, id holds mco_best_seller_recycler and the message ends
    // with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
