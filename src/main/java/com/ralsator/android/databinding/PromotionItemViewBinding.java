/*
 * Holds typed references to the four views of the promotion_item_view layout and the
 * PromotionItemVM they show, plus static factories that either inflate that layout or wrap a view
 * tree already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.promotion_item_view. setVm is abstract and left to a
 * subclass, and getVm returns whatever that subclass stored in mVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.PromotionItemVM;
import com.ralsator.android.views.FixedAspectRatioImageView;

public abstract class PromotionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView promotionCardView;

  @NonNull
  public final TextView promotionItemExpirationLabel;

  @NonNull
  public final FixedAspectRatioImageView promotionItemImage;

  @NonNull
  public final TextView promotionItemLearnMore;

  /**
   * Bindable view model, written by the subclass's setVm and read by getVm; it stays null until a
   * model is set.
   */
  @Bindable
  protected PromotionItemVM mVm;

  /**
   * Receives views the subclass has already looked up and passes to ViewDataBinding the number of
   * observable fields the subclass listens to.
   */
  protected PromotionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView promotionCardView, TextView promotionItemExpirationLabel,
      FixedAspectRatioImageView promotionItemImage, TextView promotionItemLearnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionCardView = promotionCardView;
    this.promotionItemExpirationLabel = promotionItemExpirationLabel;
    this.promotionItemImage = promotionItemImage;
    this.promotionItemLearnMore = promotionItemLearnMore;
  }

  public abstract void setVm(@Nullable PromotionItemVM vm);

  @Nullable
  public PromotionItemVM getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PromotionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static PromotionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the root and attach overloads: inflates R.layout.promotion_item_view with
   * the given component.
   */
  @Deprecated
  @NonNull
  public static PromotionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionItemViewBinding>inflateInternal(inflater, R.layout.promotion_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PromotionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionItemViewBinding>inflateInternal(inflater, R.layout.promotion_item_view, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; the cast in the two-argument
   * overload assumes the tree came from promotion_item_view.
   */
  public static PromotionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromotionItemViewBinding)bind(component, view, R.layout.promotion_item_view);
  }
}
