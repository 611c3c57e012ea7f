/*
 * Declares the six view handles and the feed-item variable for the feed-item card layout, and the
 * static entry points that build or attach a binding. Each inflate overload ends in
 * inflateInternal with the card layout id, each bind wraps an already inflated card view, and the
 * concrete subclass fills the fields through the constructor and provides setFeedItem.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardContain;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cardViewContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Model most recently passed to setFeedItem, read back unchanged by getFeedItem; null until set.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  /**
   * Views arrive already located and cast by the subclass; this constructor only stores them, and
   * _localFieldCount sizes the base class's observable slots.
   */
  protected FeedItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardContain, CardView cardView, RelativeLayout cardViewContainer,
      LinearLayout container, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContain = cardContain;
    this.cardView = cardView;
    this.cardViewContainer = cardViewContainer;
    this.container = container;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static FeedItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil before deferring to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root stands alone until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FeedItemCardBinding>inflateInternal(inflater, R.layout.feed_item_card, null, false, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static FeedItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FeedItemCardBinding>inflateInternal(inflater, R.layout.feed_item_card, root, attachToRoot, dataBindingComponent);
  }

  public static FeedItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemCardBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The layout id decides which binding class is created, so the cast succeeds only for views
    // from the card layout.
    return (FeedItemCardBinding)bind(dataBindingComponent, view, R.layout.feed_item_card);
  }
}
