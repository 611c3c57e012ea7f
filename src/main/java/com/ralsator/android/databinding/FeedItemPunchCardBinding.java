/*
 * Typed holder for the views of the feed_item_punch_card layout and the FeedItemDBModel they
 * display. The views are a background container, the root ConstraintLayout, a RecyclerView, and
 * title and subtitle texts. Each static factory resolves to ViewDataBinding with that layout id
 * and returns a concrete subclass that implements setFeedItem. Callers inflate or bind once, then
 * supply or replace the model through setFeedItem.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FeedItemPunchCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final ConstraintLayout punchCardsFeedItem;

  @NonNull
  public final RecyclerView punchRewardRecycler;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The model currently shown, null until setFeedItem runs. getFeedItem returns this same
   * reference.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  /**
   * The five views arrive already resolved from the inflated tree. _localFieldCount is how many
   * observable slots the subclass will register.
   */
  protected FeedItemPunchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundContainer, ConstraintLayout punchCardsFeedItem,
      RecyclerView punchRewardRecycler, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.punchCardsFeedItem = punchCardsFeedItem;
    this.punchRewardRecycler = punchRewardRecycler;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static FeedItemPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemPunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemPunchCardBinding>inflateInternal(inflater, R.layout.feed_item_punch_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<FeedItemPunchCardBinding>inflateInternal(inflater, R.layout.feed_item_punch_card, null, false, component);
  }

  public static FeedItemPunchCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from feed_item_punch_card, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemPunchCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedItemPunchCardBinding)bind(component, view, R.layout.feed_item_punch_card);
  }
}
