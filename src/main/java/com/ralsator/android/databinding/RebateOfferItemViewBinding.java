/*
 * Declares the binding for the rebate_offer_item_view layout: seven views as public final fields,
 * the bindable mVm, and static factory methods. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.rebate_offer_item_view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Subclasses must implement setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.RebateOfferItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class RebateOfferItemViewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rebateItemTopRow;

  @NonNull
  public final RelativeLayout rebateOfferContent;

  @NonNull
  public final SvelTextView rebateOfferItemDescriptionTextView;

  @NonNull
  public final SvelTextView rebateOfferItemExpiresTextView;

  @NonNull
  public final ImageView rebateOfferItemThumbImage;

  @NonNull
  public final SvelTextView rebateOfferItemTitleTextView;

  @NonNull
  public final View rebateOfferTopRowDivider;

  /**
   * Null until a subclass assigns it, and getVm returns it unchanged.
   */
  @Bindable
  protected RebateOfferItemVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass uses and goes straight to
   * ViewDataBinding. The views arrive already found and are stored without checks.
   */
  protected RebateOfferItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rebateItemTopRow, RelativeLayout rebateOfferContent,
      SvelTextView rebateOfferItemDescriptionTextView,
      SvelTextView rebateOfferItemExpiresTextView, ImageView rebateOfferItemThumbImage,
      SvelTextView rebateOfferItemTitleTextView, View rebateOfferTopRowDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rebateItemTopRow = rebateItemTopRow;
    this.rebateOfferContent = rebateOfferContent;
    this.rebateOfferItemDescriptionTextView = rebateOfferItemDescriptionTextView;
    this.rebateOfferItemExpiresTextView = rebateOfferItemExpiresTextView;
    this.rebateOfferItemThumbImage = rebateOfferItemThumbImage;
    this.rebateOfferItemTitleTextView = rebateOfferItemTitleTextView;
    this.rebateOfferTopRowDivider = rebateOfferTopRowDivider;
  }

  public abstract void setVm(@Nullable RebateOfferItemVM vm);

  public RebateOfferItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static RebateOfferItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RebateOfferItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RebateOfferItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RebateOfferItemViewBinding>inflateInternal(inflater, R.layout.rebate_offer_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RebateOfferItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RebateOfferItemViewBinding>inflateInternal(inflater, R.layout.rebate_offer_item_view, null, false, component);
  }

  @Deprecated
  public static RebateOfferItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the rebate_offer_item_view layout, and the generic result is cast
    // to this type.
    return (RebateOfferItemViewBinding)bind(component, view, R.layout.rebate_offer_item_view);
  }

  public static RebateOfferItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
