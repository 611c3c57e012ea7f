/*
 * Wraps an inflated placeholder layout whose root is a ConstraintLayout and exposes only that
 * root. Both inflate overloads end in the three-argument one, which inflates without attaching,
 * attaches by hand when asked and then calls bind.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralsator.android.mco.R;

/**
 * Holds the root of mco_shimmer_effect_sub_category_description_placeholder, the loading placeholder of the product tiles.
 */
public final class McoShimmerEffectSubCategoryDescriptionPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private McoShimmerEffectSubCategoryDescriptionPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McoShimmerEffectSubCategoryDescriptionPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoShimmerEffectSubCategoryDescriptionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the root take layout params from parent, while
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.mco_shimmer_effect_sub_category_description_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McoShimmerEffectSubCategoryDescriptionPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new McoShimmerEffectSubCategoryDescriptionPlaceholderBinding((ConstraintLayout) rootView);
  }
}
