/*
 * Holds the eight views of the coupon_card_item layout (a card, its container, three labels, a
 * thumbnail image and a CircularProgressBar) together with a bindable CouponDBModel. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * was already inflated from it. Each short overload passes DataBindingUtil.getDefaultComponent()
 * to its longer form. setCoupon is abstract, so the concrete subclass stores the coupon and
 * schedules the rebind that fills these views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.CouponDBModel;
import com.ralsator.android.views.CircularProgressBar;

public abstract class CouponCardItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final TextView expireLabel;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final CircularProgressBar progressRing;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCouponQuantityLeft;

  /**
   * Null until setCoupon is called; getCoupon returns whatever was last assigned, including null.
   */
  @Bindable
  protected CouponDBModel mCoupon;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; each view is stored
   * once and never reassigned.
   */
  protected CouponCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, RelativeLayout cardContainer, TextView expireLabel, ImageView imageThumb,
      CircularProgressBar progressRing, TextView subtitle, TextView title,
      TextView tvCouponQuantityLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardContainer = cardContainer;
    this.expireLabel = expireLabel;
    this.imageThumb = imageThumb;
    this.progressRing = progressRing;
    this.subtitle = subtitle;
    this.title = title;
    this.tvCouponQuantityLeft = tvCouponQuantityLeft;
  }

  public abstract void setCoupon(@Nullable CouponDBModel coupon);

  @Nullable
  public CouponDBModel getCoupon() {
    return mCoupon;
  }

  /**
   * attachToRoot true adds the inflated card to root; false only uses root to build its layout
   * params.
   */
  @NonNull
  public static CouponCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CouponCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to coupon_card_item.
    return ViewDataBinding.<CouponCardItemBinding>inflateInternal(inflater, R.layout.coupon_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is inflated with a null root and attachToRoot false, so no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CouponCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponCardItemBinding>inflateInternal(inflater, R.layout.coupon_card_item, null, false, component);
  }

  /**
   * The view must be inflated from coupon_card_item; the cast in the two-argument form depends on
   * it.
   */
  public static CouponCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CouponCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponCardItemBinding)bind(component, view, R.layout.coupon_card_item);
  }
}
