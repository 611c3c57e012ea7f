/*
 * Binds the mco_search_products_items layout, whose root is a LinearLayoutCompat holding one
 * required TextView. inflate builds the tree, and bind checks for that TextView before the private
 * constructor runs, throwing an exception that names its ID if it is absent.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsator.android.mco.R;

public final class McoSearchProductsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView senowSearchProductName;

  private McoSearchProductsItemsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView senowSearchProductName) {
    this.rootView = rootView;
    this.senowSearchProductName = senowSearchProductName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static McoSearchProductsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoSearchProductsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout parameters, and it must be
    // non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.mco_search_products_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McoSearchProductsItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.senow_search_product_name;
      TextView senowSearchProductName = ViewBindings.findChildViewById(rootView, id);
      if (senowSearchProductName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new McoSearchProductsItemsBinding((LinearLayoutCompat) rootView, senowSearchProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
