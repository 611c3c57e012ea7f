/*
 * Abstract data binding base for a screen layout: it holds each view with an id as a final field,
 * plus one bindable variable referring to the screen's fragment. The concrete subclass supplies
 * setSubcategories; this class only stores the views its constructor receives and offers factory
 * methods. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated ones, which hand the layout id to ViewDataBinding so it can build the matching
 * binding.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.ralsator.android.mco.R;

/**
 * Holds a reference to each view with an id in mco_subcategory_layout and its bound variable (subcategories).
 */
public abstract class McoSubcategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSubTotalTextTapToAdd;

  @NonNull
  public final ConstraintLayout mcoBackBtnBox;

  @NonNull
  public final ImageView mcoBackButtonToolBar;

  @NonNull
  public final ConstraintLayout mcoBoxSubcategoriesLayout;

  @NonNull
  public final TextView mcoCheckBasketButtonTextTapToAdd;

  @NonNull
  public final ConstraintLayout mcoLayoutBasketInfoCtaSubcategory;

  @NonNull
  public final TextView mcoNumberCounterTapToAdd;

  @NonNull
  public final ImageView mcoSenowBottomSearchButton;

  @NonNull
  public final ConstraintLayout mcoSubcategoryContainer;

  @NonNull
  public final TextView mcoTextBackButtonBasket;

  @NonNull
  public final TextView mcoTitleToolBar;

  @NonNull
  public final ConstraintLayout mcoToolBar;

  @NonNull
  public final View mcoView;

  @NonNull
  public final TabLayout senowNavigationBottom;

  @NonNull
  public final TabLayout senowNavigationPreload;

  @NonNull
  public final ConstraintLayout senowToolBarMenu;

  @NonNull
  public final ProgressBar vbctaBtnProgress;

  /**
   * Protected so a subclass's setSubcategories can store into it; getSubcategories reads it and
   * returns null until something is stored.
   */
  @Bindable
  protected com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment mSubcategories;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields are tracked; each view
   * argument is assigned to the field of the same name.
   */
  protected McoSubcategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSubTotalTextTapToAdd,
      ConstraintLayout mcoBackBtnBox,
      ImageView mcoBackButtonToolBar,
      ConstraintLayout mcoBoxSubcategoriesLayout,
      TextView mcoCheckBasketButtonTextTapToAdd,
      ConstraintLayout mcoLayoutBasketInfoCtaSubcategory,
      TextView mcoNumberCounterTapToAdd,
      ImageView mcoSenowBottomSearchButton,
      ConstraintLayout mcoSubcategoryContainer,
      TextView mcoTextBackButtonBasket,
      TextView mcoTitleToolBar,
      ConstraintLayout mcoToolBar,
      View mcoView,
      TabLayout senowNavigationBottom,
      TabLayout senowNavigationPreload,
      ConstraintLayout senowToolBarMenu,
      ProgressBar vbctaBtnProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubTotalTextTapToAdd = itemSubTotalTextTapToAdd;
    this.mcoBackBtnBox = mcoBackBtnBox;
    this.mcoBackButtonToolBar = mcoBackButtonToolBar;
    this.mcoBoxSubcategoriesLayout = mcoBoxSubcategoriesLayout;
    this.mcoCheckBasketButtonTextTapToAdd = mcoCheckBasketButtonTextTapToAdd;
    this.mcoLayoutBasketInfoCtaSubcategory = mcoLayoutBasketInfoCtaSubcategory;
    this.mcoNumberCounterTapToAdd = mcoNumberCounterTapToAdd;
    this.mcoSenowBottomSearchButton = mcoSenowBottomSearchButton;
    this.mcoSubcategoryContainer = mcoSubcategoryContainer;
    this.mcoTextBackButtonBasket = mcoTextBackButtonBasket;
    this.mcoTitleToolBar = mcoTitleToolBar;
    this.mcoToolBar = mcoToolBar;
    this.mcoView = mcoView;
    this.senowNavigationBottom = senowNavigationBottom;
    this.senowNavigationPreload = senowNavigationPreload;
    this.senowToolBarMenu = senowToolBarMenu;
    this.vbctaBtnProgress = vbctaBtnProgress;
  }

  /**
   * getSubcategories returns mSubcategories, so it reflects this setter only if the implementation
   * writes that field.
   */
  public abstract void setSubcategories(@Nullable com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment subcategories);

  @Nullable
  public com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment getSubcategories() {
    return mSubcategories;
  }

  @NonNull
  public static McoSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoSubcategoryLayoutBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding DataBindingUtil creates for
    // it; attachToRoot adds the inflated view to root.
    return ViewDataBinding.<McoSubcategoryLayoutBinding>inflateInternal(inflater, R.layout.mco_subcategory_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static McoSubcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root gets no container layout params.
    return ViewDataBinding.<McoSubcategoryLayoutBinding>inflateInternal(inflater, R.layout.mco_subcategory_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static McoSubcategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id on the given view; the cast relies on the view having
    // been inflated from mco_subcategory_layout.
    return (McoSubcategoryLayoutBinding)bind(component, view, R.layout.mco_subcategory_layout);
  }
}
