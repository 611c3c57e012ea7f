/*
 * Declares typed references to the views of a delivery home screen, including nested bindings for
 * included layouts, and an inflate method that builds it. The constructor passes the component,
 * root and observable-field count to ViewDataBinding and stores every argument in a final field.
 * The ToolbarBinding, ItemFooterBinding, OverlayBinding and SimpleConstraintBinding fields hold
 * bindings of included sub-layouts rather than plain views, so their widgets are reached one level
 * deeper. inflate runs the layout through ViewDataBinding.inflateInternal with no parent, so the
 * caller attaches the returned root to a container itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final TextView authScreenTitle;

  public final TextView authSignUpTitle;

  public final ConstraintLayout cllRoot;

  public final TextView emptyTextView;

  public final RecyclerView itemListRecyclerview;

  public final LinearLayout lnrTabs;

  public final RecyclerView recyclerviewTop;

  public final NestedScrollView scrollView;

  public final ConstraintLayout separator;

  public final ConstraintLayout topBinding;

  /**
   * A nested binding for an included layout; MainScreenBindingImpl passes null here when the
   * include's view is not found in the inflated tree, so callers must handle a null value.
   */
  public final ToolbarBinding toolbarBinding;

  public final ImageView toolbarHomeImg;

  public final TabLayout tutBarAuth;

  /**
   * Also a nested include binding, null under the same condition as toolbarBinding.
   */
  public final ItemFooterBinding itemFooterBinding;

  public final OverlayBinding overlayBinding;

  public final ConstraintLayout tutLineAuth;

  public final ImageView imageViewFooterAct0;

  public final TextView tvCounts;

  public final ConstraintLayout txtCounts;

  public final ConstraintLayout typeView;

  public final TextView txtFooterView;

  public final TextView txtHeader1;

  public final ImageView txtHeaderImage;

  public final TextView txtStatus;

  public final ProgressBar userSignUpPageLoadingProgress;

  public final ConstraintLayout basketButton;

  public final ProgressBar basketProgressBar;

  public final TabLayout categoryTabLayout;

  public final ConstraintLayout homeContentLayout;

  public final ConstraintLayout homeSkeletonLayout;

  /**
   * This and eSpecialCategoriesSkeleton share the SimpleConstraintBinding type, each bound from
   * its own included view and slot.
   */
  public final SimpleConstraintBinding senowPreloadDeliveryTitleLayout;

  public final ConstraintLayout alertLayout;

  public final TextView alertText;

  public final RecyclerView recyclerDeliveryHomePage;

  public final ConstraintLayout addressLayout;

  public final ConstraintLayout searchBar;

  public final SimpleConstraintBinding eSpecialCategoriesSkeleton;

  public final RecyclerView skeletonCategoriesRecycler;

  public final TextView etaText;

  public final TextView addressText;

  public final TextView shoppingModeText;

  /**
   * Arguments are matched to fields by position; many share a type, such as the TextView,
   * ConstraintLayout and RecyclerView parameters, so a swap compiles but wires the wrong view.
   * Nested-binding parameters may be null.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authScreenTitle, TextView authSignUpTitle,
      ConstraintLayout cllRoot, TextView emptyTextView, RecyclerView itemListRecyclerview,
      LinearLayout lnrTabs, RecyclerView recyclerviewTop, NestedScrollView scrollView,
      ConstraintLayout separator, ConstraintLayout topBinding, ToolbarBinding toolbarBinding,
      ImageView toolbarHomeImg, TabLayout tutBarAuth,
      ItemFooterBinding itemFooterBinding, OverlayBinding overlayBinding,
      ConstraintLayout tutLineAuth, ImageView imageViewFooterAct0, TextView tvCounts,
      ConstraintLayout txtCounts, ConstraintLayout typeView, TextView txtFooterView,
      TextView txtHeader1, ImageView txtHeaderImage, TextView txtStatus,
      ProgressBar userSignUpPageLoadingProgress,
      ConstraintLayout basketButton,
      ProgressBar basketProgressBar,
      TabLayout categoryTabLayout,
      ConstraintLayout homeContentLayout,
      ConstraintLayout homeSkeletonLayout,
      SimpleConstraintBinding senowPreloadDeliveryTitleLayout,
      ConstraintLayout alertLayout,
      TextView alertText,
      RecyclerView recyclerDeliveryHomePage,
      ConstraintLayout addressLayout,
      ConstraintLayout searchBar,
      SimpleConstraintBinding eSpecialCategoriesSkeleton,
      RecyclerView skeletonCategoriesRecycler,
      TextView etaText,
      TextView addressText,
      TextView shoppingModeText) {
    // _localFieldCount is the number of observable fields tracked; MainScreenBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authScreenTitle = authScreenTitle;
    this.authSignUpTitle = authSignUpTitle;
    this.cllRoot = cllRoot;
    this.emptyTextView = emptyTextView;
    this.itemListRecyclerview = itemListRecyclerview;
    this.lnrTabs = lnrTabs;
    this.recyclerviewTop = recyclerviewTop;
    this.scrollView = scrollView;
    this.separator = separator;
    this.topBinding = topBinding;
    this.toolbarBinding = toolbarBinding;
    this.toolbarHomeImg = toolbarHomeImg;
    this.tutBarAuth = tutBarAuth;
    this.itemFooterBinding = itemFooterBinding;
    this.overlayBinding = overlayBinding;
    this.tutLineAuth = tutLineAuth;
    this.imageViewFooterAct0 = imageViewFooterAct0;
    this.tvCounts = tvCounts;
    this.txtCounts = txtCounts;
    this.typeView = typeView;
    this.txtFooterView = txtFooterView;
    this.txtHeader1 = txtHeader1;
    this.txtHeaderImage = txtHeaderImage;
    this.txtStatus = txtStatus;
    this.userSignUpPageLoadingProgress = userSignUpPageLoadingProgress;
    this.basketButton = basketButton;
    this.basketProgressBar = basketProgressBar;
    this.categoryTabLayout = categoryTabLayout;
    this.homeContentLayout = homeContentLayout;
    this.homeSkeletonLayout = homeSkeletonLayout;
    this.senowPreloadDeliveryTitleLayout = senowPreloadDeliveryTitleLayout;
    this.alertLayout = alertLayout;
    this.alertText = alertText;
    this.recyclerDeliveryHomePage = recyclerDeliveryHomePage;
    this.addressLayout = addressLayout;
    this.searchBar = searchBar;
    this.eSpecialCategoriesSkeleton = eSpecialCategoriesSkeleton;
    this.skeletonCategoriesRecycler = skeletonCategoriesRecycler;
    this.etaText = etaText;
    this.addressText = addressText;
    this.shoppingModeText = shoppingModeText;
  }

  /**
   * No parent is given and attachToRoot is false, so the returned root is not attached anywhere.
   */
  public static MainScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_width and layout_height attributes are not turned into params until the view is added
   * to a container with its own params. The generic call casts the result to MainScreenBinding.
   */
  @Deprecated
  public static MainScreenBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_delivery_container, null, false, component);
  }
}
