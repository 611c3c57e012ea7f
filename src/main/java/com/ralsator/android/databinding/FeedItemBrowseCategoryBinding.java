/*
 * Declares the typed view handles and the feed-item variable for the browse-category layout,
 * together with the static entry points that create a binding for it. Every inflate overload
 * funnels into inflateInternal with the same layout resource, and bind attaches to a view that
 * already holds that layout. In both cases the concrete subclass supplies setFeedItem and fills
 * the three view fields through this constructor.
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

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemBrowseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the model last passed to setFeedItem; getFeedItem returns it as is, and it is null until
   * a model is set.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in.
   */
  protected FeedItemBrowseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FeedItemBrowseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemBrowseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and without attaching it, since this overload passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemBrowseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FeedItemBrowseCategoryBinding>inflateInternal(inflater, R.layout.feed_item_browse_category, null, false, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static FeedItemBrowseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FeedItemBrowseCategoryBinding>inflateInternal(inflater, R.layout.feed_item_browse_category, root, attachToRoot, dataBindingComponent);
  }

  public static FeedItemBrowseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemBrowseCategoryBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id decides which binding class is built for the view, so the cast fits only views
    // made from the browse-category layout.
    return (FeedItemBrowseCategoryBinding)bind(dataBindingComponent, view, R.layout.feed_item_browse_category);
  }
}
