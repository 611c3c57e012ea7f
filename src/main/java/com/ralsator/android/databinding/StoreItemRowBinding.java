/*
 * Holds typed references to the views of the store_item_row layout and the StoreItemVM that fills
 * them. The inflate overloads build a new tree and bind wraps an existing one, all passing
 * R.layout.store_item_row to the data-binding runtime. Setting the model is left to the concrete
 * subclass through setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.StoreItemVM;
import com.ralsator.android.views.SvelTextView;

@SuppressWarnings("unchecked")
public abstract class StoreItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SvelTextView priceLabel;

  @NonNull
  public final SvelTextView priceLabelType;

  @NonNull
  public final SvelTextView storeItemRowAddressText;

  @NonNull
  public final SvelTextView storeItemRowDistance;

  @NonNull
  public final LottieAnimationView storeItemRowFavoriteIcon;

  @NonNull
  public final SvelTextView storeItemRowStreetText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view3;

  @Bindable
  protected StoreItemVM mVm;

  /**
   * Every argument is a view, so unlike the detail screen no nested binding is registered with
   * setContainedBinding.
   */
  protected StoreItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, SvelTextView priceLabel, SvelTextView priceLabelType,
      SvelTextView storeItemRowAddressText, SvelTextView storeItemRowDistance,
      LottieAnimationView storeItemRowFavoriteIcon, SvelTextView storeItemRowStreetText, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.priceLabel = priceLabel;
    this.priceLabelType = priceLabelType;
    this.storeItemRowAddressText = storeItemRowAddressText;
    this.storeItemRowDistance = storeItemRowDistance;
    this.storeItemRowFavoriteIcon = storeItemRowFavoriteIcon;
    this.storeItemRowStreetText = storeItemRowStreetText;
    this.view3 = view3;
  }

  /**
   * Implemented by the subclass; getVm only reflects a new model after this setter has stored it.
   */
  public abstract void setVm(@Nullable StoreItemVM vm);

  @Nullable
  public StoreItemVM getVm() {
    return mVm;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false, because the RecyclerView adds
   * the view itself and attaching it here would add it twice.
   */
  @NonNull
  public static StoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreItemRowBinding>inflateInternal(inflater, R.layout.store_item_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no container layout params.
   */
  @NonNull
  public static StoreItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached for the caller to place.
    return ViewDataBinding.<StoreItemRowBinding>inflateInternal(inflater, R.layout.store_item_row, null, false, component);
  }

  /**
   * The view must have been inflated from store_item_row, since the binding is resolved by that
   * layout id.
   */
  public static StoreItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on store_item_row mapping to this binding class.
    return (StoreItemRowBinding)bind(component, view, R.layout.store_item_row);
  }
}
