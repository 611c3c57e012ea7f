/*
 * Base binding for the feed_item_collection layout. It holds the root container, an inner
 * background container, the collection RecyclerView, and the title and subtitle text views, along
 * with the bound FeedItemDBModel. The static inflate and bind overloads create a binding or attach
 * one to an existing view. The versions without a component forward DataBindingUtil's default
 * component to the deprecated overloads that accept it. setFeedItem is abstract so the concrete
 * subclass can record the change and request a rebind.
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

public abstract class FeedItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recycleviewCollectionLevel;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected FeedItemDBModel mFeedItem;

  protected FeedItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundContainer, ConstraintLayout container,
      RecyclerView recycleviewCollectionLevel, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.recycleviewCollectionLevel = recycleviewCollectionLevel;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static FeedItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only takes layout params from root.
    return ViewDataBinding.<FeedItemCollectionBinding>inflateInternal(inflater, R.layout.feed_item_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent-derived layout params are applied yet.
    return ViewDataBinding.<FeedItemCollectionBinding>inflateInternal(inflater, R.layout.feed_item_collection, null, false, component);
  }

  public static FeedItemCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the top view of a feed_item_collection layout; otherwise the cast
    // fails.
    return (FeedItemCollectionBinding)bind(component, view, R.layout.feed_item_collection);
  }
}
