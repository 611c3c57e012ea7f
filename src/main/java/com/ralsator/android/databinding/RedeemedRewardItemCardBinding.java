/*
 * Abstract binding for the redeemed-reward card layout. It holds the card, expiry label, image and
 * title views plus a bindable RedeemedReward, and its static inflate and bind methods return a
 * concrete binding for R.layout.redeemed_reward_item_card. Storing and applying the item is left
 * to the subclass, while this class only exposes it through the getter.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.MyRewardsDBModel;

public abstract class RedeemedRewardItemCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView RedeemedRewardCardView;

  @NonNull
  public final TextView redeemRewardItemExpireLabel;

  @NonNull
  public final ImageView redeemedRewardItemImage;

  @NonNull
  public final TextView redeemedRewardItemTitle;

  /**
   * The subclass fills this in through setRedeemedRewardItem, and getRedeemedRewardItem returns it
   * unchanged.
   */
  @Bindable
  protected MyRewardsDBModel.RedeemedReward mRedeemedRewardItem;

  /**
   * The subclass supplies these views after mapping the layout, and the count tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected RedeemedRewardItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView RedeemedRewardCardView, TextView redeemRewardItemExpireLabel,
      ImageView redeemedRewardItemImage, TextView redeemedRewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RedeemedRewardCardView = RedeemedRewardCardView;
    this.redeemRewardItemExpireLabel = redeemRewardItemExpireLabel;
    this.redeemedRewardItemImage = redeemedRewardItemImage;
    this.redeemedRewardItemTitle = redeemedRewardItemTitle;
  }

  public abstract void setRedeemedRewardItem(
      @Nullable MyRewardsDBModel.RedeemedReward redeemedRewardItem);

  @Nullable
  public MyRewardsDBModel.RedeemedReward getRedeemedRewardItem() {
    return mRedeemedRewardItem;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static RedeemedRewardItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedeemedRewardItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching. The cast relies on this layout producing a
    // binding of this type.
    return (RedeemedRewardItemCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.redeemed_reward_item_card, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RedeemedRewardItemCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.redeemed_reward_item_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RedeemedRewardItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardItemCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from this layout, instead of inflating a new
    // one.
    return (RedeemedRewardItemCardBinding)bind(bindingComponent, view, R.layout.redeemed_reward_item_card);
  }
}
