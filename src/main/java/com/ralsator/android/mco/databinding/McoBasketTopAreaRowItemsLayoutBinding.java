/*
 * Declares the binding type for a basket item row that shows a product. It exposes eleven row
 * views and two bindable variables: an error drawable resource id and the ProductDetails item. The
 * setters are abstract, so the concrete binding decides how a new value reaches the views, while
 * the getters return the stored fields. Instances come from the inflate and bind overloads, which
 * all route through the data binding runtime with this row's layout id. Unless a component is
 * given, they use DataBindingUtil's default component.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.mco.R;
import com.ralsator.android.mco.response.ProductDetails;

public abstract class McoBasketTopAreaRowItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToBasketCounter;

  @NonNull
  public final TextView addToBasketHeader;

  @NonNull
  public final TextView addToBasketPrice;

  @NonNull
  public final RecyclerView basketItemPromoItemsRecyclerView;

  @NonNull
  public final ImageButton decrementOptionBtn;

  @NonNull
  public final ImageView incrementOptionBtn;

  @NonNull
  public final ConstraintLayout itemDescriptionLayout;

  @NonNull
  public final ImageView itemThumbnail;

  @NonNull
  public final ConstraintLayout loaderImage;

  @NonNull
  public final ProgressBar pbLoaderAddToBasket;

  @NonNull
  public final ConstraintLayout rowDescription;

  /**
   * A drawable resource id held as a plain int; it is 0 until setErrorDrawable is called.
   */
  @Bindable
  public int mErrorDrawable;

  /**
   * Starts as null until setItem is called, so anything reading it through getItem may get null.
   */
  @Bindable
  public ProductDetails mItem;

  /**
   * Stores the views that the concrete binding has already resolved, in this parameter order,
   * without changing them.
   */
  public McoBasketTopAreaRowItemsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToBasketCounter, TextView addToBasketHeader,
      TextView addToBasketPrice, RecyclerView basketItemPromoItemsRecyclerView,
      ImageButton decrementOptionBtn, ImageView incrementOptionBtn,
      ConstraintLayout itemDescriptionLayout, ImageView itemThumbnail, ConstraintLayout loaderImage,
      ProgressBar pbLoaderAddToBasket, ConstraintLayout rowDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBasketCounter = addToBasketCounter;
    this.addToBasketHeader = addToBasketHeader;
    this.addToBasketPrice = addToBasketPrice;
    this.basketItemPromoItemsRecyclerView = basketItemPromoItemsRecyclerView;
    this.decrementOptionBtn = decrementOptionBtn;
    this.incrementOptionBtn = incrementOptionBtn;
    this.itemDescriptionLayout = itemDescriptionLayout;
    this.itemThumbnail = itemThumbnail;
    this.loaderImage = loaderImage;
    this.pbLoaderAddToBasket = pbLoaderAddToBasket;
    this.rowDescription = rowDescription;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied to the views.
   */
  public abstract void setErrorDrawable(int errorDrawable);

  /**
   * Returns the stored field directly, without starting any binding pass.
   */
  public int getErrorDrawable() {
    return mErrorDrawable;
  }

  public abstract void setItem(ProductDetails item);

  public ProductDetails getItem() {
    return mItem;
  }

  /**
   * Inflates a standalone row with no parent, using the default component.
   */
  @NonNull
  public static McoBasketTopAreaRowItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static McoBasketTopAreaRowItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McoBasketTopAreaRowItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root, and the returned binding still refers to
    // the row's own views.
    return ViewDataBinding.<McoBasketTopAreaRowItemsLayoutBinding>inflateInternal(inflater, R.layout.mco_basket_top_area_row_items_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static McoBasketTopAreaRowItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<McoBasketTopAreaRowItemsLayoutBinding>inflateInternal(inflater, R.layout.mco_basket_top_area_row_items_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this row layout and casts the runtime's result to
   * this type.
   */
  public static McoBasketTopAreaRowItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McoBasketTopAreaRowItemsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (McoBasketTopAreaRowItemsLayoutBinding)bind(component, view, R.layout.mco_basket_top_area_row_items_layout);
  }
}
