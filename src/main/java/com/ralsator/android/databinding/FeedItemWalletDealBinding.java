/*
 * Declares the views and the data variable of the wallet deal feed item layout, and the static
 * ways to obtain a binding for it: inflate builds one from R.layout.feed_item_wallet_deal, and
 * bind attaches one to an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take it. A subclass supplies
 * setFeedItemData and the view updates, while getFeedItemData returns whatever was last stored in
 * mFeedItemData.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

/**
 * Every view field is final and set once by the constructor, so these references stay fixed for
 * the binding's lifetime.
 */
public abstract class FeedItemWalletDealBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FeedItemDBModel.FeedItemData mFeedItemData;

  protected FeedItemWalletDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, ImageView thumbnail, TextView tvDesc, TextView tvExpire,
      TextView tvTitle) {
    // _localFieldCount sets how many local observable ids a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.thumbnail = thumbnail;
    this.tvDesc = tvDesc;
    this.tvExpire = tvExpire;
    this.tvTitle = tvTitle;
  }

  public abstract void setFeedItemData(@Nullable FeedItemDBModel.FeedItemData feedItemData);

  @Nullable
  public FeedItemDBModel.FeedItemData getFeedItemData() {
    return mFeedItemData;
  }

  @NonNull
  public static FeedItemWalletDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemWalletDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemWalletDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed deal layout and returns its binding typed as this class.
    return ViewDataBinding.<FeedItemWalletDealBinding>inflateInternal(inflater, R.layout.feed_item_wallet_deal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemWalletDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FeedItemWalletDealBinding>inflateInternal(inflater, R.layout.feed_item_wallet_deal, null, false, component);
  }

  public static FeedItemWalletDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemWalletDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from feed_item_wallet_deal, cast to this
    // type.
    return (FeedItemWalletDealBinding)bind(component, view, R.layout.feed_item_wallet_deal);
  }
}
