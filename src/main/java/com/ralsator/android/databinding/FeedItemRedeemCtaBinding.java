/*
 * Declares the typed view fields and the feedItem variable for the feed_item_redeem_cta layout.
 * Every static inflate and bind method ends in ViewDataBinding with that layout id, using
 * DataBindingUtil's default component unless one is passed. The included feed_item_button layout
 * is held as its own FeedItemButtonBinding rather than as a plain view. setFeedItem is abstract so
 * the concrete class can record dirty state and schedule a rebind, while getFeedItem only returns
 * the stored field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemRedeemCtaBinding extends ViewDataBinding {
  @NonNull
  public final FeedItemButtonBinding feedItemButtonLayout;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final View opacityView;

  @NonNull
  public final LinearLayout redeemCtaFeedItem;

  @NonNull
  public final ImageView redeemImage;

  @Bindable
  protected FeedItemDBModel mFeedItem;

  protected FeedItemRedeemCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedItemButtonBinding feedItemButtonLayout, Guideline guideline6, View opacityView,
      LinearLayout redeemCtaFeedItem, ImageView redeemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedItemButtonLayout = feedItemButtonLayout;
    // Links the included binding to this one as its parent. For that reason the concrete class
    // forwards invalidation, pending checks and execution to it.
    setContainedBinding(this.feedItemButtonLayout);
    this.guideline6 = guideline6;
    this.opacityView = opacityView;
    this.redeemCtaFeedItem = redeemCtaFeedItem;
    this.redeemImage = redeemImage;
  }

  @NonNull
  public static FeedItemRedeemCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemRedeemCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (null parent, attachToParent false), so no
    // container layout params are applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemRedeemCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemRedeemCtaBinding>inflateInternal(inflater, R.layout.feed_item_redeem_cta, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemRedeemCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FeedItemRedeemCtaBinding>inflateInternal(inflater, R.layout.feed_item_redeem_cta, parent, attachToParent, component);
  }

  public static FeedItemRedeemCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemRedeemCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from feed_item_redeem_cta, because the layout id
    // passed here picks the binding class that is created.
    return (FeedItemRedeemCtaBinding)bind(component, view, R.layout.feed_item_redeem_cta);
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }
}
