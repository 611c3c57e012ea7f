/*
 * Declares typed view fields for the mco_search_screen layout on top of the data binding framework
 * and leaves filling them to a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and bind goes through ViewDataBinding's static
 * bind; the framework creates the binding object and the result is returned as this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent, so both paths
 * use the same component when the caller supplies none.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.mco.R;

/**
 * Abstract because it only carries the fields; instances come from the static factories and a
 * subclass constructor, never from direct construction.
 */
public abstract class McoSearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSubTotalTextSearchTapToAdd;

  @NonNull
  public final TextView mcoCheckBasketButtonTextSearchTapToAdd;

  @NonNull
  public final ConstraintLayout mcoLayoutBasketInfoCtaSearchTapToAdd;

  /**
   * Typed as plain View, so only View methods are available on this divider without a cast.
   */
  @NonNull
  public final View mcoLineTopDivider;

  @NonNull
  public final TextView mcoNumberCounterSearchTapToAdd;

  @NonNull
  public final TextView mcoResultFor;

  @NonNull
  public final NestedScrollView senowBestSellerRecyclerNested;

  @NonNull
  public final TextView senowCancelSearchBtn;

  @NonNull
  public final ImageView senowCleanPickupSearch;

  @NonNull
  public final ConstraintLayout senowConstraintlayout6;

  /**
   * McoSearchScreenBindingImpl passes bindings[0] here, which is the layout's root view, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout senowLinearlayoutcompat3;

  @NonNull
  public final TextView senowNoResultComment;

  @NonNull
  public final ImageView senowSearchIconDelivery;

  @NonNull
  public final EditText senowSearchProduct;

  @NonNull
  public final RecyclerView senowSearchRecyclerviewContainer;

  @NonNull
  public final ConstraintLayout senowSuggestionsLocationBox;

  @NonNull
  public final ProgressBar vbctaBtnProgress;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding tracks; the subclass passes 0. The fields below are assigned only after super returns,
   * so they are still null while the superclass constructor runs.
   */
  public McoSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSubTotalTextSearchTapToAdd,
      TextView mcoCheckBasketButtonTextSearchTapToAdd,
      ConstraintLayout mcoLayoutBasketInfoCtaSearchTapToAdd, View mcoLineTopDivider,
      TextView mcoNumberCounterSearchTapToAdd, TextView mcoResultFor,
      NestedScrollView senowBestSellerRecyclerNested, TextView senowCancelSearchBtn,
      ImageView senowCleanPickupSearch, ConstraintLayout senowConstraintlayout6,
      ConstraintLayout senowLinearlayoutcompat3, TextView senowNoResultComment,
      ImageView senowSearchIconDelivery, EditText senowSearchProduct,
      RecyclerView senowSearchRecyclerviewContainer,
      ConstraintLayout senowSuggestionsLocationBox, ProgressBar vbctaBtnProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubTotalTextSearchTapToAdd = itemSubTotalTextSearchTapToAdd;
    this.mcoCheckBasketButtonTextSearchTapToAdd = mcoCheckBasketButtonTextSearchTapToAdd;
    this.mcoLayoutBasketInfoCtaSearchTapToAdd = mcoLayoutBasketInfoCtaSearchTapToAdd;
    this.mcoLineTopDivider = mcoLineTopDivider;
    this.mcoNumberCounterSearchTapToAdd = mcoNumberCounterSearchTapToAdd;
    this.mcoResultFor = mcoResultFor;
    this.senowBestSellerRecyclerNested = senowBestSellerRecyclerNested;
    this.senowCancelSearchBtn = senowCancelSearchBtn;
    this.senowCleanPickupSearch = senowCleanPickupSearch;
    this.senowConstraintlayout6 = senowConstraintlayout6;
    this.senowLinearlayoutcompat3 = senowLinearlayoutcompat3;
    this.senowNoResultComment = senowNoResultComment;
    this.senowSearchIconDelivery = senowSearchIconDelivery;
    this.senowSearchProduct = senowSearchProduct;
    this.senowSearchRecyclerviewContainer = senowSearchRecyclerviewContainer;
    this.senowSuggestionsLocationBox = senowSuggestionsLocationBox;
    this.vbctaBtnProgress = vbctaBtnProgress;
  }

  @NonNull
  public static McoSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent() passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mco_search_screen and returns the binding the framework
    // creates for it. attachToRoot is passed through unchanged, unlike the view bindings, which
    // always inflate detached.
    return ViewDataBinding.<McoSearchScreenBinding>inflateInternal(inflater, R.layout.mco_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static McoSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<McoSearchScreenBinding>inflateInternal(inflater, R.layout.mco_search_screen, null, false, component);
  }

  @NonNull
  public static McoSearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoSearchScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns a general binding for the given layout ID, and the
    // cast narrows it to this type.
    return (McoSearchScreenBinding)bind(component, view, R.layout.mco_search_screen);
  }
}
