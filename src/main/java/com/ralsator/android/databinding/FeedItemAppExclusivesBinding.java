/*
 * Declares the views of the feed_item_app_exclusives layout (a container LinearLayout, a
 * RecyclerView and two TextViews), the bindable feedItem variable and the static entry points that
 * inflate or attach to that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which hand the layout id to
 * ViewDataBinding. Reading the variable happens here, while writing it is left to the concrete
 * subclass so it can mark views dirty.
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

public abstract class FeedItemAppExclusivesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setFeedItem; it may be null, and subclasses read it when
   * binding.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  protected FeedItemAppExclusivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recycleview, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycleview = recycleview;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static FeedItemAppExclusivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemAppExclusivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemAppExclusivesBinding>inflateInternal(inflater, R.layout.feed_item_app_exclusives, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemAppExclusivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating this way gives no parent and does not attach, because the delegate passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemAppExclusivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemAppExclusivesBinding>inflateInternal(inflater, R.layout.feed_item_app_exclusives, null, false, component);
  }

  @NonNull
  public static FeedItemAppExclusivesBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated feed_item_app_exclusives layout, since that
    // layout id is what the delegate binds against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemAppExclusivesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedItemAppExclusivesBinding)bind(component, view, R.layout.feed_item_app_exclusives);
  }

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  /**
   * The concrete subclass stores the item, sets a dirty bit and requests a rebind; getFeedItem
   * only returns what was stored.
   */
  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);
}
