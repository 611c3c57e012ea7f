/*
 * Declares the button handle and the feed-item variable for the feed-item button layout, plus the
 * static ways to obtain a binding for it. All inflate overloads end in inflateInternal with the
 * button layout id, the bind overloads wrap a view that already holds that layout, and the
 * concrete subclass provides setFeedItem.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * Last model given to setFeedItem, null until one is set; getFeedItem returns it unchanged.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  protected FeedItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static FeedItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FeedItemButtonBinding>inflateInternal(inflater, R.layout.feed_item_button, null, false, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static FeedItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FeedItemButtonBinding>inflateInternal(inflater, R.layout.feed_item_button, root, attachToRoot, dataBindingComponent);
  }

  public static FeedItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemButtonBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id chooses which binding class is built, so the cast fits only views from the
    // button layout.
    return (FeedItemButtonBinding)bind(dataBindingComponent, view, R.layout.feed_item_button);
  }
}
