/*
 * Holds the views of the home_just_for_you_item_view layout together with a BonusOfferItemVM. The
 * subclass constructor passes in a guideline, a card, two containers, an image and three text
 * views. These are stored as final fields that callers can reach directly, and the abstract setVm
 * is left to the subclass. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.home_just_for_you_item_view. DataBindingUtil's default component is used unless a
 * component is given.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.BonusOfferItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class HomeJustForYouItemViewBinding extends ViewDataBinding {
  /**
   * A Guideline shows no content; it only positions other views inside the constraint layout.
   */
  @NonNull
  public final Guideline guidleineRfySeperator;

  @NonNull
  public final CardView homeRFYCardView;

  @NonNull
  public final RelativeLayout homeRFYContainerView;

  @NonNull
  public final ConstraintLayout justForYouItemContainer;

  @NonNull
  public final AppCompatTextView justForYouItemDescriptionTextView;

  @NonNull
  public final SvelTextView justForYouItemExpirationTextView;

  @NonNull
  public final ImageView justForYouItemImageView;

  @NonNull
  public final SvelTextView justForYouItemTitleTextView;

  /**
   * Set only through the subclass's setVm, so getVm returns null until a view model has been
   * given.
   */
  @Bindable
  protected BonusOfferItemVM mVm;

  protected HomeJustForYouItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidleineRfySeperator, CardView homeRFYCardView,
      RelativeLayout homeRFYContainerView, ConstraintLayout justForYouItemContainer,
      AppCompatTextView justForYouItemDescriptionTextView,
      SvelTextView justForYouItemExpirationTextView, ImageView justForYouItemImageView,
      SvelTextView justForYouItemTitleTextView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidleineRfySeperator = guidleineRfySeperator;
    this.homeRFYCardView = homeRFYCardView;
    this.homeRFYContainerView = homeRFYContainerView;
    this.justForYouItemContainer = justForYouItemContainer;
    this.justForYouItemDescriptionTextView = justForYouItemDescriptionTextView;
    this.justForYouItemExpirationTextView = justForYouItemExpirationTextView;
    this.justForYouItemImageView = justForYouItemImageView;
    this.justForYouItemTitleTextView = justForYouItemTitleTextView;
  }

  public abstract void setVm(@Nullable BonusOfferItemVM vm);

  @Nullable
  public BonusOfferItemVM getVm() {
    return mVm;
  }

  public static HomeJustForYouItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeJustForYouItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent; with a null root the view comes back
    // unattached.
    return ViewDataBinding.<HomeJustForYouItemViewBinding>inflateInternal(inflater, R.layout.home_just_for_you_item_view, root, attachToRoot, component);
  }

  public static HomeJustForYouItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeJustForYouItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is never attached and gets no layout params
    // from a container.
    return ViewDataBinding.<HomeJustForYouItemViewBinding>inflateInternal(inflater, R.layout.home_just_for_you_item_view, null, false, component);
  }

  public static HomeJustForYouItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeJustForYouItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating one; the cast assumes
    // the binding found for it is of this type.
    return (HomeJustForYouItemViewBinding)bind(component, view, R.layout.home_just_for_you_item_view);
  }
}
