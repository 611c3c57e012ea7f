/*
 * Abstract data binding for the tap-to-add layout. It holds fifteen public final view fields,
 * fixed at construction, plus one bindable variable, a TapToAddScreen kept in mScreen. setScreen
 * is left to a concrete subclass, while getScreen reads the field directly. The static inflate and
 * bind overloads without a component use DataBindingUtil's default one. They delegate to
 * deprecated overloads that inflate or bind R.layout.mco_tap_to_add_layout.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralsator.android.mco.R;
import com.ralsator.android.mco.view.screen.TapToAddScreen;

public abstract class McoTapToAddLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View categoryDivider;

  @NonNull
  public final ConstraintLayout categoryErrorLayout;

  @NonNull
  public final View categoryErrorLayoutDivider;

  @NonNull
  public final FrameLayout categoryItemsLayout;

  @NonNull
  public final RecyclerView categoryItemsRecyclerView;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final TextView categoryNoSearchResultsText;

  @NonNull
  public final TextView categorySearchResultText;

  @NonNull
  public final RecyclerView categorySubCategoryRecyclerView;

  @NonNull
  public final ConstraintLayout categorySubTopLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView itemErrorButtonOk;

  @NonNull
  public final TextView itemErrorDescription01;

  @NonNull
  public final TextView itemErrorDescription02;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @Bindable
  public TapToAddScreen mScreen;

  /**
   * Only stores the views as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public McoTapToAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryDivider, ConstraintLayout categoryErrorLayout, View categoryErrorLayoutDivider,
      FrameLayout categoryItemsLayout, RecyclerView categoryItemsRecyclerView,
      ConstraintLayout categoryLayout, TextView categoryNoSearchResultsText,
      TextView categorySearchResultText, RecyclerView categorySubCategoryRecyclerView,
      ConstraintLayout categorySubTopLayout, LinearLayout errorLayout, TextView itemErrorButtonOk,
      TextView itemErrorDescription01, TextView itemErrorDescription02,
      ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDivider = categoryDivider;
    this.categoryErrorLayout = categoryErrorLayout;
    this.categoryErrorLayoutDivider = categoryErrorLayoutDivider;
    this.categoryItemsLayout = categoryItemsLayout;
    this.categoryItemsRecyclerView = categoryItemsRecyclerView;
    this.categoryLayout = categoryLayout;
    this.categoryNoSearchResultsText = categoryNoSearchResultsText;
    this.categorySearchResultText = categorySearchResultText;
    this.categorySubCategoryRecyclerView = categorySubCategoryRecyclerView;
    this.categorySubTopLayout = categorySubTopLayout;
    this.errorLayout = errorLayout;
    this.itemErrorButtonOk = itemErrorButtonOk;
    this.itemErrorDescription01 = itemErrorDescription01;
    this.itemErrorDescription02 = itemErrorDescription02;
    this.shimmer = shimmer;
  }

  /**
   * Nullable, so null is an accepted value; how it is stored and whether views refresh is up to
   * the concrete binding.
   */
  public abstract void setScreen(@Nullable TapToAddScreen screen);

  @Nullable
  public TapToAddScreen getScreen() {
    // Returns the field as is, so the result can be null; reading it triggers no binding work.
    return mScreen;
  }

  @NonNull
  public static McoTapToAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoTapToAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoTapToAddLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated mco_tap_to_add_layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoTapToAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<McoTapToAddLayoutBinding>inflateInternal(inflater, R.layout.mco_tap_to_add_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static McoTapToAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<McoTapToAddLayoutBinding>inflateInternal(inflater, R.layout.mco_tap_to_add_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static McoTapToAddLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (McoTapToAddLayoutBinding)bind(component, view, R.layout.mco_tap_to_add_layout);
  }
}
