/*
 * Declares the one bound view and the FeedItemData variable of the feed_item_horizontal_rule
 * layout, with factory methods that inflate or bind that layout as this type. The setter is
 * abstract. FeedItemHorizontalRuleBindingImpl stores the data and schedules the rebind, and
 * getFeedItemData returns whatever was last stored, null until then.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemHorizontalRuleBinding extends ViewDataBinding {
  /**
   * The subclass passes this view to BindingAdapters.setBackgroundColor.
   */
  @NonNull
  public final View horizontalRuleFeedItem;

  @Bindable
  protected FeedItemDBModel.FeedItemData mFeedItemData;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 1, for its single color
   * observable.
   */
  protected FeedItemHorizontalRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontalRuleFeedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalRuleFeedItem = horizontalRuleFeedItem;
  }

  public abstract void setFeedItemData(@Nullable FeedItemDBModel.FeedItemData feedItemData);

  @Nullable
  public FeedItemDBModel.FeedItemData getFeedItemData() {
    return mFeedItemData;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil's default component and defer to the
   * deprecated ones, which call inflateInternal with this layout id.
   */
  @NonNull
  public static FeedItemHorizontalRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemHorizontalRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemHorizontalRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemHorizontalRuleBinding>inflateInternal(inflater, R.layout.feed_item_horizontal_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemHorizontalRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemHorizontalRuleBinding>inflateInternal(inflater, R.layout.feed_item_horizontal_rule, null, false, component);
  }

  @NonNull
  public static FeedItemHorizontalRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's lookup for this layout, which may be null.
   */
  @Nullable
  @Deprecated
  public static FeedItemHorizontalRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedItemHorizontalRuleBinding)bind(component, view, R.layout.feed_item_horizontal_rule);
  }
}
