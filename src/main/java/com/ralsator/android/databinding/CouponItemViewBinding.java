/*
 * Declares the abstract binding for the coupon_item_view layout, holding final references to seven
 * of its views and the bindable CouponItemVM while leaving setVm to a subclass. The static inflate
 * and bind methods all pass R.layout.coupon_item_view to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.CouponItemVM;
import com.ralsator.android.views.CircularProgressBar;
import com.ralsator.android.views.SvelTextView;

public abstract class CouponItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout couponContent;

  @NonNull
  public final RelativeLayout couponItemTopRow;

  @NonNull
  public final View couponTopRowDivider;

  @NonNull
  public final ImageView ivRedeemedReward;

  @NonNull
  public final CircularProgressBar progressRing;

  @NonNull
  public final SvelTextView svelTextView;

  @NonNull
  public final TextView tvCouponQuantityLeft;

  /**
   * Protected so the subclass's setVm can store it; getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected CouponItemVM mVm;

  /**
   * The subclass passes the views in this fixed order together with the number of observables it
   * watches, which goes to the superclass as _localFieldCount.
   */
  protected CouponItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout couponContent, RelativeLayout couponItemTopRow, View couponTopRowDivider,
      ImageView ivRedeemedReward, CircularProgressBar progressRing, SvelTextView svelTextView,
      TextView tvCouponQuantityLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContent = couponContent;
    this.couponItemTopRow = couponItemTopRow;
    this.couponTopRowDivider = couponTopRowDivider;
    this.ivRedeemedReward = ivRedeemedReward;
    this.progressRing = progressRing;
    this.svelTextView = svelTextView;
    this.tvCouponQuantityLeft = tvCouponQuantityLeft;
  }

  public abstract void setVm(@Nullable CouponItemVM vm);

  @Nullable
  public CouponItemVM getVm() {
    return mVm;
  }

  @NonNull
  @Deprecated
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root leaves it
    // unattached.
    return ViewDataBinding.<CouponItemViewBinding>inflateInternal(inflater, R.layout.coupon_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<CouponItemViewBinding>inflateInternal(inflater, R.layout.coupon_item_view, null, false, component);
  }

  @NonNull
  public static CouponItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as coupon_item_view and casts the ViewDataBinding that
    // results to this type.
    return (CouponItemViewBinding)bind(component, view, R.layout.coupon_item_view);
  }
}
