/*
 * Base binding for the feed_item_category_row layout. It holds final references to the row's
 * container, the rView list and the title text view, plus the FeedItemDBModel bound to them. The
 * static inflate and bind overloads create a binding or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component into the deprecated ones
 * that take it. setFeedItem is abstract, so the concrete subclass decides how a new item marks its
 * state and schedules a rebind.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemCategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final TextView title;

  @Bindable
  protected FeedItemDBModel mFeedItem;

  protected FeedItemCategoryRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView rView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rView = rView;
    this.title = title;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static FeedItemCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params for the row's top view.
    return ViewDataBinding.<FeedItemCategoryRowBinding>inflateInternal(inflater, R.layout.feed_item_category_row, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row gets no parent-derived layout params
    // until a container adds it.
    return ViewDataBinding.<FeedItemCategoryRowBinding>inflateInternal(inflater, R.layout.feed_item_category_row, null, false, component);
  }

  public static FeedItemCategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemCategoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top view of a feed_item_category_row layout.
    return (FeedItemCategoryRowBinding)bind(component, view, R.layout.feed_item_category_row);
  }
}
