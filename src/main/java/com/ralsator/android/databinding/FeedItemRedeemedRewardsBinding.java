/*
 * Declares the typed view fields and the feedItem variable for the feed_item_redeemed_rewards
 * layout: a root container, a background container, a title, a RecyclerView and an empty-state
 * group with a label and a button. Every static inflate and bind method resolves through
 * ViewDataBinding with that layout id, using DataBindingUtil's default component unless one is
 * given. The constructor only stores the views that the concrete subclass passes in. setFeedItem
 * is abstract so that subclass can record dirty state, while getFeedItem returns the stored model.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemRedeemedRewardsBinding extends ViewDataBinding {
  @NonNull
  public final Button EmptyRewardButton;

  @NonNull
  public final ConstraintLayout EmptyRewardContainer;

  @NonNull
  public final TextView EmptyRewardLabelText;

  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recycleviewRedeemedRewards;

  @NonNull
  public final TextView title;

  /**
   * Set only through the concrete setFeedItem. Reading it through getFeedItem triggers no binding
   * work.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  protected FeedItemRedeemedRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button EmptyRewardButton, ConstraintLayout EmptyRewardContainer,
      TextView EmptyRewardLabelText, LinearLayout backgroundContainer, ConstraintLayout container,
      RecyclerView recycleviewRedeemedRewards, TextView title) {
    // The local field count sizes the observer slots that the subclass later fills with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.EmptyRewardButton = EmptyRewardButton;
    this.EmptyRewardContainer = EmptyRewardContainer;
    this.EmptyRewardLabelText = EmptyRewardLabelText;
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.recycleviewRedeemedRewards = recycleviewRedeemedRewards;
    this.title = title;
  }

  @NonNull
  public static FeedItemRedeemedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemRedeemedRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemRedeemedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached, for the caller to add to
    // a container.
    return ViewDataBinding.<FeedItemRedeemedRewardsBinding>inflateInternal(inflater, R.layout.feed_item_redeemed_rewards, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemRedeemedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FeedItemRedeemedRewardsBinding>inflateInternal(inflater, R.layout.feed_item_redeemed_rewards, parent, attachToParent, component);
  }

  public static FeedItemRedeemedRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemRedeemedRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is feed_item_redeemed_rewards, since that id picks
    // the binding class to create.
    return (FeedItemRedeemedRewardsBinding)bind(component, view, R.layout.feed_item_redeemed_rewards);
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }
}
